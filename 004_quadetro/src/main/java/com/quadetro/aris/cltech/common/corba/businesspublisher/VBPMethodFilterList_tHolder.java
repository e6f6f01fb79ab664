/*
 * Streamable holder for a VGUID array, as CORBA uses for out and inout parameters; _read, _write
 * and _type all delegate to VBPMethodFilterList_tHelper, so the wire layout is the helper's
 * length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBPMethodFilterList_tHolder implements Streamable {
    public VGUID value[];
    public VBPMethodFilterList_tHolder() {
    }
    
    public VBPMethodFilterList_tHolder(VGUID[] initial) {
        value = initial;
    }
    
    public void _read(InputStream i) {
        value = VBPMethodFilterList_tHelper.read(i);
    }
    
    public void _write(OutputStream o) {
        VBPMethodFilterList_tHelper.write(o, value);
    }
    
    public TypeCode _type() {
        return VBPMethodFilterList_tHelper.type();
    }
    
}
