/*
 * Reads and writes CoScriptDebugInfo on CORBA streams, moves it in and out of Any values, and
 * builds its struct TypeCode once and caches it. read and write handle the three sequences in one
 * fixed order, the same order type() declares.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoScriptDebugInfoHelper {

    private static TypeCode typeCode_ = null;

    public CoScriptDebugInfoHelper() {
    }

    public static void insert(Any any, CoScriptDebugInfo anInstance) {
        OutputStream out = any.create_output_stream();
        write(out, anInstance);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoScriptDebugInfo extract(Any any) {
        if(!any.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        InputStream in = any.create_input_stream();
        return read(in);
    }

    /**
     * Bookmarks and breakpoints are declared as long sequences, matching their int arrays, and
     * evaluates as a wide-string sequence; the result is stored so later calls skip this work.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember m[] = new StructMember[3];
            m[0] = new StructMember();
            m[0].name = "m_bookmarks";
            m[0].type = longlistHelper.type();
            m[1] = new StructMember();
            m[1].name = "m_breakpoints";
            m[1].type = longlistHelper.type();
            m[2] = new StructMember();
            m[2].name = "m_evaluates";
            m[2].type = wstringlistHelper.type();
            typeCode_ = orb.create_struct_tc(CoScriptDebugInfoHelper.id(), "CoScriptDebugInfo", m);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoScriptDebugInfo:1.0";
    }

    /**
     * Fields come off the stream in declaration order, since the encoding has no field tags to
     * match by name.
     */
    public static CoScriptDebugInfo read(InputStream istream) {
        CoScriptDebugInfo value = new CoScriptDebugInfo();
        value.m_bookmarks = longlistHelper.read(istream);
        value.m_breakpoints = longlistHelper.read(istream);
        value.m_evaluates = wstringlistHelper.read(istream);
        return value;
    }

    /**
     * The order has to match read and the members declared in type(); a null value throws
     * NullPointerException on the first field access.
     */
    public static void write(OutputStream ostream, CoScriptDebugInfo value) {
        longlistHelper.write(ostream, value.m_bookmarks);
        longlistHelper.write(ostream, value.m_breakpoints);
        wstringlistHelper.write(ostream, value.m_evaluates);
    }
}
