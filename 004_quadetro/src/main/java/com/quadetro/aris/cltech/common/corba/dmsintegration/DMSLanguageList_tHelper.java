/*
 * Marshals the DMS language list, an aliased unbounded sequence of VDMSLanguage, and builds its
 * TypeCode. read and write use the usual sequence layout, a ulong count followed by each element
 * through VDMSLanguageHelper. insert and extract move the list through an Any by way of these two
 * methods and the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//
// Languages
//
public final class DMSLanguageList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any a, VDMSLanguage[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		DMSLanguageList_tHelper.write(out,that);
		a.read_value(out.create_input_stream(),DMSLanguageList_tHelper.type());
	}

	public static VDMSLanguage[] extract(org.omg.CORBA.Any a)
	{
		// A mismatched TypeCode in the Any raises BAD_OPERATION before any element is read.
		if(!a.type().equivalent(DMSLanguageList_tHelper.type()))throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return DMSLanguageList_tHelper.read(in);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (DMSLanguageList_tHelper.typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A sequence bound of 0 means the sequence is unbounded; the alias wraps it under this
			// list's repository ID.
			DMSLanguageList_tHelper.typeCode = orb.create_alias_tc(DMSLanguageList_tHelper.id(), "DMSLanguageList_t", orb.create_sequence_tc(0, VDMSLanguageHelper.type()));
		}
		return DMSLanguageList_tHelper.typeCode;
	}

	public static String id()
	{
		return "IDL:dmsintegration/DMSLanguageList_t:1.0";
	}

	public static VDMSLanguage[] read(org.omg.CORBA.portable.InputStream istream)
	{
		VDMSLanguage value[];
		// The count read here sets the array size before the elements are read, so for example a
		// count of 2 reads exactly two VDMSLanguage values.
		int _len0 = istream.read_ulong();
		value = new VDMSLanguage[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = VDMSLanguageHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSLanguage[] value)
	{
		// The value must not be null, because its length is read first; an empty array writes only
		// a count of 0.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			VDMSLanguageHelper.write(ostream,value[_i0]);
	}

}
