/*
 * Marshals the memberless user exception for CORBA, moves it into and out of an Any, and builds
 * its exception type code. Since there are no members, the whole encoding is the repository id
 * string: write emits it and read checks it.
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

public final class UserAttributeExistsInFilterExceptionHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, UserAttributeExistsInFilterException that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static UserAttributeExistsInFilterException extract(Any a)
    {
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A zero-length member array declares an exception with no fields.
            StructMember _members0[] = new StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "UserAttributeExistsInFilterException", _members0);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/UserAttributeExistsInFilterException:1.0";
    }

    public static UserAttributeExistsInFilterException read(InputStream istream)
    {
        UserAttributeExistsInFilterException value = null;
        String _id = istream.read_string();
        // A different id means the stream holds another exception type, so MARSHAL is thrown
        // instead of building the wrong one.
        if (!id().equals(_id))
            throw new MARSHAL();
        // No further fields follow the id, so nothing else is read from the stream.
        value = new UserAttributeExistsInFilterException();
        return value;
    }

    public static void write(OutputStream ostream, UserAttributeExistsInFilterException value)
    {
        // The value is not used; even a null value writes just the id.
        ostream.write_string(id());
    }

}
