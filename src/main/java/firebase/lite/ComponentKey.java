/*
 * Identifies a component by its class plus a qualifier annotation, with the Unqualified marker
 * standing for no qualifier. Equality and hashing use both parts, so one class under two
 * qualifiers gives two distinct keys, and toString prints the qualifier only when there is a real
 * one.
 */
package firebase.lite;

import app.util.PluginUtils;

import java.lang.annotation.Annotation;

public final class ComponentKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public @interface Unqualified {
    }

    public final String toString() {
        // The marker is compared by identity. A qualified key prints as "@", the annotation's full
        // name, a space, then the class's full name.
        if (this.annotationType == Unqualified.class) {
            return this.type.getName();
        }
        StringBuilder builder = PluginUtils.newStringBuilder("@");
        builder.append(this.annotationType.getName());
        builder.append(" ");
        builder.append(this.type.getName());
        return builder.toString();
    }

    public ComponentKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> ComponentKey<T> of(Class<T> type) {
        return new ComponentKey<>(Unqualified.class, type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ComponentKey.class != obj.getClass()) {
            return false;
        }
        ComponentKey componentKey = (ComponentKey) obj;
        return this.type.equals(componentKey.type) && this.annotationType.equals(componentKey.annotationType);
    }

    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.annotationType.hashCode();
    }
}
