/*
 * Marshals the three-field user-rights struct to and from CORBA streams and Any values, and builds
 * its TypeCode. insert writes the struct to a fresh output stream and loads those bytes into the
 * Any under type(); extract reads them back only if the Any's type is equivalent. read and write
 * must handle the fields in the order type() lists them: guidUser, isUserGroup, rights.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoSciptUserRightsHelper
{
	/**
	 * Built on the first type() call and reused by later calls.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/*
	 * Insert/einfügen in any
	 */
	public static void insert(final org.omg.CORBA.Any value, final CoSciptUserRights valueobject)
	{
		org.omg.CORBA.portable.OutputStream out = value.create_output_stream();
		CoSciptUserRightsHelper.write (out , valueobject);
		value.read_value(out.create_input_stream (), type());
	}

	/*
	 * Extract/hole aus any
	 */
	public static CoSciptUserRights extract(final org.omg.CORBA.Any value)
	{
		if (value.type().equivalent(type()))
		{
			return CoSciptUserRightsHelper.read (value.create_input_stream ());

		}
		// An Any whose type differs is rejected with BAD_OPERATION rather than read as this
		// struct.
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
		 	// ORB.init() with no arguments gives the singleton ORB, used here only as a TypeCode
		 	// factory.
		 	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];

		
		 	members[0] = new org.omg.CORBA.StructMember();

			members[0].name="guidUser"; 
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

		
		 	members[1] = new org.omg.CORBA.StructMember();
			members[1].name="isUserGroup"; 
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

		
		 	members[2] = new org.omg.CORBA.StructMember();
			members[2].name="rights"; 
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

		

			typeCode_ =  orb.create_struct_tc (
			CoSciptUserRightsHelper.id(), "CoSciptUserRights", members);

		}
		return typeCode_;
	}


	/**
	 * Repository-ID
	*/
	public static String id()
	{
		return "IDL:webreportbase/CoSciptUserRights:1.0";
	}


	/**
  	* UnMarshalling
	*/
	public static CoSciptUserRights read(final org.omg.CORBA.portable.InputStream in_s)
	{
		CoSciptUserRights _ret = new CoSciptUserRights();

		_ret.guidUser = in_s.read_wstring ();

		_ret.isUserGroup = in_s.read_boolean ();

		_ret.rights = in_s.read_long ();

			
		return _ret;
	}


	/**
  	* Marshalling
	*/
	public static void write(final org.omg.CORBA.portable.OutputStream out_s, final CoSciptUserRights _val)
	{
		// _val must be non-null; fields are written in the order read() expects them.
		out_s.write_wstring (_val.guidUser);

		out_s.write_boolean (_val.isUserGroup);

		out_s.write_long (_val.rights);

	}
}
