package com.quadetro.aris.client.components.attrmaintain.logic.common;

/**
 * Settings interface for handlers of configurable items.
 */
public interface IPersistentVariantsModelSettings {
    /** True if variants should be included. */
    public static final String IS_VARIANTS = "isVariants";
    /** Default value. */
    public static final boolean DEFAULT_IS_VARIANTS = false;
}
