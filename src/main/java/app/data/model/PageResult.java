/*
 * Gson maps a paged reply's JSON "rows" list and "total" count onto these fields.
 */
package app.data.model;

import java.util.List;

public class PageResult<T> {
    @com.google.gson.annotations.SerializedName("rows")
    public List<T> rows;

    @com.google.gson.annotations.SerializedName("total")
    public long total;
}
