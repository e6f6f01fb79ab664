/*
 * Marshals exUserNotFound for CORBA streams and Any values. write puts only the repository id
 * string on the stream; read checks that id and returns a new exception. type builds a member-less
 * exception TypeCode on first use and caches it. insert and extract route an Any through these
 * same read, write and type methods.
 */
package com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage;

import org.omg.CORBA.ORB;

public final class exUserNotFoundHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // Writing to a scratch stream and reading it back into the Any sets both the Any's value
        // and its TypeCode.
        a.read_value (out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound extract (org.omg.CORBA.Any a) {
        // An Any holding any other type is rejected with BAD_OPERATION before its stream is
        // touched.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type () {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "exUserNotFound", members);
        }
        return typeCode_;
    }

    public static String id () {
        return "IDL:aris/IArisLogin/exUserNotFound:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound read (org.omg.CORBA.portable.InputStream istream) {
        // A different string means the stream does not hold this exception, so MARSHAL is raised.
        // No other fields follow the id.
        if (!id().equals(istream.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        return new com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound ();
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound value) {
        ostream.write_string(id());
    }

}
