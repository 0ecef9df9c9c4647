package com.miberen.routing;

import java.util.ArrayList;
import java.util.List;

/** One route of the server's reply: its provider, length in metres, duration in seconds and [lat, lon] points. */
public class MediatorRoute {
    public String provider;
    public double distance;
    public double duration;
    public List<double[]> points = new ArrayList<>();
}
