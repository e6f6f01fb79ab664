/*
 * Marshals VLangInfo arrays as the CORBA alias LanguageInfoList over an unbounded sequence. write
 * emits a ulong count followed by each element through VLangInfoHelper, and read reverses that
 * order. insert and extract move the same encoding into and out of an Any, and the alias type code
 * is built lazily on first use.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class LanguageInfoListHelper
{

	private static TypeCode typeCode_;

	public static void insert(Any any, VLangInfo[] infos)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, infos);
		any.read_value(out.create_input_stream(), type());
	}

	public static VLangInfo[] extract(Any any)
	{
		// The Any must carry a type code equivalent to this alias; any other content raises
		// BAD_OPERATION.
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "LanguageInfoList", orb.create_sequence_tc(0, VLangInfoHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webadministrator/LanguageInfoList:1.0";
	}

	public static VLangInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.portable.InputStream stream = in;
		// The leading count sizes the array, so a count of 3 leads to exactly three element reads
		// in stream order.
		int _len0 = stream.read_ulong();
		VLangInfo _result[] = new VLangInfo[_len0];
		for(int _o1 = 0; _o1 < _result.length; _o1++)
		{
			_result[_o1] = VLangInfoHelper.read(in);
		}

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VLangInfo infos[])
	{
		int _len0 = infos.length;
		out.write_ulong(_len0);
		for(int _i0 = 0; _i0 < _len0; _i0++)
		{
			VLangInfoHelper.write(out, infos[_i0]);
		}

	}
}
