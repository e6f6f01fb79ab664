/*
 * Marshals NameList_t, an unbounded sequence of VNameStruct, for CORBA. write sends the element
 * count as an unsigned long, followed by each element through VNameStructHelper, and read follows
 * the same order. insert and extract route the value through an Any, and extract checks it against
 * the TypeCode. The TypeCode is built on first use from VNameStructHelper.type() and kept in a
 * static field.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * 
 * NameList_t is a list of name-struct  associations.
 * 
 */
public final class NameList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public NameList_tHelper() {
    }
    
    public static void insert(org.omg.CORBA.Any any, VNameStruct[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VNameStruct[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }
    
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "NameList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructHelper.type()));
        }
        return typeCode_;
    }
    
    public static String id() {
        return "IDL:sysconfig/NameList_t:1.0";
    }
    
    public static VNameStruct[] read(org.omg.CORBA.portable.InputStream in) {
        VNameStruct[] result;
        int len0 = in.read_ulong();
        result = new VNameStruct[len0];
        // Elements are read one by one in wire order. For a count of 3, the stream must hold three
        // VNameStruct encodings after the length.
        for (int i0 = 0; i0 < len0; i0++) {
            result[i0] = VNameStructHelper.read(in);
        }
        return result;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, VNameStruct[] value) {
        int len0 = value.length;
        out.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            VNameStructHelper.write(out, value[i0]);
        }
    }
    
}
