/*
 * Records one change to a prefix for the management model's history: the affected entry, the name
 * and default flag after the change, and whether the change was a creation, edit or deletion. It
 * exposes these through IPrefixInfo. getPrefix reaches the stored prefix through the entry and is
 * null while the entry is new.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;

public class APrefixHistory implements IPrefixInfo {

	public static final int TYPE_NEW = 1;
	public static final int TYPE_EDIT = 2;
	public static final int TYPE_DELETE = 3;

	private APrefixManagementInfo m_prefix;
	private String m_name;
	private boolean m_isDefault;
	private int m_type;

	public APrefixHistory(APrefixManagementInfo p_prefix, String p_name, boolean p_isDefaultPrefix, int p_type) {
		m_isDefault = p_isDefaultPrefix;
		m_name = p_name;
		m_prefix = p_prefix;
		m_type = p_type;
	}

	@Override
	public String getName() {
		return m_name;
	}

	public IPrefix getPrefix() {
		return m_prefix.getStoredPrefix();
	}

	public APrefixManagementInfo getPrefixInfo() {
		return m_prefix;
	}

	public int getType() {
		return m_type;
	}

	@Override
	public String toString() {
		// Indexed by the type constant, so TYPE_NEW (1) prints N, TYPE_EDIT (2) prints E and
		// TYPE_DELETE (3) prints D.
		final String[] arr = {"-","N","E","D"};
		return "APrefixHistory "+arr[m_type]+" ('"+m_name+"',"+m_isDefault+") o="+m_prefix;
	}

	@Override
	public boolean isDefaultPrefix() {
		return m_isDefault;
	}

}
