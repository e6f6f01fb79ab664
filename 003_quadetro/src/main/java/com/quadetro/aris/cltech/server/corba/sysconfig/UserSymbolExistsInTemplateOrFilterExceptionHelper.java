/*
 * Marshals the member-less sysconfig exception for CORBA. write puts only its repository id on a
 * stream, read checks that id and builds a new exception, and type builds the exception TypeCode
 * once and caches it. insert and extract use these to move the exception into and out of an Any.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserSymbolExistsInTemplateOrFilterExceptionHelper
{
    /**
     * Filled lazily on the first call to type and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, UserSymbolExistsInTemplateOrFilterException type)
    {
        org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
        write(stream, type);
        any.read_value(stream.create_input_stream(), type());
    }

    public static UserSymbolExistsInTemplateOrFilterException extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "UserSymbolExistsInTemplateOrFilterException", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/UserSymbolExistsInTemplateOrFilterException:1.0";
    }

    public static UserSymbolExistsInTemplateOrFilterException read(org.omg.CORBA.portable.InputStream stream)
    {
        // Any id other than this one, e.g. the id of another exception, makes read fail with
        // MARSHAL.
        if (!id().equals(stream.read_string()))
        {
            throw new org.omg.CORBA.MARSHAL();
        }
        return new UserSymbolExistsInTemplateOrFilterException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream stream, UserSymbolExistsInTemplateOrFilterException type)
    {
        stream.write_string(id());
    }
}
