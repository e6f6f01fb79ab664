/*
 * Wraps a VAuthResult so it can be passed where CORBA expects a Streamable, passing reading,
 * writing and type lookup on to VAuthResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VAuthResult:1.0
 */

public final class VAuthResultHolder implements org.omg.CORBA.portable.Streamable {

    public com.quadetro.aris.cltech.common.corba.aris.VAuthResult value;

    public VAuthResultHolder() {
    }

    public VAuthResultHolder(com.quadetro.aris.cltech.common.corba.aris.VAuthResult initial) {
        value = initial;
    }

    /**
     * Replaces value with a newly decoded struct rather than filling in the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = com.quadetro.aris.cltech.common.corba.aris.VAuthResultHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        com.quadetro.aris.cltech.common.corba.aris.VAuthResultHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.aris.VAuthResultHelper.type();
    }

}
