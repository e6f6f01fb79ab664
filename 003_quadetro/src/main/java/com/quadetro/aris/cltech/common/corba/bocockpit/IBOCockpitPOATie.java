/*
 * A tie servant that forwards each cockpit operation unchanged to a separate IBOCockpitOperations
 * object. This lets an implementation that does not extend IBOCockpitPOA be served, while the
 * request unmarshalling stays in IBOCockpitPOA.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

/**
 * Servant
 */
public class IBOCockpitPOATie
     extends IBOCockpitPOA
{
    private IBOCockpitOperations _ob_delegate_;
    /**
     * This is null when the one-argument constructor is used, and _default_POA then falls back to
     * the superclass default.
     */
    private POA _ob_poa_;

    // Constructors
    public IBOCockpitPOATie(IBOCockpitOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public IBOCockpitPOATie(IBOCockpitOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBOCockpitOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Replaces the target, so calls dispatched after this go to the new delegate.
     */
    public void _delegate(IBOCockpitOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else return super._default_POA();
    }

    public String getVersion()
        throws ServerException
    {
        return _ob_delegate_.getVersion();
    }

    public VBOCockpitResultRow[] getData
    (
        long sessionId,
        VBOCockpitRequest request
    )
        throws ServerException
    {
        return _ob_delegate_.getData(sessionId, request);
    }

    public VBOSheetInfo[] getSheets
    (
        long sessionId
    )
        throws ServerException
    {
        return _ob_delegate_.getSheets(sessionId);
    }

    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

}
