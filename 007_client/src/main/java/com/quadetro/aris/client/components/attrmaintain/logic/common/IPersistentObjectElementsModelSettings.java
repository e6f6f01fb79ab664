package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handlers of object elements.
 */
public interface IPersistentObjectElementsModelSettings extends IPersistentVariantsModelSettings {
    /** True if internal connections should be used. */
    public static final String IS_CXNS = "isCxns";
    /** Default value. */
    public static final boolean DEFAULT_IS_CXNS = false;
    /** True if external connections should be used. */
    public static final String IS_EXTCXNS = "isExtCxns";
    /** Default value. */
    public static final boolean DEFAULT_IS_EXTCXNS = false;
}
