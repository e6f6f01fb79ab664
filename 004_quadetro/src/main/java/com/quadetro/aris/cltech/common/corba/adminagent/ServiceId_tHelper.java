/*
 * Marshals ServiceId_t, another alias for the IDL 64-bit long long mapped to a Java long. Stream
 * reading and writing use the longlong calls, and Any insertion and extraction tag the value with
 * the ServiceId_t alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServiceId_tHelper
{

	private static TypeCode m_typeCode;


	public static void insert(Any anAny, long that)
	{
		OutputStream theStream = anAny.create_output_stream();
		write(theStream, that);
		// Reading the scratch stream back under type() gives the Any the ServiceId_t alias
		// TypeCode, which extract checks before reading.
		anAny.read_value(theStream.create_input_stream(), type());
	}


	public static long extract(Any anAny)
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

			m_typeCode = theOrb.create_alias_tc(id(), "ServiceId_t", theOrb.get_primitive_tc(TCKind.tk_longlong));
		}

		return m_typeCode;
	}


	public static String id()
	{
		return "IDL:adminagent/ServiceId_t:1.0";
	}


	public static long read(InputStream anInputStream)
	{
		return anInputStream.read_longlong();
	}


	public static void write(OutputStream anOutputStream, long that)
	{
		anOutputStream.write_longlong(that);
	}
}
