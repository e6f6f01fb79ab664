/*
 * Marshals InfoArea to and from CORBA streams and Any values, and builds its struct TypeCode with
 * three wide-string members. read and write handle the fields in the same order as the TypeCode
 * lists them.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InfoAreaHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert( Any any, InfoArea s )
		{
		OutputStream out = any.create_output_stream();

		write( out, s );

		// Writes the struct, then loads the bytes back into the Any together with the TypeCode, so
		// the Any carries both.
		any.read_value( out.create_input_stream(), type() );
		}
	public static InfoArea extract( final Any any )
		{
		// Only an Any whose type is equivalent to InfoArea's TypeCode is read; any other Any
		// causes BAD_OPERATION.
		if( any.type().equivalent( type() ) )
			return read( any.create_input_stream() );

		throw new BAD_OPERATION();
		}
	public static TypeCode type()
		{
		if( typeCode_ == null )
			{
			ORB orb = ORB.init();
			StructMember[] members;

			members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_sName";
			members[0].type = orb.get_primitive_tc( TCKind.tk_wstring );
			members[1] = new StructMember();
			members[1].name = "m_sTechnicalName";
			members[1].type = orb.get_primitive_tc( TCKind.tk_wstring );
			members[2] = new StructMember();
			members[2].name = "m_sObjectVersion";
			members[2].type = orb.get_primitive_tc( TCKind.tk_wstring );
			typeCode_ = orb.create_struct_tc( id(), "InfoArea", members );
			}

		return typeCode_;
		}
	public static String id()
		{
		return "IDL:bimodeler/InfoArea:1.0";
		}
	public static InfoArea read( InputStream in )
		{
		InfoArea result = new InfoArea();

		// The field order must match write() and the members array, because the stream carries no
		// field names.
		result.m_sName = in.read_wstring();
		result.m_sTechnicalName = in.read_wstring();
		result.m_sObjectVersion = in.read_wstring();
		return result;
		}
	public static void write( OutputStream out, InfoArea s )
		{
		out.write_wstring( s.m_sName );
		out.write_wstring( s.m_sTechnicalName );
		out.write_wstring( s.m_sObjectVersion );
		}
}
