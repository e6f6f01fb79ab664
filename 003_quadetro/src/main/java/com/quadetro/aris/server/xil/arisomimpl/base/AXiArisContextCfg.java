/*
 * Creates a login-user info object for each call and remembers the method context passed with the
 * latest call. Other code can fetch that context later through getDelegateCtx4Aris. The stored
 * context is shared by every caller of one instance and is replaced on each call.
 */
package com.quadetro.aris.server.xil.arisomimpl.base;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisomimpl.arisctx.ILoginUserInfo;
import com.quadetro.aris.server.arisomimpl.base.IArisContextCfg;
import com.quadetro.aris.server.arisomimpl.methodctx.AMethodContext;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.aris.server.xil.arisomimpl.arisctx.ALoginUserInfo;

public class AXiArisContextCfg implements IArisContextCfg {

	/**
	 * Stays null until getLoginUserInfo has run once.
	 */
	private IContext m_Delegate4Aris;

	public AXiArisContextCfg() {
	}

	/**
	 * the context passed with the last call of getLoginUserInfo
	 */
	public IContext getDelegateCtx4Aris() {
		return m_Delegate4Aris;
	}

	public ILoginUserInfo getLoginUserInfo(AMethodContext ctx, IAuthenticatedUser user, IObjectProvider objectProvider,
			IDbTransaction trans, IExternalIdentityService externalIdentityService) throws AAOMException {
		// The context is stored before the result is built. The object provider, transaction and
		// identity service arguments play no part in the result.
		m_Delegate4Aris = ctx;
		return new ALoginUserInfo(ctx, user);
	}


}
