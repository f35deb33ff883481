/*
 * Holds one type's fixed data plus a mutable selection flag that a list toggles. The getters
 * expose the same values as the public fields.
 */
package com.app.event.bean;

/**
 * One event type of the countdown module: its id (0 is "all"), name, icon and whether it is the
 * one chosen in a type list.
 */
public class EventTypeItem {
    public final long typeId;
    public final String name;
    public final int icon;
    /**
     * False on construction; it is the only field that can change after creation.
     */
    public boolean selected;

    public EventTypeItem(long typeId, String name, int icon) {
        this.typeId = typeId;
        this.name = name;
        this.icon = icon;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
