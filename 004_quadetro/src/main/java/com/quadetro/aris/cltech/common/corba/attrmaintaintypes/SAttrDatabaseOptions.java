/*
 * Holds the CORBA struct form of SAttrDatabaseOptions: three boolean flags for users, user groups
 * and font style sheets, plus a nested SContentOptions. Fields are public, and the no-argument
 * constructor leaves them false and null.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Struct definition : SAttrDatabaseOptions
 *  
 */

public final class SAttrDatabaseOptions implements org.omg.CORBA.portable.IDLEntity
{
	// Repository Id
	private static final String _ob_id = "IDL:attrmaintaintypes/SAttrDatabaseOptions:1.0";

	// Member variables
	public boolean m_bUsers;
	public boolean m_bUserGroups;
	public boolean m_bFontStyleSheets;
	public SContentOptions m_ContentOptions;

	// Constructors
	public SAttrDatabaseOptions ()
	{
	}

	/**
	 * Assigns each argument straight to its field; the SContentOptions reference is stored as
	 * passed.
	 */
	public SAttrDatabaseOptions (boolean m_bUsers_, boolean m_bUserGroups_, boolean m_bFontStyleSheets_, SContentOptions m_ContentOptions_)
	{
		this.m_bUsers = m_bUsers_;
		this.m_bUserGroups = m_bUserGroups_;
		this.m_bFontStyleSheets = m_bFontStyleSheets_;
		this.m_ContentOptions = m_ContentOptions_;
	}
} // end of class SAttrDatabaseOptions
