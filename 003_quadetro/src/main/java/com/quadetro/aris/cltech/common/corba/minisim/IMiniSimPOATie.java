/*
 * Tie servant that routes the inherited IMiniSim dispatch to any IMiniSimOperations object held as
 * a delegate. Each operation forwards unchanged, and a POA given to the constructor replaces the
 * default one.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IMiniSimPOATie
        extends IMiniSimPOA
{

    // Constructors
    public IMiniSimPOATie(IMiniSimOperations _ob_delegate)
    {
        // Without a POA argument, _default_POA uses the inherited default.
        _ob_delegate_ = _ob_delegate;
    }

    public IMiniSimPOATie(IMiniSimOperations _ob_delegate, POA _ob_poa)
    {
        _ob_delegate_ = _ob_delegate;
        _ob_poa_ = _ob_poa;
    }

    // Operations

    public IMiniSimOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IMiniSimOperations delegate)
    {
        // Takes effect for the next request; a null delegate fails with NullPointerException when
        // an operation runs.
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    public int simulate(long dbSessionId, VNodeId[] vertexIds)
            throws ServerException
    {
        // ServerException from the delegate passes through for the skeleton to write as an
        // exception reply.
        return _ob_delegate_.simulate(dbSessionId, vertexIds);
    }

    public IArisComponent getArisComponent(String name)
            throws ServerException
    {
        return _ob_delegate_.getArisComponent(name);
    }

    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

    /**
     * Fields are set only by the constructors and _delegate.
     */
    private IMiniSimOperations _ob_delegate_;
    private POA _ob_poa_;
}
