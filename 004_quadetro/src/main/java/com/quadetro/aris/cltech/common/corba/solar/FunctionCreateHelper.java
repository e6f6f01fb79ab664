package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	Helper for IDL struct "FunctionCreate".
 */
public final class FunctionCreateHelper
{
	/**
	 *	The cached type code.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 *	Insert instance of {@link FunctionCreate} into {@link org.omg.CORBA.Any Any}.
	 *	@param any the Any to insert into
	 *	@param that the instance
	 */
	public static void insert( final org.omg.CORBA.Any any, final FunctionCreate that )
	{
		// The struct is marshalled into a scratch stream and read back into the Any, so the Any
		// holds encoded data tagged with this type code.
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, that );
		final org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		any.read_value( in, type() );
	}

	/**
	 *	Extract instance of {@link FunctionCreate} from {@link org.omg.CORBA.Any Any}.
	 *	@param any the Any to update from
	 *	@return the instance
	 */
	public static FunctionCreate extract( final org.omg.CORBA.Any any )
	{
		// A type mismatch is rejected before any bytes are read, so extract never decodes another
		// type's data as this struct.
		if( !any.type().equivalent( type() ) )
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read( in );
	}

	/**
	 * @return the type code of the FunctionCreate type.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
	    // Built lazily without locking. Concurrent first calls may each build a type code, and the
	    // last assignment wins.
	    if( typeCode_ == null ) {
	    	final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The six members match read and write in order and kind. Changing one of the three
			// without the others breaks decoding.
			final org.omg.CORBA.StructMember [] members__ = new org.omg.CORBA.StructMember[6];
			members__[0] = new org.omg.CORBA.StructMember();
			// IDL long is 32 bits wide, which matches the Java int field.
			members__[0].name = "lFunctionType";  members__[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
			members__[1] = new org.omg.CORBA.StructMember();
			// All four strings travel as wide strings, matching read_wstring and write_wstring
			// below.
			members__[1].name = "sName";  members__[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
			members__[2] = new org.omg.CORBA.StructMember();
			members__[2].name = "sSystem";  members__[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
			members__[3] = new org.omg.CORBA.StructMember();
			members__[3].name = "bModelCreate";  members__[3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
			members__[4] = new org.omg.CORBA.StructMember();
			members__[4].name = "sDescription";  members__[4].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
			members__[5] = new org.omg.CORBA.StructMember();
			members__[5].name = "sURL";  members__[5].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
			typeCode_ = orb.create_struct_tc( id(), "FunctionCreate",  members__ );
	    }

	    return typeCode_;
	}

	/**
	 *	Get the repository ID for instances of {@link FunctionCreate}.
	 *	@return the ID
	 */
	public static String id()
	{
		return "IDL:solar/FunctionCreate:1.0";
	}

	/**
	 *	Read instance of {@link FunctionCreate} from {@link org.omg.CORBA.portable.InputStream InputStream}.
	 *	@param in the stream to read from
	 *	@return the instance
	 */
	public static FunctionCreate read( final org.omg.CORBA.portable.InputStream in )
	{
		final FunctionCreate _result = new FunctionCreate();
		// Fields are read in declaration order. The encoding carries no field names, so only the
		// order binds bytes to fields.
		_result.lFunctionType =  in.read_long();
		_result.sName =  in.read_wstring();
		_result.sSystem =  in.read_wstring();
		_result.bModelCreate =  in.read_boolean();
		_result.sDescription =  in.read_wstring();
		_result.sURL =  in.read_wstring();
		return _result;
	}

	/**
	 *	Write instance of {@link FunctionCreate} into {@link org.omg.CORBA.portable.OutputStream OutputStream}.
	 *	@param out the stream to write to
	 *	@param that the instance
	 */
	public static void write( final org.omg.CORBA.portable.OutputStream out, final FunctionCreate that )
	{
		// That must be non-null. Fields are written in exactly the order read expects.
		out.write_long( that.lFunctionType );
		out.write_wstring( that.sName );
		out.write_wstring( that.sSystem );
		out.write_boolean( that.bModelCreate );
		out.write_wstring( that.sDescription );
		out.write_wstring( that.sURL );
	}
}
