/*
 * Marshals a user-rights list as a CORBA sequence, a count followed by each struct through
 * CoSciptUserRightsHelper, and wraps it in Any values. type() builds an alias TypeCode named
 * CoSciptUserRightsList over that sequence and caches it after the first call.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoSciptUserRightsListHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/*
	 * Insert/einfügen in any
	 */
	public static void insert(final org.omg.CORBA.Any value, final CoSciptUserRights[] valueobject)
	{
		org.omg.CORBA.portable.OutputStream out = value.create_output_stream();
		CoSciptUserRightsListHelper.write (out , valueobject);
		value.read_value(out.create_input_stream (), type());
	}

	/*
	 * Extract/hole aus any
	 */
	public static CoSciptUserRights[] extract(final org.omg.CORBA.Any value)
	{
		if (value.type().equivalent(type()))
		{
			return CoSciptUserRightsListHelper.read (value.create_input_stream ());

		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	* Generiert TypeCode
	*
	*/
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) 
		{
		 	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();

		
			// In CORBA a sequence bound of 0 means unbounded, so this TypeCode describes a list of
			// any length.
			typeCode_ = orb.create_alias_tc (
			CoSciptUserRightsListHelper.id(), 
			"CoSciptUserRightsList",
			orb.create_sequence_tc(0, CoSciptUserRightsHelper.type())
			);

		}
		return typeCode_;
	}


	/**
	 * Repository-ID
	*/
	public static String id()
	{
		return "IDL:webreportbase/CoSciptUserRightsList:1.0";
	}


	/**
  	* UnMarshalling
	*/
	public static CoSciptUserRights[] read(final org.omg.CORBA.portable.InputStream in_s)
	{
		// The count comes first, so a list of two records is read as the value 2 followed by two
		// struct encodings.
		int len = in_s.read_ulong();
		CoSciptUserRights value[] = new CoSciptUserRights[len];

		for (int _i = 0; _i < len; _i++)
		{
			value[_i] = CoSciptUserRightsHelper.read(in_s);
		}
		return value;
	}


	/**
  	* Marshalling
	*/
	public static void write(final org.omg.CORBA.portable.OutputStream out_s, final CoSciptUserRights _val[])
	{
		// _val must be non-null; an empty array writes only a zero count.
		int len = _val.length;
		out_s.write_ulong (len);

		for (int _i = 0; _i < len; _i++)
		{		
		CoSciptUserRightsHelper.write (out_s, _val[_i]);
		}
	}
}
