package api.client.holder;

/**
 * The data of a successful response together with its server message. RxJava cannot emit null,
 * so data (null for ApiResponse<Void>) travels inside this holder.
 */
public class TaggedValue<T> {
    public final T value;
    /**
     * The response message, which may be null when the server sends none.
     */
    public final String tag;

    public TaggedValue(T value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}
