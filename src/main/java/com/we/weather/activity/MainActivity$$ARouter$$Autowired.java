/*
 * Copies route extras from MainActivity's launching intent into its autowired fields, and keeps
 * each field's current value when its extra is absent. It also looks up the router's
 * SerializationService before reading the extras.
 */
package com.we.weather.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    // getExtras() is checked for null before getString is called on the Bundle, while the boolean
    // and long reads go through intent helpers that take the field's current value as their
    // default.
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("download_url", substitute.downloadUrl);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("image_url", substitute.imageUrl);
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}
