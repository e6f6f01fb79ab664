/*
 * Gives the mtcommon VMTLocalizedData array type a second name and repository id in mtexecution by
 * aliasing its TypeCode. Encoding and decoding are delegated unchanged to the mtcommon list
 * helper, so that helper decides the array's layout.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

public final class VMTLocalizedDataList_tHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Writes the array through the delegate, then lets the Any read it back under the alias
     * TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, VMTLocalizedData[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataList_tHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataList_tHelper.type());
    }

    /**
     * Accepts any Any whose type is equivalent to the alias, which includes the aliased mtcommon
     * list type; anything else raises BAD_OPERATION.
     */
    public static VMTLocalizedData[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataList_tHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataList_tHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built on the first call and cached in typeCode_, so later calls return the same
            // object.
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTLocalizedDataList_tHelper.id(), "VMTLocalizedDataList_t", com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTLocalizedDataList_t:1.0";
    }

    public static VMTLocalizedData[] read(org.omg.CORBA.portable.InputStream istream) {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.read(istream);
    }

    /**
     * Passes the array straight on; its encoding is entirely that of the mtcommon list helper.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTLocalizedData[] value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataList_tHelper.write(ostream, value);
    }

}
