package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.StringValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProtobufLiteTest {
    @Test
    public void messagesAnswerTheirMethods() {
        AppInfoMessage app = AppInfoMessage.getDefaultInstance();
        // Code 1 gives a new message and 2 a builder; 4 returns the default instance, 5 the same
        // object on every call, and 6 the byte 1.
        assertNotSame(app, app.dynamicMethod(1));
        assertTrue(app.dynamicMethod(2) instanceof AppInfoMessage.Builder);
        assertSame(app, app.dynamicMethod(4));
        assertSame(app.dynamicMethod(5), app.dynamicMethod(5));
        assertEquals((byte) 1, app.dynamicMethod(6));
        assertSame(app, new DefaultInstanceProvider().getDefaultInstance(app));
        // A builder's instance maps back to the shared default instance.
        assertSame(ConfigRecord.default_instance(),
                new DefaultInstanceProvider().getDefaultInstance(new ConfigRecord.Builder().instance));
        assertTrue(ConfigMessage.newBuilder() instanceof ConfigMessage.Builder);

        FlagConfig flag = FlagConfig.default_instance();
        // An unset kind reads as 1 while hasKind stays false.
        assertEquals(1, flag.getKind());
        assertEquals(List.of(), flag.getChildren());
        assertFalse(flag.hasKind());
        // An unset string field reads as "", not null.
        assertEquals("", ConfigRecord.default_instance().getFirst());
    }

    @Test
    public void configMessageCopiesItsListBeforeAdding() {
        ConfigMessage message = (ConfigMessage) ConfigMessage.getDefaultInstance().dynamicMethod(1);
        assertFalse(message.hasValue());
        ConfigMessage.setValue(message, 5);
        assertTrue(message.hasValue());
        assertEquals(5, message.getValue());

        // List.of is immutable, so the message's list must be copied before values are added.
        ConfigMessage.addAllValues(message, List.of(1L, 2L));
        ConfigMessage.addAllValues(message, List.of(3L));
        assertEquals(3, message.getValueCount());
        assertEquals(3L, message.getValueAt(2));
        assertEquals(List.of(1L, 2L, 3L), message.getValuesList());
        assertEquals(0, ConfigMessage.getDefaultInstance().getValueCount());
        // Three values are held, so index 3 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> message.getValueAt(3));
    }

    @Test
    public void lazyStringListDecodesAndGuardsItsEntries() {
        LazyStringArrayList list = new LazyStringArrayList(4);
        list.add("a");
        list.add(ByteString.copyFromUtf8("b"));
        list.addAll(List.of("c"));
        assertEquals("b", list.get(1));
        // After get(1) has decoded the ByteString, getRaw returns the String stored in its place.
        assertEquals("b", list.getRaw(1));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(list.getUnmodifiableView()));

        // The copy is independent of the original, and a capacity below the current size of 3
        // throws.
        LazyStringArrayList copy = (LazyStringArrayList) list.mutableCopyWithCapacity(8);
        copy.set(0, "z");
        assertEquals("a", list.get(0));
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(1));
        // The no-argument list is immutable.
        assertThrows(UnsupportedOperationException.class, () -> new LazyStringArrayList().add("x"));
        assertThrows(UnsupportedOperationException.class, () -> list.getUnmodifiableView().iterator().remove());
    }

    @Test
    public void lazyFieldKeepsItsMessageOrItsBytes() {
        LazyField empty = new LazyField();
        // A field holding neither a message nor bytes has size 0 and empty bytes.
        assertEquals(0, empty.getSerializedSize());
        assertEquals(ByteString.EMPTY, empty.getBytes());

        StringValue hello = StringValue.of("hello");
        LazyField field = new LazyField();
        field.lazyMessage = hello;
        assertEquals(hello.toByteString(), field.getBytes());
        assertEquals(hello.getSerializedSize(), field.getSerializedSize());
        // setValue returns the message held before.
        assertSame(hello, field.setValue(StringValue.getDefaultInstance()));

        LazyField unset = new LazyField();
        // On an unset field the returned value is the default instance passed in.
        assertSame(StringValue.getDefaultInstance(), unset.setValue(StringValue.getDefaultInstance()));
        LazyField same = new LazyField();
        same.lazyMessage = StringValue.of("hello");
        assertEquals(field, same);
        assertNotEquals(field, unset);
        LazyField bytesOnly = new LazyField();
        bytesOnly.lazyBytes = hello.toByteString();
        // A field holding only bytes equals one holding the message those bytes encode.
        assertEquals(field, bytesOnly);
        assertEquals(hello.toByteString(), bytesOnly.getBytes());
    }

    @Test
    public void enumVerifierAcceptsKnownNumbers() {
        // 0 is a known enum number; -1 is not.
        assertTrue(EnumValidator.INSTANCE.isInRange(0));
        assertFalse(EnumValidator.INSTANCE.isInRange(-1));
    }
}
