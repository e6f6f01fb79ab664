/*
 * Wraps a HandshakeResultValuesOperations object as a servant; with no operations to forward, it
 * only stores the delegate and an optional POA.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Interface definition: HandshakeResultValues.
 */


public class HandshakeResultValuesPOATie extends HandshakeResultValuesPOA
{
    private HandshakeResultValuesOperations _ob_delegate_;

    private org.omg.PortableServer.POA _ob_poa_;

    public HandshakeResultValuesPOATie(HandshakeResultValuesOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public HandshakeResultValuesPOATie(HandshakeResultValuesOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public HandshakeResultValuesOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Replacing the delegate has no effect on request handling, since the inherited _invoke never
     * reaches it.
     */
    public void _delegate(HandshakeResultValuesOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public org.omg.PortableServer.POA _default_POA() {
        // The POA from the two-argument constructor wins when set; otherwise the base class
        // supplies the default.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }
}
