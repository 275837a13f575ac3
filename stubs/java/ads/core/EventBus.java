// Stand-in for the ads library's event bus (an AppComponents part).
package ads.core;

public class EventBus {
}
