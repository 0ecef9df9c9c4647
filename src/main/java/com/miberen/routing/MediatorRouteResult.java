package com.miberen.routing;

import java.util.ArrayList;
import java.util.List;

/** The route server's reply: whether it succeeded and its routes (read by Gson). */
public class MediatorRouteResult {
    private boolean success;
    private List<MediatorRoute> routes = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public List<MediatorRoute> getRoutes() {
        return routes;
    }
}
