/*
 * Forwards each IAdminUserAdministrationBI call to the target stored in ADelegate, passing the
 * arguments in the same order and returning the results unchanged. It also reports three fixed
 * names: the interface, the provider class and a lookup name. IAdminUserAdministrationFactory
 * creates instances of this class for ACLManager to wrap, and IAdminUserAdministrationProvider can
 * hold them by key.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IAdminUserAdministrationDelegate
    extends ADelegate
    implements IAdminUserAdministrationBI
{
    public IAdminUserAdministrationDelegate(String key, IAdminUserAdministrationBI delegate, boolean isProxy)
    {
        // The key, the target and isProxy all go to ADelegate, and this class keeps no fields of
        // its own.
        super(key, delegate, isProxy);
    }

    public void ChangeAdminUserPassword(long sessionId, String oldEncodedPassword, String newEncodedPassword)
        throws ServerException
    {
        _delegate().ChangeAdminUserPassword(sessionId,oldEncodedPassword,newEncodedPassword);
    }

    public boolean TestAdminUserPassword(long _2id, String encodedPassword, String language_id)
        throws ServerException
    {
        return _delegate().TestAdminUserPassword(_2id,encodedPassword,language_id);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminuseradministration.IAdminUserAdministrationBean";
    }

    /**
     * Every forwarding method casts ADelegate's stored object back to the interface here, so any
     * ServerException from the target reaches the caller unchanged.
     */
    private IAdminUserAdministrationBI _delegate()
    {
        return (IAdminUserAdministrationBI)_getDelegate();
    }
}
