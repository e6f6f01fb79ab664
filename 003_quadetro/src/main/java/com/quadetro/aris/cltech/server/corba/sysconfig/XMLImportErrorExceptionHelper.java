/*
 * Marshals the field-less XMLImportErrorException. On the wire it is only its repository ID
 * string, which write emits and read checks. type caches an exception TypeCode with no members,
 * and insert and extract move the exception through a CORBA Any under that TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class XMLImportErrorExceptionHelper
{
	
	private static org.omg.CORBA.TypeCode typeCode = null;

	public static void insert( org.omg.CORBA.Any any, XMLImportErrorException that )
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, that );
		any.read_value( out.create_input_stream(), type() );
	}


	public static XMLImportErrorException extract( org.omg.CORBA.Any that )
	{
		if( that.type().equivalent( type() ) )
			return read( that.create_input_stream() );
		else 
			throw new org.omg.CORBA.BAD_OPERATION();
	}


	public static org.omg.CORBA.TypeCode type()
	{
		if ( typeCode == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member list is empty because the exception carries no data.
			org.omg.CORBA.StructMember _members [] = new org.omg.CORBA.StructMember[0];
			typeCode = orb.create_exception_tc( XMLImportErrorExceptionHelper.id(), "XMLImportErrorException", _members );
		}
		return typeCode;
	}


	public static String id()
	{
		return "IDL:sysconfig/XMLImportErrorException:1.0";
	}


	public static XMLImportErrorException read( org.omg.CORBA.portable.InputStream istream )
	{
		// read and check the repository ID
		if ( !id().equals( istream.read_string() ) )
			throw new org.omg.CORBA.MARSHAL();
		// This is reached only when the string on the stream equals id(); any other string has
		// already raised MARSHAL.
		XMLImportErrorException value = new XMLImportErrorException();
		return value;
	}


	public static void write( org.omg.CORBA.portable.OutputStream ostream, XMLImportErrorException value )
	{
		// write the repository ID
		ostream.write_string( id() );
	}

}
