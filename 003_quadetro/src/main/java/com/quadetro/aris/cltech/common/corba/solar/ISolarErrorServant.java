/*
 * Binds the ISolarError CORBA interface to a framework delegate held by AServant. _getInterface
 * returns the interface name, and _delegate casts the stored delegate to ISolarErrorBI.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ISolarErrorServant extends AServant implements ISolarErrorOperations {

    public ISolarErrorServant(IDelegate implementation) {
        super(implementation);
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.solar.ISolarError";
    }

    /**
     * Throws ClassCastException if the stored delegate is not an ISolarErrorBI.
     */
    private ISolarErrorBI _delegate() {
        return (ISolarErrorBI) _getDelegate();
    }

}
