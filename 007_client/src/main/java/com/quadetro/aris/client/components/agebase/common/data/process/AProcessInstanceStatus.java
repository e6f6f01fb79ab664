/*
 * Maps the numeric process instance status codes 1 to 5 to constants with display names, and looks
 * constants up by code through a prebuilt unmodifiable map.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum AProcessInstanceStatus {
    TERMINATED(1, "Terminated"),
    RUNNING(2, "Running"),
    COMPLETED(3, "Completed"),
    SUSPENDED(4, "Suspended"),
    FAILED(5, "Failed");

    private static final Map<Integer, AProcessInstanceStatus> g_cache;

    static {
        final Map<Integer, AProcessInstanceStatus> map = new HashMap<>();
        for (AProcessInstanceStatus status : values()) {
            map.put(status.m_status, status);
        }
        g_cache = Collections.unmodifiableMap(map);
    }

    private final int m_status;
    private final String m_techName;

    private AProcessInstanceStatus(final int status, final String techName) {
        m_status = status;
        m_techName = techName;
    }

    public String getDisplay() {
        return m_techName;
    }

    public int getStatus() {
        return m_status;
    }

    /**
     * Looks up by numeric code, unlike the generated valueOf(String): valueOf(4) returns
     * SUSPENDED, while an unknown code such as 0 throws IllegalArgumentException rather than
     * returning null.
     */
    public static AProcessInstanceStatus valueOf(final int status) {
        final AProcessInstanceStatus piStatus = g_cache.get(status);
        if (piStatus != null) {
            return piStatus;
        } else {
            throw new IllegalArgumentException("Illegal argument:" + status);
        }
    }
    
    public boolean isEndState() {
    	return this == TERMINATED || this == FAILED || this == COMPLETED;
    }
}
