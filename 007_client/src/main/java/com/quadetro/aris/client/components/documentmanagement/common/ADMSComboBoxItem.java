/*
 * Pairs a DMS object with the label a combo box should show, so the selected entry yields the
 * object through getDMSObject.
 */
package com.quadetro.aris.client.components.documentmanagement.common;

import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;

public class ADMSComboBoxItem {

	private String 		m_stringToDisplay =  null;
	private IDMSObject 	m_dmsObject 	  =  null;
	
	public ADMSComboBoxItem(IDMSObject dmssystem,String displayName)
	{
		this.m_dmsObject = dmssystem;
		this.m_stringToDisplay = displayName;
	}
	
	public IDMSObject getDMSObject()
	{
		return m_dmsObject;
	}
	
	
	@Override
	public String toString()
	{
		// Swing's default combo box renderer shows toString, so the list displays the given name,
		// which is null if null was passed in.
		return m_stringToDisplay;
	}
}
