/*
 * Marshals ModelTypeList_t, an unbounded sequence of IDL long values held in Java as int[]. write
 * puts the length as an unsigned long and then the elements, and read takes them back in the same
 * order. insert and extract pass the value through an Any, using the alias TypeCode that type
 * builds once and caches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * 
 * ModelTypeList_t contains a list of model types.
 * 
 */
public final class ModelTypeList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public ModelTypeList_tHelper() {
    }
    
    public static void insert(org.omg.CORBA.Any any, int[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static int[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }
    
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "ModelTypeList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
        }
        return typeCode_;
    }
    
    public static String id() {
        return "IDL:sysconfig/ModelTypeList_t:1.0";
    }
    
    public static int[] read(org.omg.CORBA.portable.InputStream in) {
        int[] result;
        // Reading {7, 9} takes the length 2 and then two longs. A length above 2^31-1 arrives as a
        // negative int, and creating the array then throws NegativeArraySizeException.
        int len0 = in.read_ulong();
        result = new int[len0];
        in.read_long_array(result, 0, len0);
        return result;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, int[] value) {
        int len0 = value.length;
        out.write_ulong(len0);
        out.write_long_array(value, 0, len0);
    }
    
}
