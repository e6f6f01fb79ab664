package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

/**
 * Keeps track which designerpane has last the focus.
 */
