package com.quadetro.aris.client.components.oracle.gui;

/**
 * Interface for Application specific constants for resource bundle strings.
 */
interface IOracleGuiActionConstants {

    /**
     * Error key for an attribute not allowed in a filter; inherited by every interface that
     * extends this one.
     */
    String ATTRIBUTE_NOT_ALLOWED = "ATTRIBUTE_NOT_ALLOWED_IN_FILTER.ERR";
}
