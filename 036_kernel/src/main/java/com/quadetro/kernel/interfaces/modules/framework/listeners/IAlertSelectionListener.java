package com.quadetro.kernel.interfaces.modules.framework.listeners;

/**
 * Informed when the user clicks the window of an alert.
 */
public interface IAlertSelectionListener {

	void alertWindowClicked();
}
