package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSPropertyDef"
 */

public final class DMSPropertyDef
	implements org.omg.CORBA.portable.IDLEntity
{
	public int type;
	public String name;
	public String value;

	public DMSPropertyDef ()
	{
	}

	public DMSPropertyDef (int type, String name, String value)
	{
		this.type = type;
		this.name = name;
		this.value = value;
	}

}
