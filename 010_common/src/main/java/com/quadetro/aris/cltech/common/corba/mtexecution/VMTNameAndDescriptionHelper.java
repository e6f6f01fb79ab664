/*
 * Exposes the mtcommon VMTNameAndDescription type under the mtexecution repository id through an
 * alias TypeCode. Values are read and written exactly as the mtcommon helper does it. The Any
 * methods pack and unpack through those stream methods.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription;

public final class VMTNameAndDescriptionHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Serializes through write() and stores the bytes in the Any under the alias TypeCode rather
     * than the mtcommon one.
     */
    public static void insert(org.omg.CORBA.Any any, VMTNameAndDescription that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTNameAndDescriptionHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTNameAndDescriptionHelper.type());
    }

    public static VMTNameAndDescription extract(org.omg.CORBA.Any any) {
        // Because equivalent() looks through aliases, this check accepts both the alias and the
        // underlying mtcommon type. Any mismatch throws BAD_OPERATION.
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTNameAndDescriptionHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTNameAndDescriptionHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The alias keeps the name VMTNameAndDescription but takes its id from id(); the
            // content TypeCode is the mtcommon one.
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTNameAndDescriptionHelper.id(), "VMTNameAndDescription", com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTNameAndDescription:1.0";
    }

    public static VMTNameAndDescription read(org.omg.CORBA.portable.InputStream istream) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.read(istream);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTNameAndDescription value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.write(ostream, value);
    }

}
