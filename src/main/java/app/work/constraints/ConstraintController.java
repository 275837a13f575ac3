/*
 * Keeps the subset of work specs that a subclass marks as depending on one tracked state, and
 * registers with a shared StateTracker while that subset is non-empty. It reports to a
 * ConstraintsMonitor whether the constraint is met. updateConstraints rebuilds the matching spec
 * and id lists, adds or removes this controller as a tracker listener, then calls notifyListener
 * with the last known state. notifyListener turns a state into a callback: a null or constrained
 * state reports all constraints not met, and any other state reports onConstraintMet.
 */
package app.work.constraints;

import app.core.WorkSpecEntry;

import java.util.ArrayList;

import app.work.logging.WorkLogger;
import app.work.state.ConstraintsCallback;
import app.work.state.ConstraintsMonitor;
import app.work.trackers.StateTracker;
import app.work.trackers.TrackerTags;

import util.Checks;

// Constraint controller for work tracking
public abstract class ConstraintController {
    /**
     * Stays null until a registration copies the tracker's current state, and notifyListener
     * treats null as not met.
     */
    public Object lastValue;
    public final StateTracker tracker;
    public final ArrayList matchingWorkSpecs;
    public final ArrayList matchingIds;
    /**
     * May be null, in which case notifyListener does nothing.
     */
    public ConstraintsMonitor listener;

    public ConstraintController(StateTracker tracker) {
        Checks.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        matchingWorkSpecs = new ArrayList();
        matchingIds = new ArrayList();
    }

    public final void updateConstraints(Iterable workSpecs) {
        Checks.checkNotNullParameter(workSpecs, "workSpecs");
        // Both lists are rebuilt from scratch on each call, so a spec absent from the new input
        // drops out of both.
        matchingWorkSpecs.clear();
        matchingIds.clear();
        for (Object workSpec : workSpecs) {
            WorkSpecEntry spec = (WorkSpecEntry) workSpec;
            if (isConstrained(spec)) {
                matchingWorkSpecs.add(spec);
            }
        }
        for (WorkSpecEntry spec : (ArrayList<WorkSpecEntry>) matchingWorkSpecs) {
            // Ids are added in the same order as matchingWorkSpecs.
            matchingIds.add(spec.id);
        }
        if (matchingWorkSpecs.isEmpty()) {
            // With no matching specs, the controller detaches from the tracker.
            tracker.removeListener(this);
        } else {
            // Registers with the tracker; the first listener reads the initial state and starts tracking
            synchronized (tracker.lock) {
                // The state is read and the listener notified only when add reports a change.
                if (tracker.listeners.add(this)) {
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.readInitialState();
                        WorkLogger.get().debug(TrackerTags.TAG,
                                tracker.getClass().getSimpleName() + ": initial state = " + tracker.currentState);
                        tracker.startTracking();
                    }
                    Object value = tracker.currentState;
                    lastValue = value;
                    // On a new registration the listener is notified here and then again below
                    // with the same lastValue.
                    notifyListener(listener, value);
                }
            }
        }
        notifyListener(listener, lastValue);
    }

    public abstract boolean isConstrained(WorkSpecEntry workSpec);

    public abstract boolean isConstrainedState(Object value);

    public final void notifyListener(ConstraintsMonitor listener, Object value) {
        // With no matching specs or no listener there is nothing to report.
        if (matchingWorkSpecs.isEmpty() || listener == null) {
            return;
        }
        if (value == null || isConstrainedState(value)) {
            ArrayList specs = matchingWorkSpecs;
            Checks.checkNotNullParameter(specs, "workSpecs");
            // The callback is invoked while holding listener.lock, and a null callback is skipped.
            synchronized (listener.lock) {
                ConstraintsCallback callback = listener.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(specs);
                }
            }
        } else {
            listener.onConstraintMet(matchingWorkSpecs);
        }
    }
}
