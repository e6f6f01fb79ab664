/*
 * This is a Streamable holder that carries a String[] for CORBA out and inout parameters. _read,
 * _write and _type all delegate to VStringArrayHelper, so the holder and the helper share one
 * encoding.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import org.omg.CORBA.TypeCode;

//
//IDL:transformationservice/VStringArray:1.0
//
final public class VStringArrayHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Must be set before _write, because the helper reads value.length.
     */
    public String[] value = null;

    public VStringArrayHolder () {
        // empty implementation
    }

    public VStringArrayHolder (String[] initialValue) {
        // Keeps the caller's array reference rather than a copy.
        value = initialValue;
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public void _read (org.omg.CORBA.portable.InputStream in) {
        value = com.quadetro.aris.cltech.common.corba.transformationservice.VStringArrayHelper.read(in);
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.quadetro.aris.cltech.common.corba.transformationservice.VStringArrayHelper.write(out, value);
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.transformationservice.VStringArrayHelper.type();
    }
}
