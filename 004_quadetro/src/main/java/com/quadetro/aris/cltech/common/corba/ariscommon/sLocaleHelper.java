package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class sLocaleHelper
{
	/**
	 * typeCode_ is built on the first type() call and reused after that. insert writes the value
	 * to a stream, then reads it back into the Any together with its TypeCode.
	 */
	private static org.omg.CORBA.TypeCode typeCode_; public static void insert (org.omg.CORBA.Any any, sLocale that)
	{ org.omg.CORBA.portable.OutputStream stream = any.create_output_stream(); write(stream,that); any.read_value( stream.create_input_stream(), type());
	}

	/** Extracts a value of this IDL type from an <code>Any</code>.
	 * @param any the <code>Any</code> with the CORBA type stored inside
	 * @return a Java value extracted from <code>any</code>, which must be of
	 * the same CORBA type
	 */
	public static sLocale extract( org.omg.CORBA.Any any )
	{
		 	 // Equivalence is used rather than equality, so aliased but structurally equal
		 	 // TypeCodes are accepted. Any other type raises BAD_OPERATION.
		 	 if ( any.type().equivalent( type() ) )
 	 	 {
 	 	 	return read(any.create_input_stream());
 	 	 }
 	 	 else
 	 	 {
 	 	 	throw new org.omg.CORBA.BAD_OPERATION();
 	 	 }
	}

	/** Returns the <code>TypeCode</code> for this IDL type.
	 * @return this type's CORBA <code>TypeCode</code>
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		// Concurrent first calls may each build an equivalent TypeCode, and any one of them is
		// usable.
		if (typeCode_ == null)
		{
			// The singleton ORB is enough for creating TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member names and their order must match read and write: language first, then
			// country.
			org.omg.CORBA.StructMember[] struct = new org.omg.CORBA.StructMember[2];
			struct[0] = new org.omg.CORBA.StructMember();
			struct[0].name = "m_sLanguage";
			struct[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			
			struct[1] = new org.omg.CORBA.StructMember();
			struct[1].name = "m_sCountry";
			struct[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			
			typeCode_ = orb.create_struct_tc(id(),"sLocale",struct);
		}
		
		return typeCode_;
	}

	/** Returns the IDL repository identifier for this IDL type.
	 * @return this type's repository identifier (e.g., <code>"IDL:omg.org/CORBA/SomeName:1.0"</code>)
	 */
	public static String id()
	{
		return "IDL:ariscommon/sLocale:1.0";
	}

	/** Reads a value of this IDL type from a CORBA stream.
	 * @param stream the <code>org.omg.CORBA.portable.InputStream</code> from which to read the type
	 * @return a Java value extracted from <code>stream</code>
	 */
	public static sLocale read( org.omg.CORBA.portable.InputStream stream )
	{
		sLocale value = new sLocale();
		// The read order must equal the write order. Swapping it would exchange language and
		// country on the wire.
		value.m_sLanguage = stream.read_string();
		value.m_sCountry = stream.read_string();
		return value;
	}

	/** Writes a value of this IDL type into a CORBA stream.
	 * @param stream the <code>org.omg.CORBA.portable.OutputStream</code> into which to write the type
	 * @param value the Java value to be inserted into <code>stream</code>
	 */
	public static void write( org.omg.CORBA.portable.OutputStream stream, sLocale value )
	{
		stream.write_string(value.m_sLanguage);
		stream.write_string(value.m_sCountry);
	}
}
