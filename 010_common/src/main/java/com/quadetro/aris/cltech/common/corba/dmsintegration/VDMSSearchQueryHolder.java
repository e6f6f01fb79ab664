/*
 * Wraps a VDMSSearchQuery for CORBA out and inout parameters, so the ORB can fill or send the
 * value through the Streamable interface. Every stream and type call is passed on to
 * VDMSSearchQueryHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//------------------------------------------------------------------------------------------------
// Class dmsintegration_.VDMSSearchQueryHolder
//------------------------------------------------------------------------------------------------
public final class VDMSSearchQueryHolder 
	implements        org.omg.CORBA.portable.Streamable
{
	/**
	 * Is null after the no-argument constructor; it must be set before _write, because the helper
	 * reads its fields directly.
	 */
	public VDMSSearchQuery value;

	//--------------------------------------------------------------------------------------------
	// Constructor VDMSSearchQueryHolder
	//--------------------------------------------------------------------------------------------
	public VDMSSearchQueryHolder()
	{
	}

	//--------------------------------------------------------------------------------------------
	// Constructor VDMSSearchQueryHolder
	//--------------------------------------------------------------------------------------------
	public VDMSSearchQueryHolder(VDMSSearchQuery initial)
	{
		value = initial;
	}

	//--------------------------------------------------------------------------------------------
	// Operation _read
	//--------------------------------------------------------------------------------------------
	public void _read(org.omg.CORBA.portable.InputStream strm)
	{
		// Replaces the held value with a newly decoded struct; the previous object is not reused.
		value = VDMSSearchQueryHelper.read(strm);
	}

	//--------------------------------------------------------------------------------------------
	// Operation _write
	//--------------------------------------------------------------------------------------------
	public void _write(org.omg.CORBA.portable.OutputStream strm)
	{
		// Encodes the held value with the same field order the helper's read expects.
		VDMSSearchQueryHelper.write(strm, value);
	}

	//--------------------------------------------------------------------------------------------
	// Operation _type
	//--------------------------------------------------------------------------------------------
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the helper's cached struct TypeCode, so every holder reports the same type.
		return VDMSSearchQueryHelper.type();
	}
}
