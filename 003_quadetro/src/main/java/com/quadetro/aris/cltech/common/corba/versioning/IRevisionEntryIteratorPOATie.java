/*
 * Lets the iterator skeleton forward both operations to a separate
 * IRevisionEntryIteratorOperations object instead of being subclassed. A POA given at construction
 * replaces the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.PortableServer.POA;

public class IRevisionEntryIteratorPOATie
    extends IRevisionEntryIteratorPOA    {
    private IRevisionEntryIteratorOperations _ob_delegate_;
    private POA _ob_poa_;

    
    public IRevisionEntryIteratorPOATie(IRevisionEntryIteratorOperations delegate) {
        this._ob_delegate_ = delegate;
    }
    public IRevisionEntryIteratorPOATie(IRevisionEntryIteratorOperations delegate, POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }
    public IRevisionEntryIteratorOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * The new delegate serves all later requests; a null delegate makes each forwarded call throw
     * NullPointerException.
     */
    public void _delegate(IRevisionEntryIteratorOperations delegate) {
        this._ob_delegate_ = delegate;
    }
    /**
     * Falls back to the superclass only when no POA was passed.
     */
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        else {
            return super._default_POA();
        }
    }
    public VRevisionEntry[] GetNextResult()  {
        return _ob_delegate_.GetNextResult();
    }
    public void destroy()  {
        _ob_delegate_.destroy();
    }
}
