/*
 * Marshals the save-point info list, a sequence of save-point info structs, as a length followed
 * by each struct in order, and wraps it in Any values. Its type code is an alias over an unbounded
 * sequence whose element type comes from VBOSavePointInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:bocube/VBOSavePointInfoList:1.0
 *
 */
public final class VBOSavePointInfoListHelper {

    private static TypeCode typeCode_;

    public static void insert(Any any, VBOSavePointInfo that[]) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOSavePointInfo[] extract(Any any) {
        if (!any.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, so the type code itself puts no limit on
            // the length.
            typeCode_ = orb.create_alias_tc(id(), "VBOSavePointInfoList", orb.create_sequence_tc(0, VBOSavePointInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VBOSavePointInfoList:1.0";
    }

    public static VBOSavePointInfo[] read(InputStream _in) {
        int length = _in.read_ulong();
        VBOSavePointInfo value[] = new VBOSavePointInfo[length];
        for (int i = 0; i < value.length; ++i) {
            value[i] = VBOSavePointInfoHelper.read(_in);
        }
        return value;
    }

    public static void write(OutputStream _out, VBOSavePointInfo value[]) {
        // The array and each of its elements must be non-null, since the length is read from the
        // array and each element is written field by field.
        _out.write_ulong(value.length);
        for (int i = 0; i < value.length; ++i) {
            VBOSavePointInfoHelper.write(_out, value[i]);
        }
    }
}
