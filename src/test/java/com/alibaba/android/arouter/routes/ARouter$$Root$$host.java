/*
 * Tells ARouter that routes of group "host" are loaded from ARouter$$Group$$host; with the
 * provider index, this makes LostRoutes reachable both by path and by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** The test host's route group "host", holding its degrade service. */
public class ARouter$$Root$$host implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("host", ARouter$$Group$$host.class);
  }
}
