/*
 * Holds a ModelTypeList_t as an int[] for CORBA out and inout parameters, and reads, writes and
 * types it through ModelTypeList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * 
 * ModelTypeList_t contains a list of model types.
 * 
 */
public final class ModelTypeList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public int[] value = null;
    
    public ModelTypeList_tHolder() {
    }
    public ModelTypeList_tHolder(int[] initial) {
        value = initial;
    }
    /**
     * Each read replaces value with a new array. Writing needs a non-null value.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ModelTypeList_tHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ModelTypeList_tHelper.write(out,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return ModelTypeList_tHelper.type();
    }
}
