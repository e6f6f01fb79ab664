/*
 * Marshals the VMTUserProperty struct: write and read send m_PropertyName, then m_Value, as wide
 * strings. insert and extract pass a struct through an Any using them, and type lazily builds and
 * caches the struct type code.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;

public final class VMTUserPropertyHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, VMTUserProperty that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VMTUserProperty extract(org.omg.CORBA.Any a)
	{
		// Raises BAD_OPERATION rather than reading unless the Any's type code is equivalent to
		// this struct's.
		if(a.type().equivalent(type())){
			return read(a.create_input_stream());
		}else{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member list must give the fields in the same order and with the same kinds that
			// read and write use, or values in an Any would not decode as this struct.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("m_PropertyName",_tcOf_members0,null);
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("m_Value",_tcOf_members0,null);
			VMTUserPropertyHelper.typeCode_ = orb.create_struct_tc(VMTUserPropertyHelper.id(),"VMTUserProperty",_members0);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:mtexecution/VMTUserProperty:1.0";
	}

	public static VMTUserProperty read(org.omg.CORBA.portable.InputStream _in)
	{
		VMTUserProperty result = new VMTUserProperty();
		result.m_PropertyName=_in.read_wstring();
		result.m_Value=_in.read_wstring();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, VMTUserProperty s)
	{
		_out.write_wstring(s.m_PropertyName);
		_out.write_wstring(s.m_Value);
	}

}
