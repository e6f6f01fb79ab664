/*
 * Marshals the CoFunctionPosition struct and describes it as a CORBA struct TypeCode with members
 * lineNumber and si. read and write handle lineNumber as an IDL long and then pass si on to
 * CoSourceInfoHelper. insert and extract route Any values through that same pair, and the TypeCode
 * is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoFunctionPosition
 */
public final class CoFunctionPositionHelper
{
	/**
	 * Filled on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any a, CoFunctionPosition that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static CoFunctionPosition extract(Any a)
	{
		// A mismatched Any is refused before any bytes are read.
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}
	
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// The member order here must match the field order in read and write, since the stream
			// carries no field names.
			StructMember[] _members5 = new StructMember[2];
			_members5[0] = new StructMember();
			_members5[0].name = "lineNumber";
			// IDL long is 32 bits, the same as the Java int field.
			_members5[0].type = orb.get_primitive_tc(TCKind.tk_long);
			_members5[1] = new StructMember();
			_members5[1].name = "si";
			_members5[1].type = CoSourceInfoHelper.type();
			typeCode_ = orb.create_struct_tc(CoFunctionPositionHelper.id(),
					"CoFunctionPosition", _members5);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:webreport/CoFunctionPosition:1.0";
	}
	
	public static CoFunctionPosition read(InputStream _in)
	{
		CoFunctionPosition _result = new CoFunctionPosition();
		// Fields are read in the order write emits them: line number first, then source info.
		_result.lineNumber = _in.read_long();
		_result.si = CoSourceInfoHelper.read(_in);
		return _result;
	}
	
	public static void write(OutputStream _out, CoFunctionPosition _s)
	{
		// _s must not be null, as its line number is read first.
		_out.write_long(_s.lineNumber);
		CoSourceInfoHelper.write(_out, _s.si);
	}
}
