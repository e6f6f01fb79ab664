package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;

/**
 * restliche Information über ein Prefix.
 */
public class APrefixInfo implements IPrefixInfo {
	private String m_name;

	private boolean m_isDefault;

	/**
	 * Ctor
	 * 
	 * @param name
	 *            - Name des Prefixes
	 * @param isDefault
	 *            - Standard Prefix
	 */
	public APrefixInfo(String name, boolean isDefault) {
		// Fixed at construction. Renames and default changes show up only in new objects from a
		// cache reload.
		m_isDefault = isDefault;
		m_name = name;
	}// konstruktor

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo#getName()
	 */
	public String getName() {
		return m_name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo#isDefaultPrefix()
	 */
	public boolean isDefaultPrefix() {
		return m_isDefault;
	}
}
