package app.image;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import logging.LogUtil;

public final class ForwardingListener implements ImageOriginListener
{
    public final ArrayList listeners;

    /**
     * Null entries are kept in the list but skipped when events are forwarded.
     */
    public ForwardingListener(ImageOriginListener... listeners)
    {
        this.listeners = new ArrayList(listeners.length);
        Collections.addAll(this.listeners, listeners);
    }

    /**
     * This shares a lock with addListener, so the size read before the loop stays valid. A
     * listener that throws is logged as an error and the others still run.
     */
    @Override
    public final synchronized void onImageLoaded(int width, String path, String uri, boolean swipe)
    {
        int size = listeners.size();
        for (int i = 0; i < size; i++)
        {
            ImageOriginListener listener = (ImageOriginListener)listeners.get(i);
            if (listener != null)
            {
                try
                {
                    listener.onImageLoaded(width, path, uri, swipe);
                }
                catch (Exception e)
                {
                    LogUtil.log(Log.ERROR, "ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }

    public final synchronized void addListener(ImageOriginListener listener)
    {
        listeners.add(listener);
    }
}
