package com.quadetro.framework.gui;

/**
 * Informed when the check state of a node of a checkable tree changes.
 */
public interface StateChangedListener {

	void stateChanged();
}
