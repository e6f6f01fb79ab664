/*
 * Marshals ArchivingAlreadyRunningException to and from CORBA streams and Any values, and supplies
 * its repository id and TypeCode. Since the exception has no members, its wire form is only the
 * repository id string.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ArchivingAlreadyRunningExceptionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static ArchivingAlreadyRunningException extract(org.omg.CORBA.Any any)
    {
        // An Any of a non-equivalent type raises BAD_OPERATION instead of being read.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static String id()
    {
        return "IDL:lockservice/ArchivingAlreadyRunningException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, ArchivingAlreadyRunningException ex)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, ex);
        any.read_value(out.create_input_stream(), type());
    }

    public static ArchivingAlreadyRunningException read(org.omg.CORBA.portable.InputStream in)
    {
        // MARSHAL is thrown when the leading string is not this exception's id.
        if(!id().equals(in.read_string()))
        {
            throw new org.omg.CORBA.MARSHAL();
        }
        else
        {
            ArchivingAlreadyRunningException ex = new ArchivingAlreadyRunningException();
            return ex;
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Created once on the first call and cached; the member array is empty because the
        // exception carries no fields.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "ArchivingAlreadyRunningException", members);
        }
        return typeCode_;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ArchivingAlreadyRunningException ex)
    {
        out.write_string(id());
    }

}
