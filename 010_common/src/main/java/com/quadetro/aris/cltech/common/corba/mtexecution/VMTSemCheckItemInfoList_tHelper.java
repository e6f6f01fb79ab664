package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VMTSemCheckItemInfoList_t, an IDL alias for a sequence of VMTSemCheckItemInfo.
 */
public final class VMTSemCheckItemInfoList_tHelper
{
    private static TypeCode typeCode_;


    // insert an instance into the given Any
    public static void insert(Any a, VMTSemCheckItemInfo[] that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }


    // extract an instance out of the given Any
    public static VMTSemCheckItemInfo[] extract(Any a) {
        if (!a.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }


    // return a representation of the structure's typecode
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb_ = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb_.create_alias_tc(
                VMTSemCheckItemInfoList_tHelper.id(),
                "VMTSemCheckItemInfoList_t",
                orb_.create_sequence_tc(0,
                    VMTSemCheckItemInfoHelper.type()));
        }
        return typeCode_;
    }


    // return the standard/expected repository ID string
    public static String id() {
        return "IDL:mtexecution/VMTSemCheckItemInfoList_t:1.0";
    }


    // read an instance from a marshal stream
    public static VMTSemCheckItemInfo[] read(InputStream in) {
        VMTSemCheckItemInfo[] result;
        // The element count comes first, then each element in order, matching write.
        int _l0 = in.read_ulong();
        result = new VMTSemCheckItemInfo[_l0];
        for (int i0 = 0; i0 < _l0; i0++) {
            result[i0] = VMTSemCheckItemInfoHelper.read(in);
        }
        return result;
    }


    // write an instance to a marshal stream
    public static void write(OutputStream out, VMTSemCheckItemInfo[] value) {
        // value must be non-null because its length is read here. An empty array writes only a
        // zero count, e.g. 0 elements gives one ulong and nothing more.
        int _l0 = value.length;
        out.write_ulong(_l0);
        for (int i0 = 0; i0 < _l0; i0++) {
            VMTSemCheckItemInfoHelper.write(out, value[i0]);
        }
    }
}
