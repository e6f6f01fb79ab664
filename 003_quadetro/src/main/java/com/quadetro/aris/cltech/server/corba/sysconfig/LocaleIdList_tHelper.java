/*
 * Marshals LocaleIdList_t, an unbounded sequence of CORBA longs held as a Java int array. On the
 * wire it is an unsigned-long count followed by the values, moved in bulk with the long-array
 * stream calls. Its alias TypeCode is built once and cached. insert writes through a scratch
 * stream and reloads the Any, and extract checks the TypeCode before reading.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LocaleIdList_tHelper
{
    private static TypeCode typeCode_;

	public LocaleIdList_tHelper()
	{
	}

    public static void insert(Any a, int[] that)
    {
		OutputStream out = a.create_output_stream();
        write(out, that);
		InputStream in = out.create_input_stream();		
		a.read_value(in, type());        
    }

    public static int[] extract(Any a)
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

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "LocaleIdList_t", 
				orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/LocaleIdList_t:1.0";
    }

    public static int[] read(InputStream in)
    {
		// Counts above Integer.MAX_VALUE read as negative ints and raise MARSHAL.
		int len = in.read_ulong();
		if (len < 0)
			throw new MARSHAL();
        int[] that = new int[0];
        int pos = 0;
        while (pos < len)
        {
			// Each pass reads at most as many values as are already held (at least 1), and never
			// past len. For len 5 the chunks are 1, 1, 2, 1, giving array sizes 1, 2, 4, 5, so a
			// huge count cannot force one large allocation before its data is read.
			int chunk = Math.min(len - pos, Math.max(1, pos));
			int[] grown = new int[pos + chunk];
			System.arraycopy(that, 0, grown, 0, pos);
			that = grown;
			in.read_long_array(that, pos, chunk);
			pos += chunk;
        }
        return that;
    }

    public static void write(OutputStream out, int[] that)
    {
		int len = that.length;
        out.write_ulong(len);
        // Values are written in one bulk call, matching the chunked bulk reads on the read side.
        out.write_long_array(that, 0, that.length);
    }
}
