package com.quadetro.kernel.enumerations.dockingframework;

/**
 * Kinds of docking containers; the container configuration names them in upper or lower case.
 */
public enum EDockingContainerTypes {
	ROOT,
	MODULES,
	MODULE,
	MODULE_EXPRESS,
	MODULEBAR,
	XI_MODULE,
	DOCUMENT,
	XI_DOCUMENT,
	TOOL,
	TOOLBOX,
	TOOLBOX_NOTITLE,
	TOOLBOX_SINGLE,
	TOOLBOX_AUTOHIDE
}
