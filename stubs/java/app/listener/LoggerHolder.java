// Stand-in for the Facebook SDK's internal app-events logger, which wraps the event logger.
package app.listener;

import events.EventLogger;

public final class LoggerHolder {
    public final EventLogger impl = new EventLogger();
}
