/*
 * Represents a user group as a VUserBase with no fields of its own; it differs from the base only
 * in the identifier _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserGroup extends VUserBase implements Serializable, ICLObject {

	static final long serialVersionUID = -7575541985529545624L;

	@Override
	public String _getCLID() {
		return _CLID;
	}
	public static String _CLID = "IDL:webuseradministrator/VUserGroup:1.0";
}
