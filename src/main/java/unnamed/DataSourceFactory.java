/*
 * Makes a new DataSource on each call.
 */
package unnamed;

public interface DataSourceFactory {
    DataSource newDataSource();
}
