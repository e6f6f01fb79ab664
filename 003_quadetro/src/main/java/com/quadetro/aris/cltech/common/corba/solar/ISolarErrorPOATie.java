/*
 * Tie form of the ISolarError skeleton. It holds a replaceable operations delegate and an optional
 * POA.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.PortableServer.POA;

public class ISolarErrorPOATie extends ISolarErrorPOA {

    private ISolarErrorOperations delegate;

    /**
     * Null when only a delegate was supplied, which makes _default_POA use the inherited default.
     */
    private POA poa;

    public ISolarErrorPOATie(ISolarErrorOperations delegate) {
        this.delegate = delegate;
    }

    public ISolarErrorPOATie(ISolarErrorOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    public ISolarErrorOperations _delegate() {
        return delegate;
    }

    public void _delegate(ISolarErrorOperations delegate) {
        this.delegate = delegate;
    }

    @Override
    public POA _default_POA() {
        // Prefers the POA given at construction over the Servant default.
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    }

}
