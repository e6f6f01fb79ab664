/*
 * Marshals an array of VMTSemCheckResult as the CORBA sequence alias VMTSemCheckResultList_t.
 * write emits an unsigned long count and then each element through VMTSemCheckResultHelper, and
 * read takes them back in the same order. insert and extract move those bytes into or out of an
 * Any tagged with the TypeCode from type(), which is built on first use and then cached.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTSemCheckResultList_tHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any any,
                              com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // The Any takes the marshalled bytes together with the alias TypeCode, which is the
        // TypeCode extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias wraps it under the id
            // returned by id().
            typeCode_ = orb.create_alias_tc(
                    id(), "VMTSemCheckResultList_t", orb.create_sequence_tc(0,
                    com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResultHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTSemCheckResultList_t:1.0";
    }

    public static
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] read(
            InputStream in) {
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] s = null;
        // The count is read into a Java int, so a value above Integer.MAX_VALUE turns negative and
        // the array allocation below throws.
        int len0 = in.read_ulong();
        s = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[len0];
        for (int i0 = 0; i0 < s.length; i0++) {
            s[i0] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResultHelper.read(
                    in);
        }
        return s;
    }

    public static void write(OutputStream out,
                             com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResult[] s) {
        // s must not be null, since its length is read before anything is written.
        int len0 = s.length;
        out.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResultHelper.write(
                    out, s[i0]);
        }
    }
}
