/*
 * Empty base class with no fields or methods, extended by ExtendedModel.
 */
package app.base;

public class BaseModel {
}
