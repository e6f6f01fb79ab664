/*
 * Marshals the CouldNotAddIconAttrAssignException CORBA exception to and from streams and Any
 * values. write puts only the repository id on the stream, and read requires that same id first,
 * so both depend on id(). insert and extract go through write and read. The TypeCode they check
 * against comes from type(), which builds it on first use and then keeps it in a static field.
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

public final class CouldNotAddIconAttrAssignExceptionHelper {

    // --------------------------------------------------------------------
    // Object-Methods
    // --------------------------------------------------------------------

    public static void insert(
            Any a,
            CouldNotAddIconAttrAssignException that) {

        OutputStream out = a.create_output_stream();
        write(out, that);
        // Reading the bytes just written back into the Any gives it both its value and this
        // TypeCode in one step.
        a.read_value(out.create_input_stream(), type());
    }

    public static CouldNotAddIconAttrAssignException extract(
            Any a) {

        if(a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode type() {
        // The TypeCode is created only while the field is null, so later calls return the same
        // cached object.
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[]{
            };
            typeCode_ = orb.create_exception_tc(id(),"CouldNotAddIconAttrAssignException",members);
        }
        return typeCode_;
    }

    public static String id(){
        return "IDL:sysconfig/CouldNotAddIconAttrAssignException:1.0";
    }

    // --------------------------------------------------------------------
    // Marshalling methods
    // --------------------------------------------------------------------

    public static CouldNotAddIconAttrAssignException read(
            InputStream in) {

        // A stream whose first string is any other id, such as another exception's, fails here
        // with MARSHAL before any object is built.
        if (!id().equals(in.read_string())) {
            throw new MARSHAL();
        }
        CouldNotAddIconAttrAssignException that = new CouldNotAddIconAttrAssignException();
        return that;
    }

    public static void write(
            OutputStream out,
            CouldNotAddIconAttrAssignException that) {

        out.write_string(id());
    }

}
