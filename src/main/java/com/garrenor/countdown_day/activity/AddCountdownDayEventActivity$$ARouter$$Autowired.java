/*
 * Fills AddCountdownDayEventActivity.eventDetailEntity from the launching intent's parcelable
 * extra "event_detail_entity_key" when the activity calls ARouter inject on itself.
 */
package com.garrenor.countdown_day.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.db.CountdownDayEntity;

public class AddCountdownDayEventActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCountdownDayEventActivity substitute = (AddCountdownDayEventActivity) target;
    // The field stays null when the extra is absent, which the activity treats as create mode.
    substitute.eventDetailEntity = (CountdownDayEntity) substitute.getIntent().getParcelableExtra("event_detail_entity_key");
  }
}
