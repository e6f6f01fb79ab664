/*
 * Marshals a sequence of LogicalComponent to and from CORBA streams and Any values under the IDL
 * alias LogicalComponentList. Each element is encoded by LogicalComponentHelper. write emits a
 * count followed by the elements, and read consumes them in that same order. The type code is
 * built on first use and cached in a static field that insert, extract and the holder class share.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * solar/LogicalComponentList
 */
public final class LogicalComponentListHelper {
    /**
     * Cached alias type code, null until type() is first called.
     */
    private static TypeCode typeCode_;

    public LogicalComponentListHelper() {
    }

    public static void insert(Any any, LogicalComponent[] value) {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The value is encoded into a stream and read back into the Any, so the Any holds the
        // encoded form tagged with the alias type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static LogicalComponent[] extract(Any any) {
        // Type codes are compared by equivalence, so a mismatching Any raises BAD_OPERATION before
        // any element is read.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded. The no-argument ORB.init() gives the
            // singleton ORB, which is used here only to build type codes.
            typeCode_ = orb.create_alias_tc(id(), "LogicalComponentList",
                    orb.create_sequence_tc(0, LogicalComponentHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/LogicalComponentList:1.0";
    }

    public static LogicalComponent[] read(InputStream in) {
        LogicalComponent[] value;
        // The unsigned count is read into a Java int, and the array is sized from it before any
        // element is decoded.
        int _len0 = in.read_ulong();
        value = new LogicalComponent[_len0];
        for (int _o1 = 0; _o1 < _len0; ++_o1) {
            value[_o1] = LogicalComponentHelper.read(in);
        }
        return value;
    }

    public static void write(OutputStream out, LogicalComponent[] value) {
        // The array must be non-null, because its length is read directly.
        int _len0 = value.length;
        out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0) {
            LogicalComponentHelper.write(out, value[_i0]);
        }
    }
}
