package com.quadetro.aris.server.bl.common.bo;

/**
 * This enum reflects what kind of item an ItemTypeNum belongs to.
 * Each kind is looked up with a different call.
 */
public enum ABOMethodType {
    ATTRIBUTE,
    MODEL,
    SYMBOL,
    /**
     * getItemTypeNum resolves OTHER through AAPIName, not a GUID lookup.
     */
    OTHER

}
