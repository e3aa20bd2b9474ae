/*
 * Accepts string or boolean values and returns an encoder so calls can be chained.
 */
package app.encoding;

import java.io.IOException;

public interface PrimitiveEncoder {

  PrimitiveEncoder add(String value) throws IOException;

  PrimitiveEncoder add(boolean value) throws IOException;
}
