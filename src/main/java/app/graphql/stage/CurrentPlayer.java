/*
 * Immutable response model for the current player: a weapon holding its own image plus
 * special-weapon and sub-weapon images, and three gear slots that each pair a __typename with a
 * CurrentPlayerGear fragment. Each type compares its fields in declaration order with
 * Intrinsics.areEqual, and multi-field types fold their hashes with the multiplier 31, so the
 * outer object's equality and hash cascade down to url and typename strings. Adapters in this
 * package such as HeadGearAdapter and WeaponImageAdapter construct the gear and image objects from
 * JSON and read the public final fields back when writing.
 */
package app.graphql.stage;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentPlayer {
  /**
   * hashCode dereferences all four parts, so none may be null if the object is hashed; equals and
   * toString accept nulls.
   */
  public final Weapon weapon;
  public final HeadGear headGear;
  public final ClothingGear clothingGear;
  public final ShoesGear shoesGear;

  public CurrentPlayer(Weapon weapon, HeadGear headGear, ClothingGear clothingGear, ShoesGear shoesGear) {
    this.weapon = weapon;
    this.headGear = headGear;
    this.clothingGear = clothingGear;
    this.shoesGear = shoesGear;
  }

  /**
   * HeadGear and ShoesGear have the same shape. Each equals checks instanceof its own class, so a
   * ClothingGear never equals a HeadGear with identical contents.
   */
  public static final class ClothingGear {
    public final String typename;
    public final CurrentPlayerGear gear;

    public ClothingGear(String typename, CurrentPlayerGear gear) {
      this.typename = typename;
      this.gear = gear;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // A null argument fails instanceof, so equals(null) returns false.
      if (!(obj instanceof ClothingGear)) {
        return false;
      }
      ClothingGear clothingGear = (ClothingGear) obj;
      if (!Intrinsics.areEqual(this.typename, clothingGear.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.gear, clothingGear.gear)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // typename hash times 31 plus gear hash. For example, a typename "A" (String hash 65) with a
      // gear hash of 7 gives 65 * 31 + 7 = 2022. Overflow wraps silently in int arithmetic.
      return this.gear.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "ClothingGear(__typename=" + this.typename + ", stageSchedules_currentPlayer_gear=" + this.gear + ")";
    }
  }

  /**
   * Gear slot for the head, built by HeadGearAdapter from the __typename and the gear fragment of
   * one JSON object.
   */
  public static final class HeadGear {
    public final String typename;
    public final CurrentPlayerGear gear;

    public HeadGear(String typename, CurrentPlayerGear gear) {
      this.typename = typename;
      this.gear = gear;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof HeadGear)) {
        return false;
      }
      HeadGear headGear = (HeadGear) obj;
      if (!Intrinsics.areEqual(this.typename, headGear.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.gear, headGear.gear)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Same formula as ClothingGear.hashCode, so a HeadGear and a ClothingGear with equal
      // contents share a hash while staying unequal.
      return this.gear.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "HeadGear(__typename=" + this.typename + ", stageSchedules_currentPlayer_gear=" + this.gear + ")";
    }
  }

  /**
   * Groups three image holders; unlike the gear slots it carries no __typename.
   */
  public static final class Weapon {
    public final WeaponImage image;
    public final SpecialWeapon specialWeapon;
    public final SubWeapon subWeapon;

    public Weapon(WeaponImage image, SpecialWeapon specialWeapon, SubWeapon subWeapon) {
      this.image = image;
      this.specialWeapon = specialWeapon;
      this.subWeapon = subWeapon;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Weapon)) {
        return false;
      }
      Weapon weapon = (Weapon) obj;
      if (!Intrinsics.areEqual(this.image, weapon.image)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.specialWeapon, weapon.specialWeapon)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.subWeapon, weapon.subWeapon)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Folds image, specialWeapon and subWeapon in that order. If every part hashes to 1: 1 * 31
      // = 31, plus 1 is 32, times 31 is 992, plus 1 gives 993.
      return this.subWeapon.hashCode() + ((this.specialWeapon.hashCode() + (this.image.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
      return "Weapon(image=" + this.image + ", specialWeapon=" + this.specialWeapon + ", subWeapon=" + this.subWeapon + ")";
    }
  }

  /**
   * Wraps a single image, so its hash equals the image's hash, which is the url's String hash.
   */
  public static final class SpecialWeapon {
    public final SpecialWeaponImage image;

    public SpecialWeapon(SpecialWeaponImage image) {
      this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SpecialWeapon)) {
        return false;
      }
      SpecialWeapon specialWeapon = (SpecialWeapon) obj;
      if (!Intrinsics.areEqual(this.image, specialWeapon.image)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.image.hashCode();
    }

    @Override
    public final String toString() {
      return "SpecialWeapon(image=" + this.image + ")";
    }
  }

  /**
   * Same single-image shape as SpecialWeapon, but a different type, so the two are never equal to
   * each other.
   */
  public static final class SubWeapon {
    public final SubWeaponImage image;

    public SubWeapon(SubWeaponImage image) {
      this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SubWeapon)) {
        return false;
      }
      SubWeapon subWeapon = (SubWeapon) obj;
      if (!Intrinsics.areEqual(this.image, subWeapon.image)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.image.hashCode();
    }

    @Override
    public final String toString() {
      return "SubWeapon(image=" + this.image + ")";
    }
  }

  /**
   * WeaponImage, SpecialWeaponImage and SubWeaponImage each hold only a url, but as separate types
   * equal urls in different holders do not make equal objects.
   */
  public static final class WeaponImage {
    public final String url;

    public WeaponImage(String url) {
      this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof WeaponImage)) {
        return false;
      }
      WeaponImage weaponImage = (WeaponImage) obj;
      if (!Intrinsics.areEqual(this.url, weaponImage.url)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.url.hashCode();
    }

    @Override
    public final String toString() {
      // Prints the tag Image rather than the class name; the sibling holders print Image1 and
      // Image2, so the printed tag alone tells them apart.
      return "Image(url=" + this.url + ")";
    }
  }

  /**
   * Gear slot for shoes, with the same fields and hash formula as HeadGear and ClothingGear.
   */
  public static final class ShoesGear {
    public final String typename;
    public final CurrentPlayerGear gear;

    public ShoesGear(String typename, CurrentPlayerGear gear) {
      this.typename = typename;
      this.gear = gear;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ShoesGear)) {
        return false;
      }
      ShoesGear shoesGear = (ShoesGear) obj;
      if (!Intrinsics.areEqual(this.typename, shoesGear.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.gear, shoesGear.gear)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.gear.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "ShoesGear(__typename=" + this.typename + ", stageSchedules_currentPlayer_gear=" + this.gear + ")";
    }
  }

  public static final class SpecialWeaponImage {
    public final String url;

    public SpecialWeaponImage(String url) {
      this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SpecialWeaponImage)) {
        return false;
      }
      SpecialWeaponImage specialWeaponImage = (SpecialWeaponImage) obj;
      if (!Intrinsics.areEqual(this.url, specialWeaponImage.url)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.url.hashCode();
    }

    @Override
    public final String toString() {
      return "Image1(url=" + this.url + ")";
    }
  }

  public static final class SubWeaponImage {
    public final String url;

    public SubWeaponImage(String url) {
      this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SubWeaponImage)) {
        return false;
      }
      SubWeaponImage subWeaponImage = (SubWeaponImage) obj;
      if (!Intrinsics.areEqual(this.url, subWeaponImage.url)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return this.url.hashCode();
    }

    @Override
    public final String toString() {
      return "Image2(url=" + this.url + ")";
    }
  }

  /**
   * Compares weapon, then head, clothing and shoes gear, returning false at the first mismatch.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CurrentPlayer)) {
      return false;
    }
    CurrentPlayer currentPlayer = (CurrentPlayer) obj;
    if (!Intrinsics.areEqual(this.weapon, currentPlayer.weapon)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.headGear, currentPlayer.headGear)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clothingGear, currentPlayer.clothingGear)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.shoesGear, currentPlayer.shoesGear)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the four parts left to right with multiplier 31. If each part hashes to 1: 1 * 31 =
    // 31, (1 + 31) * 31 = 992, (1 + 992) * 31 = 30783, and adding 1 returns 30784.
    int hashCode = this.weapon.hashCode() * 31;
    int hashCode2 = (this.headGear.hashCode() + hashCode) * 31;
    int hashCode3 = (this.clothingGear.hashCode() + hashCode2) * 31;
    return this.shoesGear.hashCode() + hashCode3;
  }

  @Override
  public final String toString() {
    return "StageSchedules_currentPlayer(weapon=" + this.weapon + ", headGear=" + this.headGear + ", clothingGear="
        + this.clothingGear + ", shoesGear=" + this.shoesGear + ")";
  }
}
