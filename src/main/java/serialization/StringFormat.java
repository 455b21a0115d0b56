/*
 * Text formats that turn a T into a string through a Serializer and back through a Deserializer,
 * with a serializers module inherited from the parent interface.
 */
package serialization;

public interface StringFormat extends SerializersModuleProvider {
    <T> T decodeFromString(Deserializer<T> deserializer, String string);
    
    <T> String encodeToString(Serializer<? super T> serializer, T t);
}
