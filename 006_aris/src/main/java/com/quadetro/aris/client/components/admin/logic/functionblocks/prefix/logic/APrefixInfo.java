package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.utils.text.ATextHelper;

/**
 * This class provides information to display in a prefix table
 */
public class APrefixInfo implements Comparable {
	protected String m_name = null;
	protected boolean m_default = false;
	protected boolean m_individual = false;
	protected boolean m_group = false;
	protected Object m_storedObject;
	private boolean m_isEnabled;
	private boolean m_isSystemUser = false;

	/**
	 * This leaves the name null and every flag false, including enabled.
	 */
	public APrefixInfo () {}
	
	public APrefixInfo (boolean defaultValue, boolean groupValue, boolean individualValue, String name, Object storedObject, boolean isEnabled) {
		m_default = defaultValue;
		m_group = groupValue;
		m_individual = individualValue;
		m_name = name;
		m_storedObject = storedObject;
		m_isEnabled = isEnabled; 
	}
    
	public Object getStoredObject () {
		return m_storedObject;
	}
	
	public boolean isDefault() {
		return m_default;
	}
	
	public void setDefault (boolean newValue) {
		m_default = newValue;
	}
	
	public String getName() {
		return m_name;
	}
	
	public void setName (String newValue) {
		m_name = newValue;
	}
	
	public boolean isIndividual() {
		// A system user always reports individual as true. setIndividual still stores the value,
		// but it has no visible effect for such a user.
		return (m_isSystemUser || m_individual);
	}
	
	public void setIndividual (boolean newValue) {
		m_individual = newValue;
	}
	
	public boolean isAbsolute() {
    // absolute is true if a prefix is set in one of the three prefix columns
    // - default
    // - individual
    // - group
    return (isIndividual() || isGroup() || isDefault());
	}
	
	public boolean isGroup() {
		return m_group;
	}
	
	public boolean isEnabled() {
		// System users are always disabled, whatever was passed to the constructor. Their check
		// box is greyed out and clicks do not change them.
		return m_isSystemUser ? false : m_isEnabled;
	}
	
	public void setSystemUser(boolean isSystemUser){
		m_isSystemUser = isSystemUser;
	}
	
	public void setGroup (boolean newValue) {
		m_group = newValue;
	}
	
	/**
	 * Throws ClassCastException for any argument that is not an APrefixInfo.
	 */
	public int compareTo(Object o) {
		APrefixInfo prefixInfo = (APrefixInfo)o;
		// An entry without a name sorts before a named entry and equals another entry without a name.
		// A null argument or an argument without a name sorts after this entry.
		if (m_name == null)
		  return (prefixInfo != null && prefixInfo.m_name == null) ? 0 : -1;
		
		if (prefixInfo == null || prefixInfo.m_name == null)
		  return 1;
		
		// Names are ordered by the collator from ATextHelper, not by plain char codes.
		return ATextHelper.getCollator().compare(this.m_name, prefixInfo.m_name);
	}
}
