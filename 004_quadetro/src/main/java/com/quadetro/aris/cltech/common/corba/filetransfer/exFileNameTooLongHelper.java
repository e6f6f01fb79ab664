/*
 * Marshals exFileNameTooLong for CORBA streams and for Any values. The exception has no members,
 * so its encoding is only its repository id, and the type code is built once with an empty member
 * list.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

public final class exFileNameTooLongHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, exFileNameTooLong that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // insert writes the exception into a scratch stream from the Any, then reads it back into
        // the Any under this type code.
        a.read_value(out.create_input_stream(), type());
    }

    public static exFileNameTooLong extract(org.omg.CORBA.Any a) {
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "exFileNameTooLong", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:filetransfer/exFileNameTooLong:1.0";
    }

    public static exFileNameTooLong read(org.omg.CORBA.portable.InputStream in) {
        // read expects the repository id as the first string and throws MARSHAL on anything else.
        // Nothing more is read after it.
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        return new exFileNameTooLong();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, exFileNameTooLong that) {
        out.write_string(id());
    }
}
