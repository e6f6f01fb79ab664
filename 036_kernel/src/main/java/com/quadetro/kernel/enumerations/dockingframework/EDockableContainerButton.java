package com.quadetro.kernel.enumerations.dockingframework;

/**
 * Title bar buttons that a dockable container can offer.
 */
public enum EDockableContainerButton {
	CLOSE,
	HIDE_AUTOHIDE,
	AUTOHIDE,
	FLOATING,
	MAXIMIZE
}
