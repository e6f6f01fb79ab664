/*
 * Marshals IntPairList_t, an unbounded sequence of IntPair, as an unsigned-long count followed by
 * each pair written by IntPairHelper. Its TypeCode is an alias over a sequence of
 * IntPairHelper.type(), cached after the first call. insert and extract move values through an Any
 * the same way the single-pair helper does.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IntPairList_tHelper
{
    private static TypeCode typeCode_;

	public IntPairList_tHelper()
	{
	}

    public static void insert(Any a, IntPair[] that)
    {
		OutputStream out = a.create_output_stream();
        write(out, that);
		InputStream in = out.create_input_stream();		
		a.read_value(in, type());        
    }

    public static IntPair[] extract(Any a)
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
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			typeCode_ = orb.create_alias_tc(id(), "IntPairList_t", 
				orb.create_sequence_tc(0, IntPairHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/IntPairList_t:1.0";
    }

    public static IntPair[] read(InputStream in)
    {
		// The wire count is unsigned, but read_ulong returns a Java int, so counts above
		// Integer.MAX_VALUE come back negative and are rejected with MARSHAL.
		int len = in.read_ulong();
		if (len < 0)
			throw new MARSHAL();
        IntPair[] that = new IntPair[0];
        for (int i = 0; i < len; i++)
        {
			if (i == that.length)
			{
				// The array grows only as elements arrive, roughly doubling each time and never
				// past len. For len 5 the sizes are 1, 2, 4, 5, so a large count does not allocate
				// its whole array before any element is read.
				IntPair[] grown = new IntPair[i + Math.min(len - i, Math.max(1, i))];
				System.arraycopy(that, 0, grown, 0, i);
				that = grown;
			}
			that[i] = IntPairHelper.read(in);
        }
        return that;
    }

    public static void write(OutputStream out, IntPair[] that)
    {
		int len = that.length;
        out.write_ulong(len);
        for (int i = 0; i < that.length; i++)
			IntPairHelper.write(out, that[i]);
    }
}
