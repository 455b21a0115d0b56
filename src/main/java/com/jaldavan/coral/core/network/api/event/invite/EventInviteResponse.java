/*
 * Holds the reply to the invite call: a required status and correlation id, plus an optional
 * string-to-string result map and an optional error message, exposed through the getters
 * CoralApiResponse declares. Its $serializer reads the four fields in any order into a seen mask.
 * The constructor then demands status and correlation id and sets each absent optional field to
 * null. Writing always emits status and correlation id, but emits result and errorMessage only
 * when they are non-null or when X on the encoder returns true.
 */
package com.jaldavan.coral.core.network.api.event.invite;

import c5.v_2;

import com.jaldavan.coral.core.network.api.CoralApiResponse;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;

import hd.KSerializer;
import hd.Serializable;
import hd.UnknownFieldException;

import id.SerialDescriptor;

import java.util.Map;

import app.codec.CompositeDecoder;
import app.codec.CompositeEncoder;
import app.codec.Decoder;
import app.codec.Encoder;

import kd.GeneratedSerializer;
import kd.LinkedHashMapSerializer;
import kd.PluginGeneratedSerialDescriptor;
import kd.StringSerializer;

import wc.Intrinsics;

/**
 * The type argument given to CoralApiResponse is the type of the result map.
 */
@Serializable
public final class EventInviteResponse extends CoralApiResponse<Map<String, ? extends String>> {
  public static final Companion Companion = new Companion();
  /**
   * Shared per-element serializers indexed like the descriptor; only slot 1, for result, is
   * filled, and deserialize and serialize both read it.
   */
  public static final KSerializer<Object>[] $childSerializers;

  public final CoralApiStatus status;
  /**
   * Null whenever the input had no result key.
   */
  public final Map<String, String> result;
  public final String errorMessage;
  public final String correlationId;

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
          new PluginGeneratedSerialDescriptor(
              "com.jaldavan.coral.core.network.api.event.invite.EventInviteResponse",
              INSTANCE,
              4);
      // Call order fixes indices 0 to 3, and true marks result and errorMessage as optional,
      // matching the constructor's required mask leaving out bits 2 and 4.
      pluginGeneratedSerialDescriptor.addElement("status", false);
      pluginGeneratedSerialDescriptor.addElement("result", true);
      pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
      pluginGeneratedSerialDescriptor.addElement("correlationId", false);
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
      KSerializer<Object>[] kSerializerArr = EventInviteResponse.$childSerializers;
      beginStructure.decodeSequentially();
      // Status uses CoralApiStatus's own serializer, not an entry of $childSerializers.
      CoralApiStatus.CoralApiStatusSerializer serializer =
          CoralApiStatus.CoralApiStatusSerializer.instance;
      Object status = null;
      Object map = null;
      Object str = null;
      String str2 = null;
      // Seen mask bits: 1 status, 2 result, 4 errorMessage, 8 correlationId.
      int i2 = 0;
      boolean z = true;
      while (z) {
        int elementIndex = beginStructure.decodeElementIndex(descriptor);
        if (elementIndex == -1) {
          z = false;
        } else if (elementIndex == 0) {
          status = beginStructure.decodeSerializableElement(descriptor, 0, serializer, status);
          i2 |= 1;
        } else if (elementIndex == 1) {
          // A nullable decode, so an explicit null result still sets bit 2 and leaves the field
          // null.
          map =
              beginStructure.decodeNullableSerializableElement(
                  descriptor, 1, kSerializerArr[1], map);
          i2 |= 2;
        } else if (elementIndex == 2) {
          str =
              beginStructure.decodeNullableSerializableElement(
                  descriptor, 2, StringSerializer.INSTANCE, str);
          i2 |= 4;
        } else if (elementIndex == 3) {
          // correlationId is read as a plain string, not through a nullable decode.
          str2 = beginStructure.decodeStringElement(descriptor, 3);
          i2 |= 8;
        } else {
          throw new UnknownFieldException(elementIndex);
        }
      }
      beginStructure.endStructure(descriptor);
      // Absent elements arrive here as null and are sorted out by the constructor's mask checks.
      return new EventInviteResponse(
          i2, (CoralApiStatus) status, (Map) map, (String) str, str2);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer<Object>[] kSerializerArr = EventInviteResponse.$childSerializers;
      return new KSerializer[] {
          CoralApiStatus.CoralApiStatusSerializer.instance,
          v_2.V(kSerializerArr[1]),
          v_2.V(StringSerializer.INSTANCE),
          StringSerializer.INSTANCE
      };
    }

    @Override
    public final void typeParametersSerializers() {}

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      EventInviteResponse value = (EventInviteResponse) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      CoralApiStatus.CoralApiStatusSerializer serializer =
          CoralApiStatus.CoralApiStatusSerializer.instance;
      beginStructure.encodeSerializableElement(descriptor, 0, serializer, value.status);
      // result is written only when X(descriptor) returns true or the map is non-null; otherwise
      // the element is left out.
      if (beginStructure.X(descriptor) || value.result != null) {
        beginStructure.encodeNullableSerializableElement(
            descriptor, 1, EventInviteResponse.$childSerializers[1], value.result);
      }
      if (beginStructure.X(descriptor) || value.errorMessage != null) {
        beginStructure.encodeNullableSerializableElement(
            descriptor, 2, StringSerializer.INSTANCE, value.errorMessage);
      }
      // correlationId is written unconditionally, as it is required.
      beginStructure.encodeStringElement(descriptor, 3, value.correlationId);
      beginStructure.endStructure(descriptor);
    }
  }

  // seen: bit mask of the properties present in the decoded input.
  public EventInviteResponse(
      int seen,
      CoralApiStatus status,
      Map result,
      String errorMessage,
      String correlationId) {
    super();
    // 9 is bits 1 and 8, status and correlationId. For example, seen 7 (status, result,
    // errorMessage) gives 7 & 9 = 1, which fails and goes to o6.a_2.c0 before any field is set.
    if ((seen & 9) != 9) {
      o6.a_2.c0(seen, 9, $serializer.descriptor);
      throw null;
    }
    this.status = status;
    // The bit, not the argument, decides: a missing optional key stores null even if a value was
    // passed in.
    if ((seen & 2) == 0) {
      this.result = null;
    } else {
      this.result = result;
    }
    if ((seen & 4) == 0) {
      this.errorMessage = null;
    } else {
      this.errorMessage = errorMessage;
    }
    this.correlationId = correlationId;
  }

  @Override
  public final String getCorrelationId() {
    return this.correlationId;
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final CoralApiStatus getStatus() {
    return this.status;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EventInviteResponse)) {
      return false;
    }
    EventInviteResponse eventInviteResponse = (EventInviteResponse) other;
    // Status is compared by reference and the other fields by null-aware equality.
    return this.status == eventInviteResponse.status
        && Intrinsics.areEqual(this.result, eventInviteResponse.result)
        && Intrinsics.areEqual(this.errorMessage, eventInviteResponse.errorMessage)
        && Intrinsics.areEqual(this.correlationId, eventInviteResponse.correlationId);
  }

  @Override
  public final int hashCode() {
    // A 31-based mix over all four fields that counts a null result or errorMessage as 0. With
    // both null it comes to hash(status) * 29791 + hash(correlationId).
    int hashCode = this.status.hashCode() * 31;
    Map<String, String> map = this.result;
    int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
    String str = this.errorMessage;
    int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
    return this.correlationId.hashCode() + hashCode3;
  }

  @Override
  public final String toString() {
    return a9.b_2.h(
        new StringBuilder("EventInviteResponse(status=")
            .append(this.status)
            .append(", result=")
            .append(this.result)
            .append(", errorMessage=")
            .append(this.errorMessage)
            .append(", correlationId="),
        this.correlationId,
        ')');
  }

  public static final class Companion {

    public final KSerializer<EventInviteResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }

  static {
    // Slot 1 is a LinkedHashMapSerializer over string keys and values, so a decoded result keeps
    // its keys in arrival order.
    KSerializer<Object>[] kSerializerArr =
        new KSerializer[] {
          null,
          new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
          null,
          null
        };
    $childSerializers = kSerializerArr;
  }
}
