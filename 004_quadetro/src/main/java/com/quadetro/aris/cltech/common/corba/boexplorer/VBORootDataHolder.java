/*
 * Holds one VBORootData for out and inout arguments, delegating reading, writing and type lookup
 * to VBORootDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Holder class for : VBORootData
 *
 */
public final class VBORootDataHolder implements org.omg.CORBA.portable.Streamable {
    public VBORootData value;
    
    public VBORootDataHolder() {
    }
    
    public VBORootDataHolder(VBORootData initial) {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Reading replaces any previous value with the one taken from the stream.
        value = VBORootDataHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VBORootDataHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return VBORootDataHelper.type();
    }
}
