/*
 * Base drop action holding a name, a mnemonic and a default flag, with no icon or accelerator.
 * Actions sort by name, and hashCode uses the same name, so actions with equal names hash alike.
 * An ActionID can be attached after construction.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.framework.testframework.ActionID;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public abstract class ADropAction implements IDropAction {

	private final String m_name;
	private final char m_mnemonic;
	private final boolean m_default;
	private ActionID m_testID;

	public ADropAction(String name, boolean def) {
		this(name, '\0', def);
	}

	public ADropAction(String name, char mnemonic, boolean def) {
		m_default = def;
		m_mnemonic = mnemonic;
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	public char getMnemonic() {
		return m_mnemonic;
	}

	public Icon getIcon() {
		return null;
	}

	public KeyStroke getAccelerator() {
		return null;
	}

	public boolean isDefault() {
		return m_default;
	}

	/**
	 * Returns -1 for any object that is not an ADropAction, placing this action first. A null name
	 * sorts before a non-null one, and two null names compare equal. Otherwise String order
	 * applies, so "Copy" sorts before "Move".
	 */
	public int compareTo(Object obj) {
		if (this == obj) {
			return 0;
		}
		
		if (!(obj instanceof ADropAction)) {
			return -1;
		} 

		ADropAction act = (ADropAction) obj;

		String otherName = act.getName();
		if (m_name != null) {
			return otherName != null ? m_name.compareTo(otherName) : 1;
		} else {
			return otherName != null ? -1 : 0;
		}
	}
	
	@Override
	public int hashCode() {
		return (m_name != null ? m_name.hashCode() : 0);
	}
	
	public void setActionID(ActionID testID) {
		m_testID = testID;
	}
	
	public ActionID getActionID() {
		return m_testID;
	}
}
