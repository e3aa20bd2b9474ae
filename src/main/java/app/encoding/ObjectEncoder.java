/*
 * Declares one operation that writes a value of type T using a context supplied by the caller.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder<T> {

  void encode(T value, Object context) throws IOException;

}
