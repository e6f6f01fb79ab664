/*
 * Marshals the field-less UserDefAttributeDoesNotExistException to and from CORBA streams and Any
 * values. On the wire the exception is only its repository id string. read checks that string and
 * write emits it. insert and extract wrap the same two methods and use the type code from type().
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

public final class UserDefAttributeDoesNotExistExceptionHelper
{
    private static TypeCode typeCode_;

    /**
     * Writes to a scratch stream and loads the result into the Any with this exception's type
     * code, so extract later accepts it.
     */
    public static void insert(Any a, UserDefAttributeDoesNotExistException that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Only an Any whose type code is equivalent to this one is decoded; any other type raises
     * BAD_OPERATION.
     */
    public static UserDefAttributeDoesNotExistException extract(Any a)
    {
        if (a.type().equivalent(type()))
        {
            return read(a.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    /**
     * The exception type code is built once with an empty member list, to match a body that has no
     * fields, and is then cached.
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[0];
            typeCode_ =
                orb.create_exception_tc(id(), "UserDefAttributeDoesNotExistException", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/UserDefAttributeDoesNotExistException:1.0";
    }

    /**
     * The id read must equal id() exactly; if it differs, the stream holds a different exception
     * and MARSHAL is thrown before anything is built.
     */
    public static UserDefAttributeDoesNotExistException read(InputStream in)
    {
        if (!id().equals(in.read_string()))
        {
            throw new MARSHAL();
        }
        UserDefAttributeDoesNotExistException that = new UserDefAttributeDoesNotExistException();
        return that;
    }

    /**
     * Only the id is written, because the exception has no fields; the contents of that are not
     * used.
     */
    public static void write(OutputStream out, UserDefAttributeDoesNotExistException that)
    {
        out.write_string(id());
    }
}
