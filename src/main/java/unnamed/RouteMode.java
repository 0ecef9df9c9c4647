package unnamed;

/** The ways of travel a route can be asked for; requestRoute maps the ordinals to profile names. */
public enum RouteMode {
    FootWalking, FootHiking, CyclingRegular, CyclingMountain, DrivingCar
}
