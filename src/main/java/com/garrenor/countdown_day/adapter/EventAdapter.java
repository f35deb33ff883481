/*
 * Binds each countdown entity to a list row that shows its title, its date as year, month and day,
 * and the number of days from now to that date.
 */
package com.garrenor.countdown_day.adapter;

import androidx.annotation.NonNull;

import com.garrenor.countdown_day.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.link.media.DateFormatter;
import app.link.media.DateUtils;
import com.miriria.base_self_innovate.db.CountdownDayEntity;

import java.util.Date;

public class EventAdapter extends BaseQuickAdapter<CountdownDayEntity, BaseViewHolder> {

    public EventAdapter() {
        super(R.layout.rv_event_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CountdownDayEntity countdownDayEntity) {

        //标题
        baseViewHolder.setText(R.id.rei_title, countdownDayEntity.getTitle());

        //日期
        baseViewHolder.setText(R.id.rei_date,
                DateFormatter.format(countdownDayEntity.getDateTime(), "yyyy年MM月dd日"));

        //天数
        int daysBetween = DateUtils.daysBetween(
                new Date(System.currentTimeMillis()), new Date(countdownDayEntity.getDateTime()));
        // The count is recomputed from the current time on every bind, and the empty-string prefix
        // stops setText from reading the int as a resource ID.
        baseViewHolder.setText(R.id.rei_day, "" + daysBetween);

    }
}
