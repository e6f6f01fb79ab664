/*
 * Constants for the ID key "ArisID" and for the WSDL and XML Schema import versions, both 1.
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

public class XMLSOAPNames {
	public static final String XMLSOAP_ARIS_ID = "ArisID";
	public static final int WSDL_IMPORT_VERSION = 1;
	public static final int XML_SCHEMA_IMPORT_VERSION = 1;
	
	private XMLSOAPNames(){
	}

}
