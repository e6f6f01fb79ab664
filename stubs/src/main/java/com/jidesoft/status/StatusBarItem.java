/*
 * Stand-in for JIDE's commercial status.StatusBarItem, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * An item of a status bar.
 */
public abstract class StatusBarItem extends JPanel {

	protected StatusBarItem() {
		super(new BorderLayout());
	}

	/**
	 * @return the name under which the status bar knows the item
	 */
	public abstract String getItemName();
}
