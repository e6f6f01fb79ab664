/*
 * Carries a user record: it adds a full name, a system flag, a short LDAP field and an LDAP value
 * string to the ID, name and privilege fields inherited from VUserBase.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUser extends VUserBase implements Serializable, ICLObject {

	static final long serialVersionUID = -7686846630071492771L;
	public String m_FullName;
	public boolean m_isSystem;
	public short m_isLDAP;
	public String m_LDAPUniqueVal;
	/**
	 * Overrides the base method so a VUser reports its own _CLID and not the VUserBase one.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
	public static String _CLID = "IDL:webuseradministrator/VUser:1.0";
}
