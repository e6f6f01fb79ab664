/*
 * Marshals CouldNotAddUserDefSymbolException on a CORBA stream as nothing but its repository id
 * string, and moves it into and out of an Any. Insert, extract and the holder all rely on read,
 * write and the cached type code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CouldNotAddUserDefSymbolExceptionHelper {
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, CouldNotAddUserDefSymbolException s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The value is written to a scratch stream and then read back into the Any together with
        // this type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static CouldNotAddUserDefSymbolException extract(org.omg.CORBA.Any any) {
        // An Any whose type code differs is rejected with BAD_OPERATION instead of being read.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "CouldNotAddUserDefSymbolException", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/CouldNotAddUserDefSymbolException:1.0";
    }

    public static CouldNotAddUserDefSymbolException read(org.omg.CORBA.portable.InputStream in) {
        // read and verify the repository id
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        // The exception has no members, so nothing follows the id on the stream.
        CouldNotAddUserDefSymbolException s = new CouldNotAddUserDefSymbolException();

        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CouldNotAddUserDefSymbolException s) {
        out.write_string(id());

    }
}
