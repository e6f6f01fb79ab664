package com.quadetro.kernel.enumerations.guiframework;

/**
 * Display modes of the module bar buttons.
 */
public enum EModuleBarButtonModes {
	SMALL_ICONS,
	LARGE_ICONS_WITH_TEXT
}
