package app.data.model;

import java.util.List;

/**
 * One page of results: the rows and the overall total count.
 */
public class PageResult<T> {
    @i.i.c.y.c("rows")
    public List<T> rows;

    @i.i.c.y.c("total")
    public long total;
}
