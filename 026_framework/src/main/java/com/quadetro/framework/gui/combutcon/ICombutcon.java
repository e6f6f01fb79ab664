package com.quadetro.framework.gui.combutcon;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import javax.swing.AbstractButton;
import javax.swing.Action;

/**
 * A combination of a button, which runs one action, and an arrow, which opens the list of all
 * actions; choosing one runs it and puts it on the button.
 */
public interface ICombutcon extends IJComponentSupport {

	AbstractButton getActionButton();

	void setDefaultAction(Action action);

	/**
	 * Takes the actions and the button's action from the control again.
	 */
	void updateEntries();

	void setToolTipText(String text);

	void setName(String name);

	void setEnabled(boolean enabled);
}
