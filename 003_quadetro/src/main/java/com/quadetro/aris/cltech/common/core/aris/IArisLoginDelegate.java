/*
 * Forwards every IArisLoginBI call to the target stored in ADelegate: password test, database
 * language and filter lookup, SSO authentication, login, SSO login and database listing. Arguments
 * pass through in the same order, and results and declared exceptions come back unchanged. The
 * interface, provider class and lookup names are fixed strings. IArisLoginFactory creates
 * instances, and IArisLoginProvider can hold them by key.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IArisLoginDelegate
    extends ADelegate
    implements IArisLoginBI
{
    public IArisLoginDelegate(String key, IArisLoginBI delegate, boolean isProxy)
    {
        // Key, target and isProxy are all stored by ADelegate.
        super(key, delegate, isProxy);
    }

    public boolean testUserPassword(long _2id, String user, String encodedPassword, String language_id)
        throws ServerException, exUserNotFound
    {
        // Besides ServerException, exUserNotFound from the target also passes through, because
        // this method catches nothing.
        return _delegate().testUserPassword(_2id,user,encodedPassword,language_id);
    }

    public VLanguageInfo[] getDbLanguages(long _2id, String db)
        throws ServerException
    {
        // The target's array is returned as the same reference, without copying.
        return _delegate().getDbLanguages(_2id,db);
    }

    public VFilterInfo[] getFilters(long _2id, String db, String language_id)
        throws ServerException
    {
        return _delegate().getFilters(_2id,db,language_id);
    }

    public VAuthResult authenticateSSO(long _2id, VAuthData data)
        throws ServerException
    {
        return _delegate().authenticateSSO(_2id,data);
    }

    public ILoginContextBI login(long _2id, VArisLoginInfo info)
        throws ServerException
    {
        // The ILoginContextBI comes straight from the target; this class does not wrap it in an
        // ILoginContextDelegate.
        return _delegate().login(_2id,info);
    }

    public ILoginContextBI loginSSO(long _2id, VArisLoginInfo info)
        throws ServerException
    {
        // Same pass-through as login; only the target method called differs.
        return _delegate().loginSSO(_2id,info);
    }

    public VDatabaseInfo[] getArisDBList()
        throws ServerException
    {
        // This method takes no session id and forwards with no arguments.
        return _delegate().getArisDBList();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IArisLoginBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.aris.IArisLoginProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/aris.IArisLoginBean";
    }

    private IArisLoginBI _delegate()
    {
        // Every forwarding method reaches the target through this cast of ADelegate's stored
        // object.
        return (IArisLoginBI)_getDelegate();
    }
}
