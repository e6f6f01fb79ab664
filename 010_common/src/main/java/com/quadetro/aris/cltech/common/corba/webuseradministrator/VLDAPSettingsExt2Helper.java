/*
 * Marshals VLDAPSettingsExt2 over CORBA streams and Any values, and builds its TypeCode. read and
 * write handle the three fields in the same order as the TypeCode members (nested settings, wide
 * string, boolean), and that order must stay in step on both sides of the wire.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
* Generated from IDL struct "VLDAPSettingsExt2".
*/
public final class VLDAPSettingsExt2Helper
{

	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	* Insert VLDAPSettingsExt2 into an any
	* @param any org.omg.CORBA.Any
	* @param value VLDAPSettingsExt2
	*/
	public static void insert(org.omg.CORBA.Any any, VLDAPSettingsExt2 value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Writing to a stream and reading it back with type() is how the Any receives both the
		// encoded value and its TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	* Extract VLDAPSettingsExt2 from an any
	* @param any org.omg.CORBA.Any
	* @return VLDAPSettingsExt2
	*/
	public static VLDAPSettingsExt2 extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
		// BAD_OPERATION.
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on the first call and cached in the static field, so later calls
		// return the same object.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_Settings";
			_members[0].type = VLDAPSettingsExtHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_UserToUserGroupAssignmentAttribute";
			// The string member is typed as a wide string, matching read_wstring and write_wstring
			// below.
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_isUserToUserGroupNavigationFromUserSide";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc(VLDAPSettingsExt2Helper.id(),"VLDAPSettingsExt2",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webuseradministrator/VLDAPSettingsExt2:1.0";
	}

	public static VLDAPSettingsExt2 read(org.omg.CORBA.portable.InputStream _is)
	{
		VLDAPSettingsExt2 value = new VLDAPSettingsExt2();
		value.m_Settings = VLDAPSettingsExtHelper.read(_is);
		value.m_UserToUserGroupAssignmentAttribute = _is.read_wstring();
		value.m_isUserToUserGroupNavigationFromUserSide = _is.read_boolean();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, VLDAPSettingsExt2 value)
	{
		VLDAPSettingsExtHelper.write(_os,value.m_Settings);
		_os.write_wstring(value.m_UserToUserGroupAssignmentAttribute);
		_os.write_boolean(value.m_isUserToUserGroupNavigationFromUserSide);
	}

}
