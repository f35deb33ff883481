/*
 * RecyclerView adapter for life indices. setData hands a list of LifeItem pairs to
 * BaseQuickAdapter, which calls convert for each one. convert turns the key into a name and an
 * icon through LifeType and shows the value exactly as given.
 */
package com.we.weather_forecast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.we.weather_forecast.R;
import com.we.weather_forecast.utils.LifeType;

import java.util.List;

/**
 * 生活指数: one cell an index, its name and icon (LifeType) and its value.
 */
public class LifeAdapter extends BaseQuickAdapter<LifeAdapter.LifeItem, BaseViewHolder> {

    public LifeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the whole list through setList rather than appending to it.
     */
    public void setData(List<LifeItem> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LifeItem item) {
        // The key is looked up in LifeType twice, once for the name and once for the icon
        // resource; the value needs no lookup.
        holder.setText(R.id.life_name, LifeType.getType(item.key))
                .setText(R.id.life_value, item.value)
                .setImageResource(R.id.life_icon, LifeType.getIcon(item.key));
    }

    /** An index: its key (LifeType's, e.g. chuanyi) and its value. */
    public static class LifeItem {
        /**
         * Both fields are final, so an item cannot change once built. Showing a new value means a
         * new LifeItem and another setData call.
         */
        public final String key;
        public final String value;

        public LifeItem(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
