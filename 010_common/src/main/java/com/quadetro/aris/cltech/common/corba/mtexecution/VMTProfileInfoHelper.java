/*
 * Aliases the mtcommon VMTProfileInfo type under its own mtexecution repository id. Only the
 * TypeCode differs: stream reads and writes go to the mtcommon helper, and insert and extract wrap
 * those calls for Any values.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;

public final class VMTProfileInfoHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Writes the value, then loads the Any from the written bytes tagged with the alias TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, VMTProfileInfo that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoHelper.type());
    }

    public static VMTProfileInfo extract(org.omg.CORBA.Any any) {
        // Equivalence ignores the alias layer, so the underlying mtcommon type also passes;
        // otherwise BAD_OPERATION is thrown.
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Creating the alias needs the mtcommon TypeCode, which that helper builds on its
            // first call.
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTProfileInfoHelper.id(), "VMTProfileInfo", com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTProfileInfo:1.0";
    }

    /**
     * Decoding is exactly that of the mtcommon helper.
     */
    public static VMTProfileInfo read(org.omg.CORBA.portable.InputStream istream) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.read(istream);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTProfileInfo value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write(ostream, value);
    }

}
