/*
 * Implements a protobuf string list whose entries may be String, ByteString or UTF-8 byte arrays,
 * and decodes an entry only when it is read. get writes the decoded String back when the source is
 * valid UTF-8, so later reads skip decoding. Invalid entries are decoded on each read and stay raw
 * for getRaw. Mutators call ensureIsMutable first, and structural ones bump modCount.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList
    implements LazyStringList, RandomAccess {

  static {
    // Creates the empty, immutable instance when the class loads.
    new LazyStringArrayList();
  }

  /** Holds each entry as a String, a ByteString or a UTF-8 byte array. */
  public final List<Object> values;

  /**
   * super(false) marks the list as not modifiable, and Collections.emptyList rejects writes as
   * well, so this instance stays empty.
   */
  public LazyStringArrayList() {
    super(false);
    values = Collections.emptyList();
  }

  public LazyStringArrayList(int capacity) {
    this(new ArrayList<Object>(capacity));
  }

  /**
   * The given list is used directly, not copied, so writes through either reference affect both.
   */
  public LazyStringArrayList(ArrayList<Object> list) {
    super(true);
    values = list;
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // A modifiable list is wrapped in a read-only view; one that is already unmodifiable is
    // returned as is.
    return isModifiable ? new UnmodifiableLazyStringList(this) : this;
  }

  @Override
  public Object get(int index) {
    Object o = values.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      // An empty ByteString maps straight to the empty string without decoding.
      String s = bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
      // Only valid UTF-8 is written back; an invalid sequence decodes with replacement characters,
      // and keeping the raw bytes leaves the original data for getRaw.
      if (bs.isValidUtf8()) {
        values.set(index, s);
      }
      return s;
    } else {
      // Any entry that is neither String nor ByteString is cast to a byte array, and another type
      // throws ClassCastException.
      byte[] ba = (byte[]) o;
      String s = new String(ba, Internal.UTF_8);
      if (Utf8Validator.isValidUtf8(ba, 0, ba.length)) {
        values.set(index, s);
      }
      return s;
    }
  }

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public Object set(int index, Object element) {
    // The cast runs before the mutability check, so a non-String element throws ClassCastException
    // even on an unmodifiable list; the old entry is decoded without caching.
    String s = (String) element;
    ensureIsMutable();
    return asString(values.set(index, s));
  }

  @Override
  public void add(int index, Object element) {
    String s = (String) element;
    ensureIsMutable();
    values.add(index, s);
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    Object o = values.remove(index);
    modCount++;
    return asString(o);
  }

  @Override
  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(int index, Collection c) {
    ensureIsMutable();
    // When copying from another LazyStringList, directly copy the underlying elements rather than
    // forcing each element to be decoded to a String.
    Collection<?> collection = c;
    if (c instanceof LazyStringList) {
      collection = ((LazyStringList) c).asUnmodifiableList();
    }
    boolean ret = values.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public void clear() {
    ensureIsMutable();
    values.clear();
    modCount++;
  }

  @Override
  public void add(ByteString element) {
    ensureIsMutable();
    values.add(element);
    modCount++;
  }

  @Override
  public List<?> asUnmodifiableList() {
    return Collections.unmodifiableList(values);
  }

  /** Returns a new mutable copy of this list. */
  @Override
  public ProtobufList mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every current element: for example, size 3 with capacity 2 throws
    // IllegalArgumentException.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<Object>(capacity);
    newList.addAll(values);
    return new LazyStringArrayList(newList);
  }

  @Override
  public Object getRaw(int index) {
    return values.get(index);
  }

  /** Helper method to cast a value to a String. */
  private static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      return bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
    } else {
      // The decoded value is not written back, since callers pass entries that have already been
      // removed or replaced.
      return new String((byte[]) o, Internal.UTF_8);
    }
  }
}
