/*
 * Tie servant that lets any ISessionOperations implementation serve session requests. The
 * inherited _invoke calls the five operations here, and each forwards unchanged to the delegate,
 * passing any ServerException back for the skeleton to marshal. The delegate can be swapped at run
 * time through _delegate(ISessionOperations). A POA supplied at construction is returned by
 * _default_POA; without one the inherited default is used.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class ISessionPOATie extends ISessionPOA
{
    // Hier das Objekt, welches den Servant ersetzt
    private ISessionOperations _ob_delegate_;

    /**
     * Stays null with the one-argument constructor.
     */
    private POA _ob_poa_;

    public ISessionPOATie(final ISessionOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public ISessionPOATie(final ISessionOperations delegate, final POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public ISessionOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(final ISessionOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA()
    {
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        return super._default_POA();
    }

    //Ab hier die Methoden des IDL-Interfaces

    public ILogin getLoginComponent(ALoginType loginType)
            throws ServerException
    {
        return _ob_delegate_.getLoginComponent(loginType);
    }

    public IArisComponent getArisComponent(String type)
            throws ServerException
    {
        return _ob_delegate_.getArisComponent(type);
    }

    public long getSessionId() throws ServerException
    {
        return _ob_delegate_.getSessionId();
    }

    public void KeepAlive() throws ServerException
    {
        _ob_delegate_.KeepAlive();
    }

    public void destroy()
    {
        _ob_delegate_.destroy();
    }

}
