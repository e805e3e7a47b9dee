// Stands in for the measurement interpreter's property-holding value (play-services-measurement).
package app.config;

public interface JsReference {
    JsValue getProperty(String name);

    boolean hasProperty(String name);

    void setProperty(String name, JsValue value);
}
