/*
 * Plain data record of three public string fields, sLocale, sName and sDescription, which the
 * helper classes marshal in that same fixed order.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoLocalizedDescription
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:semanticcheck/CoLocalizedDescription:1.0";
	public String sLocale;
	public String sName;
	public String sDescription;
		
	public CoLocalizedDescription()
	{
	}

	public CoLocalizedDescription(
		String sLocale,
		String sName,
		String sDescription)
	{
		this.sLocale = sLocale;
		this.sName = sName;
		this.sDescription = sDescription;
	}
}
