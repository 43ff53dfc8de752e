/*
 * A source of media data, as a DataSourceFactory hands it out.
 */
package unnamed;

public interface DataSource {
}
