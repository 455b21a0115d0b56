/*
 * Supplies random values from the calling thread's own ThreadLocalRandom, so threads share no
 * generator state.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import zc.i_2;

public final class ThreadLocalRandomSource extends bd.a_2 {

    @Override
    public final int c(int i, int i2) {
        // The range runs from i inclusive to i2 exclusive; i >= i2 throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random e() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        i_2.e(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }
}
