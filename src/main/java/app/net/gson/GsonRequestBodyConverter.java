/*
 * Turns an outgoing Retrofit body value into a JSON request body by taking the first of three
 * paths that matches. The first path is text produced by the IM module provider when it accepts
 * the value. The second builds an object by hand for a PageDataRequest, putting offset and limit
 * beside the fields of its data. The third is plain serialization through the Gson adapter. Every
 * path marks the body as UTF-8 JSON.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.lib.router.provdier.IModuleImProvider;

import app.router2.ModuleServices;
import api.client.holder.Config;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final   Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        /**
         * 生成请求结构。
         */
        @Override
        public RequestBody convert(T value) throws IOException {
            // This check runs first, so the provider's text wins even for a PageDataRequest; the
            // provider is then looked up a second time for the conversion call.
            if (ModuleServices.getProvider(IModuleImProvider.class).isImEnabled(value)) {
                String json = ModuleServices.getProvider(IModuleImProvider.class).toImString(value);
                return RequestBody.create(JSON_MEDIA_TYPE, json);
            }
            // Example: offset 0, limit 20 and data that serializes to {"name":"a"} give
            // {"offset":0,"limit":20,"name":"a"}, with the data's fields merged into the same
            // object instead of nested.
            if (value instanceof PageDataRequest) {
                StringBuilder json = new StringBuilder();
                json.append("{");
                json.append("\"offset\":").append(((PageDataRequest) value).offset);
                json.append(",");
                json.append("\"limit\":").append(((PageDataRequest) value).limit);

                //其他参数不为空
                if (null != ((PageDataRequest) value).data
                        && !(((PageDataRequest) value).data instanceof Void)
                        && !(((PageDataRequest) value).data instanceof Config)
                        && !"{}".equals(gson.toJson(((PageDataRequest) value).data))) {

                    // The data is serialized a second time here, after the condition compared the
                    // same text with {}. Null, Void, Config, or data with no serialized fields all
                    // take the else branch, which closes the object right after limit.
                    String params = gson.toJson(((PageDataRequest) value).data);
                    //显示返回的字符串中去除 { 字符
                    params = params.substring(1);
                    // The data text keeps its closing brace, which now closes the whole object.
                    json.append(",").append(params);
                } else {
                    //其他参数为空，加上 }
                    json.append("}");
                }
                return RequestBody.create(JSON_MEDIA_TYPE, json.toString());
            }
            // Default path: the adapter writes straight into an okio Buffer through a UTF-8
            // writer.
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the characters held in the OutputStreamWriter into the Buffer;
            // reading the bytes before this would miss output.
            jsonWriter.close();
            return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
        }
    }
