/*
 * Marshals `TimeoutException`, which has no members, as nothing but its repository ID string. The
 * exception TypeCode has zero members and is cached after first use. `insert` and `extract` move
 * the exception through an `Any`, and `extract` rejects other types.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TimeoutExceptionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, TimeoutException that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The exception is written to a scratch stream, then read back into the `Any` under the
        // exception TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static TimeoutException extract(org.omg.CORBA.Any a)
    {
        if(a.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = a.create_input_stream();
            return read(in);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            // An empty member array, since the exception carries no fields beyond its ID.
            typeCode_ = orb.create_exception_tc(id(), "TimeoutException", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/TimeoutException:1.0";
    }

    public static TimeoutException read(org.omg.CORBA.portable.InputStream istream)
    {
        // The ID must come first and match exactly; any other string raises `MARSHAL`. The
        // returned exception carries no reason.
        String iid = istream.read_string();
        if(!id().equals(iid))
            throw new org.omg.CORBA.MARSHAL();
        return new TimeoutException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, TimeoutException value)
    {
        // Only the ID is written, so any reason text in `value` never reaches the stream.
        ostream.write_string(id());
    }

}
