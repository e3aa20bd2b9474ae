/*
 * Marks an ObjectEncoder that accepts any Object as the value to encode.
 */
package app.encoding;

public interface ConfigurableEncoder extends ObjectEncoder<Object> {

}
