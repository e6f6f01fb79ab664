/*
 * Marshals the CouldNotAddUserDefAttributeException CORBA exception to and from streams and Any
 * values. write emits only the repository id, and read accepts a stream only if that id comes
 * first. insert and extract reuse write and read. type() lazily builds the exception TypeCode that
 * both Any methods rely on.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CouldNotAddUserDefAttributeExceptionHelper {

    // --------------------------------------------------------------------
    // Object-Methods
    // --------------------------------------------------------------------

    public static void insert(
            Any a,
            CouldNotAddUserDefAttributeException that) {

        OutputStream out = a.create_output_stream();
        write(out, that);
        // Feeding the written bytes back into the Any sets its value and its TypeCode together, so
        // a later extract passes its type check.
        a.read_value(out.create_input_stream(), type());
    }

    public static CouldNotAddUserDefAttributeException extract(
            Any a) {

        if(a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            // An Any holding any other type is rejected before its stream is read.
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode type() {
        if(typeCode_ == null) {
            // ORB.init() without arguments returns the singleton ORB, which can create TypeCodes.
            // The empty members array makes this an exception TypeCode with no fields.
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[]{
            };
            typeCode_ = orb.create_exception_tc(id(),"CouldNotAddUserDefAttributeException",members);
        }
        return typeCode_;
    }

    public static String id(){
        return "IDL:sysconfig/CouldNotAddUserDefAttributeException:1.0";
    }

    // --------------------------------------------------------------------
    // Marshalling methods
    // --------------------------------------------------------------------

    public static CouldNotAddUserDefAttributeException read(
            InputStream in) {

        // Any first string other than this exact id, for example another exception's id, ends in
        // MARSHAL.
        if (!id().equals(in.read_string())) {
            throw new MARSHAL();
        }
        CouldNotAddUserDefAttributeException that = new CouldNotAddUserDefAttributeException();
        return that;
    }

    public static void write(
            OutputStream out,
            CouldNotAddUserDefAttributeException that) {

        out.write_string(id());
    }

}
