package app.data;

/**
 * The default DataSource every AdPlacement starts with.
 */
public final class DataSourceImpl implements DataSource {
   /**
    * Single shared instance; the private constructor allows no others.
    */
   public static final DataSourceImpl DEFAULT = new DataSourceImpl();

   private DataSourceImpl() {
   }
}
