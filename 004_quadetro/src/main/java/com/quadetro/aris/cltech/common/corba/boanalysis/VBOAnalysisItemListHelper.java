/*
 * Marshals the analysis-item list, an unbounded sequence aliased under its own repository id, to
 * and from CORBA streams and Any values. On the wire it is an unsigned long count followed by each
 * item, written as a valuetype by VBOAnalysisItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOAnalysisItemListHelper { 
	private static TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any a,VBOAnalysisItem[] that)
	{
		// The list is written to a scratch stream and read back into the Any, so the Any holds its
		// own encoded copy tagged with the list TypeCode.
		OutputStream out = a.create_output_stream();
		write(out, that);
		InputStream in = out.create_input_stream();
		a.read_value(in, type());
	}

	public static VBOAnalysisItem[] extract(org.omg.CORBA.Any a)
	{
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"VBOAnalysisItemList",orb.create_sequence_tc(0,VBOAnalysisItemHelper.type()));
		}
		return typeCode_;
	}

	static public java.lang.String id()
	{
		return "IDL:boanalysis/VBOAnalysisItemList:1.0";
	}


	static public VBOAnalysisItem[] read(InputStream istream)
	{
		VBOAnalysisItem[] value;
		int len0 = istream.read_ulong();
		value = new VBOAnalysisItem[len0];
		for (int i0 = 0; i0 < len0; i0++)
		{
			value[i0] = VBOAnalysisItemHelper.read(istream);
		}
		return value;
	}

	static public void write(OutputStream ostream, VBOAnalysisItem[] value)
	{
		// value must be non-null, and the stream must be a CORBA 2.3 stream, because each element
		// goes through VBOAnalysisItemHelper.write.
		int len0 = value.length;
		ostream.write_ulong(len0);
		for (int i0 = 0; i0 < len0; i0++)
		{
			VBOAnalysisItemHelper.write(ostream, value[i0]);
		}
	}
}
