package app.core;

public class BaseMarker {
}
