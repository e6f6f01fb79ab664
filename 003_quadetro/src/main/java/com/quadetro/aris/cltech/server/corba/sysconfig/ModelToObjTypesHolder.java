package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * This IDL constant specifies the manner in that model symbols are assigned
 * to object's symbols if a model is loaded.
 * 
 */
public final class ModelToObjTypesHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Holds the enum for out and inout parameters; it starts null and must be set before _write,
     * since writing calls value() on it.
     */
    public com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes value = null;
    
    public ModelToObjTypesHolder() {
    }
    public ModelToObjTypesHolder(com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes initial) {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ModelToObjTypesHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ModelToObjTypesHelper.write(out,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return ModelToObjTypesHelper.type();
    }
}
