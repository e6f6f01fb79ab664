package com.quadetro.kernel.enumerations.guiframework;

/**
 * Tab resize modes of a tabbed pane.
 */
public enum ETabbedPaneResizeMode {
	RESIZE_MODE_NONE,
	RESIZE_MODE_FIT,
	RESIZE_MODE_FIXED,
	RESIZE_MODE_COMPRESSED
}
