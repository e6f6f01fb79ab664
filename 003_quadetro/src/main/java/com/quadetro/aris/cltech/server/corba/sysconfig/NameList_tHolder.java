/*
 * Holds a VNameStruct array as a NameList_t for CORBA out and inout parameters, and leaves
 * reading, writing and the TypeCode to NameList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * 
 * NameList_t is a list of name-struct  associations.
 * 
 */
public final class NameList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.server.corba.sysconfig.VNameStruct[] value = null;
    
    public NameList_tHolder() {
    }
    public NameList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VNameStruct[] initial) {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = NameList_tHelper.read(in);
    }
    /**
     * value must not be null when it is written, because the helper reads its length.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        NameList_tHelper.write(out,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return NameList_tHelper.type();
    }
}
