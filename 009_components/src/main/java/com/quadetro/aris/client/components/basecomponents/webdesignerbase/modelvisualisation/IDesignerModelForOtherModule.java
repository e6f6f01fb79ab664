package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

/**
 * Model-interface for other modules
 */
public interface IDesignerModelForOtherModule {
}
