package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handlers of group elements.
 */
public interface IPersistentGroupElementsModelSettings extends IPersistentTypesModelSettings {
    /** True if selected group should be included. */
    public static final String INCLUDE_SELECTION = "includeSelection";
    /** Default value. */
    public static final boolean DEFAULT_INCLUDE_SELECTION = false;
    /** True if elements inside subgroups should be used. */
    public static final String IS_RECURSIVE = "isRecursive";
    /** Default value. */
    public static final boolean DEFAULT_IS_RECURSIVE = false;
    /** True if subgroups should be used. */
    public static final String IS_SUBGROUPS = "isSubgroups";
    /** Default value. */
    public static final boolean DEFAULT_IS_SUBGROUPS = false;
}
