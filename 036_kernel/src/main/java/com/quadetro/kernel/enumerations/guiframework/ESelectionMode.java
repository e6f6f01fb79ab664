package com.quadetro.kernel.enumerations.guiframework;

/**
 * Selection modes of the date chooser.
 */
public enum ESelectionMode {
	DAY,
	WORK_WEEK,
	WEEK,
	MONTH
}
