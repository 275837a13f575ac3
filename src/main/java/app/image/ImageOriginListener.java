/*
 * Callback that reports a loaded image's width, path, uri and swipe flag.
 */
package app.image;

public interface ImageOriginListener
{
    void onImageLoaded(int width, String path, String uri, boolean swipe);
}
