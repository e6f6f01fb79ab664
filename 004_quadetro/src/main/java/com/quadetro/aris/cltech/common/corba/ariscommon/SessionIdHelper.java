/*
 * Handles a named alias of the 64-bit CORBA long long (a Java long) on streams and in Any values.
 * read and write move the bare 64-bit value with no repository id. type() builds the alias type
 * code on first use and caches it. insert stamps that type code on the Any, and extract checks it
 * before reading.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SessionIdHelper
{

    public SessionIdHelper()
    {
    }

    public static void insert(Any any, long l)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, l);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static long extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The alias keeps the id and the name "SessionId", so an Any carries this named type
            // and not a plain long long.
            typeCode_ = orb.create_alias_tc(id(), "SessionId", orb.get_primitive_tc(TCKind.tk_longlong));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/SessionId:1.0";
    }

    public static long read(InputStream inputstream)
    {
        return inputstream.read_longlong();
    }

    public static void write(OutputStream outputstream, long l)
    {
        outputstream.write_longlong(l);
    }

    private static TypeCode typeCode_ = null;

}
