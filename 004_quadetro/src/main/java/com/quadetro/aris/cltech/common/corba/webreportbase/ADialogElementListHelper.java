/*
 * Marshals the ADialogElementList IDL type, an unbounded sequence of ADialogElement, as a Java
 * array: a count followed by each element through ADialogElementHelper. It also offers insert,
 * extract and a cached alias TypeCode, built the same way as in the element helper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * ADialogElement list helper class.
 * 
 * @see ADialogElement
 * @see ADialogElementListHolder
 */
public final class ADialogElementListHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, ADialogElement[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static ADialogElement[] extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The alias keeps the list's own repository id, while its content type is the element
			// struct's TypeCode.
			typeCode_ = orb.create_alias_tc(id(), "ADialogElementList", orb
				.create_sequence_tc(0, ADialogElementHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webreportbase/ADialogElementList:1.0";
	}

	public static ADialogElement[] read(org.omg.CORBA.portable.InputStream in)
	{
		ADialogElement[] r;
		int _len0 = in.read_ulong();
		r = new ADialogElement[_len0];
		for (int _o1 = 0; _o1 < r.length; ++_o1)
			r[_o1] = ADialogElementHelper.read(in);
		return r;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ADialogElement[] s)
	{
		// The array and every entry must be non-null, because ADialogElementHelper.write reads
		// each entry's fields.
		out.write_ulong(s.length);
		for (int _i2 = 0; _i2 < s.length; ++_i2)
			ADialogElementHelper.write(out, s[_i2]);
	}
}
