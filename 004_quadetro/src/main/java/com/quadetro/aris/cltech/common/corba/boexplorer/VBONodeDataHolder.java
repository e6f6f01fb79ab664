/*
 * Wraps one VBONodeData so it can be passed as an out or inout argument; reading, writing and type
 * lookup all go through VBONodeDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Holder class for : VBONodeData
 *
 */
public final class VBONodeDataHolder implements org.omg.CORBA.portable.Streamable {
    public VBONodeData value;
    
    public VBONodeDataHolder() {
    }
    
    public VBONodeDataHolder(VBONodeData initial) {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces the held value with the one read from the stream.
        value = VBONodeDataHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VBONodeDataHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return VBONodeDataHelper.type();
    }
}
