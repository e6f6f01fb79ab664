/*
 * Marshals the ModelToObjTypes enum for CORBA. write and read carry the enum as its integer value
 * in an unsigned long. insert and extract move it into and out of an Any by way of those streams.
 * type builds the matching enum TypeCode once and caches it in a static field.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * This IDL constant specifies the manner in that model symbols are assigned
 * to object's symbols if a model is loaded.
 * 
 */
public final class ModelToObjTypesHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public ModelToObjTypesHelper() {
    }
    
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }
    
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The names must stay in the order of the integer constants 0, 1 and 2, because the
            // wire carries only the index.
            String[] enumNames = new String[3];
            enumNames[0] = "M2O_OCCURRENCE";
            enumNames[1] = "M2O_SUPERIOR_OBJECT";
            enumNames[2] = "M2O_UNDEFINED";
            typeCode_ = orb.create_enum_tc(id(), "ModelToObjTypes", enumNames);
        }
        return typeCode_;
    }
    
    public static String id() {
        return "IDL:sysconfig/ModelToObjTypes:1.0";
    }
    
    public static com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes read(org.omg.CORBA.portable.InputStream in) {
        // A wire value outside 0 to 2 makes from_int raise BAD_PARAM.
        return ModelToObjTypes.from_int(in.read_ulong());
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.server.corba.sysconfig.ModelToObjTypes value) {
        // A null value raises NullPointerException at value().
        out.write_ulong(value.value());
    }
    
}
