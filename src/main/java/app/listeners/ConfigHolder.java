package app.listeners;

import common.Component;

/**
 * Component with no state; the constructor argument is ignored.
 */
public final class ConfigHolder implements Component
{
    public ConfigHolder(int i) {}
}
