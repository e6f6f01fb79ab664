/*
 * Tie form of the HandshakeResultValues skeleton. It holds an operations delegate that can be
 * replaced through the _delegate setter, plus an optional POA.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.PortableServer.POA;

public class HandshakeResultValuesPOATie extends HandshakeResultValuesPOA {

    private HandshakeResultValuesOperations delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the Servant default.
     */
    private POA poa;

    public HandshakeResultValuesPOATie(HandshakeResultValuesOperations delegate) {
        this.delegate = delegate;
    }

    public HandshakeResultValuesPOATie(HandshakeResultValuesOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    public HandshakeResultValuesOperations _delegate() {
        return delegate;
    }

    public void _delegate(HandshakeResultValuesOperations delegate) {
        this.delegate = delegate;
    }

    @Override
    public POA _default_POA() {
        // A POA supplied to the constructor takes precedence; otherwise the inherited default is
        // used.
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    }

}
