/*
 * EntryFinder subclass built from an ImageSource and an ImageDataAdapter. It exposes a shared
 * empty Entry array and a comparator that orders ScoredEntry objects by score, highest first.
 */
package app.scoring;

import androidx.annotation.NonNull;

import imagedata.ImageDataAdapter;

import imaging.ImageSource;

import patterns.Entry;
import patterns.EntryFinder;
import patterns.ScoredEntry;

import java.io.Serializable;
import java.util.Comparator;

public final class ScoredEntryList extends EntryFinder {
    @NonNull
    public static final Entry[] EMPTY_ENTRIES = {};

    public static final class DescendingScoreComparator implements Comparator, Serializable {
        @SuppressWarnings("rawtypes")
        @Override
        public final int compare(final Object o1, final Object o2) {
            double score1 = ((ScoredEntry) o1).score;
            double score2 = ((ScoredEntry) o2).score;

            // Larger scores come first
            if (score2 < score1) {
                return -1;
            } else if (score2 > score1) {
                return 1;
            }
            return 0;
        }
    }

    public ScoredEntryList(@NonNull final ImageSource source,
                    @NonNull final ImageDataAdapter imageDataAdapter) {
        super(source, imageDataAdapter);
    }
}
