/*
 * Plugs Gson into Retrofit as the converter for both request and response bodies. For any declared
 * type it looks up a Gson TypeAdapter and wraps it, together with the shared Gson instance, in the
 * request or response converter from this package. Annotations are never consulted and neither
 * method returns null, so this factory accepts every type Retrofit asks about.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
        /**
         * Shared by every converter built here, so its settings govern both encoding and decoding.
         */
        private final Gson gson;

        public static GsonConverterFactory create() {
            return create(new Gson());
        }

        public static GsonConverterFactory create(Gson gson) {
            // Rejects null at creation rather than failing later inside the first conversion.
            if (gson == null) throw new NullPointerException("gson == null");
            return new GsonConverterFactory(gson);
        }

        private GsonConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            // The lookup goes through gson.getAdapter, so any type adapters registered on this
            // Gson apply to decoding.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new GsonResponseBodyConverter<>(gson, adapter);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(
                Type type,
                Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations,
                Retrofit retrofit) {
            // Encoding uses the same lookup, so a type reads and writes with the same adapter.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new GsonRequestBodyConverter<>(gson, adapter);
        }
    }
