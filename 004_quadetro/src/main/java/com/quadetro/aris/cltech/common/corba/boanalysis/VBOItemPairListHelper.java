/*
 * Marshals VBOItemPairList, an IDL alias for an unbounded sequence of VBOItemPair, as a plain Java
 * array. write emits the element count as an unsigned long, then each pair through
 * VBOItemPairHelper, and read reverses those steps. type() caches the alias TypeCode that insert
 * and extract use.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOItemPairListHelper {
	public static void insert(
		org.omg.CORBA.Any any,VBOItemPair[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(),type());
	}

	public static VBOItemPair[] extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded, and wrapping it in an alias keeps the
			// list's own repository id in the TypeCode.
			typeCode_ = orb.create_alias_tc(VBOItemPairListHelper.id(),"VBOItemPairList",orb.create_sequence_tc(0, VBOItemPairHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boanalysis/VBOItemPairList:1.0";
	}

	public static VBOItemPair[] read(
		org.omg.CORBA.portable.InputStream in)
	{
		int _len0 = in.read_ulong();
		VBOItemPair that[] = new VBOItemPair[_len0];
		for (int i = 0; i < _len0; i++)
			that[i] = VBOItemPairHelper.read(in);
		return that;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out, VBOItemPair[] that)
	{
		out.write_ulong(that.length);
		for (int i=0;i<that.length;i++)
			VBOItemPairHelper.write(out,that[i]);
	}

}
