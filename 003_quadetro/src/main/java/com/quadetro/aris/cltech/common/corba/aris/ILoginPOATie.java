/*
 * Forwards the login operation to any ILoginOperations implementation held as a delegate, so that
 * implementation can serve requests without extending the skeleton. An optional POA given to the
 * constructor overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;


/**
 * Generated from IDL interface "ILogin".
 */
public class ILoginPOATie extends ILoginPOA {
    private ILoginOperations _ob_delegate_;
    private POA  _ob_poa_;
    
    public ILoginPOATie(ILoginOperations delegate) {
        _ob_delegate_ = delegate;
    }
    
    public ILoginPOATie(ILoginOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    
    public ILoginOperations _delegate () {
        return _ob_delegate_;
    }
    
    public void _delegate (ILoginOperations delegate) {
        _ob_delegate_ = delegate;
    }
    
    @Override
    public POA _default_POA() {
        // This is null only when the one-argument constructor was used, and in that case the
        // superclass default is used.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }
    public com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] getArisDBList()
        throws ServerException
    {
        return _ob_delegate_.getArisDBList();
    }
    
}
