/*
 * Holds a single countdown-day entity, set at construction and never replaced.
 */
package app.model;

import com.miriria.base_self_innovate.db.CountdownDayEntity;

public class CountdownItem {
    public final CountdownDayEntity entity;

    public CountdownDayEntity getEntity() {
        return entity;
    }

    public CountdownItem(CountdownDayEntity entity, boolean isTop) {
        this.entity = entity;
    }
}
