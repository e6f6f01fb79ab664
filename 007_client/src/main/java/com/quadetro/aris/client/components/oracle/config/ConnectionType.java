package com.quadetro.aris.client.components.oracle.config;

/**
 * This enum represents the connection types supported by the client to query a
 * UDDI.
 */
public enum ConnectionType {

    /**
     * Constant names are persisted in profile strings and read back with valueOf, so renaming a
     * constant breaks stored profiles.
     */
    CT_HTTP, CT_WEBLOGIC_10_3

}
