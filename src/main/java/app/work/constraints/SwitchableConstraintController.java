/*
 * Picks one of five constraint checks by an int kind: 0 for requiresCharging, 1 for
 * requiresBatteryNotLow, 2 and 3 for network types, and any other value for requiresStorageNotLow.
 * isConstrained decides whether a work spec depends on this kind. isConstrainedState decides
 * whether the tracker's current value blocks that spec: boolean states are negated, and
 * NetworkStatus states go through isNetworkConstrained.
 */
package app.work.constraints;

import app.core.WorkSpecEntry;

import android.os.Build;

import app.work.state.NetworkStatus;
import app.work.trackers.BatteryLevelTracker;
import app.work.trackers.StateTracker;

import util.Checks;

public final class SwitchableConstraintController extends ConstraintController {
    public final int kind;

    public SwitchableConstraintController(BatteryLevelTracker tracker) {
        super(tracker);
        // This constructor always uses kind 1, the battery-not-low check.
        this.kind = 1;
        Checks.checkNotNullParameter(tracker, "tracker");
    }

    public SwitchableConstraintController(StateTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        Checks.checkNotNullParameter(tracker, "tracker");
    }

    /**
     * Every branch returns !value, so a true state means not constrained.
     */
    public final boolean negate(boolean value) {
        switch (kind) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }

    public final boolean isNetworkConstrained(NetworkStatus value) {
        switch (kind) {
            // Kind 2 on API 26 and later needs the network both connected and validated, and below
            // API 26 only connected. Example: connected true and validated false on API 30 returns
            // true, meaning constrained.
            case 2:
                Checks.checkNotNullParameter(value, "value");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!value.connected || !value.validated) {
                        return true;
                    }
                } else if (!value.connected) {
                    return true;
                }
                return false;
            default:
                // Reached for kind 3: a network that is disconnected or metered counts as
                // constrained.
                Checks.checkNotNullParameter(value, "value");
                if (!value.connected || value.metered) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isConstrainedState(Object value) {
        switch (kind) {
            case 0:
                // The value is unboxed, so a non-Boolean state throws ClassCastException; null
                // never gets here, because notifyListener handles it first.
                return negate((boolean) value);
            case 1:
                return negate((boolean) value);
            case 2:
                return isNetworkConstrained((NetworkStatus) value);
            case 3:
                return isNetworkConstrained((NetworkStatus) value);
            default:
                return negate((boolean) value);
        }
    }

    @Override
    public final boolean isConstrained(WorkSpecEntry workSpec) {
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            case 1:
                Checks.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                Checks.checkNotNullParameter(workSpec, "workSpec");
                // Matches only network type 2.
                return workSpec.constraints.networkType == 2;
            case 3:
                Checks.checkNotNullParameter(workSpec, "workSpec");
                int networkType = workSpec.constraints.networkType;
                // Type 6 counts only from API 30 (R) onward, and type 3 counts on every version.
                return networkType == 3 || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == 6);
            default:
                Checks.checkNotNullParameter(workSpec, "workSpec");
                // Any kind outside 0 to 3 checks storage.
                return workSpec.constraints.requiresStorageNotLow;
        }
    }
}
