/*
 * Marshals the two-integer user attribute struct for CORBA. read and write stream both ints in
 * field order, and type() builds and caches the matching struct TypeCode. insert and extract move
 * the struct in and out of an Any through those same streams.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Java helper/holder class : VConfUserAttr
 * 
 */

public final class VConfUserAttrHelper {

    public static void insert(final org.omg.CORBA.Any any, final VConfUserAttr instance) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, instance);
        // Loading the marshalled bytes back with type() tags the Any, and extract checks that tag
        // later.
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfUserAttr extract(final org.omg.CORBA.Any any) {
        // An Any holding any other type is refused with BAD_OPERATION before any bytes are read.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lAttrTypeNum";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lAttrGroupTypeNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // The TypeCode is built once and reused by later calls; member order must match the
            // read and write order below.
            typeCode_ = orb.create_struct_tc(id(), "VConfUserAttr", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VConfUserAttr:1.0";
    }

    public static VConfUserAttr read(final org.omg.CORBA.portable.InputStream in) {
        VConfUserAttr instance = new VConfUserAttr();
        instance.m_lAttrTypeNum = in.read_long();
        instance.m_lAttrGroupTypeNum = in.read_long();
        return instance;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final VConfUserAttr instance) {
        // instance must be non-null; a null instance throws NullPointerException here.
        out.write_long(instance.m_lAttrTypeNum);
        out.write_long(instance.m_lAttrGroupTypeNum);
    }
}
