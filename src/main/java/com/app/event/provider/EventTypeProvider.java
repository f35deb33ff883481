/*
 * Builds the event type list fresh on every call from parallel arrays of string and icon
 * resources, with names localised through the given context.
 */
package com.app.event.provider;

import android.content.Context;

import com.app.event.bean.EventTypeItem;
import com.garrenor.countdown_day.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The event types, "all" first. A type's id is its position in the list: an event stores the id
 * and the add screen finds the type again by that position.
 */
public class EventTypeProvider {

    public static List<EventTypeItem> getEventTypes(Context context) {
        // The names and icons arrays must keep the same length and order. Index i pairs names[i]
        // with icons[i], and i becomes the type id, so "work" at index 2 gets id 2.
        int[] names = {R.string.all, R.string.life, R.string.work, R.string.sports};
        int[] icons = {R.mipmap.icon_type_all, R.mipmap.icon_type_life, R.mipmap.icon_type_work, R.mipmap.icon_type_sports};
        List<EventTypeItem> types = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            types.add(new EventTypeItem(i, context.getString(names[i]), icons[i]));
        }
        return types;
    }
}
