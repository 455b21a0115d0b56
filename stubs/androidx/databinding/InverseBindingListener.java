// Stand-in for androidx.databinding.InverseBindingListener (databinding-common; no version of the library is served).
package androidx.databinding;

public interface InverseBindingListener {
    /** Notifies the data binding system that the attribute value has changed. */
    void onChange();
}
