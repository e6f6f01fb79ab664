package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * Class which provides constant parameters used during the PRT creation
 *
 */
public class APortalRepresentationContext {

	/**
	 * The user language
	 */
	private String m_sPortalLocale;
	/**
	 * The PCD where the current object is located
	 */
	private String m_sCurrentPCDLocation;

	public APortalRepresentationContext(final String sPortalLocale) {
		m_sPortalLocale = sPortalLocale;
		// This default is kept until setCurrentPCDLocation is called. Root objects use it as their
		// parent location.
		m_sCurrentPCDLocation = "pcd:portal_content";
	}

	public String getPortalLocale() {
		return m_sPortalLocale;
	}

	public String getCurrentPCDLocation() {
		return m_sCurrentPCDLocation;
	}

	public void setCurrentPCDLocation(final String sCurrentPCDLocation) {
		this.m_sCurrentPCDLocation = sCurrentPCDLocation;
	}
	
}
