/*
 * Tie servant holding an IAttrMaintainErrorOperations delegate and an optional POA; with no
 * operations to forward, the delegate is only stored and returned.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import org.omg.PortableServer.POA;

public class IAttrMaintainErrorPOATie extends IAttrMaintainErrorPOA {

    private IAttrMaintainErrorOperations _ob_delegate_;
    private POA _ob_poa_;

    public IAttrMaintainErrorPOATie(IAttrMaintainErrorOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public IAttrMaintainErrorPOATie(IAttrMaintainErrorOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IAttrMaintainErrorOperations _delegate() {
        return this._ob_delegate_;
    }

    public void _delegate(IAttrMaintainErrorOperations delegate) {
        this._ob_delegate_ = delegate;
    }

    /**
     * Prefers the POA given to the two-argument constructor and otherwise falls back to the
     * Servant base's default.
     */
    @Override
    public POA _default_POA() {

        if (_ob_poa_ != null) {
            return _ob_poa_;
        }

        return super._default_POA();
    }
}
