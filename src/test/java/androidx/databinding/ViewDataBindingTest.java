package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data-binding runtime stand-in (stubs/androidx/databinding): a binding written the way the
 * app's bindings are maps its views by tag and id, and shows a LiveData value, again after it changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewDataBindingTest {

    private static final int LABEL_ID = 0x7f0a7001;

    /** A binding like the app's: root tagged layout/..._0, a bound view binding_1, a view found by id. */
    static final class TitleBinding extends ViewDataBinding {
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(LABEL_ID, 2);
        }

        final FrameLayout root;
        final TextView title;
        final TextView label;
        private LiveData<String> text;
        private long mDirtyFlags = -1;

        TitleBinding(View root) {
            this(root, mapBindings((DataBindingComponent) null, root, 3, null, sViewsWithIds));
        }

        private TitleBinding(View root, Object[] bindings) {
            super((Object) null, root, 1);
            this.root = (FrameLayout) bindings[0];
            this.title = (TextView) bindings[1];
            this.label = (TextView) bindings[2];
            invalidateAll();
        }

        void setText(LiveData<String> text) {
            this.text = text;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (localFieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 3;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String value = null;
            if ((dirtyFlags & 3) != 0) {
                updateLiveDataRegistration(0, text);
                if (text != null) {
                    value = text.getValue();
                }
                title.setText(value);
            }
        }
    }

    /** A started lifecycle, as a fragment's view lifecycle owner is while shown. */
    static final class StartedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        StartedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void mapsItsViewsAndShowsLiveDataValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = activity;
        FrameLayout root = new FrameLayout(context);
        root.setTag("layout/view_test_0");
        TextView title = new TextView(context);
        title.setTag("binding_1");
        TextView label = new TextView(context);
        label.setId(LABEL_ID);
        root.addView(title);
        root.addView(label);

        // Shown on screen: a binding rebinds only while its root is attached to a window.
        activity.setContentView(root);
        TitleBinding binding = new TitleBinding(root);
        assertSame(root, binding.root);
        assertSame(title, binding.title);
        assertSame(label, binding.label);
        assertSame(root, binding.getRoot());

        MutableLiveData<String> text = new MutableLiveData<>("Hello");
        binding.setLifecycleOwner(new StartedOwner());
        binding.setText(text);
        binding.executePendingBindings();
        assertEquals("Hello", title.getText().toString());

        // A change of the LiveData rebinds on the UI thread.
        text.setValue("Changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Changed", title.getText().toString());
    }
}
