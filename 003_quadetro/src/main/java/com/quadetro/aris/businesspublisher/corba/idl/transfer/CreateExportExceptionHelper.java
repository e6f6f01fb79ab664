/*
 * Converts CreateExportException to and from CORBA streams and Any values, and supplies its
 * exception type code, which is built on first use. On the wire the exception is only its
 * repository id string. Any reason text given to the constructor therefore does not travel, and
 * read returns a fresh no-argument instance.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of exception "CreateExportException"
 */

public final class CreateExportExceptionHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public CreateExportExceptionHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final CreateExportException s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        CreateExportExceptionHelper.write (out,s);
        // Re-reads the just-written bytes into the Any so it holds the value tagged with this
        // exception's type code.
        any.read_value(out.create_input_stream(), CreateExportExceptionHelper.type());
	}

	public static CreateExportException extract (final org.omg.CORBA.Any any)
	{
        if ( any.type().equivalent( CreateExportExceptionHelper.type() ) )
			{
	        return CreateExportExceptionHelper.read (any.create_input_stream());
			}
        else
			{
            throw new org.omg.CORBA.BAD_OPERATION();
			}

	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final ORB orb = org.omg.CORBA.ORB.init ();
			final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
			typeCode_ = orb.create_exception_tc (CreateExportExceptionHelper.id(), "CreateExportException", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/CreateExportException:1.0";
	}
	public static CreateExportException read (final org.omg.CORBA.portable.InputStream in)
	{
		CreateExportException result = null;
		//Read exception id
		final String _id = in.read_string();
		// A stream positioned anywhere but at this exception's id yields MARSHAL instead of a
		// wrong object.
		if (!id().equals(_id))
			throw new org.omg.CORBA.MARSHAL();
		result = new CreateExportException();
        return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CreateExportException s)
	{
		out.write_string( CreateExportExceptionHelper.id() );
		}

}
