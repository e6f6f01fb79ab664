/*
 * Tie servant that lets any IMethodComponentOperations object serve requests without extending the
 * skeleton. The inherited _invoke calls the four operations here, and each forwards unchanged to
 * the delegate held in a field; an optional POA replaces the default one.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IMethodComponentPOATie
        extends IMethodComponentPOA
{

    // Constructors
    public IMethodComponentPOATie(IMethodComponentOperations _ob_delegate)
    {
        // _ob_poa_ stays null here, so _default_POA falls back to the inherited choice.
        _ob_delegate_ = _ob_delegate;
    }

    public IMethodComponentPOATie(IMethodComponentOperations _ob_delegate, POA _ob_poa)
    {
        _ob_delegate_ = _ob_delegate;
        _ob_poa_ = _ob_poa;
    }

    // Operations

    public IMethodComponentOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Replacing the delegate affects every later call; with null, the next call throws
     * NullPointerException.
     */
    public void _delegate(IMethodComponentOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    /**
     * Exceptions from the delegate pass through unchanged; the skeleton turns a ServerException
     * into an exception reply.
     */
    public WebMethod getTransferMethodTables(long sessionId, int lcid, String methodGuid)
            throws ServerException
    {
        return _ob_delegate_.getTransferMethodTables(sessionId, lcid, methodGuid);
    }

    public byte[] getTransferMethodTablesChecksum(long sessionId, int lcid, String methodGuid)
            throws ServerException
    {
        return _ob_delegate_.getTransferMethodTablesChecksum(sessionId, lcid, methodGuid);
    }

    public boolean isSupportingUniqueOneToNCxns()
            throws ServerException
    {
        return _ob_delegate_.isSupportingUniqueOneToNCxns();
    }

    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

    /**
     * Set by a constructor or _delegate; may be null, which only fails when an operation runs.
     */
    private IMethodComponentOperations _ob_delegate_;
    private POA _ob_poa_;
}
