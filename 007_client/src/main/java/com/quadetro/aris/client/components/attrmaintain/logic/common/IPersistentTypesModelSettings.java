package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handling types.
 */
interface IPersistentTypesModelSettings {
    /** True if objects should be used. */
    public static final String IS_OBJECTS = "isObjects";
    /** Default value. */
    public static final boolean DEFAULT_IS_OBJECTS = false;
    /** True if connections should be used. */
    public static final String IS_CXNS = "isCxns";
    /** Default value. */
    public static final boolean DEFAULT_IS_CXNS = false;
    /** True if models should be used. */
    public static final String IS_MODELS = "isModels";
    /** Default value. */
    public static final boolean DEFAULT_IS_MODELS = false;
}
