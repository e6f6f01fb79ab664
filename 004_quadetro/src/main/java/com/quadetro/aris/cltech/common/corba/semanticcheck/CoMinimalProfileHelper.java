/*
 * Marshals the minimal profile record to and from CORBA streams and Any values, caching its struct
 * TypeCode in a static field after the first call. The three wstring fields come first and the
 * item kinds come last, through longlistHelper. type(), read and write must all keep that one
 * order.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoMinimalProfileHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	
	public static void insert( org.omg.CORBA.Any a, CoMinimalProfile value )
	{
		org.omg.CORBA.portable.OutputStream _ots = a.create_output_stream();
 		write(_ots, value);
		// The Any is refilled from the bytes just written, tagged with this struct's TypeCode.
		a.read_value(_ots.create_input_stream(), type());
	}

	
	public static CoMinimalProfile extract( org.omg.CORBA.Any a )
	{
		// Only an Any with an equivalent TypeCode is read; any other raises BAD_OPERATION.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "sGUID";
			_members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "sName";
			_members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "sDescription";
			_members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring );
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "aItemKinds";
			// The fourth member takes its TypeCode from longlistHelper, so aItemKinds is declared
			// with whatever type that helper builds.
			_members[3].type = longlistHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "CoMinimalProfile", _members);
		}
		return typeCode_;
	}

	
	public static String id()
	{
		return "IDL:semanticcheck/CoMinimalProfile:1.0";
	}

	
	public static CoMinimalProfile read(org.omg.CORBA.portable.InputStream in)
	{
		CoMinimalProfile _result = new CoMinimalProfile();
		_result.sGUID = in.read_wstring();
		_result.sName = in.read_wstring();
		_result.sDescription = in.read_wstring();
		_result.aItemKinds = longlistHelper.read(in);
		return _result;
	}

	
	public static void write(org.omg.CORBA.portable.OutputStream out, CoMinimalProfile _s)
	{
		out.write_wstring(_s.sGUID);
		out.write_wstring(_s.sName);
		out.write_wstring(_s.sDescription);
		longlistHelper.write(out, _s.aItemKinds);
	}

}
