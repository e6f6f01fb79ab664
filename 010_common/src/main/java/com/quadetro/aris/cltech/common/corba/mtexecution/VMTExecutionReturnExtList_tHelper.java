/*
 * Encodes and decodes VMTExecutionReturnExtList_t, an alias for an unbounded sequence of
 * VMTExecutionReturnExt. The sequence is written as an unsigned length followed by each element
 * through VMTExecutionReturnExtHelper. insert and extract wrap this in an Any, and type() caches
 * the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTExecutionReturnExtList_tHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VMTExecutionReturnExt[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMTExecutionReturnExt[] extract(Any any) {
        if (any.type().equivalent(type())) 
        return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded. The alias wraps it under its own
            // repository id and name.
            typeCode_ = orb.create_alias_tc(VMTExecutionReturnExtList_tHelper.id(), "VMTExecutionReturnExtList_t", orb.create_sequence_tc(0, VMTExecutionReturnExtHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTExecutionReturnExtList_t:1.0";
    }

    public static VMTExecutionReturnExt[] read(InputStream in) {
        // The element count comes first and sets the array size. For example, a count of 3 is
        // followed by three encoded structs, read in order.
        int nLength0 = in.read_ulong();
        VMTExecutionReturnExt that[] = new VMTExecutionReturnExt[nLength0];
        for(int i0=0; i0<nLength0; i0++) {            that[i0] = VMTExecutionReturnExtHelper.read(in);
        }
        return that;
    }

    public static void write(OutputStream out, VMTExecutionReturnExt that[]) {
        // Writes the array length as the count, then each element in index order, matching the
        // order read expects.
        int nLength0 = that.length;
        out.write_ulong(nLength0);
        for(int i0=0; i0<nLength0; i0++) 
        VMTExecutionReturnExtHelper.write(out, that[i0]);

    }

}
