package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals a TCodeInfoList, an IDL sequence of TCodeInfo structs, as a ulong element count
 * followed by each element in the TCodeInfoHelper format. type() caches an alias TypeCode over a
 * sequence of the TCodeInfo struct TypeCode. insert and extract wrap write and read the same way
 * TCodeInfoHelper does for a single struct.
 */
public final class TCodeInfoListHelper
{
    private static TypeCode typeCode_;
    public static void insert(Any any, TCodeInfo value[])
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }
    public static TCodeInfo[] extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 makes the sequence unbounded, so the TypeCode places no limit
            // on the element count.
            typeCode_ = orb.create_alias_tc(id(), "TCodeInfoList", orb.create_sequence_tc(0, TCodeInfoHelper.type()));
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:webconnectivity/TCodeInfoList:1.0";
    }
    /**
     * Allocates the array from the count read first, then decodes exactly that many structs; a
     * count of 0 gives an empty array, never null.
     */
    public static TCodeInfo[] read(InputStream istream)
    {
        TCodeInfo value[] = null;
        int length = istream.read_ulong();
        value = new TCodeInfo[length];
        for(int i = 0; i < value.length; i++)
            value[i] = TCodeInfoHelper.read(istream);

        return value;
    }
    /**
     * The array must not be null, because its length is read directly. The count is written before
     * the elements so that read can size its array first.
     */
    public static void write(OutputStream ostream, TCodeInfo value[])
    {
        ostream.write_ulong(value.length);
        for(int i = 0; i < value.length; i++)
            TCodeInfoHelper.write(ostream, value[i]);

    }
}
