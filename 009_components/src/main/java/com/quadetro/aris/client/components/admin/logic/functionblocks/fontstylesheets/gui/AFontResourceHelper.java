/*
 * Holds the three string-table keys that a language assignment dialog needs: help, title and
 * label. ASSIGN_FONT serves the change flow and RESET_FONT the reset flow. A null label ID makes
 * the assignment panel add its list without a label.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui;

// Enthält die StringTable-IDs für die Resourcen-Daten (Title, Help und Label-ID)
public final class AFontResourceHelper
{
	private String m_helpID;
	private String m_titleID;
	private String m_labelID;
	
	public static AFontResourceHelper ASSIGN_FONT = new AFontResourceHelper("HID_ADMIN_FONT_LANGUAGE_RESET.HLP", 
															"ID_ADMIN_FONT_LANGUAGE_ASSIGNMENT.DBT", 
															"ID_ADMIN_FONT_LANGUAGE_ASSIGNMENT.DBI");
	
	public static AFontResourceHelper RESET_FONT = new AFontResourceHelper("HID_ADMIN_FONT_LANGUAGE_RESET.HLP", 
															"ID_ADMIN_FONT_LANGUAGE_RESET.DBT", 
															"ID_ADMIN_FONT_LANGUAGE_RESET.DBI");
	
	public AFontResourceHelper(String helpID, String titleID, String labelID)
	{
		m_helpID = helpID;
		m_titleID = titleID;
		m_labelID = labelID;
	}
	
	public String getHelpID()
	{
		return m_helpID;
	}
	
	public String getTitleID()
	{
		return m_titleID;
	}
	
	public String getLabelID()
	{
		return m_labelID;
	}
}
