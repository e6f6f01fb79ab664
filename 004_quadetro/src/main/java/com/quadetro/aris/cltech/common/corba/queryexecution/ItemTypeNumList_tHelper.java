/*
 * Marshals an int array as a CORBA alias of an unbounded sequence of IDL long. write emits the
 * length and then the elements, and read consumes them in that same order. insert and extract
 * carry the value in an Any, checked against the TypeCode that type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

 public final class ItemTypeNumList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, int[] item)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, item);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(org.omg.CORBA.Any any)
	{
		// An Any of a different type raises BAD_OPERATION instead of being read.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ =
			orb.create_alias_tc(
				id(),
				"ItemTypeNumList_t",
				orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:queryexecution/ItemTypeNumList_t:1.0";
	}

	public static int[] read(org.omg.CORBA.portable.InputStream in)
	{
		int[] item = null;
		// The length prefix sizes the array, so a count of 0 yields an empty array, not null.
		int dim1 = in.read_ulong();
		item = new int[dim1];
		in.read_long_array(item, 0, dim1);

		return item;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, int[] val)
	{
	  	int dim1 = val.length;
		out.write_ulong(dim1);
		out.write_long_array(val, 0, dim1);
	}
}
