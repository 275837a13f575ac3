// Stand-in for Play services' availability settings.
package app.core;

public class AvailabilityConfig {
}
