package app.converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import bytes.MemoryBuffer;

import json.JsonAdapter;
import json.JsonMapper;

import rest.BodyConverter;

import stream.JsonStreamWriter;

import transport.ContentType;
import transport.RequestPayload;

final class GsonRequestBodyConverter<T> implements BodyConverter<T, RequestPayload> {
    /**
     * The declared charset must stay in step with UTF_8 below, which encodes the written
     * characters.
     */
    private static final ContentType MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final JsonMapper gson;
    private final JsonAdapter<T> adapter;

    GsonRequestBodyConverter(JsonMapper gson, JsonAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestPayload convert(T value) throws IOException {
        MemoryBuffer buffer = new MemoryBuffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // JSON goes through the mapper's writer so its settings apply to the output.
        JsonStreamWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Close before reading the buffer so that characters still held by the writers reach it.
        jsonWriter.close();
        return RequestPayload.create(MEDIA_TYPE, buffer.readByteString());
    }
}
