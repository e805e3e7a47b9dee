package model;

/**
 * Both states carry no data; a sent picture differs only by its class.
 */
public abstract class AttachmentState {

    public static final class InProgress extends AttachmentState {
    }

    public static final class Sent extends AttachmentState {
    }
}
