/*
 * Immutable pair of integer width and height compared field by field, so two sizes are equal only
 * when both dimensions match.
 */
package analytics.event;

public final class WidgetSize {

    public static final Companion Companion = new Companion();

    public final int width;
    public final int height;

    public WidgetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public final String toString() {
        return "CAWidgetSize(width=" + width + ", height=" + height + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetSize)) {
            return false;
        } else {
            WidgetSize that = (WidgetSize) other;
            if (width != that.width) {
                return false;
            } else if (height != that.height) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two as width*31+height, e.g. 2 by 3 hashes to 65; int overflow simply
        // wraps, and equal sizes still get equal hashes.
        return width * 31 + height;
    }


    // コンパニオンオブジェクト
    public static final class Companion {

    }
}
