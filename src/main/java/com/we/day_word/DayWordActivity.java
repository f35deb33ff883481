/*
 * Shows today's date with a background image that stays fixed for the day. It truncates the
 * current time to its day with DateFormatter.toDate and looks up a stored DayWord for that date
 * through DayWordManager. When none is found, it picks a random entry from
 * DayWordFragment.backgrounds and saves it, then loads the image with Glide.
 */
package com.we.day_word;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.we.day_word.databinding.ActivityDayWordBinding;

import java.text.ParseException;
import java.util.Date;
import java.util.Random;

import app.dayword.db.DayWord;
import app.dayword.db.DayWordManager;
import app.link.media.DateFormatter;
import com.we.day_word.fragment.DayWordFragment;

/**
 * Today's date over the day's background: picked at random the first time on a day and stored,
 * the stored one on every later open that day.
 */
@Route(path = "/day_word/DAY_WORD_ACTIVITY")
public class DayWordActivity extends BaseActivity {

    public ActivityDayWordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_word);
        binding.adwBack.setOnClickListener(v -> finish());

        // A single timestamp feeds both the displayed text and the lookup, so the two cannot
        // disagree across midnight.
        long time = System.currentTimeMillis();
        binding.timeText.setText(DateFormatter.format(time, "yyyy年MM月dd日"));
        Date date;
        try {
            // The round trip through "yyyy-MM-dd" drops the time of day, giving local midnight as
            // the key for the stored day.
            date = DateFormatter.toDate(time, "yyyy-MM-dd");
        } catch (ParseException e) {
            // If parsing fails, the date text stays on screen but no image is loaded.
            return;
        }
        DayWord dayWord = DayWordManager.getInstance().findByDate(date);
        if (dayWord == null) {
            dayWord = new DayWord();
            dayWord.setTime(time);
            // The id is the creation time in milliseconds, the same value as the stored time.
            dayWord.setDayWordId(time);
            int[] backgrounds = DayWordFragment.backgrounds;
            // nextInt(length) gives an index from 0 to length-1, so the backgrounds array must not
            // be empty.
            dayWord.setDayWordImg(backgrounds[new Random().nextInt(backgrounds.length)]);
            DayWordManager.getInstance().save(dayWord);
        }
        Glide.with(binding.img).load(dayWord.getDayWordImg()).into(binding.img);
    }
}
