/*
 * Lifecycle states of an activity. value and fromValue convert through the constant name, so
 * fromValue rejects any other string.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

public enum AActivityStatus {
    ACTIVE, BLOCKED, WAITING, COMPLETED, FAILED, TERMINATED, RUNNING, SUSPENDED;

    public String value() {
        return name();
    }

    public static AActivityStatus fromValue(String v) {
        return valueOf(v);
    }
}
