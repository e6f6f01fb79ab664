/*
 * Streamable holder for this value type as an out or inout parameter. _read, _write and _type
 * delegate to VBOExSheetIdSetInstanceIdHelper, which requires CORBA 2.3 streams, and value stays
 * null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOExSheetIdSetInstanceIdHolder implements Streamable {

    public VBOExSheetIdSetInstanceId value;

    public VBOExSheetIdSetInstanceIdHolder() {
    }

    public VBOExSheetIdSetInstanceIdHolder(VBOExSheetIdSetInstanceId initial) {
        value = initial;
    }

    public void _read(InputStream is) {
        value = VBOExSheetIdSetInstanceIdHelper.read(is);
    }

    public void _write(OutputStream os) {
        VBOExSheetIdSetInstanceIdHelper.write(os, value);
    }

    public TypeCode _type() {
        return VBOExSheetIdSetInstanceIdHelper.type();
    }

}
