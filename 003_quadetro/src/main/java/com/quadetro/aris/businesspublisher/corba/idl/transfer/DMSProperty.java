/*
 * Groups a profile number with an array of property definitions; DMSPropertyHelper writes
 * profileId first and then the array as a counted sequence.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSProperty"
 */

public final class DMSProperty
	implements org.omg.CORBA.portable.IDLEntity
{        
	private static final String _ob_id = "IDL:transfer/DMSProperty:1.0";

	public int profileId;
	public DMSPropertyDef[] dmsProperties;

	public DMSProperty ()
	{
	}

	public DMSProperty (
		int profileId, 
		DMSPropertyDef[] dmsProperties)
	{
		this.profileId = profileId;
		this.dmsProperties = dmsProperties;
	}

}
