/*
 * Represents a presence record made of a state string, two long timestamps and a nested
 * SelsaZaGame, together with its kotlinx.serialization serializer. SelsaZaSerializer.deserialize
 * collects the four elements in whatever order the input gives them. It marks each one in a bit
 * mask and hands mask and values to the constructor, which rejects the record unless all four bits
 * are set. serialize writes the same four elements in index order and passes the game element to
 * SelsaZaGame's serializer. equals, hashCode and toString compare, hash and print those same four
 * fields.
 */
package com.jaldavan.coral.core.entity;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SelsaZa {
   public static final SelsaZa.Companion Companion = new SelsaZa.Companion();
   public final String state;
   public final long updatedAt;
   public final long logoutAt;
   public final SelsaZaGame game;

   /**
    * seen0 is the mask built by deserialize, with bit 1 for state, 2 for updatedAt, 4 for logoutAt
    * and 8 for game. For example, a mask of 7 means game never appeared: 7 & 15 is 7 rather than
    * 15, and construction fails with a missing-field error.
    */
   public SelsaZa(int seen0, String state, Long updatedAt, Long logoutAt, SelsaZaGame game) {
      // all four fields are required
      if (15 != (seen0 & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, SelsaZaSerializer.descriptor);
         throw null;
      }

      this.state = state;
      // Both timestamps are kept as primitive longs, and serialize writes each one with
      // LongSerializer (the same JSON number as an unsigned value for these timestamps).
      this.updatedAt = updatedAt.longValue();
      this.logoutAt = logoutAt.longValue();
      this.game = game;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelsaZa)) {
         return false;
      } else {
         SelsaZa presence = (SelsaZa)other;
         if (!Intrinsics.areEqual(this.state, presence.state)) {
            return false;
         } else if (this.updatedAt != presence.updatedAt) {
            return false;
         } else if (this.logoutAt != presence.logoutAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.game, presence.game)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes as ((h(state)*31 + h(updatedAt))*31 + h(logoutAt))*31 + h(game) with
      // wrapping int arithmetic. state and game are dereferenced directly, so both must be
      // non-null.
      int result = this.state.hashCode() * 31;
      result = (Long.hashCode(this.updatedAt) + result) * 31;
      result = (Long.hashCode(this.logoutAt) + result) * 31;
      return this.game.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Timestamps print as unsigned decimals, so a long with its top bit set shows as a number
      // above Long.MAX_VALUE instead of a negative one.
      return "SelsaZa(state=" + this.state + ", updatedAt=" + Long.toUnsignedString(this.updatedAt) + ", logoutAt=" + Long.toUnsignedString(this.logoutAt) + ", game=" + this.game + ")";
   }

   public static final class SelsaZaSerializer implements GeneratedSerializer {
      public static final SelsaZa.SelsaZaSerializer INSTANCE = new SelsaZaSerializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.core.entity.SelsaZa", INSTANCE, 4);
         // false marks each element as required, and the order of these calls fixes the indexes 0
         // to 3 that deserialize switches on and serialize writes.
         serialDesc.addElement("state", false);
         serialDesc.addElement("updatedAt", false);
         serialDesc.addElement("logoutAt", false);
         serialDesc.addElement("game", false);
         descriptor = serialDesc;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         PluginGeneratedSerialDescriptor serialDesc = SelsaZaSerializer.descriptor;
         CompositeDecoder structureInput = decoder.beginStructure(serialDesc);
         structureInput.decodeSequentially();
         Long updatedAt = null;
         boolean loop_state = true;
         Long logoutAt = null;
         Object game = null;
         String state = null;
         int _state_ = 0;
         while(loop_state) {
            // Returns indexes in input order and -1 at the end of the structure, so fields may
            // come in any order. A repeated field is decoded again and overwrites the earlier
            // value, and an index above 3 raises UnknownFieldException.
            int it = structureInput.decodeElementIndex(serialDesc);
            switch(it) {
            case -1:
               loop_state = false;
               continue;
            case 0:
               state = structureInput.decodeStringElement(serialDesc, 0);
               _state_ |= 1;
               continue;
            case 1:
               updatedAt = structureInput.decodeSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, updatedAt);
               _state_ |= 2;
               continue;
            case 2:
               logoutAt = structureInput.decodeSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, logoutAt);
               _state_ |= 4;
               continue;
            case 3:
               game = structureInput.decodeSerializableElement(serialDesc, 3, SelsaZaGame.SelsaZaGameSerializer.INSTANCE, game);
               _state_ |= 8;
               continue;
            default:
               throw new UnknownFieldException(it);
            }
         }

         structureInput.endStructure(serialDesc);
         // An element that never appeared leaves its local null and its bit clear, so the
         // constructor, not this loop, reports it as missing.
         return new SelsaZa(_state_, state, updatedAt, logoutAt, (SelsaZaGame)game);
      }

      @Override
      public final void serialize(Encoder encoder, Object data) {
         SelsaZa self = (SelsaZa)data;
         PluginGeneratedSerialDescriptor serialDesc = SelsaZaSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // All four elements are written unconditionally and in index order, since none is
         // optional.
         output.encodeStringElement(serialDesc, 0, self.state);
         LongSerializer ulongSerializer = LongSerializer.INSTANCE;
         output.encodeSerializableElement(serialDesc, 1, ulongSerializer, Long.valueOf(self.updatedAt));
         output.encodeSerializableElement(serialDesc, 2, ulongSerializer, Long.valueOf(self.logoutAt));
         output.encodeSerializableElement(serialDesc, 3, SelsaZaGame.SelsaZaGameSerializer.INSTANCE, self.game);
         output.endStructure(serialDesc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         // Serializers are listed in descriptor index order, which must stay aligned with the
         // addElement calls.
         return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, SelsaZaGame.SelsaZaGameSerializer.INSTANCE};
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
          return new KSerializer[0];
      }
   }

   public static final class Companion {
      public final KSerializer<SelsaZa> serializer() {
         return SelsaZa.SelsaZaSerializer.INSTANCE;
      }
   }
}
