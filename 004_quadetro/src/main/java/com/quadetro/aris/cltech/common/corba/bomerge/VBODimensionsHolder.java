/*
 * Streamable holder that carries a VBODimensions as an out or inout parameter. Reading, writing
 * and the TypeCode all go through VBODimensionsHelper, and value stays null after the no-argument
 * constructor until _read fills it.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionsHolder implements Streamable {

    public VBODimensions value;

    public VBODimensionsHolder() {
    }

    public VBODimensionsHolder(VBODimensions initial) {
        value = initial;
    }

    public void _read(InputStream is) {
        value = VBODimensionsHelper.read(is);
    }

    public void _write(OutputStream os) {
        VBODimensionsHelper.write(os, value);
    }

    public TypeCode _type() {
        return VBODimensionsHelper.type();
    }

}
