/*
 * Handles a named alias of the 32-bit CORBA long (a Java int) on streams and in Any values. read
 * and write put the bare integer on the stream with no repository id. type() builds the alias type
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

public final class LocaleId_tHelper
{

    public LocaleId_tHelper()
    {
    }

    public static void insert(Any any, int i)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, i);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static int extract(Any any)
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
            // The alias keeps the id and the name "LocaleId_t", so an Any carries this named type
            // and not a plain long.
            typeCode_ = orb.create_alias_tc(id(), "LocaleId_t", orb.get_primitive_tc(TCKind.tk_long));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/LocaleId_t:1.0";
    }

    public static int read(InputStream inputstream)
    {
        return inputstream.read_long();
    }

    public static void write(OutputStream outputstream, int i)
    {
        outputstream.write_long(i);
    }

    private static TypeCode typeCode_ = null;

}
