/*
 * Marshals the eight AttrValueMatchOp constants to and from CORBA streams and Any values, writing
 * each constant as its int value in an unsigned long. type() builds the enum type code on its
 * first call and caches it for insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/AttrValueMatchOp:1.0
public final class AttrValueMatchOpHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (org.omg.CORBA.Any any, AttrValueMatchOp value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, value );
		any.read_value( out.create_input_stream(), type() );
	}
	
	public static AttrValueMatchOp extract (org.omg.CORBA.Any any)
	{
		if (any.type().equivalent( type() )) {
			return read( any.create_input_stream() );
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Names must keep the order of the int constants, because position i here names the
			// constant whose value is i.
			java.lang.String[] __members = new java.lang.String[8];
			__members[0] = "EQ";
			__members[1] = "GT";
			__members[2] = "LT";
			__members[3] = "GEQ";
			__members[4] = "LEQ";
			__members[5] = "NEQ";
			__members[6] = "PRESENT";
			__members[7] = "NOTPRESENT";
			typeCode_ = orb.create_enum_tc( id(), "AttrValueMatchOp", __members );
		}
		
		return typeCode_;
	}

	public static java.lang.String id ()
	{
		return "IDL:queryexecution/AttrValueMatchOp:1.0";
	}
	
	public static AttrValueMatchOp read (org.omg.CORBA.portable.InputStream in)
	{
		// from_int throws BAD_PARAM for any decoded value outside 0 to 7, including a large
		// unsigned value that reads back as a negative int.
		return AttrValueMatchOp.from_int( in.read_ulong() );
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, AttrValueMatchOp value)
	{
		out.write_ulong( value.value() );
	}
}
