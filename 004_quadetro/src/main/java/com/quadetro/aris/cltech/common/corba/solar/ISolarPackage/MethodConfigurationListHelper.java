/*
 * Marshals a list of strings as an unbounded CORBA sequence of wide strings, aliased under the
 * repository id from id(). write and read define the wire form: a ulong count followed by each
 * element. insert and extract move that form into and out of an Any. type() builds the TypeCode
 * once, caches it, and both Any methods check against it.
 */
package com.quadetro.aris.cltech.common.corba.solar.ISolarPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MethodConfigurationListHelper
{
    private static TypeCode typeCode_;

    public MethodConfigurationListHelper()
    {
    }

    public static void insert(Any any, String list[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, list);
        // Goes through a scratch stream so the Any ends up holding the encoded value, tagged with
        // the alias TypeCode.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static String[] extract(Any any)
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
            typeCode_ = orb.create_alias_tc(id(), "MethodConfigurationList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:solar/ISolar/MethodConfigurationList:1.0";
    }

    public static String[] read(InputStream inputstream)
    {
        // A count with its top bit set reads as a negative int, and the array allocation then
        // throws NegativeArraySizeException.
        int length = inputstream.read_ulong();
        String list[] = new String[length];
        for(int i = 0; i < list.length; i++)
            list[i] = inputstream.read_wstring();

        return list;
    }

    public static void write(OutputStream outputstream, String list[])
    {
        int length = list.length;
        outputstream.write_ulong(length);
        for(int i = 0; i < length; i++)
            outputstream.write_wstring(list[i]);

    }
}
