/*
 * Runnable that clears the adapter's field i before calling its method o, so o runs with that flag
 * already false.
 */
package androidx.viewpager2.adapter;

public final class d_2 implements Runnable {
    public final FragmentStateAdapter adapter;

    public d_2(FragmentStateAdapter fragmentStateAdapter) {
        this.adapter = fragmentStateAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.i = false;
        this.adapter.o();
    }
}
