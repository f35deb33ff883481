/*
 * Indexes LostRoutes by service interface name rather than by path, with the same route meta as
 * the group entry, so ARouter can fetch it as its degrade service when a path has no route.
 */
package com.alibaba.android.arouter.routes;

import app.host.LostRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/** The test host's provider: ARouter's degrade service (app.host.LostRoutes). */
public class ARouter$$Providers$$host implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/host/lost_routes", "host", null, -1, -2147483648));
  }
}
