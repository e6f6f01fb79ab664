/*
 * Holds one transferable object as a plain value: an identifier string plus arrays of property
 * groups and language entries, marshalled in that field order by DMSObjectHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSObject"
 */

public final class DMSObject
	implements org.omg.CORBA.portable.IDLEntity
{        
	private static final String _ob_id = "IDL:transfer/DMSObject:1.0";

	public String guid;
	public DMSProperty[] dmsPropertyList;
	public DMSLanguage[] dmsLanguageList;

	public DMSObject ()
	{
	}

	/**
	 * Stores the given array references as they are, so later changes to those arrays show through
	 * this object.
	 */
	public DMSObject (
		String guid, 
		DMSProperty[] dmsPropertyList, 
		DMSLanguage[] dmsLanguageList)
	{
		this.guid = guid;
		this.dmsPropertyList = dmsPropertyList;
		this.dmsLanguageList = dmsLanguageList;
	}

}
