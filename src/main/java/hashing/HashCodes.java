package hashing;

public final class HashCodes {

    /** Adds the value's hash (0 for null) to the running hash, then multiplies. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
