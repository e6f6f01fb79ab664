package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.text.ATextHelper;

abstract class ACMPage extends ADefaultPage{
	/**names longer than this are shortened for display*/
	private final static int MAX_NAME_LENGHT = 50;
	private ACMComponent m_CMComponent;

	public ACMPage(ACMComponent acmComponent) {
		super();
		m_CMComponent = acmComponent;
	}
	
	/**
	 * returns the String Id for the dialog title
	 * @return
	 */
	protected abstract String getDialogTitleID();

	/**
	 * returns the CM object name. eg. "Measure Modelname"
	 * @return
	 */
	protected abstract String getCMObjectName();
	
	/**
	 * returns the help id
	 * @return
	 */
	protected abstract String getHelpIdString();
	
	ACMComponent getCMComponent()
	{
		return this.m_CMComponent;
	}
	
	public String getDialogTitle(){
		// The title resource string is a format pattern that takes the display name as its
		// argument.
		return ATextHelper.FormatString(
				m_CMComponent.getResourceString(getDialogTitleID()), 
				getNiceName(getCMObjectName()));
	}

	/**
	 * Null or empty names fall back to the "unknown name" resource string. Line breaks are removed
	 * before the length check, so a 60-character name becomes its first 50 characters plus "...",
	 * 53 in all.
	 */
	private String getNiceName(String name){
		String rs;
		if (hasName(name)){
			rs = ATextHelper.removeCrLf(name);
			if (rs.length() > MAX_NAME_LENGHT) rs = getShortName(rs);
		}else{
			rs = m_CMComponent.getResourceString("ID_UNKNOWN_NAME.STR");
		}
		return rs;
		
	}

	private String getShortName(String name){
		return name.substring(0, MAX_NAME_LENGHT) + "...";
	}

	private boolean hasName(String name){
		return (name == null) ? false : name.length() != 0;
	}

}
