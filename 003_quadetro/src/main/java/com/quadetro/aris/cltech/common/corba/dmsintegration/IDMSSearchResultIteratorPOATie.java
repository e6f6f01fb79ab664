/*
 * Ties the search result iterator skeleton to a separate IDMSSearchResultIteratorOperations
 * object. It forwards getNextResult, release and destroy to it unchanged. An optional POA given at
 * construction overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.PortableServer.POA;

/**
 * Provides access to the result of a DMS search.
 */

public class IDMSSearchResultIteratorPOATie extends IDMSSearchResultIteratorPOA
{
    /**
     * Can be replaced later through _delegate, which redirects all later calls.
     */
    private IDMSSearchResultIteratorOperations _ob_delegate_;
    private POA _ob_poa_;
    
    public IDMSSearchResultIteratorPOATie(final IDMSSearchResultIteratorOperations ob_delegate) {
        this._ob_delegate_ = ob_delegate;
    }
    
    public IDMSSearchResultIteratorPOATie(final IDMSSearchResultIteratorOperations ob_delegate, final POA ob_poa) {
        this._ob_delegate_ = ob_delegate;
        this._ob_poa_ = ob_poa;
    }
    
    public IDMSSearchResultIteratorOperations _delegate() {
        return this._ob_delegate_;
    }
    
    public void _delegate(final IDMSSearchResultIteratorOperations ob_delegate) {
        this._ob_delegate_ = ob_delegate;
    }
    
    /**
     * A POA given to the constructor takes priority; otherwise the inherited default is used.
     */
    public POA _default_POA() {
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        }
        return super._default_POA();
    }
    
    public VDMSResultEntry[] getNextResult() {
        return this._ob_delegate_.getNextResult();
    }
    
    public void release() {
        this._ob_delegate_.release();
    }
    
    public void destroy() {
        this._ob_delegate_.destroy();
    }
}
