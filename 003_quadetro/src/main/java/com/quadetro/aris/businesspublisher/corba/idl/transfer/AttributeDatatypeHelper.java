/*
 * Marshals AttributeDatatype as its number, sent as an unsigned 32-bit integer. It builds the enum
 * TypeCode on first use and caches it in a static field. insert writes the value to a scratch
 * stream and loads it into the Any under that TypeCode. extract checks the TypeCode before reading
 * the value back.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttributeDatatypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, AttributeDatatype that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static AttributeDatatype extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The names must stay in numeric order, because the TypeCode maps each position to the
			// value with that number.
			_type = orb.create_enum_tc( id(), "AttributeDatatype", new String[]{			
				"DT_TEXT",
				"DT_DATE",
				"DT_TIME",
				"DT_TIME_STAMP",
				"DT_PERIOD",
				"DT_LONG",
				"DT_DOUBLE",
				"DT_DOUBLE_AND_LONG",
				"DT_TEXT_AND_LONG",
				"DT_GUID_AND_LONG",
				"DT_BLOB"
				} );
		}
		return _type;
	}

	public static String id()
	{
			return "IDL:transfer/AttributeDatatype:1.0";
	}

	public static AttributeDatatype read (org.omg.CORBA.portable.InputStream istream)
	{
		return AttributeDatatype.from_int(istream.read_ulong());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,AttributeDatatype value)
	{
		ostream.write_ulong(value.value());
	}

}
