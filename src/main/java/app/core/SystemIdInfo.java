/*
 * Immutable value pairing a work spec id and generation with a system id, compared by all three
 * fields.
 */
package app.core;

import util.Checks;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // A null workSpecId is rejected before any field is set, so hashCode can call
        // workSpecId.hashCode() safely.
        Checks.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Two infos are equal only when all three fields match.
        if (!Checks.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        if (this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31 in the same order equals compares them, so
        // equal infos always hash alike.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
