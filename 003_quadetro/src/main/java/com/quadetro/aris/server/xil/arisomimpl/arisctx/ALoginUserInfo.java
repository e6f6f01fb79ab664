/*
 * Answers the login-user questions for one authenticated user with fixed results. The name comes
 * from the wrapped user and the ID prefix is the constant default. The admin, view and
 * permanent-lock checks grant access, while the system-user and attribute-formatting checks deny
 * it.
 */
package com.quadetro.aris.server.xil.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisomimpl.arisctx.ILoginUserInfo;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

/**
 * login user info with fixed rights
 */
public class ALoginUserInfo implements ILoginUserInfo {

	private IAuthenticatedUser	m_user;

	public ALoginUserInfo(IContext ctx, IAuthenticatedUser user) {
		// The context argument is not kept. Only the user is stored, so getLoginUserName needs a
		// non-null user.
		m_user = user;
	}
	
	public String getLoginUserName() {
		return m_user.getName();
	}

	public String getIdPrefix() {
		// Goes through getDefaultPrefix, so both methods return "STANDARD" unless a subclass
		// overrides the default.
		return getDefaultPrefix();
	}

	public String getDefaultPrefix() {
		return "STANDARD";
	}

	public boolean isSystemUser() {
		return false;
	}

	public boolean canAdminPrefixes() {
		return true;
	}

	public boolean canAdminUser() {
		return true;
	}

	public boolean canAdminFonts() {
		return true;
	}

	public boolean canViewUser() {
		return true;
	}

	public boolean canLockPermanent() {
		return true;
	}

	public boolean canFormatAttributes() {
		return false;
	}

	/**
	 * Nothing is cached here, so there is nothing to reload.
	 */
	public void refresh() {
	}

	public IOID getLoginUserID() {
		// No object ID is known at this level, so callers get null.
		return null;
	}

}
