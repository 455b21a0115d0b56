/*
 * Wraps an InputConnection so that content an input method commits, such as an image, is first
 * offered to a view through its receive-content path. The view is the target of the
 * ListenerAdapter passed as owner. The wrapped connection gets the content only when the view does
 * not consume all of it, or when the read permission request fails.
 */
package app.callback;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.viewcompat.ReceivedContent;
import app.viewcompat.ViewContentHelper;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final WidgetGameModel owner;

    public ContentInputConnection(InputConnection inputConnection, ListenerAdapter listener) {
        // false makes the wrapper non-mutable, so its target connection is fixed at construction.
        super(inputConnection, false);
        this.owner = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CommittedContent inputContentInfoCompat = inputContentInfo == null ? null : new CommittedContent(new CommittedContent.PlatformImpl(inputContentInfo));
        View view = (View) ((ListenerAdapter) this.owner).target;
        boolean result = false;
        handled:
        {
            Bundle extras;
            // Flag 1 asks for read permission first; if that fails the content falls back to the default handling.
            if ((i & 1) != 0) {
                try {
                    ((CommittedContent.PlatformImpl) inputContentInfoCompat.impl).requestPermission();
                } catch (Exception unused) {
                    break handled;
                }
                InputContentInfo info = (InputContentInfo) ((CommittedContent.PlatformImpl) inputContentInfoCompat.impl).unwrap();
                // The caller's bundle is copied rather than modified before the content info is
                // added under the compat extra key. With no bundle, a new one is made.
                extras = bundle == null ? new Bundle() : new Bundle(bundle);
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            } else {
                extras = bundle;
            }
            CommittedContent.PlatformImpl platformImpl = (CommittedContent.PlatformImpl) inputContentInfoCompat.impl;
            // The committed content becomes a one-item ClipData built from its description and
            // content URI.
            ClipData clipData = new ClipData(platformImpl.info.getDescription(), new ClipData.Item(platformImpl.info.getContentUri()));

            ReceivedContent.Builder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                // Both builders use source 2. API 31 and up uses the platform builder, and lower
                // versions use the compat one.
                builder = new ReceivedContent.PlatformBuilder(clipData, 2);
            } else {
                builder = new ReceivedContent.CompatBuilder(clipData, 2);
            }

            builder.setLinkUri(platformImpl.info.getLinkUri());
            builder.setExtras(extras);
            // performReceiveContent returns whatever the view did not consume, so null means
            // everything was taken and the commit counts as handled.
            result = ViewContentHelper.performReceiveContent(view, builder.build()) == null;
        }
        if (result) {
            return true;
        } else {
            // Leftover content goes to the wrapped connection with the original, unmodified
            // arguments.
            return super.commitContent(inputContentInfo, i, bundle);
        }
    }
}
