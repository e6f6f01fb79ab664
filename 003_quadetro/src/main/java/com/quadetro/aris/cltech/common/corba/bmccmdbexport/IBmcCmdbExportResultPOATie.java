/*
 * Tie servant that lets an object implementing IBmcCmdbExportResultOperations be activated without
 * subclassing the skeleton. It holds the delegate and an optional POA. The delegate can be swapped
 * at runtime through _delegate(delegate). _default_POA uses the stored POA when one was given.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

public class IBmcCmdbExportResultPOATie extends IBmcCmdbExportResultPOA
{
    /**
     * Target implementation; may be replaced later, so callers of _delegate() can see different
     * objects over time.
     */
    private IBmcCmdbExportResultOperations _ob_delegate_;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public IBmcCmdbExportResultPOATie(IBmcCmdbExportResultOperations delegate) 
    {
        _ob_delegate_ = delegate;
    }

    public IBmcCmdbExportResultPOATie(IBmcCmdbExportResultOperations delegate, org.omg.PortableServer.POA poa) 
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IBmcCmdbExportResultOperations _delegate() 
    {
        return _ob_delegate_;
    }

    public void _delegate(IBmcCmdbExportResultOperations delegate) 
    {
        _ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA passed to the constructor takes precedence over the superclass choice.
        if (_ob_poa_ != null) 
        {
            return _ob_poa_;
        } 
        else 
        {
            return super._default_POA();
        }
    }
}
