/*
 * Marshals a sequence of LogicalComponentList sequences, a two-level LogicalComponent array, under
 * the IDL alias LogicalComponentListOfList. Each row is encoded by LogicalComponentListHelper, so
 * the wire form is an outer count followed by each row's own count and elements. The alias type
 * code wraps LogicalComponentListHelper's type code and is cached in a static field on first use.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * solar/LogicalComponentListOfList
 */
public final class LogicalComponentListOfListHelper {
    /**
     * Cached alias type code, null until type() first runs.
     */
    private static TypeCode typeCode_;

    public LogicalComponentListOfListHelper() {
    }

    public static void insert(Any any, LogicalComponent[][] value) {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The value is encoded into a stream and read back into the Any, so the Any carries the
        // encoded data and this alias type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static LogicalComponent[][] extract(Any any) {
        // BAD_OPERATION is thrown when the Any's type code is not equivalent to this alias, and
        // nothing is read in that case.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The element type is the inner list's alias type code, which builds and caches its
            // own type code on first use. The 0 bound makes the outer sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "LogicalComponentListOfList",
                    orb.create_sequence_tc(0, LogicalComponentListHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/LogicalComponentListOfList:1.0";
    }

    public static LogicalComponent[][] read(InputStream in) {
        LogicalComponent[][] value;
        // The outer count sizes only the row array, and each row then reads its own count. For
        // example, {{a, b}, {}} is read as 2, then 2, a, b, then 0.
        int _len0 = in.read_ulong();
        value = new LogicalComponent[_len0][];
        for (int _o1 = 0; _o1 < _len0; ++_o1) {
            value[_o1] = LogicalComponentListHelper.read(in);
        }
        return value;
    }

    public static void write(OutputStream out, LogicalComponent[][] value) {
        // The outer array and each row must be non-null, because both lengths are read directly.
        int _len0 = value.length;
        out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0) {
            LogicalComponentListHelper.write(out, value[_i0]);
        }
    }
}
