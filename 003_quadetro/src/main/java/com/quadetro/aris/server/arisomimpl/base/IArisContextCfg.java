/*
 * Configuration contract for a server plugin that supplies a delegate context and builds login
 * user information for an authenticated user. It builds that information from the caller's method
 * context, object provider, database transaction and external identity service, and can fail with
 * AAOMException.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisomimpl.arisctx.ILoginUserInfo;
import com.quadetro.aris.server.arisomimpl.methodctx.AMethodContext;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

public interface IArisContextCfg extends IServerPlugin {
    IContext getDelegateCtx4Aris();

    ILoginUserInfo getLoginUserInfo(AMethodContext mc, IAuthenticatedUser user, IObjectProvider op, IDbTransaction ta, IExternalIdentityService externalIdentityService) throws AAOMException;
}
