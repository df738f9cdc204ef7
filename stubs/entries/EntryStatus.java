// Stand-in for Firebase Installations' registration status under a renamed name; only an unreached
// library branch of androidx.activity.MultiActionRunnable uses it.
package entries;

/**
 * Lacks Firebase Installations' REGISTERED and REGISTER_ERROR statuses.
 */
public enum EntryStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED
}
