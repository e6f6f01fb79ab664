/*
 * Closed set of service lifecycle states built as singleton constants. Values are compared by
 * identity, and there is no ordinal or name lookup.
 */
package com.quadetro.aris.common.siteadmin;

public final class AServiceState
{
    /* public : fields are compared with == operator */
    public static final AServiceState UNKNOWN       = new AServiceState();
    /**
     * The states cover the start, suspend, stop and abort transitions, each with an in-progress
     * and a completed form.
     */
    public static final AServiceState STARTING      = new AServiceState();
    public static final AServiceState STARTED       = new AServiceState();
    public static final AServiceState SUSPENDING    = new AServiceState();
    public static final AServiceState SUSPENDED     = new AServiceState();
    public static final AServiceState STOPPING      = new AServiceState();
    public static final AServiceState STOPPED       = new AServiceState();
    public static final AServiceState ABORTING      = new AServiceState();
    public static final AServiceState ABORTED       = new AServiceState();

    /**
     * Private, so the nine constants above are the only instances that code outside this class can
     * obtain, and == comparison stays reliable.
     */
    private AServiceState()
    {
        // do not use
    }
}
