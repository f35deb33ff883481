/*
 * Shows today's date and a background image for the day. On first view each day it stores a
 * randomly chosen background, so later views on that date reuse the same one. onCreateView must
 * inflate the binding before onActivityCreated calls loadTodayWord, because loadTodayWord and
 * loadBackground write to the binding's views.
 */
package com.we.day_word.fragment;

import app.dayword.db.DayWord;
import app.dayword.db.DayWordManager;
import app.link.media.DateFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.we.day_word.R;
import com.we.day_word.databinding.FragmentDayWordBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.Random;

public class DayWordFragment extends Fragment {

    public FragmentDayWordBinding binding;

    /**
     * Candidate backgrounds; nextInt(length) yields an index from 0 to 7 into these eight entries.
     */
    public final static int[] backgrounds = new int[] {
      R.mipmap.bg_day_word_one,
      R.mipmap.bg_day_word_two,
      R.mipmap.bg_day_word_three,
      R.mipmap.bg_day_word_four,
      R.mipmap.bg_day_word_five,
      R.mipmap.bg_day_word_six,
      R.mipmap.bg_day_word_seven,
      R.mipmap.bg_day_word_eight,
    };

    public final void loadTodayWord(){
        long time = System.currentTimeMillis();
        Date date = null;
        try {
            // Reduces the current moment to its calendar day so the lookup matches any record from
            // the same date. If parsing fails, date stays null: the date text is still shown, but
            // no background is loaded or saved.
            date = DateFormatter.toDate(time,"yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.time.setText(DateFormatter.format(time,"yyyy年MM月dd日"));
        // A record found for this date is reused; otherwise a new one is created and saved before
        // it is shown.
        if (date != null){
            DayWord dayWord = DayWordManager.getInstance().findByDate(date);
            if (dayWord != null){
                loadBackground(DayWordManager.getInstance().findByDate(date));
            }else {
                DayWord tempDayWord = new DayWord();
                tempDayWord.setTime(time);
                // The current millisecond time also serves as the record's dayWordId.
                tempDayWord.setDayWordId(time);
                //这里是为了获取随机背景
                tempDayWord.setDayWordImg(
                  backgrounds[new Random().nextInt(backgrounds.length)]
                );
                DayWordManager.getInstance().save(tempDayWord);
                // The new record is saved before its image is shown, so a second call on the same
                // day finds it instead of picking a new image.
                loadBackground(tempDayWord);
            }
        }
    }

    public final void loadBackground(DayWord dayWord){
        // The stored int is passed to Glide as the image source and drawn into the img view.
        Glide.with(binding.img)
          .load(dayWord.getDayWordImg())
          .into(binding.img);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The last argument is false, so the view is not attached to the container here; the
        // fragment returns it instead.
        binding = DataBindingUtil.inflate(
          inflater,
          R.layout.fragment_day_word,
          container,
          false
        );
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so binding is already set when loadTodayWord uses it.
        loadTodayWord();
    }
}
