/*
 * Marshals LocaleId_t, an alias for the IDL 32-bit long carried as a Java int. The value goes onto
 * the stream with write_long and comes back with read_long. insert and extract wrap these calls
 * for Any values under the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LocaleId_tHelper
{

	private static TypeCode m_typeCode;


	public static void insert(Any anAny, int that)
	{
		// Writing to a scratch stream and reading it back with type() makes the Any carry the
		// LocaleId_t alias TypeCode rather than plain long.
		OutputStream theStream = anAny.create_output_stream();
		write(theStream, that);
		anAny.read_value(theStream.create_input_stream(), type());
	}


	public static int extract(Any anAny)
	{
		if (anAny.type().equivalent(type()))
		{
			return read(anAny.create_input_stream());
		}

		throw new BAD_OPERATION();
	}


	public static TypeCode type()
	{
		if (m_typeCode == null)
		{
			final ORB theOrb = ORB.init();

			m_typeCode = theOrb.create_alias_tc(id(), "LocaleId_t", theOrb.get_primitive_tc(TCKind.tk_long));
		}

		return m_typeCode;
	}


	public static String id()
	{
		return "IDL:adminagent/LocaleId_t:1.0";
	}


	public static int read(InputStream anInputStream)
	{
		return anInputStream.read_long();
	}


	public static void write(OutputStream anOutputStream, int that)
	{
		anOutputStream.write_long(that);
	}
}
