/*
 * Registers VMTLocalizedData under the mtexecution repository id as an alias of the mtcommon
 * VMTLocalizedData type. The encoded value is unchanged, because read and write hand off to the
 * mtcommon helper. Only the TypeCode from type() carries the new name and id.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

public final class VMTLocalizedDataHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMTLocalizedData that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataHelper.type());
    }

    /**
     * equivalent() resolves aliases, so an Any tagged with the mtcommon type, and not only this
     * alias, passes the check. Other types raise BAD_OPERATION.
     */
    public static VMTLocalizedData extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Wraps the mtcommon TypeCode, which that helper builds on demand, in an alias
            // TypeCode and caches it.
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataHelper.id(), "VMTLocalizedData", com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTLocalizedData:1.0";
    }

    /**
     * Produces the same bytes as the mtcommon type, so values read or written by either helper are
     * interchangeable.
     */
    public static VMTLocalizedData read(org.omg.CORBA.portable.InputStream istream) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.read(istream);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTLocalizedData value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.write(ostream, value);
    }

}
