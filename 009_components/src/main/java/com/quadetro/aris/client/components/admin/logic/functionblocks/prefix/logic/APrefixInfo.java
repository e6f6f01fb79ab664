/*
 * Holds one prefix as listed in the prefix administration: its name, its default, group and
 * individual flags, an enabled flag and a stored object of any type. The system-user flag
 * overrides two of these, making the prefix count as individual and never as enabled. Instances
 * sort by name, using stored collation keys when both sides have one and the shared collator
 * otherwise.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.utils.text.ATextHelper;

import java.text.CollationKey;

@SuppressWarnings("serial")
public class APrefixInfo implements Comparable {

	protected String m_name = null;
	protected boolean m_default = false;
	protected boolean m_individual = false;
	protected boolean m_group = false;

	protected Object m_storedObject;
	private boolean m_isEnabled;
	private boolean m_isSystemUser;
	/**
	 * Set from outside; while it is null, compareTo falls back to comparing the names with the
	 * collator.
	 */
	private CollationKey m_collationKey;

	/**
	 * Leaves the name null and every flag false until the setters are called.
	 */
	public APrefixInfo() {
		super();
	}

	public APrefixInfo(boolean pb_default, boolean pb_group, boolean pb_individual, String ps_name, Object p_storedObject, boolean p_isEnabled) {
		super();
		m_default = pb_default;
		m_group = pb_group;
		m_individual = pb_individual;
		m_name = ps_name;
		m_storedObject = p_storedObject;
		m_isEnabled = p_isEnabled;
	}

	public Object getStoredObject() {
		return m_storedObject;
	}

	public boolean isDefault() {
		return m_default;
	}
	public void setDefault(boolean m_default) {
		this.m_default = m_default;
	}
	public String getName() {
		return m_name;
	}
	public void setName(String m_name) {
		this.m_name = m_name;
	}
	public boolean isIndividual() {
		return m_isSystemUser || m_individual;
	}
	public void setIndividual(boolean m_individual) {
		this.m_individual = m_individual;
	}
	public boolean isAbsolute(){
		// True when any of the individual (system user included), group or default flags holds.
		return (isIndividual()||isGroup()||isDefault());
	}

	public boolean isGroup() {
		return m_group;
	}
	public boolean isEnabled() {
		return !m_isSystemUser && m_isEnabled;
	}
	public void setEnabled(boolean p_isEnabled) {
		m_isEnabled = p_isEnabled;
	}
	public void setSystemUser(boolean p_isSystemuser) {
		m_isSystemUser = p_isSystemuser;
	}
	public void setGroup(boolean p_isGroup) {
		m_group = p_isGroup;
	}
	@Override
    public int compareTo(Object o) {
		// Throws ClassCastException for anything that is not an APrefixInfo. A null own name sorts
		// first and equals another null name, and a null other or other name sorts after this one.
		APrefixInfo other = (APrefixInfo)o;
		if (m_name == null)
			return (other != null && other.m_name == null) ? 0 : -1;
		if (other == null || other.m_name == null)
			return 1;

		// Keys are compared only when both exist; if just one entry has a key, both names go
		// through the collator instead, so the result still orders the two names.
		if (getCollationKey() == null || other.getCollationKey() == null)
			return ATextHelper.getCollator().compare(m_name, other.m_name);

		return getCollationKey().compareTo(other.getCollationKey());
	}

	public void setCollationKey(CollationKey p_collation) {
		m_collationKey = p_collation;
	}

	CollationKey getCollationKey() {
		return m_collationKey;
	}
}
