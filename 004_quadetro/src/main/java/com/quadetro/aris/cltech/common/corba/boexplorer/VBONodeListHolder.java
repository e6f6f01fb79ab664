/*
 * Holds a VBONodeData array for out and inout arguments, reading and writing it as a VBONodeList
 * sequence through VBONodeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Holder class for : VBONodeList
 *
 */
public final class VBONodeListHolder implements org.omg.CORBA.portable.Streamable {
    public VBONodeData value[];
    
    public VBONodeListHolder() {
    }
    
    public VBONodeListHolder(VBONodeData[] initial) {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VBONodeListHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // Writing needs value to be set, since VBONodeListHelper.write reads its length.
        VBONodeListHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return VBONodeListHelper.type();
    }
}
