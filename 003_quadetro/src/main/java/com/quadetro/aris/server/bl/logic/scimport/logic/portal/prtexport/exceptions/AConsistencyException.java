/*
 * Reports why a portal element failed its consistency check: the element's object id, a detail
 * saying what went wrong, and the attribute involved. It is an export exception with the fixed id
 * 1 and no message, so callers read the three getters to build any text. The attribute may be null
 * when the detail alone names the fault, as in the BAD_PCD_LOCATION and DELTA_LINK_CANNOT_BE_ROOT
 * checks of the representation classes.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class AConsistencyException extends AExportException {
	public enum EnumErrorAttribute {
		// all elements
		NAME,
		NAMESPACE,
		OBJECT_ID,
		// applications
		SYSTEM,
		// BSP
		BSP_DEFINITION_TYPE,
		BSP_STARTPAGE,
		IAC,
		TEMPLATE_ID,
		// ITS
		TRANSACTION_GUI_TYPE,
		TRANSACTION_CODE,
		// Link, url
		URL,
		// Web Dynpro,
		WEBDYNPRO_DEFINITION_TYPE,
		WEBDYNPRO_APPLICATION_NAME,
		WEBDYNPRO_NAMESPACE,
		
		IVIEW_TYPE
	}
	
	public enum EnumErrorDetail {
		ATTRIBUTE_NOT_AVAILABLE,
		ATTRIBUTE_WITH_BAD_VALUE,
		DELTA_LINK_CANNOT_BE_ROOT,
		DELTA_LINK_CANNOT_BE_COPY,
		DELTA_LINK_WITH_BAD_TEMPLATE,
		BAD_PCD_LOCATION,
		APPLICATION_BSP_WITHOUT_APPL_NAMESPACE,
		APPLICATION_BSP_WITHOUT_CUST_NAMESPACE
	}
	
	private String m_sObjectId;
	private EnumErrorDetail m_enumErrorDetail;
	private EnumErrorAttribute m_enumErrorAttribute;
	
	public AConsistencyException (String objectId, EnumErrorDetail errorDetail, EnumErrorAttribute errorAttribute) {
		super (1);
		
		m_sObjectId = objectId;
		m_enumErrorDetail = errorDetail;
		m_enumErrorAttribute = errorAttribute;
	}

	public String getObjectId () {
		return m_sObjectId;
	}
	
	public EnumErrorDetail getErrorDetail () {
		return m_enumErrorDetail;
	}
	
	public EnumErrorAttribute getErrorAttribute () {
		return m_enumErrorAttribute;
	}
}
