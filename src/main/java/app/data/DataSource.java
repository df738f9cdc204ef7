package app.data;

/**
 * Source an AdPlacement keeps for its ads; only the default one exists.
 */
public interface DataSource {
}
