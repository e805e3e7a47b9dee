package hashing;

/**
 * One step of a field-by-field hash: adds the value's hash (0 for null) and multiplies.
 */
public final class HashCodes {

    public static int accumulate(Object value, int hash, int multiplier) {
        // Example: hash 1, a value hashing to 5 and multiplier 31 give 186; overflow wraps.
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
