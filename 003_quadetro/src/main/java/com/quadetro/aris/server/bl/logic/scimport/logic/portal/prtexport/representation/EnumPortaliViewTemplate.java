package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * this enumeration contains the SAP template IDs of the specific iviews.
 * 
 *
 */
public enum EnumPortaliViewTemplate
{
	URL_SAP_TEMPLATE("pcd:portal_content/templates/iviews/urliview"),
	IAC_SAP_TEMPLATE("pcd:portal_content/templates/iviews/sap_iac_iview"),
	BSP_SAP_TEMPLATE("pcd:portal_content/templates/iviews/sap_bsp_iview"),
	TRANSACTION_SAP_TEMPLATE("pcd:portal_content/templates/iviews/sap_transaction_iview"),
	/**
	 * AWebDynproiView uses this id for new objects and treats every other template id as a copy.
	 * It is also passed when formatting the system attribute, even for delta links and copies.
	 */
	WEBDYNPRO_SAP_TEMPLATE("pcd:portal_content/templates/iviews/sap_webdynpro_iview");
	
	/**
	 * String representation that keeps the ID of a template object of the SAP Portal
	 */
	private String m_sSapTemplateId;
	
	
	/**
	 * private constructor that sets the SAP template Id which is used for templating an iView.
	 * @param sSAPPortalID {@link String} SAP template ID used for templating object.
	 */
	private EnumPortaliViewTemplate(String sSAPPortalID)
	{
		this.m_sSapTemplateId = sSAPPortalID;
	}
	
	/**
	 * returns the SAP template ID.
	 * @return {@link String} the String representation of the SAP Portal template id.
	 */
	public String getSapTemplateId()
	{
		return this.m_sSapTemplateId;
	}
}
