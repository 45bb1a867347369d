/*
 * Immutable value record of one persisted installation: ID, registration status, auth and refresh
 * tokens, token lifetime, token creation time in seconds, and an error string. equals, hashCode
 * and toString cover all seven fields in the same order, so two entries are equal exactly when
 * every field matches, with a null string equal only to null. registrationStatus is dereferenced
 * in equals and hashCode, so it must not be null there. A static block builds one entry through
 * EntryBuilder.
 */
package installations.persist;

import support.EntryBuilder;

public final class PersistedInstallation {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_INT;
    public final String authToken;
    public final String fisError;
    public final String firebaseInstallationId;
    public final long expiresInSecs;
    public final RegistrationStatus registrationStatus;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;

    public PersistedInstallation(
            String firebaseInstallationId,
            RegistrationStatus registrationStatus,
            String authToken,
            String refreshToken,
            long expiresInSecs,
            long tokenCreationEpochInSecs,
            String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before comparing fields.
        if (obj == this) return true;
        if (obj instanceof PersistedInstallation) {
            PersistedInstallation other = (PersistedInstallation) obj;
            String otherId = other.firebaseInstallationId;
            // Null-safe comparison: a null ID matches only a null ID; the same pattern is used for
            // both tokens and fisError.
            if (this.firebaseInstallationId == null) {
                if (otherId != null) return false;
            } else if (!this.firebaseInstallationId.equals(otherId)) return false;
            // No null check here, so a null status on this object throws NullPointerException.
            if (!this.registrationStatus.equals(other.registrationStatus)) return false;
            String otherAuth = other.authToken;
            if (this.authToken == null) {
                if (otherAuth != null) return false;
            } else if (!this.authToken.equals(otherAuth)) return false;
            String otherRefresh = other.refreshToken;
            if (this.refreshToken == null) {
                if (otherRefresh != null) return false;
            } else if (!this.refreshToken.equals(otherRefresh)) return false;
            if (this.expiresInSecs != other.expiresInSecs) return false;
            if (this.tokenCreationEpochInSecs != other.tokenCreationEpochInSecs) return false;
            String otherFisError = other.fisError;
            return this.fisError == null ? otherFisError == null : this.fisError.equals(otherFisError);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the ID hash, 0 if null, then mixes in each field by multiplying by 1000003
        // and XOR-ing.
        int hash = this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode();
        hash = (hash ^ 1000003) * 1000003 ^ this.registrationStatus.hashCode();
        hash = hash * 1000003 ^ (this.authToken == null ? 0 : this.authToken.hashCode());
        hash = hash * 1000003 ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        // Each long is folded to an int by XOR-ing its high and low halves; for expiresInSecs =
        // 3600 the high half is 0, so it contributes 3600.
        hash = (hash * 1000003 ^ (int) (this.expiresInSecs ^ (this.expiresInSecs >>> 32))) * 1000003;
        hash = (hash ^ (int) (this.tokenCreationEpochInSecs ^ (this.tokenCreationEpochInSecs >>> 32))) * 1000003;
        return hash ^ (this.fisError != null ? this.fisError.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads PersistedInstallationEntry, and both tokens are printed as they are.
        return "PersistedInstallationEntry{firebaseInstallationId=" +
                this.firebaseInstallationId +
                ", registrationStatus=" +
                this.registrationStatus +
                ", authToken=" +
                this.authToken +
                ", refreshToken=" +
                this.refreshToken +
                ", expiresInSecs=" +
                this.expiresInSecs +
                ", tokenCreationEpochInSecs=" +
                this.tokenCreationEpochInSecs +
                ", fisError=" +
                this.fisError +
                "}";
    }

    static {
        DEFAULT_INT = 0;
        // Builds an entry with status ATTEMPT_MIGRATION and zero expiry and creation time; the
        // value build() returns is not stored in any field of this class.
        EntryBuilder builder = new EntryBuilder(0);
        builder.tokenCreationEpochInSecs = 0;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0;
        builder.build();
    }
}
