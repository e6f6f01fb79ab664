/*
 * Marshals VStatusInfoList, an alias for an unbounded sequence of VCMStatusInfo values, on the
 * wire as a ulong count followed by each element written by VCMStatusInfoHelper. Inserting into an
 * Any round-trips the array through a temporary stream, so the Any holds marshalled data under the
 * alias type code.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.Any;
import java.io.IOException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VStatusInfoListHelper
{
    public static void insert(Any a, VCMStatusInfo that[])
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VCMStatusInfo[] extract(Any a)
    {
        if(a.type().equivalent(type()))
        {
            InputStream in = a.create_input_stream();
            return read(in);
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded; the alias wraps it under this list's
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), "VStatusInfoList", orb.create_sequence_tc(0, VCMStatusInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webchangemanagement/VStatusInfoList:1.0";
    }

    public static VCMStatusInfo[] read(InputStream in)
    {
        // read_ulong returns a Java int, so a count above 2147483647 arrives negative and
        // checkLength rejects it.
        int length = checkLength(in, in.read_ulong());
        VCMStatusInfo aValue[] = new VCMStatusInfo[length];
        for(int i = 0; i < length; ++i)
            aValue[i] = VCMStatusInfoHelper.read(in);

        return aValue;
    }

    public static void write(OutputStream out, VCMStatusInfo that[])
    {
        int length = that.length;
        out.write_ulong(length);
        for(int i = 0; i < length; ++i)
            VCMStatusInfoHelper.write(out, that[i]);

    }

    /**
     * Throws MARSHAL when the count is negative or exceeds the bytes the stream says remain, for
     * example 10 against 4 available. A report of 0 available, or an IOException, skips the upper
     * check.
     */
    private static int checkLength(InputStream in, int length)
    {
        if(length < 0)
            throw new MARSHAL();
        try
        {
            int available = in.available();
            if(available > 0 && length > available)
                throw new MARSHAL();
        }
        catch(IOException e)
        {
        }
        return length;
    }

    public VStatusInfoListHelper()
    {
    }

    private static TypeCode typeCode_;
}
