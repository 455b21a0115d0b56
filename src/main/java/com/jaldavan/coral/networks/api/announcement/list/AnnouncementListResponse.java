/*
 * Holds a status, an optional list of Announcement entries, an optional error message and a
 * correlation id as a CoralApiResponse, together with its kotlinx.serialization serializer.
 * Decoding walks the four elements either in order or by key, sets one bit per element seen, and
 * hands the mask to a constructor. That constructor requires status and correlationId and stores
 * null for any absent optional element. Serializing always writes status and correlationId, and
 * writes the list and error message only when present or when the format encodes defaults.
 */
package com.jaldavan.coral.networks.api.announcement.list;

import com.jaldavan.coral.models.entity.Announcement;
import com.jaldavan.coral.networks.api.CoralApiResponse;

import app.base.core.network.model.ResponseStatus;
import app.base.util.serialization.SerializationUtilKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Element indices differ from EmptyResponse: here result is index 1 (bit 2) and correlationId is
 * index 3 (bit 8), so masks and switch cases cannot be copied between the two.
 */
@Serializable
public final class AnnouncementListResponse extends CoralApiResponse<List<? extends Announcement>> {

  public static final Companion Companion = new Companion(null);

  public final ResponseStatus status;

  /**
   * Null when the result key was absent or null, while an empty list stays distinct from null.
   */
  public final List<Announcement> result;

  public final String errorMessage;

  public final String correlationId;

  // Used by the generated serializer; status and correlationId are required.
  public AnnouncementListResponse(int seen, ResponseStatus status, List result, String errorMessage, String correlationId) {
    // Mask 9 is bits 1 and 8, meaning status and correlationId. Example: seen 11 (everything but
    // errorMessage) gives 11 & 9 = 9 and passes, while seen 7 gives 1 and fails.
    if (9 != (seen & 9)) {
      AnnouncementListResponseSerializer serializer = AnnouncementListResponseSerializer.INSTANCE;
      SerializationUtilKt.throwMissingFieldException(seen, 9, AnnouncementListResponseSerializer.descriptor);
      throw null;
    }
    this.status = status;
    // Bit 2 is result and bit 4 is errorMessage; a clear bit stores null whatever argument was
    // passed.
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
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof AnnouncementListResponse)) {
      return false;
    }
    AnnouncementListResponse response = (AnnouncementListResponse) that;
    // status is compared by reference and the rest with null-safe equality; the list compares
    // element by element through List.equals.
    if (this.status != response.status) {
      return false;
    }
    if (!Intrinsics.areEqual(this.result, response.result)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.correlationId, response.correlationId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier scheme as EmptyResponse, in this class's field order: ((s*31 +
    // r)*31 + e)*31 + c, with a null counted as 0.
    int hash = this.status.hashCode() * 31;
    hash = (hash + (this.result == null ? 0 : this.result.hashCode())) * 31;
    hash = (hash + (this.errorMessage != null ? this.errorMessage.hashCode() : 0)) * 31;
    return this.correlationId.hashCode() + hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("AnnouncementListResponse(status=").append(this.status).append(", result=").append(this.result)
        .append(", errorMessage=").append(this.errorMessage).append(", correlationId=").append(this.correlationId).append(')').toString();
  }

  @Override
  public ResponseStatus getStatus() {
    return this.status;
  }

  @Override
  public String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public String getCorrelationId() {
    return this.correlationId;
  }

  public static final class Companion {

    public final KSerializer<AnnouncementListResponse> serializer() {
      return AnnouncementListResponseSerializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class AnnouncementListResponseSerializer implements GeneratedSerializer<AnnouncementListResponse> {

    public static final AnnouncementListResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      AnnouncementListResponseSerializer instance = new AnnouncementListResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.announcement.list.AnnouncementListResponse", instance, 4);
      serialDescriptor.addElement("status", false);
      // Descriptor order defines indices 0..3, and both the deserialize switch and the seen bits
      // must follow it.
      serialDescriptor.addElement("result", true);
      serialDescriptor.addElement("errorMessage", true);
      serialDescriptor.addElement("correlationId", false);
      descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{
          ResponseStatus.ResponseStatusSerializer.INSTANCE,
          SerializationUtilKt.nullable(new ArrayListSerializer(Announcement.$serializer.INSTANCE)),
          SerializationUtilKt.nullable(StringSerializer.INSTANCE),
          StringSerializer.INSTANCE
      };
    }

    @Override
    public AnnouncementListResponse deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen = 0;
      int index;

      boolean done = false;
      Object status = null;
      Object result = null;
      Object errorMessage = null;
      String correlationId = null;
      if (input.decodeSequentially()) {
        // All elements come in declaration order.
        status = input.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
        // Sequential mode fills all four values and sets seen to 15, so no field is replaced with
        // null.
        result = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(Announcement.$serializer.INSTANCE), null);
        errorMessage = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
        correlationId = input.decodeStringElement(desc, 3);
        seen = 15;
      } else {
        while (!done) {
          index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              done = true;
              continue;
            case 0:
              status = input.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, status);
              seen |= 0x01;
              break;
            case 1:
              // A fresh ArrayListSerializer is built on each call, and passing result lets a
              // repeated key hand the earlier list back to the decoder.
              result = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(Announcement.$serializer.INSTANCE), result);
              seen |= 0x02;
              break;
            case 2:
              errorMessage = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorMessage);
              seen |= 0x04;
              break;
            case 3:
              correlationId = input.decodeStringElement(desc, 3);
              seen |= 0x08;
              break;
            default:
              // An unknown index aborts the decode with UnknownFieldException instead of being
              // skipped.
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(desc);
      // The constructor applies the required-bit check, so missing status or correlationId fails
      // at this point.
      return new AnnouncementListResponse(
          seen,
          (ResponseStatus) status,
          (List) result,
          (String) errorMessage,
          correlationId
      );
    }

    @Override
    public void serialize(Encoder encoder, AnnouncementListResponse value) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);

      output.encodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, value.getStatus());
      // result and errorMessage are omitted when null unless the format encodes defaults. On
      // reading, the missing key leaves the bit clear and the field comes back as null.
      if (output.shouldEncodeElementDefault(desc, 1) || value.result != null) {
        output.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer(Announcement.$serializer.INSTANCE), value.result);
      }
      if (output.shouldEncodeElementDefault(desc, 2) || value.getErrorMessage() != null) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.getErrorMessage());
      }
      // correlationId is written last to keep index order, and it is written unconditionally
      // because reading requires it.
      output.encodeStringElement(desc, 3, value.getCorrelationId());
      output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // This class has no serializable type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
