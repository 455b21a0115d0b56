/*
 * Holds optional game details (a name, two URI strings, two unsigned play-time values and a
 * description) together with their kotlinx.serialization serializer. Every element is optional.
 * deserialize accepts elements in any order, tolerates absence or an explicit null, and records
 * which ones appeared in a bit mask. The constructor uses that mask to keep or null out each
 * value. serialize mirrors this by skipping null elements unless the format asks for defaults, so
 * a value written and read back compares equal. equals, hashCode and toString handle null fields
 * without failing.
 */
package com.jaldavan.coral.core.entity;

import androidx.activity.b_2;

import kotlin.ULong;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SelsaZaGame {
   public static final SelsaZaGame.Companion Companion = new SelsaZaGame.Companion();
   public final String name;
   public final String imageUri;
   public final String shopUri;
   public final ULong totalPlayTime;
   public final ULong firstPlayedAt;
   public final String sysDescription;

   /**
    * seen0 is a presence mask whose bits 1, 2, 4, 8, 16 and 32 stand for name, imageUri, shopUri,
    * totalPlayTime, firstPlayedAt and sysDescription. The required-field mask is 0, so seen0 & 0
    * is 0 for any input and this check cannot throw.
    */
   public SelsaZaGame(int seen0, String name, String imageUri, String shopUri, ULong totalPlayTime, ULong firstPlayedAt, String sysDescription) {
      if (0 != (seen0 & 0)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, SelsaZaGameSerializer.descriptor);
         throw null;
      }

      // each bit of seen0 tells whether the matching field was present
      if ((seen0 & 1) == 0) {
         // A clear bit stores null whatever argument was passed. For seen0 = 5, only name and
         // shopUri (bits 1 and 4) are kept and the other four fields end up null.
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen0 & 2) == 0) {
         this.imageUri = null;
      } else {
         this.imageUri = imageUri;
      }

      if ((seen0 & 4) == 0) {
         this.shopUri = null;
      } else {
         this.shopUri = shopUri;
      }

      if ((seen0 & 8) == 0) {
         this.totalPlayTime = null;
      } else {
         this.totalPlayTime = totalPlayTime;
      }

      if ((seen0 & 16) == 0) {
         this.firstPlayedAt = null;
      } else {
         this.firstPlayedAt = firstPlayedAt;
      }

      if ((seen0 & 32) == 0) {
         this.sysDescription = null;
      } else {
         this.sysDescription = sysDescription;
      }

   }

   @Override
   public final int hashCode() {
      String name = this.name;
      // Each field adds its own hash, or 0 when null, before the multiply by 31. For example, with
      // only name set to a string of hash h, the result is h * 31^5 in wrapping int arithmetic.
      int result = (name == null ? 0 : name.hashCode()) * 31;
      String imageUri = this.imageUri;
      result = (result + (imageUri == null ? 0 : imageUri.hashCode())) * 31;
      String shopUri = this.shopUri;
      result = (result + (shopUri == null ? 0 : shopUri.hashCode())) * 31;
      ULong totalPlayTime = this.totalPlayTime;
      result = (result + (totalPlayTime == null ? 0 : totalPlayTime.hashCode())) * 31;
      ULong firstPlayedAt = this.firstPlayedAt;
      result = (result + (firstPlayedAt == null ? 0 : firstPlayedAt.hashCode())) * 31;
      String sysDescription = this.sysDescription;
      return result + (sysDescription != null ? sysDescription.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // StringBuilder.append prints a null field as the text null, and the two ULong values print
      // in unsigned decimal form.
      return b_2.i(new StringBuilder("SelsaZaGame(name=").append(this.name).append(", imageUri=").append(this.imageUri).append(", shopUri=").append(this.shopUri).append(", totalPlayTime=").append(this.totalPlayTime).append(", firstPlayedAt=").append(this.firstPlayedAt).append(", sysDescription="), this.sysDescription, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelsaZaGame)) {
         return false;
      } else {
         SelsaZaGame game = (SelsaZaGame)other;
         // Fields are compared in declaration order with null-safe areEqual, and two nulls count
         // as equal. As a result, two games with every field absent are equal.
         if (!Intrinsics.areEqual(this.name, game.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUri, game.imageUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shopUri, game.shopUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalPlayTime, game.totalPlayTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstPlayedAt, game.firstPlayedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sysDescription, game.sysDescription)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public static final class SelsaZaGameSerializer implements GeneratedSerializer {
      public static final SelsaZaGame.SelsaZaGameSerializer INSTANCE = new SelsaZaGameSerializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.SelsaZaGame", INSTANCE, 6);
         // true marks every element optional, so input with none of the six keys still decodes
         // into an all-null game. The call order sets the indexes 0 to 5 used by deserialize,
         // serialize and childSerializers.
         serialDesc.addElement("name", true);
         serialDesc.addElement("imageUri", true);
         serialDesc.addElement("shopUri", true);
         serialDesc.addElement("totalPlayTime", true);
         serialDesc.addElement("firstPlayedAt", true);
         serialDesc.addElement("sysDescription", true);
         descriptor = serialDesc;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         PluginGeneratedSerialDescriptor serialDesc = SelsaZaGameSerializer.descriptor;
         CompositeDecoder structureInput = decoder.beginStructure(serialDesc);
         structureInput.decodeSequentially();
         String imageUri = null;
         boolean loop_state = true;
         int _state_ = 0;
         String shopUri = null;
         ULong firstPlayedAt = null;
         String sysDescription = null;
         ULong totalPlayTime = null;
         String name = null;
         while(loop_state) {
            // Indexes come in input order and -1 ends the loop. An unknown index throws
            // UnknownFieldException, and a repeated element overwrites the earlier value.
            int it = structureInput.decodeElementIndex(serialDesc);
            switch(it) {
            case -1:
               loop_state = false;
               continue;
            case 0:
               // Nullable decoding accepts an explicit null here. The bit is still set, and the
               // constructor then stores that null, giving the same object as an absent element.
               name = structureInput.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
               _state_ |= 1;
               continue;
            case 1:
               imageUri = structureInput.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, imageUri);
               _state_ |= 2;
               continue;
            case 2:
               shopUri = structureInput.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, shopUri);
               _state_ |= 4;
               continue;
            case 3:
               // ULongSerializer reads the number as an unsigned 64-bit value into a ULong, again
               // allowing null.
               totalPlayTime = structureInput.decodeNullableSerializableElement(serialDesc, 3, ULongSerializer.INSTANCE, totalPlayTime);
               _state_ |= 8;
               continue;
            case 4:
               firstPlayedAt = structureInput.decodeNullableSerializableElement(serialDesc, 4, ULongSerializer.INSTANCE, firstPlayedAt);
               _state_ |= 16;
               continue;
            case 5:
               sysDescription = structureInput.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, sysDescription);
               _state_ |= 32;
               continue;
            default:
               throw new UnknownFieldException(it);
            }
         }

         structureInput.endStructure(serialDesc);
         // The accumulated _state_ becomes seen0. Since no bit is required, construction succeeds
         // whichever elements were seen.
         return new SelsaZaGame(_state_, name, imageUri, shopUri, totalPlayTime, firstPlayedAt, sysDescription);
      }

      @Override
      public final void serialize(Encoder encoder, Object data) {
         SelsaZaGame self = (SelsaZaGame)data;
         PluginGeneratedSerialDescriptor serialDesc = SelsaZaGameSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         SelsaZaGame.Companion companion = SelsaZaGame.Companion;
         // a field is written when defaults are to be encoded or when it is not null
         boolean encodeName = output.shouldEncodeElementDefault(serialDesc, 0);
         // When the format does not encode defaults, a null field writes no key at all. Reading it
         // back leaves its bit clear, which the constructor turns into null again, so the round
         // trip keeps the value.
         String name = self.name;
         if (encodeName || name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
         }

         boolean encodeImageUri = output.shouldEncodeElementDefault(serialDesc, 1);
         String imageUri = self.imageUri;
         if (encodeImageUri || imageUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, imageUri);
         }

         boolean encodeShopUri = output.shouldEncodeElementDefault(serialDesc, 2);
         String shopUri = self.shopUri;
         if (encodeShopUri || shopUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, shopUri);
         }

         // The same write-if-default-or-non-null rule applies to the play-time values, which use
         // ULongSerializer.
         boolean encodeTotalPlayTime = output.shouldEncodeElementDefault(serialDesc, 3);
         ULong totalPlayTime = self.totalPlayTime;
         if (encodeTotalPlayTime || totalPlayTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ULongSerializer.INSTANCE, totalPlayTime);
         }

         boolean encodeFirstPlayedAt = output.shouldEncodeElementDefault(serialDesc, 4);
         ULong firstPlayedAt = self.firstPlayedAt;
         if (encodeFirstPlayedAt || firstPlayedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ULongSerializer.INSTANCE, firstPlayedAt);
         }

         boolean encodeSysDescription = output.shouldEncodeElementDefault(serialDesc, 5);
         String sysDescription = self.sysDescription;
         if (encodeSysDescription || sysDescription != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, sysDescription);
         }

         // With all six fields null and defaults not encoded, the structure is closed with no
         // elements written.
         output.endStructure(serialDesc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // Each element serializer is wrapped with getNullable to match the nullable fields, in
         // the same index order as the descriptor.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ULongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ULongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
          return new KSerializer[0];
      }
   }

   public static final class Companion {
      public final KSerializer<SelsaZaGame> serializer() {
         // Returns the shared singleton, the same instance SelsaZa's serializer uses for its game
         // element.
         return SelsaZaGame.SelsaZaGameSerializer.INSTANCE;
      }
   }
}
