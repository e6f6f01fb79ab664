/*
 * Holds the parameters of one XMI export job. Every value is set once in the constructor and then
 * only read through getters, since no setters exist.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.datatypes.IOID;

public class AXMIProperties {
	private IOID m_SelectedItem = null;
	private IOID[] m_Languages = null;
	private int m_nUMLVersion = 0;
	private int m_nXMIVersion = 0;
	private AXMILoginInfo m_LoginInfo = null;
	private AXmiExportConfiguration m_Config = null;
	private AExportVolume m_ExportVolume = null;

	public AXMIProperties(	AXMILoginInfo loginInfo, 
							IOID selectedItem, 
							IOID[] selectedLanguages, 
							AXmiExportConfiguration configuration, 
							AExportVolume exportVolume,
							int umlVersion,
							int xmiVersion) {
		m_LoginInfo = loginInfo;
		m_SelectedItem = selectedItem;
		m_Languages = selectedLanguages;
		m_Config = configuration;
		m_ExportVolume = exportVolume;
		m_nUMLVersion = umlVersion;
		m_nXMIVersion = xmiVersion;
	}
	public IOID getSelectedItem() {
		return m_SelectedItem;
	}	
	/**
	 * Returns the array given to the constructor, not a copy, so a change to its entries is seen
	 * by every reader.
	 */
	public IOID[] getSelectedLanguages() {
		return m_Languages;
	}
	public int getUMLVersion() {
		return m_nUMLVersion;
	}
	public int getXMIVersion() {
		return m_nXMIVersion;
	}
	public AXMILoginInfo getLoginInfo() {
		return m_LoginInfo;
	}
	
	/**
	 * Returns the configuration parameters for the current XMI Export job
	 * @return the configuration parameters for the current XMI Export job
	 */
	public AXmiExportConfiguration getExportConfiguration() {
		return m_Config;
	}
	public AExportVolume getExportVolume() {
		return m_ExportVolume;
	}
}
