package app.model;

/**
 * Base of the SDK's mutable models.
 */
public abstract class BaseModel {
}
