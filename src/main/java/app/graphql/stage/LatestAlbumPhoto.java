/*
 * Immutable result holder for a latest album item: a single Photo, which in turn carries only a
 * url string. LatestAlbumPhotoAdapter builds the outer object and PhotoAdapter builds the inner
 * Photo. Both equals methods compare by value with null-safe checks.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

public final class LatestAlbumPhoto {

    public final Photo photo;

    public LatestAlbumPhoto(Photo photo) {
        this.photo = photo;
    }

    @Override
    public final boolean equals (Object o) {
        if (this == o) return true;
        if (!(o instanceof LatestAlbumPhoto)) return false;
        LatestAlbumPhoto other = (LatestAlbumPhoto) o;
        if (!Intrinsics.areEqual(this.photo, other.photo)) return false;
        return true;
    }

    @Override
    public final int hashCode () {
        // Delegates to photo's hash, which is the url's hash, so equal url strings give equal
        // hashes. A null photo or url throws NullPointerException.
        int __result = photo.hashCode();
        return __result;
    }

    @Override
    public final String toString () {
        return "LatestAlbumPhoto_photoAlbumItem(photo=" + photo + ")";
    }

    public static final class Photo {

        public final String url;

        public Photo(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals (Object o) {
            if (this == o) return true;
            if (!(o instanceof Photo)) return false;
            Photo other = (Photo) o;
            if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        }

        @Override
        public final int hashCode () {
            int __result = url.hashCode();
            return __result;
        }

        @Override
        public final String toString () {
            return "Photo(url=" + url + ")";
        }
    }
}
