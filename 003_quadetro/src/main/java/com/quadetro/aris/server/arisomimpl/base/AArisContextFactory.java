/*
 * Assembles an ARIS context for a session from three layers. The first is a direct context over
 * the session's object provider and transaction. The second is a method context carrying the user,
 * groups, filter, locales and OEM profile. The third is the delegate context built by the
 * IArisContextCfg plugin. Both overloads follow the same steps and differ only in passing a model
 * ID to the method context. The same direct context goes to both the method context and the final
 * ARIS context. The locale reaches only the method context, and the time zone only the ARIS
 * context.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisContextFactory;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.arisctx.AArisContext;
import com.quadetro.aris.server.arisomimpl.arisctx.ILoginUserInfo;
import com.quadetro.aris.server.arisomimpl.directctx.ADirectContext;
import com.quadetro.aris.server.arisomimpl.methodctx.AMethodContext;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Die Klasse implementiert die Standard ArisContextFactory. Diese Klasse wird
 * verwendet, um den maßgeblich Prozeßkontext des Servers vorzubereiten.
 */
class AArisContextFactory implements IArisContextFactory {

    /**
     * 
     * {@inheritDoc}
     */
    public IArisContext createArisContext(ISession session,
        IAuthenticatedUser loginUser, IGUID loginUserID,
        IGUID[] groupIds, String resultFilter, Locale locale, TimeZone timeZone,
        Locale unfilteredDataLocale, AOEMProfile oemProfile, IExternalIdentityService externalIdentityService)
        throws AAOMException {
        
        // The session must be an ASession, since its object provider and transaction are read
        // through this cast; any other ISession implementation fails here with a
        // ClassCastException.
        ASession implSession = (ASession) session;
        ADirectContext dirCtx = new ADirectContext(implSession
                .getObjectProvider(), implSession.getTA(), implSession);
        AMethodContext methodCtx = new AMethodContext(dirCtx, loginUserID,
                groupIds, resultFilter, locale, unfilteredDataLocale, oemProfile);
        
        
        // The plugin is looked up on every call, and the delegate read below is the one its
        // getLoginUserInfo call has just stored.
        IArisContextCfg ctxCfg =  
            AServerRuntime.theInstance().getPluginManager().getPlugin(IArisContextCfg.class);
        
        // loginUserInfo has to be prepared before the delegate is requested because
        // getLoginUserInfo() actually builds the delegate context, e.g. the AccessRightContext.
        ILoginUserInfo loginUserInfo = ctxCfg.getLoginUserInfo(methodCtx, 
                loginUser, implSession.getObjectProvider(), implSession.getTA(), externalIdentityService);
        
        
        // The delegate, the login info and the direct context were all built from this session's
        // object provider and transaction, so they work on the same data.
        AArisContext args = new AArisContext(
                ctxCfg.getDelegateCtx4Aris(), //delegate,
                session.getDatabase(), // db,
                dirCtx, //directContext, 
                methodCtx,//methodContext, 
                loginUserInfo,
                unfilteredDataLocale, //unfilteredDataLocale, 
                timeZone, //timeZone
                oemProfile, //oemProfile
                externalIdentityService);

        return args;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public IArisContext createArisContext(ISession session,
        IAuthenticatedUser loginUser, IGUID loginUserID, IGUID[] groupIds,
        IGUID modelId, String resultFilter, Locale locale, TimeZone timeZone,
        Locale unfilteredDataLocale, AOEMProfile oemProfile, IExternalIdentityService externalIdentityService)
        throws AAOMException {
        
        ASession implSession = (ASession) session;
        ADirectContext dirCtx = new ADirectContext(implSession
                .getObjectProvider(), implSession.getTA(), implSession);
        // Same as the other overload, except that modelId is passed on to the method context.
        AMethodContext methodCtx = new AMethodContext(dirCtx, loginUserID,
                groupIds, modelId, resultFilter, locale, unfilteredDataLocale, oemProfile);

        IArisContextCfg ctxCfg =  
            AServerRuntime.theInstance().getPluginManager().getPlugin(IArisContextCfg.class);

        // loginUserInfo has to be prepared before the delegate is requested because
        // getLoginUserInfo() actually builds the delegate context, e.g. the AccessRightContext.
        ILoginUserInfo loginUserInfo = ctxCfg.getLoginUserInfo(methodCtx, 
                loginUser, implSession.getObjectProvider(), implSession.getTA(), externalIdentityService);

        AArisContext args = new AArisContext(
                ctxCfg.getDelegateCtx4Aris(), //delegate,
                session.getDatabase(), // db,
                dirCtx, //directContext, 
                methodCtx, //methodContext, 
                loginUserInfo, 
                unfilteredDataLocale, //unfilteredDataLocale, 
                timeZone, //timeZone
                oemProfile, //OEMProfile
                externalIdentityService
                );

        return args;
    }
}
