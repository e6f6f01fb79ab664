/*
 * Wraps one VImportOptions as a Streamable and delegates _read, _write and _type to
 * VImportOptionsHelper, so the struct can be passed wherever CORBA expects a holder.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Holderklasse für structs VImportOptions
 */
public final class VImportOptionsHolder implements org.omg.CORBA.portable.Streamable
{
	/* public data member */
	public com.quadetro.aris.cltech.common.corba.wsdlimport.VImportOptions value = null;

	public VImportOptionsHolder()
	{
	}
	
	public VImportOptionsHolder( final VImportOptions initialValue )
	{
		value = initialValue;
	}
	
	public void _read( final org.omg.CORBA.portable.InputStream i )
	{
		// Replaces value with a newly decoded struct.
		value = VImportOptionsHelper.read( i );
	}
	
	public void _write( final org.omg.CORBA.portable.OutputStream o )
	{
		VImportOptionsHelper.write( o, value );
	}
	
	public org.omg.CORBA.TypeCode _type()
	{
		return VImportOptionsHelper.type();
	}
}
