/*
 * Marshals the localized description record to and from CORBA streams and Any values, building its
 * TypeCode on first use and keeping it in a static field. insert and extract both go through write
 * and read, so the member order in type(), read and write must stay the same.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoLocalizedDescriptionHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	
	public static void insert( org.omg.CORBA.Any a, CoLocalizedDescription value )
	{
		org.omg.CORBA.portable.OutputStream _ots = a.create_output_stream();
 		write(_ots, value);
		// The Any takes its value back from the bytes just written, tagged with this struct's
		// TypeCode.
		a.read_value(_ots.create_input_stream(), type());
	}

	
	public static CoLocalizedDescription extract( org.omg.CORBA.Any a )
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
		// BAD_OPERATION.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "sLocale";
			_members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "sName";
			_members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "sDescription";
			_members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			typeCode_ = orb.create_struct_tc(id(), "CoLocalizedDescription", _members);
		}
		return typeCode_;
	}

	
	public static String id()
	{
		return "IDL:semanticcheck/CoLocalizedDescription:1.0";
	}

	
	public static CoLocalizedDescription read(org.omg.CORBA.portable.InputStream in)
	{
		CoLocalizedDescription _result = new CoLocalizedDescription();
		_result.sLocale = in.read_wstring();
		_result.sName = in.read_wstring();
		_result.sDescription = in.read_wstring();
		return _result;
	}

	
	/**
	 * A null record fails with a NullPointerException on the first field access.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, CoLocalizedDescription _s)
	{
		out.write_wstring(_s.sLocale);
		out.write_wstring(_s.sName);
		out.write_wstring(_s.sDescription);
	}

}
