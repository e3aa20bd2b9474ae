/*
 * Accepts named fields one at a time, with an overload for objects and for each primitive type,
 * and returns a MapBuilder so calls can be chained; any add may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface MapBuilder {

  MapBuilder add(FieldDescriptor descriptor, Object value) throws IOException;

  MapBuilder add(FieldDescriptor descriptor, double value) throws IOException;

  MapBuilder add(FieldDescriptor descriptor, int value) throws IOException;

  MapBuilder add(FieldDescriptor descriptor, long value) throws IOException;

  MapBuilder add(FieldDescriptor descriptor, boolean value) throws IOException;

  MapBuilder add(FieldDescriptor descriptor, float value) throws IOException;

}
