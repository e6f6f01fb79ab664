/*
 * Plain struct pairing a name with a description; it implements IDLEntity so the CORBA helper and
 * holder classes can marshal it through its public fields.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoNameAndDescription implements IDLEntity
{
	private static final String _ob_id = "IDL:webreportbase/CoNameAndDescription:1.0";
	public String Name;
	public String Description;

	public CoNameAndDescription()
	{

	}

	public CoNameAndDescription(
			String Name,
			String Description
		)
	{
		this.Name = Name;
		this.Description = Description;
	}
}
