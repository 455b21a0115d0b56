/*
 * Immutable holder for a supply weapon with one image, which in turn holds one url string.
 * Equality and hashing cascade from the outer object to the image and then to the url, so two
 * instances with equal url strings are equal and share a hash code.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

public final class CoopSupplyWeapon {
  public final Image image;

  public CoopSupplyWeapon(Image image) {
    this.image = image;
  }

  public static final class Image {
    public final String url;

    public Image(String url) {
      this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without reading url.
      if (!(obj instanceof Image)) {
        return false;
      }
      Image image = (Image) obj;
      // Intrinsics.areEqual is null-tolerant, so equals itself does not throw when url is null.
      if (!Intrinsics.areEqual(this.url, image.url)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Calls hashCode on url directly, so url must be non-null here; CoopSupplyWeaponImageAdapter checks it
      // before constructing.
      return this.url.hashCode();
    }

    @Override
    public final String toString() {
      return "Image(url=" + this.url + ")";
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CoopSupplyWeapon)) {
      return false;
    }
    CoopSupplyWeapon coopSupplyWeapon = (CoopSupplyWeapon) obj;
    if (!Intrinsics.areEqual(this.image, coopSupplyWeapon.image)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The result is the image's hash, which is the url's String hash; a null image throws
    // NullPointerException here.
    return this.image.hashCode();
  }

  @Override
  public final String toString() {
    return "StageSchedules_coopSupplyWeapon(image=" + this.image + ")";
  }
}
