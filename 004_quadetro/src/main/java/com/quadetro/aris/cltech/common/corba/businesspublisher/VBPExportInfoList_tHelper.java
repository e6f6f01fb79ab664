/*
 * Marshals VBPExportInfoList_t, an alias for an unbounded sequence of VBPExportInfo, as a ulong
 * count followed by each struct written by VBPExportInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportInfoList_tHelper
{
	public static void insert(org.omg.CORBA.Any any, VBPExportInfo[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}

	public static VBPExportInfo[] extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc means the sequence has no length limit.
			typeCode_ = orb.create_alias_tc(id(),"VBPExportInfoList_t",
				orb.create_sequence_tc(0,VBPExportInfoHelper.type()));
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:businesspublisher/VBPExportInfoList_t:1.0";
	}

	public static VBPExportInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		VBPExportInfo[] that;

		// The count read first sizes the array; for example, a count of 2 is followed by four wide
		// strings, two per struct.
		int size = in.read_ulong();
		that = new VBPExportInfo[size];

		for(int val=0;val<size;val++)
		{
			that[val] = VBPExportInfoHelper.read(in);
		}

		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VBPExportInfo[] that)
	{
		// The length goes first so that read can size its array before the elements arrive.
		int len0 = that.length;
		out.write_ulong(len0);

		for(int i0=0;i0<len0;i0++)
		{
			VBPExportInfoHelper.write(out,that[i0]);
		}
	}

}
