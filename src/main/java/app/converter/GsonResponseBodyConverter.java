package app.converter;

import json.JsonAdapter;
import json.JsonDocumentException;
import json.JsonMapper;

import rest.BodyConverter;

import stream.JsonStreamReader;
import stream.JsonTokenKind;

import transport.ResponsePayload;

final class GsonResponseBodyConverter<T> implements BodyConverter<ResponsePayload, T> {
    private final JsonMapper gson;
    private final JsonAdapter<T> adapter;

    GsonResponseBodyConverter(JsonMapper gson, JsonAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponsePayload value) {
        JsonStreamReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Content left after one complete value is rejected rather than silently dropped.
            if (jsonReader.peek() != JsonTokenKind.END_DOCUMENT) {
                throw new JsonDocumentException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
