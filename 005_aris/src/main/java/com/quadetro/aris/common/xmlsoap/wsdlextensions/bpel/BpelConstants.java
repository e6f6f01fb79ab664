/*
 * Holds the namespace URIs, local names and QNames by which partner link type, role and port type
 * elements are recognised when parsing and printed when writing, plus the lists of native
 * attribute names that the implementation classes report.
 */
package com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel;

import javax.xml.namespace.QName;

/**
 * Constants used in WS-BPEL (WSDL extensibility section)
 */

public interface BpelConstants {
	//Namespaces
	public static final String NS_URI_WSDL         = "http://schemas.xmlsoap.org/wsdl/";
	public static final String NS_URI_PARTNER_LINK = "http://schemas.xmlsoap.org/ws/2003/05/partner-link/";
	
	//Element names
	public static final String ELEMENT_PARTNER_LINK_TYPE = "partnerLinkType";
	public static final String ELEMENT_ROLE              = "role";
	public static final String ELEMENT_PORT_TYPE		 = "portType";
	
	public static final String ATTR_REQUIRED             = "required";
	public static final String ATTR_NAME                 = "name";
	
	/**
	 * Each of these lists holds only the name attribute.
	 */
	public static final String[] PARTNER_LINK_TYPE_ATTR_NAMES = new String[]{ATTR_NAME};
	public static final String[] ROLE_ATTR_NAMES              = new String[]{ATTR_NAME};
	public static final String[] PORT_TYPE_ATTR_NAMES         = new String[]{ATTR_NAME};
	
	//QNames
	public static final QName Q_ELEMENT_PARTNER_LINK_TYPE = new QName( NS_URI_PARTNER_LINK, ELEMENT_PARTNER_LINK_TYPE );
	public static final QName Q_ELEMENT_ROLE              = new QName( NS_URI_PARTNER_LINK, ELEMENT_ROLE );
	public static final QName Q_ELEMENT_PORT_TYPE         = new QName( NS_URI_PARTNER_LINK, ELEMENT_PORT_TYPE );
	
	/**
	 * Unlike the element QNames, the required attribute lives in the WSDL namespace, so it is read
	 * and written under that namespace.
	 */
	public static final QName Q_ATTR_REQUIRED             = new QName( NS_URI_WSDL, ATTR_REQUIRED );
}
