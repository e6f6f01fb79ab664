package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each login type, by its integer value, to a pair made of an adapter and an implementation
 * login object.
 */
class ALoginFactory
{
    private final Map<Integer, ALoginInfo> m_Logins = new HashMap<Integer, ALoginInfo>();
    
    public void addLogin(ILoginBI loginAdapter, ALoginType type, ILoginBI loginImpl)
    {
        // Adding the same type again replaces the earlier pair.
        m_Logins.put(type.value(), new ALoginInfo(loginAdapter, loginImpl));
    }
    
    public ILoginBI getLogin(ALoginType type)
    {
        ALoginInfo loginInfo = m_Logins.get(type.value());
        if(loginInfo == null)
            return null;
        return loginInfo.getAdapter();
    }
    
    /**
     * Unlike getLogin, an unregistered type throws NullPointerException here instead of returning
     * null.
     */
    public ILoginBI getLoginImp(ALoginType type)
    {
        return m_Logins.get(type.value()).getImpl();
    }
    
    private static class ALoginInfo
    {
        private ILoginBI m_Adapter;
        private ILoginBI m_Impl;

        private ALoginInfo(ILoginBI adapter, ILoginBI impl)
        {
            m_Adapter = adapter;
            m_Impl = impl;
        }

        public ILoginBI getAdapter()
        {
            return m_Adapter;
        }

        public ILoginBI getImpl()
        {
            return m_Impl;
        }
    }
}
