/*
 * Encodes and decodes VMTExecutionReturnExt on CORBA streams: the base execution return is written
 * first, then the sequence of semantic check results. insert and extract carry the struct in an
 * Any. type() builds a two-member struct TypeCode from the nested helpers' TypeCodes and caches it
 * in a static field.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTExecutionReturnExtHelper {
    /**
     * Stays null until type() first runs. After that, every call returns the same TypeCode.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, VMTExecutionReturnExt that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Decodes only when the Any's TypeCode is structurally equivalent to type(). Otherwise
     * BAD_OPERATION is thrown and nothing is read.
     */
    public static VMTExecutionReturnExt extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Two members, in the same order that read and write use: the base return, then the
            // result list.
            StructMember members[] = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_BaseExecReturn";
            members[0].type = VMTExecutionReturnHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_SemCheckResults";
            members[1].type = VMTSemCheckResultList_tHelper.type();
            typeCode_ = orb.create_struct_tc(VMTExecutionReturnExtHelper.id(), "VMTExecutionReturnExt", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTExecutionReturnExt:1.0";
    }

    /**
     * The base return must be read before the result list, to match write. Swapping the two would
     * decode one field's bytes as the other's.
     */
    public static VMTExecutionReturnExt read(InputStream in) {
        VMTExecutionReturnExt that = new VMTExecutionReturnExt();
        that.m_BaseExecReturn = VMTExecutionReturnHelper.read(in);
        that.m_SemCheckResults = VMTSemCheckResultList_tHelper.read(in);
        return that;
    }

    public static void write(OutputStream out, VMTExecutionReturnExt that) {
        VMTExecutionReturnHelper.write(out, that.m_BaseExecReturn);
        VMTSemCheckResultList_tHelper.write(out, that.m_SemCheckResults);
    }

}
