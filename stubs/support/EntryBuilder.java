// Stand-in for the installations client's persisted entry builder.
package support;

import installations.persist.PersistedInstallation;
import installations.persist.RegistrationStatus;

public class EntryBuilder {
    public String firebaseInstallationId, authToken, refreshToken, fisError;
    public long tokenCreationEpochInSecs, expiresInSecs;
    public RegistrationStatus registrationStatus;

    public EntryBuilder(int kind) {
    }

    public void setRegistrationStatus(RegistrationStatus status) {
        registrationStatus = status;
    }

    public PersistedInstallation build() {
        return new PersistedInstallation(firebaseInstallationId, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
