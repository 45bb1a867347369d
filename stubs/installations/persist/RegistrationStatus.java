// Stand-in for the installations client's registration status (ordinals are stored).
package installations.persist;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
