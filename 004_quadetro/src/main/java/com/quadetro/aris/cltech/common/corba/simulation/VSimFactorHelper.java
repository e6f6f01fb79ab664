/*
 * Marshals VSimFactor to and from CORBA streams and Any values, and describes it with a lazily
 * cached struct TypeCode. Each factor travels as a wide string, a 32-bit long and a second wide
 * string. insert and extract wrap write and read with a TypeCode check. The member order in type()
 * must match the order used in read and write.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimFactorHelper
{
	private static TypeCode typeCode_;

	public static void insert (Any a, VSimFactor that)
	{
		OutputStream out = a.create_output_stream();
		write ( out, that );
		// The Any receives a marshalled copy tagged with the VSimFactor TypeCode.
		a.read_value ( out.create_input_stream(), type() );
	}

	public static VSimFactor extract (Any a)
	{
		if ( a.type().equivalent( type() ) )
		{
			return read ( a.create_input_stream() );
		}
		// Any whose TypeCode is not equivalent to VSimFactor's is rejected with BAD_OPERATION.
		throw new BAD_OPERATION(); 
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[3];

			members[ 0 ] = new StructMember();

			members[ 0 ].name = "m_objectId";
			// Both string fields are declared as IDL wstring, so they are encoded as wide strings
			// rather than narrow ones.
			members[ 0 ].type = orb.get_primitive_tc( TCKind.tk_wstring );

			members[ 1 ] = new StructMember();

			members[ 1 ].name = "m_attrTypeNum";
			members[ 1 ].type = orb.get_primitive_tc( TCKind.tk_long );

			members[ 2 ] = new StructMember();

			members[ 2 ].name = "m_StringValue";
			members[ 2 ].type = orb.get_primitive_tc( TCKind.tk_wstring );

			// The TypeCode is built once and cached in typeCode_.
			typeCode_ = orb.create_struct_tc ( id(), "VSimFactor", members );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:simulation/VSimFactor:1.0";
	}

	public static VSimFactor read (InputStream in)
	{
		VSimFactor that = new VSimFactor();
		// The read order (wstring, long, wstring) must stay in step with write below and with the
		// members listed in type().
		that.m_objectId = in.read_wstring();
		that.m_attrTypeNum = in.read_long();
		that.m_StringValue = in.read_wstring();
		return that;
	}

	public static void write (OutputStream out, VSimFactor that)
	{
		out.write_wstring( that.m_objectId );
		out.write_long( that.m_attrTypeNum );
		out.write_wstring( that.m_StringValue );
	}

} // class VSimFactorHelper
