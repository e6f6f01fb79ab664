package com.quadetro.dl.logic.ta;

/**
 * meta-information provided to the connection lease timing-rule upon scheduling
 */
public interface IConnectionLeaseActivity {
    /**
     * the name of the activity
     */
    String getActivityID();
}
