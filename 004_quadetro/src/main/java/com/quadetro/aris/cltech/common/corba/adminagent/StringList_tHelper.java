/*
 * Marshals StringList_t, an alias for an unbounded sequence of wide strings mapped to String[]. On
 * the stream the array is a ulong element count followed by each element as a wstring. read
 * reverses this, and insert and extract move the array in and out of an Any under the alias
 * TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class StringList_tHelper
{

	private static TypeCode m_typeCode;


	public static void insert(Any anAny, String[] that)
	{
		OutputStream theStream = anAny.create_output_stream();
		write(theStream, that);
		anAny.read_value(theStream.create_input_stream(), type());
	}


	public static String[] extract(Any anAny)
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

			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			m_typeCode = theOrb.create_alias_tc(id(), "StringList_t", theOrb.create_sequence_tc(0, theOrb.get_primitive_tc(TCKind.tk_wstring)));
		}

		return m_typeCode;
	}


	public static String id()
	{
		return "IDL:adminagent/StringList_t:1.0";
	}


	public static String[] read(InputStream anInputStream)
	{
		long theLength = 0;
		// The count is read first and fixes the array size. For {"a","b"} the stream holds 2, then
		// "a", then "b".
		theLength = anInputStream.read_ulong();

		String[] theResult = new String[(int) theLength];
		for (int i = 0; i < (int) theLength; i++)
		{
			theResult[i] = anInputStream.read_wstring();
		}

		return theResult;
	}


	public static void write(OutputStream anOutputStream, String[] that)
	{
		// that must be non-null; a null array throws NullPointerException here, before anything is
		// written.
		long theLength = that.length;

		anOutputStream.write_ulong((int) (theLength));
		for (int i = 0; i < (int) theLength; i++)
		{
			anOutputStream.write_wstring(that[i]);
		}
	}
}
