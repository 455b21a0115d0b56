/*
 * Models the invite request body as a nested tree: the request holds one Parameter, which holds a
 * numeric id and a list of UserId wrappers, each holding one long. Each level has a nested
 * $serializer singleton whose descriptor is built once in a static block. It writes fields in
 * descriptor order, reads them in any order, and records every field it sees in a bit mask. The
 * decoded values and that mask go to a constructor, which checks that all required bits are set
 * before assigning fields. The Companion objects only hand back those singletons, and Parameter's
 * list serializer sits in a static array that encoding and decoding share.
 */
package com.jaldavan.coral.core.network.api.event.invite;

import hd.KSerializer;
import hd.Serializable;
import hd.UnknownFieldException;

import id.SerialDescriptor;

import java.util.List;

import app.codec.CompositeDecoder;
import app.codec.CompositeEncoder;
import app.codec.Decoder;
import app.codec.Encoder;

import kd.GeneratedSerializer;
import kd.LongSerializer;
import kd.PluginGeneratedSerialDescriptor;

import wc.Intrinsics;

/**
 * Wraps exactly one required Parameter, and equality, hash and text form all delegate to it.
 */
@Serializable
public final class EventInviteRequest {

  public static final Companion Companion = new Companion();

  public final Parameter parameter;

  /**
   * Serializer singleton for the outer object, whose descriptor has one element, index 0, named
   * parameter and marked not optional.
   */
  public static final class $serializer implements GeneratedSerializer {

    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The element count 1 passed here must match the number of addElement calls below, and
      // indices follow call order, so parameter gets index 0.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.jaldavan.coral.core.network.api.event.invite.EventInviteRequest",
              INSTANCE,
              1);
      // false marks the element as required, which matches the constructor insisting on bit 1.
      pluginGeneratedSerialDescriptor.addElement("parameter", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void typeParametersSerializers() {}

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Positions match descriptor indices, so element 0 is handled by Parameter's serializer.
      return new KSerializer[] {Parameter.$serializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      beginStructure.decodeSequentially();
      Object obj = null;
      // i collects one bit per decoded element, and bit 1 means parameter was read.
      int i = 0;
      boolean z = true;
      while (z) {
        // -1 marks the end of the object, and any index other than 0 is unknown to this descriptor
        // and aborts decoding with UnknownFieldException.
        int elementIndex = beginStructure.decodeElementIndex(descriptor);
        if (elementIndex == -1) {
          z = false;
        } else if (elementIndex != 0) {
          throw new UnknownFieldException(elementIndex);
        } else {
          // The earlier obj is passed back as the old value, so a repeated parameter key is handed
          // to the decoder again and the bit simply stays set.
          obj =
              beginStructure.decodeSerializableElement(
                  descriptor, 0, Parameter.$serializer.INSTANCE, obj);
          i |= 1;
        }
      }
      beginStructure.endStructure(descriptor);
      // If the input had no parameter key, i is still 0 and the constructor rejects it, so a
      // missing field is caught after the loop, not inside it.
      return new EventInviteRequest(i, (Parameter) obj);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      EventInviteRequest value = (EventInviteRequest) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      Companion companion = EventInviteRequest.Companion;
      // Always written, with no presence check, because the element is required.
      beginStructure.encodeSerializableElement(
          descriptor, 0, Parameter.$serializer.INSTANCE, value.parameter);
      beginStructure.endStructure(descriptor);
    }
  }

  // seen: bit mask of the properties present in the decoded input.
  public EventInviteRequest(int seen, Parameter parameter) {
    // Bit 1 stands for parameter: seen 0 from an empty object fails here and seen 1 passes. On
    // failure the mask, the required mask 1 and the descriptor go to o6.a_2.c0, and the throw null
    // after it means the constructor never returns normally on this path.
    if ((seen & 1) == 0) {
      o6.a_2.c0(seen, 1, $serializer.descriptor);
      throw null;
    }
    this.parameter = parameter;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EventInviteRequest)) {
      return false;
    }
    // Intrinsics.areEqual compares with null handling, so two requests are equal exactly when
    // their parameters are equal.
    return Intrinsics.areEqual(this.parameter, ((EventInviteRequest) other).parameter);
  }

  @Override
  public final int hashCode() {
    return this.parameter.hashCode();
  }

  @Override
  public final String toString() {
    return "EventInviteRequest(parameter=" + this.parameter + ")";
  }

  public static final class Companion {

    public final KSerializer<EventInviteRequest> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Holds the invite's numeric id and the list of users, both required by its constructor.
   */
  @Serializable
  public static final class Parameter {

    public static final Companion Companion = new Companion();

    /**
     * Indexed like the descriptor elements: slot 0 is null because id uses the built-in long
     * encoding, and slot 1 holds the users serializer built in the static block at the end of this
     * class.
     */
    public static final KSerializer<Object>[] $childSerializers;

    public final long id;

    public final List<UserId> users;

    public static final class Companion {

      public final KSerializer<Parameter> serializer() {
        return $serializer.INSTANCE;
      }
    }

    // seen: bit mask of the properties present in the decoded input.
    public Parameter(int seen, long id, List users) {
      // Required mask 3 covers id (bit 1) and users (bit 2). For example, input with only id gives
      // seen 1, and 1 & 3 = 1, not 3, so the values go to o6.a_2.c0 instead of being stored.
      if ((seen & 3) != 3) {
        o6.a_2.c0(seen, 3, $serializer.descriptor);
        throw null;
      }
      this.id = id;
      this.users = users;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Parameter)) {
        return false;
      }
      Parameter parameter = (Parameter) other;
      // The three-way comparison is 0 only when the ids are equal, so this is plain id equality
      // followed by null-aware list equality.
      return (this.id > parameter.id ? 1 : (this.id == parameter.id ? 0 : -1)) == 0
          && Intrinsics.areEqual(this.users, parameter.users);
    }

    @Override
    public final int hashCode() {
      // Equivalent to 31 * hash(id) + hash(users): id 5 has Long.hashCode 5, which gives 155 plus
      // the list's hash.
      return this.users.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
      return "Parameter(id=" + this.id + ", users=" + this.users + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

      public static final $serializer INSTANCE = new $serializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "com.jaldavan.coral.core.network.api.event.invite.EventInviteRequest.Parameter",
                INSTANCE,
                2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("users", false);
        descriptor = pluginGeneratedSerialDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Fetched once before the loop so the users element reuses the shared serializer in slot
        // 1.
        KSerializer<Object>[] kSerializerArr = Parameter.$childSerializers;
        beginStructure.decodeSequentially();
        Object list = null;
        long x0 = 0L;
        // i is only the loop flag (nonzero while reading), while i2 is the seen mask handed to the
        // constructor.
        int i = 1;
        int i2 = 0;
        while (i != 0) {
          int elementIndex = beginStructure.decodeElementIndex(descriptor);
          if (elementIndex != -1) {
            if (elementIndex != 0) {
              if (elementIndex != 1) {
                throw new UnknownFieldException(elementIndex);
              }
              // Index 1 is users, decoded with the shared serializer, and it sets bit 2.
              list = beginStructure.decodeSerializableElement(descriptor, 1, kSerializerArr[1], list);
              i2 |= 2;
            } else {
              // Index 0 is id, read as a long, and it sets bit 1. x0 stays 0 if id never appears,
              // but the constructor then rejects the mask.
              x0 = beginStructure.decodeLongElement(descriptor, 0);
              i2 |= 1;
            }
          } else {
            i = 0;
          }
        }
        beginStructure.endStructure(descriptor);
        return new Parameter(i2, x0, (List) list);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        KSerializer<Object>[] kSerializerArr = Parameter.$childSerializers;
        // Must list serializers in element order: long for id, then the same users serializer that
        // serialize and deserialize use.
        return new KSerializer[] {LongSerializer.INSTANCE, kSerializerArr[1]};
      }

      @Override
      public final void typeParametersSerializers() {}

      @Override
      public final void serialize(Encoder encoder, Object obj) {
        Parameter value = (Parameter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Fields go out in descriptor order, id then users, with no presence checks because
        // neither is optional.
        beginStructure.encodeLongElement(descriptor, 0, value.id);
        beginStructure.encodeSerializableElement(
            descriptor, 1, Parameter.$childSerializers[1], value.users);
        beginStructure.endStructure(descriptor);
      }
    }

    /**
     * Wraps a single long, so each entry of the users list is encoded as an object with an id
     * element rather than as a bare number.
     */
    @Serializable
    public static final class UserId {

      public static final Companion Companion = new Companion();
      public final long id;

      public static final class Companion {

        public final KSerializer<UserId> serializer() {
          return $serializer.INSTANCE;
        }
      }

      // seen: bit mask of the properties present in the decoded input.
      public UserId(int seen, long id) {
        // Bit 1 is id, so an entry object with no id key leaves seen at 0 and takes the failure
        // path.
        if ((seen & 1) == 0) {
          o6.a_2.c0(seen, 1, $serializer.descriptor);
          throw null;
        }
        this.id = id;
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof UserId)) {
          return false;
        }
        return this.id == ((UserId) other).id;
      }

      @Override
      public final int hashCode() {
        return Long.hashCode(this.id);
      }

      @Override
      public final String toString() {
        return androidx.activity.b_2.i(new StringBuilder("UserId(id="), this.id, ')');
      }

      public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
          PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
              new PluginGeneratedSerialDescriptor(
                  "com.jaldavan.coral.core.network.api.event.invite.EventInviteRequest.Parameter.UserId",
                  INSTANCE,
              1);
          pluginGeneratedSerialDescriptor.addElement("id", false);
          descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
          return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
          // x0 starts at 0 and changes only when element 0 is read; the mask i, not x0, tells the
          // constructor whether an id was present.
          long x0 = 0L;
          Intrinsics.checkNotNullParameter(decoder, "decoder");
          PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
          CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
          beginStructure.decodeSequentially();
          int i = 0;
          boolean z = true;
          while (z) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
              z = false;
            } else if (elementIndex != 0) {
              // Any index other than 0 or the end marker -1 aborts with UnknownFieldException.
              throw new UnknownFieldException(elementIndex);
            } else {
              x0 = beginStructure.decodeLongElement(descriptor, 0);
              i |= 1;
            }
          }
          beginStructure.endStructure(descriptor);
          return new UserId(i, x0);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
          return new KSerializer[] {LongSerializer.INSTANCE};
        }

        @Override
        public final void typeParametersSerializers() {}

        @Override
        public final void serialize(Encoder encoder, Object obj) {
          UserId value = (UserId) obj;
          Intrinsics.checkNotNullParameter(encoder, "encoder");
          Intrinsics.checkNotNullParameter(value, "value");
          PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
          CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
          // The single id element is always written as a long.
          beginStructure.encodeLongElement(descriptor, 0, value.id);
          beginStructure.endStructure(descriptor);
        }
      }
    }

    static {
      // Runs after UserId's serializer exists. Slot 0 stays null for the long id, and slot 1 wraps
      // UserId's serializer in kd.e; that one object serves both directions for users.
      KSerializer<Object>[] kSerializerArr =
          new KSerializer[] {null, new kd.e(UserId.$serializer.INSTANCE, 0)};
      $childSerializers = kSerializerArr;
    }
  }
}
