/*
 * Maps login types to provider classes named in the server configuration, then creates a
 * login-info provider for a requested type by reflection. The constructor reads every configured
 * row once. createLoginInfo looks up the class for the type, calls its public constructor that
 * takes a long session id, and hands the script service to providers that implement
 * INeedScriptService.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.server.bl.common.reportobjects.INeedScriptService;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

class ALoginInfoFactory
{
    /**
     * Holds at most one class per login type; a later configuration row for the same type replaces
     * an earlier one.
     */
    private Map<ALoginType,Class<?>> m_LoginType2Class;

    
    
    public ALoginInfoFactory()
    {
        AArisServerCfgReader ASCR;
        Class<?> loginInfoClass;
        
        m_LoginType2Class = new HashMap<ALoginType,Class<?>>(2);
        
        ASCR = AArisServerCfgReader.theInstance();
        for(AArisServerCfgReader.ALoginInfoProviderCfg row : ASCR.getLoginInfoProviderCfgs())
        {
            // A class name that cannot be loaded is logged and its row is skipped, so that type
            // simply has no entry.
            try                 { loginInfoClass = Class.forName(row.m_ClassName); }
            catch(ClassNotFoundException cnfe)
                                { Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"cannot be",cnfe); continue; }
            m_LoginType2Class.put(ALoginType.from_int(row.m_Type),loginInfoClass);
        }
    }
    
    
    
    IProvideLoginInfo createLoginInfo(ALoginType LoginType, long liClientSessionID, IScriptServiceBI ScriptService)
    {
        Class<?>             loginInfoClass;
        Constructor<?>       Cons;
        IProvideLoginInfo    LoginInfo;
        
        // An unmapped type yields a null class, which fails inside the try and is caught below.
        // Any reflection failure is logged and turned into a null result.
        loginInfoClass = m_LoginType2Class.get(LoginType);
        try 
        { 
            // Provider classes must have a public constructor taking a primitive long; the session
            // id is boxed and unboxed through newInstance.
            Cons = loginInfoClass.getConstructor(Long.TYPE);
            LoginInfo = (IProvideLoginInfo)Cons.newInstance(liClientSessionID);
            if (LoginInfo instanceof INeedScriptService)
                ((INeedScriptService)LoginInfo).setScriptService(ScriptService);
        }
        catch (Exception cnfe)
                                { Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"cannot be",cnfe); return null; }
        return LoginInfo;
    }
}
