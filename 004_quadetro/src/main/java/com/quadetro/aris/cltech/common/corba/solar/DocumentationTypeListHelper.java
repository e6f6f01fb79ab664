package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	Helper for IDL alias "DocumentationTypeList".
 */
public final class DocumentationTypeListHelper
{
	/**
	 *	The cached type code.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 *	Insert instance of {@link DocumentationType[]} into {@link org.omg.CORBA.Any Any}.
	 *	@param any the Any to insert into
	 *	@param that the instance
	 */
	public static void insert( final org.omg.CORBA.Any any, final DocumentationType[] that )
	{
		// The array is marshalled into a scratch stream and read back into the Any, so the Any
		// holds encoded data tagged with the alias type code.
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, that );
		final org.omg.CORBA.portable.InputStream in = out.create_input_stream();
		any.read_value( in, type() );
	}

	/**
	 *	Extract instance of {@link DocumentationType[]} from {@link org.omg.CORBA.Any Any}.
	 *	@param any the Any to update from
	 *	@return the instance
	 */
	public static DocumentationType[] extract( final org.omg.CORBA.Any any )
	{
		// Equivalence ignores alias wrappers, so an Any typed as a plain unaliased sequence of
		// DocumentationType is also accepted.
		if( !any.type().equivalent( type() ) )
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read( in );
	}

	/**
	 * @return the type code of the DocumentationTypeList type.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
	    // Built lazily without locking. Concurrent first calls may each build a type code, and the
	    // last assignment wins.
	    if( typeCode_ == null ) {
	    	final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc( id(), "DocumentationTypeList", 
			orb.create_sequence_tc( 0, DocumentationTypeHelper.type() ) );
	    }

	    return typeCode_;
	}

	/**
	 *	Get the repository ID for instances of {@link DocumentationType[]}.
	 *	@return the ID
	 */
	public static String id()
	{
		return "IDL:solar/DocumentationTypeList:1.0";
	}

	/**
	 *	Read instance of {@link DocumentationType[]} from {@link org.omg.CORBA.portable.InputStream InputStream}.
	 *	@param in the stream to read from
	 *	@return the instance
	 */
	public static DocumentationType[] read( final org.omg.CORBA.portable.InputStream in )
	{
		// The element count comes first on the wire, matching write, and it sizes the result
		// array.
		final int sequenceLength = in.read_ulong();
		final DocumentationType[] result = new DocumentationType[sequenceLength];
		for( int i = 0; i < sequenceLength; ++i )
		{
			result[i] = DocumentationTypeHelper.read( in );
		}
		return result;
	}

	/**
	 *	Write instance of {@link DocumentationType[]} into {@link org.omg.CORBA.portable.OutputStream OutputStream}.
	 *	@param out the stream to write to
	 *	@param that the instance
	 */
	public static void write( final org.omg.CORBA.portable.OutputStream out, final DocumentationType[] that )
	{
		// The array must be non-null, because its length is read here.
		int sz0_ = that.length;

		out.write_ulong( sz0_ );

		for( int i = 0; i < sz0_; ++i )
		{
			DocumentationTypeHelper.write( out, that[i] );
		}
	}
}
