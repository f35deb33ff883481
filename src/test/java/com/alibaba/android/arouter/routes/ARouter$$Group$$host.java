/*
 * Puts the route "/host/lost_routes" into ARouter's table as a PROVIDER backed by LostRoutes, in
 * the group that ARouter$$Root$$host maps to this class.
 */
package com.alibaba.android.arouter.routes;

import app.host.LostRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

public class ARouter$$Group$$host implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/host/lost_routes", RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/host/lost_routes", "host", null, -1, -2147483648));
  }
}
