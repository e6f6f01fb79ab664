/*
 * Marshals the LockType enum as an unsigned long holding its ordinal. It also provides the enum's
 * TypeCode and repository id for use in CORBA Any values.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class LockTypeHelper {
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, LockType s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The value is written to a scratch stream, then read back into the Any together with the
        // enum TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static LockType extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this enum's can be read; any other Any
        // yields BAD_OPERATION.
        if (any.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            String[] members = new String[3];
            members[0] = "PD";
            members[1] = "UX";
            members[2] = "DX";
            // Member order fixes the ordinals: PD is 0, UX is 1 and DX is 2, matching the
            // constants in LockType.
            _type = orb.create_enum_tc(id(), "LockType", members);
        }
        return _type;
    }

    public static String id() {
        return "IDL:lockservice/LockType:1.0";
    }

    public static LockType read(org.omg.CORBA.portable.InputStream in) {
        return LockType.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, LockType s) {
        out.write_ulong(s.value());
    }
}
