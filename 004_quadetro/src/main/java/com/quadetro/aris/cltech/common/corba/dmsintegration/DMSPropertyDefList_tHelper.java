/*
 * Marshals the DMS property-definition list, an aliased unbounded sequence of VDMSPropertyDef, and
 * builds its TypeCode. On the wire the list is a ulong count followed by each element written by
 * VDMSPropertyDefHelper. insert and extract use write and read together with the TypeCode, which
 * is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class DMSPropertyDefList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any a, VDMSPropertyDef[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		DMSPropertyDefList_tHelper.write(out,that);
		a.read_value(out.create_input_stream(),DMSPropertyDefList_tHelper.type());
	}

	public static VDMSPropertyDef[] extract(org.omg.CORBA.Any a)
	{
		// Throws BAD_OPERATION if the Any's TypeCode is not equivalent to this list's, so a value
		// of another type is never read as a property-definition list.
		if(!a.type().equivalent(DMSPropertyDefList_tHelper.type()))throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return DMSPropertyDefList_tHelper.read(in);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (DMSPropertyDefList_tHelper.typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded; the alias gives it this list's repository
			// ID and name.
			DMSPropertyDefList_tHelper.typeCode = orb.create_alias_tc(DMSPropertyDefList_tHelper.id(), "DMSPropertyDefList_t", orb.create_sequence_tc(0, VDMSPropertyDefHelper.type()));
		}
		return DMSPropertyDefList_tHelper.typeCode;
	}

	public static String id()
	{
		return "IDL:dmsintegration/DMSPropertyDefList_t:1.0";
	}

	public static VDMSPropertyDef[] read(org.omg.CORBA.portable.InputStream istream)
	{
		VDMSPropertyDef value[];
		// The count read first sets the array size, so a count of 3 leads to exactly three
		// VDMSPropertyDefHelper.read calls.
		int _len0 = istream.read_ulong();
		value = new VDMSPropertyDef[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = VDMSPropertyDefHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSPropertyDef[] value)
	{
		// A null array is not accepted, since its length is read before anything is written; an
		// empty array writes only the count 0.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			VDMSPropertyDefHelper.write(ostream,value[_i0]);
	}

}
