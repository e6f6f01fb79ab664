/*
 * Plain data record of three public strings, sGUID, sName and sDescription, plus an int array
 * aItemKinds, which CoMinimalProfileHelper marshals in that order.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoMinimalProfile
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:semanticcheck/CoMinimalProfile:1.0";
	public String sGUID;
	public String sName;
	public String sDescription;
	public int aItemKinds[];

	public CoMinimalProfile()
	{
	}

	public CoMinimalProfile(
		String sGUID,
		String sName,
		String sDescription,
		int[] aItemKinds)
	{
		this.sGUID = sGUID;
		this.sName = sName;
		this.sDescription = sDescription;
		this.aItemKinds = aItemKinds;
	}
}
