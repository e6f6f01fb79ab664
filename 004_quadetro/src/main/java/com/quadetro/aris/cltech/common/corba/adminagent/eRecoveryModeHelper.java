/*
 * Moves eRecoveryMode values in and out of CORBA streams and Any values, writing each one as an
 * unsigned long holding its code. The enum TypeCode is built on first use and cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRecoveryModeHelper {
    // Public
    public static void insert(Any a, eRecoveryMode s) {
        OutputStream out = a.create_output_stream();
        write(out, s);
        // The value is marshalled to a scratch stream and then read back into the Any along with
        // the enum TypeCode, so the Any holds both.
        a.read_value(out.create_input_stream(), type());
    }

    public static eRecoveryMode extract(Any a) {
        // An Any whose type is not equivalent to this enum raises BAD_OPERATION instead of being
        // decoded.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            String[] members = new String[3];
            members[0] = "IMMEDIATE";
            members[1] = "MANUEL";
            members[2] = "AUTO";
            // Names are listed in code order, so IMMEDIATE, MANUEL and AUTO are members 0, 1 and
            // 2, matching eRecoveryMode's codes.
            typeCode_ = orb.create_enum_tc(id(), "eRecoveryMode", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:adminagent/eRecoveryMode:1.0";
    }

    public static eRecoveryMode read(InputStream istream) {
        return eRecoveryMode.from_int(istream.read_ulong());
    }

    public static void write(OutputStream ostream, eRecoveryMode value) {
        ostream.write_ulong(value.value());
    }

    // Private
    private static TypeCode typeCode_ = null;

}
