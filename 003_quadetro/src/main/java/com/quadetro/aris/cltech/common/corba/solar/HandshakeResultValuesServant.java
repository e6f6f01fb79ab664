/*
 * Binds the HandshakeResultValues CORBA interface to a framework delegate held by AServant.
 * _getInterface names the interface, and the private _delegate casts the stored delegate to
 * HandshakeResultValuesBI. The class declares no operations of its own.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class HandshakeResultValuesServant extends AServant implements HandshakeResultValuesOperations {

    public HandshakeResultValuesServant(IDelegate implementation) {
        super(implementation);
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValues";
    }

    /**
     * The cast fails with ClassCastException if the stored delegate does not implement
     * HandshakeResultValuesBI.
     */
    private HandshakeResultValuesBI _delegate() {
        return (HandshakeResultValuesBI) _getDelegate();
    }

}
