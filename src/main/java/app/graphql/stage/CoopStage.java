/*
 * Holds one stage as an id, a name and an image url, with value equality, so two stages read from
 * the same JSON compare and hash alike. The nested Image carries only the url.
 * CoopStageFieldsAdapter builds both types while reading and writes their fields back.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

/**
 * A coop stage with id, name and image. hashCode needs all three non-null, and CoopStageFieldsAdapter
 * checks each before constructing one.
 */
public final class CoopStage {
  public final String id;
  public final String name;
  public final Image image;

  /**
   * Wraps the url so it can be read and written as its own JSON object. Equality and hashing use
   * the url alone, and hashCode needs the url to be non-null.
   */
  public static final class Image {
    public final String url;

    public Image(String str) {
      this.url = str;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
       builder.append("Image(url=");
       builder.append(this.url);
       builder.append(')');
      return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Image)) {
        return false;
      }
      return Intrinsics.areEqual(this.url, ((Image) obj).url);
    }

    @Override
    public final int hashCode() {
      return this.url.hashCode();
    }
  }

  public CoopStage(String str, String str2, Image image) {
    this.id = str;
    this.name = str2;
    this.image = image;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CoopStage)) {
      return false;
    }
    CoopStage id = (CoopStage) obj;
    if (!Intrinsics.areEqual(this.id, id.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, id.name)) {
      return false;
    }
    return Intrinsics.areEqual(this.image, id.image);
  }

  @Override
  public final int hashCode() {
    // Folds id, then name, then image with the factor 31: hashes of 1, 2 and 3 give (2 + 1 * 31) *
    // 31 + 3 = 1026.
    return this.image.hashCode() + (this.name.hashCode() + this.id.hashCode() * 31) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
     // The printed label is StageSchedules_coopStage, not the class name, and that label is what
     // appears in logs.
     builder.append("StageSchedules_coopStage(id=");
     builder.append(this.id);
     builder.append(", name=");
     builder.append(this.name);
     builder.append(", image=");
     builder.append(this.image);
     builder.append(')');
   return builder.toString();
  }
}
