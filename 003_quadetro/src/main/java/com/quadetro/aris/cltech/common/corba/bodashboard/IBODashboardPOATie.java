/*
 * Lets any object that implements the dashboard operations be exposed through the skeleton without
 * extending it. Each of the four operations is passed straight to a replaceable delegate, and
 * ServerException from the delegate propagates to the skeleton handler, which turns it into an
 * exception reply. A POA given at construction overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IBODashboardPOATie extends IBODashboardPOA
{
    /**
     * Every forwarded call dereferences this field, so a null delegate fails at the first request.
     */
    private  IBODashboardOperations _ob_delegate_;
    
    private POA _ob_poa_;
    
    public IBODashboardPOATie(IBODashboardOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    
    public IBODashboardPOATie(IBODashboardOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    

    public IBODashboardOperations _delegate()
    {
        return _ob_delegate_;
    }
    

    public void _delegate(IBODashboardOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    

    /**
     * The explicit POA from the two-argument constructor is preferred; the inherited default is
     * used only when none was given.
     */
    public POA _default_POA()
    {
        if ( _ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }
    

    public String getVersion() throws ServerException
    {
        return _ob_delegate_.getVersion();
    }
    

    public VBODashboardResultRow[] getData(long dbSessionId, VBODashboardRequest request) throws ServerException
    {
        return _ob_delegate_.getData(dbSessionId, request);
    }
    

    public VBOSheetInfo[] getSheets(long dbSessionId) throws ServerException
    {
        return _ob_delegate_.getSheets(dbSessionId);
    }
    

    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }
}
