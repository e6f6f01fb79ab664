/*
 * Builds the access-right context that serves as the delegate for an ARIS context and wraps it in
 * login user information. getLoginUserInfo stores the new context in a field, and
 * getDelegateCtx4Aris hands back whatever the latest call stored. The two must therefore be called
 * in that order on the same instance.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisomimpl.accessrightctx.AAccessRightContext;
import com.quadetro.aris.server.arisomimpl.arisctx.ALoginUserInfo;
import com.quadetro.aris.server.arisomimpl.arisctx.ILoginUserInfo;
import com.quadetro.aris.server.arisomimpl.methodctx.AMethodContext;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

public class AArisContextCfg implements IArisContextCfg {

    /**
     * Null until getLoginUserInfo runs; each call to it replaces the value.
     */
    private AAccessRightContext m_Delegate4Aris;

    /**
     * 
     * {@inheritDoc}
     */
    public IContext getDelegateCtx4Aris() {
        return m_Delegate4Aris;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public ILoginUserInfo getLoginUserInfo(AMethodContext uiCtx,
        IAuthenticatedUser loginUser, IObjectProvider op, IDbTransaction ta, 
        IExternalIdentityService externalIdentityService) throws AAOMException {

        m_Delegate4Aris = new AAccessRightContext(uiCtx, loginUser, op, ta, externalIdentityService);

        return new ALoginUserInfo(m_Delegate4Aris);
    }
}
