/*
 * Binds each event type item to a row: its icon becomes the background of riet_icon, its name
 * fills riet_desc, and the selection mark appears only for a selected item.
 */
package com.garrenor.countdown_day.adapter;

import androidx.annotation.NonNull;

import com.garrenor.countdown_day.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.event.bean.EventTypeItem;

public class EventTypeAdapter extends BaseQuickAdapter<EventTypeItem, BaseViewHolder> {

    public EventTypeAdapter() {
        super(R.layout.rv_item_event_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, EventTypeItem typeItem) {
        baseViewHolder.setBackgroundResource(R.id.riet_icon, typeItem.getIcon());
        baseViewHolder.setText(R.id.riet_desc, typeItem.getName());
        // BaseQuickAdapter's setVisible switches between VISIBLE and INVISIBLE, so an unselected
        // row keeps the space of the mark.
        baseViewHolder.setVisible(R.id.riet_select, typeItem.isSelected());
    }
}
