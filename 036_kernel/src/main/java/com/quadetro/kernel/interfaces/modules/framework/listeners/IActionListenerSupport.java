package com.quadetro.kernel.interfaces.modules.framework.listeners;

import java.awt.event.ActionListener;

/**
 * An element that informs action listeners.
 */
public interface IActionListenerSupport {

	void addActionListener(ActionListener listener);

	void removeActionListener(ActionListener listener);

	ActionListener[] getActionListeners();
}
