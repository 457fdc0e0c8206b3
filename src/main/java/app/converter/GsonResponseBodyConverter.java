/*
 * Deserializes a response body into a value with the stored Gson adapter, reading characters
 * through a JsonReader built by Gson so that its reader settings apply.
 */
package app.converter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.Gson;

import retrofit2.Converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Rejects trailing content: for a body {}{} the adapter reads the first object, and
            // peek then sees BEGIN_OBJECT rather than END_DOCUMENT.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs whether reading succeeds or throws, so the body is closed on every path.
            value.close();
        }
    }
}
