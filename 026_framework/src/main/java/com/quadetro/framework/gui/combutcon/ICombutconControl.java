package com.quadetro.framework.gui.combutcon;

import com.quadetro.framework.gui.APanel;

import javax.swing.Action;

/**
 * The content of a combutcon: its name, its actions and the one shown on its button.
 */
public interface ICombutconControl {

	String getName();

	/**
	 * @return the action of the button, or null
	 */
	Action getDefaultAction();

	Action[] getActions();

	void setActions(Action[] actions);

	/**
	 * @return a panel shown in the drop-down below the actions, or null
	 */
	APanel getComponent();
}
