/*
 * Marshals VImportOptions for CORBA. write emits groupOID, serviceTypeOID and softwareServiceOID
 * in that fixed order through VSOIDHelper, and read decodes them in the same order. insert and
 * extract carry that encoding inside an Any, checked against the struct TypeCode that type()
 * builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Helperklasse für structs VImportOptions
 */
public final class VImportOptionsHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static void insert( final org.omg.CORBA.Any a, final VImportOptions that )
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, that );
		a.read_value( out.create_input_stream(), type() );
	}
	
	public static VImportOptions extract( final org.omg.CORBA.Any a )
	{
		if( a.type().equivalent( type() ) )
		{
			return read( a.create_input_stream() );
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on the first call and cached in _type. The member order here must
		// match the order used by read and write.
		if( _type == null )
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			final org.omg.CORBA.StructMember[] fields = new org.omg.CORBA.StructMember[ 3 ];
			fields[ 0 ] = new org.omg.CORBA.StructMember();
			fields[ 0 ].name = "groupOID";
			fields[ 0 ].type = VSOIDHelper.type();
			fields[ 1 ] = new org.omg.CORBA.StructMember();
			fields[ 1 ].name = "serviceTypeOID";
			fields[ 1 ].type = VSOIDHelper.type();
			fields[ 2 ] = new org.omg.CORBA.StructMember();
			fields[ 2 ].name = "softwareServiceOID";
			fields[ 2 ].type = VSOIDHelper.type();
			_type = orb.create_struct_tc( id(), "VImportOptions", fields );
			return _type;
		}
		else
		{
			return _type;
		}
	}
	
	public static String id()
	{
		return "IDL:wsdlimport/VImportOptions:1.0";
	}
	
	public static VImportOptions read( final org.omg.CORBA.portable.InputStream in )
	{
		final VImportOptions that = new VImportOptions();
		// Fields are read in the order write emits them. Because all three share the VSOID type,
		// swapping two lines would put one OID into another field without any error.
		that.groupOID = VSOIDHelper.read( in );
		that.serviceTypeOID = VSOIDHelper.read( in );
		that.softwareServiceOID = VSOIDHelper.read( in );
		return that;
	}
	
	public static void write( final org.omg.CORBA.portable.OutputStream out, final VImportOptions that )
	{
		VSOIDHelper.write( out, that.groupOID );
		VSOIDHelper.write( out, that.serviceTypeOID );
		VSOIDHelper.write( out, that.softwareServiceOID );
	}
}
