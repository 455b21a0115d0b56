/*
 * Collects cache and download counters on a background HandlerThread. Callers post messages to
 * handler, and StatsHandler updates the counts, totals and running averages on that thread, so the
 * looper serializes the updates. snapshot combines these fields with the cache's current size and
 * maxSize and the wall-clock time into a CacheStatsSnapshot.
 */
package imageloading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class CacheStats {
    public long averageDownloadBytes;
    public long averageTimeMillis;
    public int bitmapCount;
    public final Cache cache;
    public int decodedCount;
    public int downloadCount;
    public final StatsHandler handler;
    public long hitCount;
    public long missCount;
    public long totalDownloadBytes;
    public long totalSize;
    public long totalTimeMillis;
    public long averageSize;

    public CacheStats(Cache cache) {
        this.cache = cache;
        // The second argument is the thread priority. The thread has to be started before
        // getLooper can return its looper.
        HandlerThread handlerThread = new HandlerThread("Picasso-Stats", 10);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler flushHandler = new FlushHandler(looper);
        // A FlushHandler on the same looper gets one message after 1000 ms.
        flushHandler.sendMessageDelayed(flushHandler.obtainMessage(), 1000L);
        this.handler = new StatsHandler(handlerThread.getLooper(), this);
    }

    public final CacheStatsSnapshot snapshot() {
        Cache cache = this.cache;
        int maxSize = cache.maxSize();
        int size = cache.size();
        return new CacheStatsSnapshot(maxSize, size, this.hitCount, this.missCount, this.totalSize,
                this.totalTimeMillis, this.totalDownloadBytes, this.averageSize, this.averageTimeMillis,
                this.averageDownloadBytes, this.decodedCount, this.downloadCount, this.bitmapCount,
                System.currentTimeMillis());
    }

    /**
     * Chooses by msg.what: 0 counts a hit, 1 counts a miss, 2 adds arg1 to the time total, 3 adds
     * arg1 to the byte total, and 4 adds the Long in obj to the size total. Any other code fails.
     */
    public static final class StatsHandler extends Handler {
        public final CacheStats stats;

        public StatsHandler(Looper looper, CacheStats cacheStats) {
            super(looper);
            this.stats = cacheStats;
        }

        @Override
        public final void handleMessage(final Message msg) {
            int i = msg.what;
            CacheStats cacheStats = this.stats;
            if (i == 0) {
                cacheStats.hitCount++;
                return;
            }
            if (i == 1) {
                cacheStats.missCount++;
                return;
            }
            if (i == 2) {
                // arg1 is an int and is widened to long before the add, so the total can grow past
                // the int range.
                long j = msg.arg1;
                int i2 = cacheStats.downloadCount + 1;
                cacheStats.downloadCount = i2;
                long j2 = cacheStats.totalTimeMillis + j;
                cacheStats.totalTimeMillis = j2;
                // The average is the running total divided by the count with integer division, so
                // 250 ms over 2 messages gives 125.
                cacheStats.averageTimeMillis = j2 / i2;
                return;
            }
            if (i == 3) {
                long j3 = msg.arg1;
                int i3 = cacheStats.bitmapCount + 1;
                cacheStats.bitmapCount = i3;
                long j4 = cacheStats.totalDownloadBytes + j3;
                cacheStats.totalDownloadBytes = j4;
                cacheStats.averageDownloadBytes = j4 / i3;
                return;
            }
            if (i != 4) {
                // The AssertionError is thrown on the main thread, so an unknown code surfaces
                // there instead of only stopping this background thread.
                ImageLoader.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        throw new AssertionError("Unhandled stats message." + msg.what);
                    }
                });
                return;
            }
            // Code 4 requires obj to be a Long; any other obj throws ClassCastException here.
            long longValue = ((Long) msg.obj).longValue();
            int i4 = cacheStats.decodedCount + 1;
            cacheStats.decodedCount = i4;
            long j5 = cacheStats.totalSize + longValue;
            cacheStats.totalSize = j5;
            cacheStats.averageSize = j5 / i4;
        }
    }
}
