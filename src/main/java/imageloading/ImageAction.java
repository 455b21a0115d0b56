/*
 * Base for one image load that delivers either a bitmap or an error to a target. The target is
 * held only weakly, and its reference is registered with the loader's referenceQueue. Once the
 * target is collected, the queue yields an ImageActionReference that still points back at this
 * action. Subclasses implement complete and error, and cancel only sets a flag.
 */
package imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {
    public boolean cancelled;
    public final int errorResId = 0;
    public final int networkPolicy = 0;
    public final Drawable errorDrawable = null;
    public boolean isComplete;
    public final ImageLoader picasso;
    public final Request request;
    public final int resourceId;
    public final boolean noFade;
    public final String key;
    public final Object tag;
    public final ImageActionReference target;

    public ImageAction(ImageLoader picasso, Object target, Request request, int resourceId,
                       String key, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target leaves target null, and getTarget then returns null.
        this.target = target == null ? null
                : new ImageActionReference<>(this, target,
                picasso.referenceQueue);
        this.noFade = noFade;
        this.resourceId = resourceId;
        this.key = key;
        // Each action is its own tag.
        this.tag = this;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public abstract void complete(Bitmap result, ImageLoader.LoadedFrom from);

    public abstract void error(Exception e);

    public final T getTarget() {
        Reference imageActionReference = this.target;
        if (imageActionReference == null) {
            return null;
        }
        // Returns null once the referent has been collected.
        return (T) imageActionReference.get();
    }

    /**
     * Carries the owning action, so code that drains the reference queue can tell which action
     * lost its target.
     */
    public static final class ImageActionReference<M> extends WeakReference<M> {
        public final ImageAction action;

        public ImageActionReference(ImageAction imageAction, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = imageAction;
        }
    }
}
