/*
 * Gives the mtcommon VMTProfileInfo array type an mtexecution alias, so this module's repository
 * id can name it. Stream encoding comes from the mtcommon list helper. This class adds only the
 * alias TypeCode, its id, and the Any packing built on them.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;

public final class VMTProfileInfoList_tHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Round-trips the array through a stream taken from the Any, so the Any stores it with the
     * alias TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, VMTProfileInfo[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoList_tHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoList_tHelper.type());
    }

    public static VMTProfileInfo[] extract(org.omg.CORBA.Any any) {
        // Checks the Any's type first, with aliases resolved, and decodes only a type equivalent
        // to the alias; otherwise it throws BAD_OPERATION.
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoList_tHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoList_tHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built from the mtcommon list TypeCode on the first call and cached afterwards.
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoList_tHelper.id(), "VMTProfileInfoList_t", com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTProfileInfoList_t:1.0";
    }

    public static VMTProfileInfo[] read(org.omg.CORBA.portable.InputStream istream) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.read(istream);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTProfileInfo[] value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoList_tHelper.write(ostream, value);
    }

}
