/*
 * Fills EventDetailActivity's entity field from the intent that launched it, reading the
 * Parcelable extra stored under event_detail_entity_key. The activity gets this when it calls
 * ARouter's inject.
 */
package com.garrenor.countdown_day.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.db.CountdownDayEntity;

public class EventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventDetailActivity substitute = (EventDetailActivity)target;
    // If the extra is absent, entity becomes null, and the activity checks for that right after
    // injecting.
    substitute.entity = (CountdownDayEntity) substitute.getIntent().getParcelableExtra("event_detail_entity_key");
  }
}
