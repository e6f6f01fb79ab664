/*
 * Tie servant for IBOLogin: it extends the skeleton and forwards login and getArisDBList unchanged
 * to a held IBOLoginOperations delegate, optionally bound to a specific POA. The skeleton's
 * dispatch calls these methods, so swapping the delegate redirects later requests.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.corba.aris.ILoginContext;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public class IBOLoginPOATie extends IBOLoginPOA
{
    private IBOLoginOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    public IBOLoginPOATie(IBOLoginOperations delegate) 
    {
        _ob_delegate_ = delegate;
    }

    public IBOLoginPOATie(IBOLoginOperations delegate, org.omg.PortableServer.POA poa) 
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBOLoginOperations _delegate() 
    {
        return _ob_delegate_;
    }

    public void _delegate(IBOLoginOperations delegate) 
    {
        _ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        // Uses the POA given at construction, otherwise the inherited default.
        if (_ob_poa_ != null) 
        {
            return _ob_poa_;
        } 
        else 
        {
            return super._default_POA();
        }
    }

    public ILoginContext login(long sessionId, VBOLoginInfo info) throws ServerException
    {
        // Arguments, result and ServerException pass through unchanged; a null delegate fails here
        // with NullPointerException.
        return _ob_delegate_.login(sessionId, info);
    }

    public VDatabaseInfo[] getArisDBList() throws ServerException
    {
        return _ob_delegate_.getArisDBList();
    }
}
