/*
 * Tracks one prefix being edited in the management dialog: the current name and default flag, plus
 * copies of both taken at construction so that isChanged can tell whether either was edited. A
 * null stored prefix marks an entry that is not yet stored, so isNew is true for it.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;

public class APrefixManagementInfo {

	protected INodeId m_id = null;
	protected String m_name = null;
	protected boolean m_default = false;
	protected boolean m_individual = false;

	protected IPrefix m_storedPrefix;

	/**
	 * This baseline is set only in the constructor and no setter changes it, so renaming back to
	 * the original name makes isNameChanged false again.
	 */
	protected String m_oldName = null;
	protected boolean m_oldDefault = false;

	public APrefixManagementInfo(boolean pb_default, boolean pb_individual, String ps_name, IPrefix p_storedObject) {
		super();
		m_default = pb_default;
		m_individual = pb_individual;
		m_name = ps_name;
		m_storedPrefix = p_storedObject;
		m_oldName = ps_name;
		m_oldDefault = pb_default;
	}

	public void setStoredPrefix(IPrefix storedPrefix) {
		this.m_storedPrefix = storedPrefix;
	}

	public boolean isChanged() {
		return isNameChanged() || isDefaultChanged();
	}

	public boolean isNameChanged(){
		return !m_oldName.equals(m_name);
	}

	public boolean isDefaultChanged(){
		return m_oldDefault != m_default;
	}

	public IPrefix getStoredPrefix() {
		return m_storedPrefix;
	}

	public boolean isDefault() {
		return m_default;
	}

	public String getName() {
		return m_name;
	}

	public boolean isNew(){
		return m_storedPrefix == null;
	}

	public void setPrefixDefault(boolean isDefault) {
		this.m_default = isDefault;
	}

	public void setPrefixName(String name) {
		this.m_name = name;
	}
}
