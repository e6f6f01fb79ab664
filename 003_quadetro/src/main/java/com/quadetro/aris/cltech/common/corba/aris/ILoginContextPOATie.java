/*
 * Lets any ILoginContextOperations implementation serve as the login-context servant without
 * subclassing the skeleton, because every operation is forwarded unchanged to the held delegate.
 * The delegate can be swapped after construction, and a POA passed in, if any, overrides the
 * inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;

import org.omg.PortableServer.POA;


/**
 * Generated from IDL interface "ILoginContext".
 */
public class ILoginContextPOATie extends ILoginContextPOA {
    private ILoginContextOperations _ob_delegate_;
    /**
     * This is null when the one-argument constructor was used, and _default_POA then falls back to
     * the superclass.
     */
    private POA  _ob_poa_;
    
    public ILoginContextPOATie(ILoginContextOperations delegate) {
        _ob_delegate_ = delegate;
    }
    
    public ILoginContextPOATie(ILoginContextOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    
    public ILoginContextOperations _delegate () {
        return _ob_delegate_;
    }
    
    public void _delegate (ILoginContextOperations delegate) {
        // Calls made after this one use the new delegate.
        _ob_delegate_ = delegate;
    }
    
    @Override
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }
    public com.quadetro.aris.cltech.common.corba.aris.VUserInfo getUserInfo()
    {
        // Each forwarding method returns the delegate's result and lets its exceptions, including
        // ServerException, propagate to the skeleton's dispatch code.
        return _ob_delegate_.getUserInfo();
    }
    

    public long findWebDbSession()
        throws ServerException
    {
        return _ob_delegate_.findWebDbSession();
    }
    

    public long findArchivedWebDbSession(VASNInfo asnInfo)
        throws ServerException
    {
        return _ob_delegate_.findArchivedWebDbSession(asnInfo);
    }
    

    public long createWebDbSession()
        throws ServerException
    {
        return _ob_delegate_.createWebDbSession();
    }
    

    public long createArchivedWebDbSession(VASNInfo asnInfo)
        throws ServerException
    {
        return _ob_delegate_.createArchivedWebDbSession(asnInfo);
    }
    

    public long createWinDbSession()
        throws ServerException
    {
        return _ob_delegate_.createWinDbSession();
    }
    

    public void terminateDbSession(long sessionId)
    {
        _ob_delegate_.terminateDbSession(sessionId);
    }
    

    public void logout()
    {
        _ob_delegate_.logout();
    }
    
}
