/*
 * Marshals the member-less StorageNotFoundException. On the wire it is only its repository id
 * string: write sends that string, and read checks it before building a new exception. insert and
 * extract wrap these two calls for Any values, using the exception TypeCode that type() builds
 * once.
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

public final class StorageNotFoundExceptionHelper {
    private static TypeCode typeCode_;

    public StorageNotFoundExceptionHelper() {
    }

    public static void insert(final Any a,
            final StorageNotFoundException that) {
        final OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static StorageNotFoundException extract(final Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // Zero members, matching write and read, which send nothing after the id.
            final StructMember _members[] = new StructMember[0];
            typeCode_ = orb.create_exception_tc(id(),
                    "StorageNotFoundException", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/StorageNotFoundException:1.0";
    }

    public static StorageNotFoundException read(final InputStream in) {
        StorageNotFoundException result = null;
        final String _id = in.read_string();
        // A different id means the stream holds some other exception, so MARSHAL is thrown rather
        // than returning the wrong type.
        if (!id().equals(_id))
            throw new MARSHAL();
        result = new StorageNotFoundException();
        return result;
    }

    public static void write(final OutputStream out,
            final StorageNotFoundException s) {
        // The argument is never read, so every instance encodes the same way.
        out.write_string(id());
    }

}
