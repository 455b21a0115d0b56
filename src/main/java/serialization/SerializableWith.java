/*
 * Runtime-retained type annotation naming a KSerializer class in with; if with is left unset it is
 * KSerializer.class itself.
 */
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SerializableWith {
    Class<? extends KSerializer> with() default KSerializer.class;
}
