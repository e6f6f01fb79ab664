package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handlers of model elements.
 */
public interface IPersistentModelElementsModelSettings extends IPersistentObjectElementsModelSettings {
    /** True if objects inside the model should be used. */
    public static final String IS_OBJECTS = "isObjects";
    /** Default value. */
    public static final boolean DEFAULT_IS_OBJECTS = false;
}
