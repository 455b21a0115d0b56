/*
 * Wraps a map of string keys to string values as a single required element named parameter, and
 * carries a kotlinx.serialization serializer for that shape. Decoding records whether the element
 * was seen in a one-bit mask and passes the mask to a constructor that rejects input lacking it.
 * Code builds instances through the one-argument constructor instead, which stores the given map
 * directly.
 */
package com.jaldavan.coral.networks.api.announcement.list;

import app.base.util.serialization.SerializationUtilKt;

import java.util.Map;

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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AnnouncementListRequest {

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    public final KSerializer<AnnouncementListRequest> serializer() {
      return AnnouncementListRequestSerializer.INSTANCE;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class AnnouncementListRequestSerializer implements GeneratedSerializer<AnnouncementListRequest> {

    public static final AnnouncementListRequestSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      AnnouncementListRequestSerializer instance = new AnnouncementListRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.networks.api.announcement.list.AnnouncementListRequest", instance, 1);
      // One element, not optional, so input without a parameter key fails in the constructor.
      serialDescriptor.addElement("parameter", false);
      descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep the order they had
      // in the input.
      return new KSerializer[]{
          new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)
      };
    }

    @Override
    public AnnouncementListRequest deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen = 0;
      int index;

      boolean done = false;
      Object parameter = null;
      // Sequential mode reads the single element and sets seen to 1.
      if (input.decodeSequentially()) {
        // All elements come in declaration order.
        parameter = input.decodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
        seen = 1;
      } else {
        while (!done) {
          index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              done = true;
              continue;
            case 0:
              // A new map serializer is built on each call, and a repeated parameter key passes
              // the map decoded so far as the previous value.
              parameter = input.decodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), parameter);
              seen |= 0x01;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(desc);
      // parameter is still null if the key never came, and in that case bit 0 is clear and the
      // constructor rejects it.
      return new AnnouncementListRequest(seen, (Map) parameter);
    }

    @Override
    public void serialize(Encoder encoder, AnnouncementListRequest value) {
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);

      // parameter is always written, even when the map is empty, because the element is required
      // on reading.
      output.encodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), value.parameter);
      output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  public final Map<String, String> parameter;

  // Used by the generated serializer; parameter is required.
  public AnnouncementListRequest(int seen, Map parameter) {
    // Mask 1 is bit 0, the parameter element: seen 1 passes and seen 0 fails.
    if (1 != (seen & 1)) {
      AnnouncementListRequestSerializer serializer = AnnouncementListRequestSerializer.INSTANCE;
      SerializationUtilKt.throwMissingFieldException(seen, 1, AnnouncementListRequestSerializer.descriptor);
      throw null;
    }
    this.parameter = parameter;
  }

  /**
   * Stores the given reference without any mask check; this is the constructor for building a
   * request in code.
   */
  public AnnouncementListRequest(Map<String, String> parameter) {
    this.parameter = parameter;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof AnnouncementListRequest)) {
      return false;
    }
    AnnouncementListRequest announcementListRequest = (AnnouncementListRequest) that;
    if (!Intrinsics.areEqual(this.parameter, announcementListRequest.parameter)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on parameter directly, so a non-null map is expected here; equal maps give
    // equal hashes, in line with equals.
    int result = this.parameter.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("AnnouncementListRequest(parameter=").append(this.parameter).append(')').toString();
  }
}
