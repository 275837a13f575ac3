package app.listeners;

import common.Component;

/**
 * Ads SDK initialization listener that keeps the default (does nothing); the constructor argument
 * is ignored.
 */
public final class AdsInitListener implements Component
{
    public AdsInitListener(int i) {}
}
