/*
 * Marshals the DMS-connection-failure exception for CORBA and builds its TypeCode. On the wire the
 * exception is only its repository ID string, because it has no members. insert and extract move
 * it through an Any by way of write and read, and both rely on the TypeCode that type() builds
 * once and caches.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//
// DMS Connection Failed Exception
//
public final class DMSConnectionFailedExceptionHelper
{
	/**
	 * Cached TypeCode, filled on the first call to type().
	 */
	private static org.omg.CORBA.TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any a, DMSConnectionFailedException that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		DMSConnectionFailedExceptionHelper.write(out,that);
		// The value is first encoded to a stream and then read back into the Any together with the
		// TypeCode, so the Any holds the encoded form.
		a.read_value(out.create_input_stream(),DMSConnectionFailedExceptionHelper.type());
	}

	public static DMSConnectionFailedException extract(org.omg.CORBA.Any a)
	{
		// The Any must carry an equivalent TypeCode; otherwise BAD_OPERATION is thrown before
		// anything is read.
		if(!a.type().equivalent(DMSConnectionFailedExceptionHelper.type()))throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return DMSConnectionFailedExceptionHelper.read(in);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (DMSConnectionFailedExceptionHelper.typeCode == null)
		{
			// Uses the singleton ORB returned by ORB.init() to build an exception TypeCode with an
			// empty member list.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[0];
			org.omg.CORBA.TypeCode _features_tmp = orb.create_exception_tc(DMSConnectionFailedExceptionHelper.id(),"DMSConnectionFailedException",_members0);
			DMSConnectionFailedExceptionHelper.typeCode = _features_tmp;
		}
		return DMSConnectionFailedExceptionHelper.typeCode;
	}

	public static String id()
	{
		return "IDL:dmsintegration/DMSConnectionFailedException:1.0";
	}

	public static DMSConnectionFailedException read(org.omg.CORBA.portable.InputStream istream)
	{
		// read and check the repository ID
		if (!id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
		// The stream holds nothing after the ID, so a new exception is returned with no further
		// reads.
		return new DMSConnectionFailedException();
	}

	/**
	 * The value argument is never read, so a null value is written the same way as any other.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, DMSConnectionFailedException value)
	{
		// write the repository ID
		ostream.write_string(id());
	}

}
