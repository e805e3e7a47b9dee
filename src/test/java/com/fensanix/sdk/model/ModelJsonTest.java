package com.fensanix.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fensanix.sdk.model.pojo.media.MediaSignResponse;
import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.model.pojo.rate.RateSettings;
import com.fensanix.sdk.model.pojo.response.Response;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.fensanix.sdk.model.repository.rating.Rating;
import com.fensanix.sdk.network.retrofit.error.ErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import messages.MessageStatus;
import org.junit.Test;
import push.registration.ResponseBodyMapper;

public class ModelJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * Input and output must match as strings, so the JSON has to list every key in the order the
     * adapter writes them. Moshi leaves out null fields by default, so no key can hold null.
     */
    private void roundTrip(Class<?> type, String json) throws Exception {
        // Unchecked cast; it is sound because fromJson and toJson only ever see values of this one
        // type.
        JsonAdapter<Object> adapter = moshi.adapter((Class<Object>) type);
        assertEquals(json, adapter.toJson(adapter.fromJson(json)));
    }

    @Test
    public void eachModelReadsAndWritesItsJson() throws Exception {
        roundTrip(Rating.class, "{\"rate\":\"good\",\"comment\":\"ok\"}");
        roundTrip(ContactForm.class, "{\"name\":\"N\",\"phone\":\"1\",\"email\":\"e@x\",\"timestamp\":5}");
        roundTrip(RateSettings.class, "{\"type\":\"five\",\"icon\":\"star\",\"condition_name\":\"c\","
                + "\"condition_value\":2,\"custom_title\":\"t\",\"good_rate_title\":\"g\",\"bad_rate_title\":\"b\"}");
        roundTrip(Response.class, "{\"ok\":true,\"error_list\":[\"e\"]}");
        roundTrip(MediaSignResponse.class, "{\"sign\":\"s\",\"ts\":7,\"url\":\"h\",\"metadata\":\"m\",\"ok\":true}");
        roundTrip(SocketMessage.class, "{\"type\":\"t\",\"data\":\"d\",\"id\":\"1\",\"context\":\"c\",\"to\":\"a\",\"from\":\"b\",\"parent\":\"p\"}");
        roundTrip(ErrorResponse.class, "{\"ok\":false,\"violation_list\":{\"name\":\"empty\"}}");
        roundTrip(ClientMessage.class, "{\"context\":\"c\",\"timestamp\":1,\"type\":\"text\",\"data\":\"hi\",\"status\":\"DELIVERED\"}");
    }

    @Test
    public void defaultsFillAbsentKeys() throws Exception {
        RateSettings settings = moshi.adapter(RateSettings.class)
                .fromJson("{\"type\":\"two\",\"icon\":\"smile\",\"condition_name\":\"c\",\"condition_value\":1,\"good_rate_title\":\"g\"}");
        assertEquals("g", settings.getGoodRateTitle());
        assertNull(settings.getCustomTitle());
        assertEquals("two", settings.getType().getValue());
        // The status survives a write and read as the very same singleton, not an equal copy.
        ClientMessage message = ClientMessage.Factory.create("text", "hi");
        assertSame(MessageStatus.Sending.instance, moshi.adapter(ClientMessage.class)
                .fromJson(moshi.adapter(ClientMessage.class).toJson(message)).getStatus());
    }

    @Test
    public void missingOrNullRequiredValuesFail() {
        JsonAdapter<ClientMessage> messages = moshi.adapter(ClientMessage.class);
        // The message prefix is Moshi's wording for a missing non-null property, with the Kotlin
        // name first and the JSON name second.
        assertTrue(assertThrows(JsonDataException.class, () -> moshi.adapter(RateSettings.class)
                .fromJson("{\"type\":\"two\",\"icon\":\"star\",\"condition_value\":1}"))
                .getMessage().startsWith("Required value 'conditionName' (JSON name 'condition_name') missing"));
        assertTrue(assertThrows(JsonDataException.class, () -> messages.fromJson(
                "{\"context\":\"c\",\"timestamp\":1,\"type\":\"t\",\"data\":\"d\",\"status\":null}"))
                .getMessage().startsWith("Non-null value 'status' was null"));
        // A status name with no matching value fails rather than falling back to a default.
        assertThrows(JsonDataException.class, () -> messages.fromJson(
                "{\"context\":\"c\",\"timestamp\":1,\"type\":\"t\",\"data\":\"d\",\"status\":\"LOST\"}"));
        // ErrorResponse fails without violation_list, while Response reads without error_list.
        assertThrows(JsonDataException.class, () -> moshi.adapter(ErrorResponse.class).fromJson("{\"ok\":true}"));
    }

    @Test
    public void responseMapsToItsOkFlag() throws Exception {
        Response response = moshi.adapter(Response.class).fromJson("{\"ok\":true}");
        assertEquals(Boolean.TRUE, ResponseBodyMapper.INSTANCE.invoke(response));
        // A body with no ok key maps to FALSE, not null.
        assertEquals(Boolean.FALSE, ResponseBodyMapper.INSTANCE.invoke(moshi.adapter(Response.class).fromJson("{}")));
    }
}
