/*
 * Marshals arrays of VSimClientResponse as an unbounded IDL sequence, named VSimClientResponses by
 * an alias type code, and reuses VSimClientResponseHelper for each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimClientResponsesHelper
{
	private static TypeCode _type = null;
	public static void insert(Any any, VSimClientResponse[] s)
	{
		OutputStream out = any.create_output_stream();
		write(out,s);
		// Round-trips the sequence through a scratch stream so the Any holds the encoded value
		// with this alias type code.
		any.read_value(out.create_input_stream(), type());
	}

	public static VSimClientResponse[] extract(Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

    public static TypeCode type()
    {
        if (_type == null)
        {
			ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded; the alias wraps it so the repository id from
            // id() is carried.
            _type = orb.create_alias_tc( VSimClientResponsesHelper.id(),"VSimClientResponses",orb.create_sequence_tc(0,VSimClientResponseHelper.type()));
           }
        return _type;
    }

	public static String id()
	{
		return "IDL:simulation/VSimClientResponses:1.0";
	}

	public static VSimClientResponse[] read(InputStream istream)
	{
		VSimClientResponse[] result;
		// The element count comes first as an unsigned long, then that many structs; write emits
		// the same layout, for example 2 followed by two structs.
		int _len0=istream.read_ulong();
		result = new VSimClientResponse[_len0];
		for (int _o0=0;_o0 < result.length; ++_o0)
		{
			result[_o0]=VSimClientResponseHelper.read(istream);
		}
		return result;
	}

	public static void write(OutputStream ostream, VSimClientResponse[] s)
	{
		ostream.write_ulong(s.length);
		int _i0=0;
		for (_i0=0;_i0<s.length;++_i0)
		{
			VSimClientResponseHelper.write(ostream,s[_i0]);
		}
	}
}
