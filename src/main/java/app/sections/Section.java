package app.sections;

/**
 * {@link SectionAdapter} 中存在的一つ层级数据
 *
 * @param <D> 层级内部数据类型
 */
public interface Section<D> {
}
