/*
 * Holds a name and a description string in public fields. Neither constructor checks for null.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesInfo implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:boadmin/VBORulesInfo:1.0";

	public String name;
	public String desc;

	public VBORulesInfo()
	{
	}

	public VBORulesInfo(String name, String desc)
	{
		this.name = name;
		this.desc = desc;
	}
}
