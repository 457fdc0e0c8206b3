package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonAdapter;
import json.JsonMapper;

import reflect.TypeRef;

import rest.BodyConverter;
import rest.RestClient;

import transport.RequestPayload;
import transport.ResponsePayload;

public final class GsonConverterFactory extends BodyConverter.Factory {
    /**
     * Create an instance using a default {@link JsonMapper} instance for conversion.
     */
    public static GsonConverterFactory create() {
        // Each call builds a new default JsonMapper; reuse one factory to share a single mapper.
        return create(new JsonMapper());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(JsonMapper gson) {
        // A null mapper is rejected at setup instead of failing at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final JsonMapper gson;

    private GsonConverterFactory(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public BodyConverter<?, RequestPayload> requestBodyConverter(Type type,
                                                       Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient retrofit) {
        // The adapter is resolved once here, when the converter is built. Every body of this type
        // then reuses it.
        JsonAdapter<?> adapter = gson.getAdapter(TypeRef.of(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public BodyConverter<ResponsePayload, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                        RestClient retrofit) {
        JsonAdapter<?> adapter = gson.getAdapter(TypeRef.of(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
