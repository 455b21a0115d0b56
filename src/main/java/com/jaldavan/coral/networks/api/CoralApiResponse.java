/*
 * Defines the common response shape for the Coral network API. Each concrete response reports a
 * status, an optional error message and a correlation id, and T gives the type of its payload.
 * EmptyResponse is the concrete case whose payload carries no data. EmptyResponse and EmptyResult
 * each have a kotlinx.serialization serializer that reads elements either in order or by key and
 * sets one bit per element seen in a mask. A constructor then checks that mask and rejects input
 * that lacks a required element. The serializer singletons and their descriptors are built in
 * static initializers and reached through each Companion's serializer().
 */
package com.jaldavan.coral.networks.api;

import app.base.core.network.model.ResponseStatus;
import app.base.util.serialization.SerializationUtilKt;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * T is the payload type of a concrete response, but the base declares no accessor for it, so each
 * subclass keeps its own result field and serializer.
 */
public abstract class CoralApiResponse<T> {

  public abstract ResponseStatus getStatus();

  /**
   * EmptyResponse and AnnouncementListResponse return null here when the input had no errorMessage
   * key, because both decode it as an optional element.
   */
  public abstract String getErrorMessage();

  /**
   * Both concrete responses require correlationId when decoding, and their hashCode calls it
   * without a null check.
   */
  public abstract String getCorrelationId();

  /**
   * A payload with no fields: it serializes as an empty structure, and decoding it accepts no keys
   * at all.
   */
  @Serializable
  public static final class EmptyResult {

    public static final Companion Companion = new Companion(null);

    // Used by the generated serializer; the bits of seen mark the decoded fields.
    public EmptyResult(int seen) {
      // With no fields the required mask is 0, so seen & 0 is 0 for any input and this branch is
      // not taken.
      if ((seen & 0) != 0) {
        EmptyResultSerializer serializer = EmptyResultSerializer.INSTANCE;
        SerializationUtilKt.throwMissingFieldException(seen, 0, EmptyResultSerializer.descriptor);
        throw null;
      }
    }

    /**
     * No-argument constructor for building an EmptyResult in code rather than from input.
     */
    public EmptyResult() {
    }

    public static final class Companion {

      /**
       * Returns the shared singleton rather than a new serializer, so every caller sees the same
       * descriptor.
       */
      public final KSerializer<EmptyResult> serializer() {
        return EmptyResultSerializer.INSTANCE;
      }

      public Companion() {
      }

      /**
       * This overload lets the static field be initialised with new Companion(null), and it only
       * delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class EmptyResultSerializer implements GeneratedSerializer<EmptyResult> {

      public static final EmptyResultSerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
        // INSTANCE is assigned before the descriptor is built because the descriptor keeps a
        // reference to this serializer; its element count 0 matches the empty childSerializers
        // array.
        EmptyResultSerializer instance = new EmptyResultSerializer();
        INSTANCE = instance;
        descriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.CoralApiResponse.EmptyResult", instance, 0);
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
        return new KSerializer[0];
      }

      @Override
      public EmptyResult deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode there are no elements to read, so control goes straight to
        // endStructure.
        if (!input.decodeSequentially()) {
          boolean done = false;
          while (!done) {
            int index = input.decodeElementIndex(desc);
            // -1 marks the end of the structure; any other index names a key this type does not
            // declare and is rejected with UnknownFieldException.
            if (index == -1) {
              done = true;
            } else {
              throw new UnknownFieldException(index);
            }
          }
        }
        input.endStructure(desc);
        // Passes seen 0, which satisfies the zero required mask in the constructor.
        return new EmptyResult(0);
      }

      @Override
      public void serialize(Encoder encoder, EmptyResult value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Nothing is written between begin and end, so the output is an empty structure.
        output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
    }
  }

  /**
   * Response whose payload is an EmptyResult. On the wire it has four elements, and element index
   * i is tracked by bit 1 << i of the seen mask.
   */
  @Serializable
  public static final class EmptyResponse extends CoralApiResponse<EmptyResult> {

    public static final Companion Companion = new Companion(null);

    public final ResponseStatus status;

    /**
     * Null when the errorMessage key was absent (bit 2 clear) or was given as null.
     */
    public final String errorMessage;

    public final String correlationId;

    /**
     * Null when the result key was absent (bit 8 clear); serialize then leaves it out unless the
     * format encodes defaults.
     */
    public final EmptyResult result;

    // Used by the generated serializer; status and correlationId are required.
    public EmptyResponse(int seen, ResponseStatus status, String errorMessage, String correlationId, EmptyResult result) {
      // Mask 5 is bits 1 and 4. Example: seen 7 gives 7 & 5 = 5 and passes, while seen 3 (no
      // correlationId) gives 1, which is not 5, so the missing-field error is raised.
      if (5 != (seen & 5)) {
        EmptyResponseSerializer serializer = EmptyResponseSerializer.INSTANCE;
        SerializationUtilKt.throwMissingFieldException(seen, 5, EmptyResponseSerializer.descriptor);
        // throw null ends this branch under Java's flow rules, so the final fields need no
        // assignment on this path.
        throw null;
      }
      this.status = status;
      // An optional field takes null when its bit is clear, ignoring whatever argument was passed.
      if ((seen & 2) == 0) {
        this.errorMessage = null;
      } else {
        this.errorMessage = errorMessage;
      }
      this.correlationId = correlationId;
      if ((seen & 8) == 0) {
        this.result = null;
      } else {
        this.result = result;
      }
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

    @Override
    public boolean equals(Object that) {
      if (this == that) {
        return true;
      }
      if (!(that instanceof EmptyResponse)) {
        return false;
      }
      EmptyResponse response = (EmptyResponse) that;
      // status is compared with !=, that is by reference; the other fields use null-safe equality
      // through Intrinsics.areEqual.
      if (this.status != response.status) {
        return false;
      }
      if (!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.correlationId, response.correlationId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.result, response.result)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields as ((s*31 + e)*31 + c)*31 + r, with a null counted as 0. For s=1, e=0,
      // c=2, r=0 the steps give 31, 961, 29853, then 29853.
      int hash = this.status.hashCode() * 31;
      hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
      hash = (hash + this.correlationId.hashCode()) * 31;
      return hash + (this.result != null ? this.result.hashCode() : 0);
    }

    @Override
    public String toString() {
      return new StringBuilder("EmptyResponse(status=").append(this.status).append(", errorMessage=").append(this.errorMessage)
          .append(", correlationId=").append(this.correlationId).append(", result=").append(this.result).append(')').toString();
    }

    public static final class Companion {

      public final KSerializer<EmptyResponse> serializer() {
        return EmptyResponseSerializer.INSTANCE;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    public static final class EmptyResponseSerializer implements GeneratedSerializer<EmptyResponse> {

      public static final EmptyResponseSerializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
        EmptyResponseSerializer instance = new EmptyResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.CoralApiResponse.EmptyResponse", instance, 4);
        // Element order sets the indices used by childSerializers, by the deserialize switch and
        // by the seen bits, and the boolean marks an element as optional. Reordering these lines
        // without the others breaks decoding.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("errorMessage", true);
        serialDescriptor.addElement("correlationId", false);
        serialDescriptor.addElement("result", true);
        descriptor = serialDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
        // Order matches the descriptor indices; errorMessage and result are wrapped as nullable so
        // an explicit null is accepted.
        return new KSerializer[]{
            ResponseStatus.ResponseStatusSerializer.INSTANCE,
            SerializationUtilKt.nullable(StringSerializer.INSTANCE),
            StringSerializer.INSTANCE,
            SerializationUtilKt.nullable(EmptyResultSerializer.INSTANCE)
        };
      }

      @Override
      public EmptyResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        int index;

        boolean done = false;
        Object status = null;
        Object errorMessage = null;
        String correlationId = null;
        Object result = null;
        // In sequential mode all four elements are read and seen becomes 15, meaning every bit is
        // set, so the constructor keeps each value.
        if (input.decodeSequentially()) {
          // All elements come in declaration order.
          status = input.decodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, null);
          errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
          correlationId = input.decodeStringElement(desc, 2);
          result = input.decodeNullableSerializableElement(desc, 3, EmptyResultSerializer.INSTANCE, null);
          seen = 15;
        } else {
          while (!done) {
            // Keyed mode: each index sets its bit. A repeated key is decoded again with the
            // earlier value passed in as previous, and its bit is simply set again.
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
                errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                seen |= 0x02;
                break;
              case 2:
                correlationId = input.decodeStringElement(desc, 2);
                seen |= 0x04;
                break;
              case 3:
                result = input.decodeNullableSerializableElement(desc, 3, EmptyResultSerializer.INSTANCE, result);
                seen |= 0x08;
                break;
              default:
                // An index outside 0..3 is an element the descriptor does not know, and it fails
                // the whole decode.
                throw new UnknownFieldException(index);
            }
          }
        }
        input.endStructure(desc);
        // The constructor checks the required bits, so a body without status or correlationId
        // fails here rather than yielding a half-filled response.
        return new EmptyResponse(
            seen,
            (ResponseStatus) status,
            (String) errorMessage,
            correlationId,
            (EmptyResult) result
        );
      }

      @Override
      public void serialize(Encoder encoder, EmptyResponse value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeSerializableElement(desc, 0, ResponseStatus.ResponseStatusSerializer.INSTANCE, value.getStatus());
        // Optional elements are written only when non-null or when the format asks for defaults. A
        // null errorMessage or result is therefore omitted, and on reading its clear bit brings it
        // back as null.
        if (output.shouldEncodeElementDefault(desc, 1) || value.getErrorMessage() != null) {
          output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.getErrorMessage());
        }
        // status and correlationId are always written, since reading requires them.
        output.encodeStringElement(desc, 2, value.getCorrelationId());
        if (output.shouldEncodeElementDefault(desc, 3) || value.result != null) {
          output.encodeNullableSerializableElement(desc, 3, EmptyResultSerializer.INSTANCE, value.result);
        }
        output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        // This class has no serializable type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
    }
  }
}
