package com.quadetro.kernel.enumerations.guiframework;

/**
 * Kinds of scroll pane that the GUI framework creates.
 */
public enum EScrollPaneTypes {
	DEFAULT,
	SIMPLE
}
