/*
 * IDL struct value pairing an identifier string with a value string, whose public fields may be
 * set directly or through the constructor.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoStringTableEntry implements IDLEntity
{
	private static final String _ob_id = "IDL:webreportbase/CoStringTableEntry:1.0";

	public String sId;
	public String sValue;

	public CoStringTableEntry()
	{
	}

	public CoStringTableEntry
	(
		String sId,
		String sValue
	)
	{
		this.sId = sId;
		this.sValue = sValue;
	}

}
