package com.quadetro.framework.gui.combutcon;

import com.quadetro.framework.gui.APanel;

import javax.swing.Action;

/**
 * The content of a combutcon: a name and actions, the first of which is on the button.
 */
public class ACombutconControl implements ICombutconControl {

	private final String m_name;
	private Action[] m_actions;

	public ACombutconControl(String name, Action[] actions) {
		m_name = name;
		m_actions = actions;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * @return the first action, or null if there is none
	 */
	public Action getDefaultAction() {
		return m_actions.length > 0 ? m_actions[0] : null;
	}

	public Action[] getActions() {
		return m_actions;
	}

	public void setActions(Action[] actions) {
		m_actions = actions;
	}

	public APanel getComponent() {
		return null;
	}
}
