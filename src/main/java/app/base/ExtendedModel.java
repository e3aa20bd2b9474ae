/*
 * Subclass of BaseModel that adds no state or behaviour of its own.
 */
package app.base;

public class ExtendedModel extends BaseModel {
}
