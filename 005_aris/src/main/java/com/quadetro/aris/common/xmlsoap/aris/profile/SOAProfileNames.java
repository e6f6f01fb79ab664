package com.quadetro.aris.common.xmlsoap.aris.profile;

/**
 * Holds the profile names and the names of the resource files the SOA profiles are read from. The
 * class has constants only.
 */
public class SOAProfileNames {

	public static final String XML_PROFILE_NAME = "XML Profile";

	public static final String WSDL_PROFILE_NAME = "WSDL Profile";

	public static final String XSD_PROFILE_NAME = "XSD Profile";

	/**
	 * Name of the default resource file from which the SOA profile will be read.
	 */
	public static final String SOA_PROFILE_RESOURCE_NAME = "SOAProfiles.xml";

	/**
	 * Name of the fallback resource file from which the SOA profile will be
	 *  read if the default resource file is not complete. 
	 */
	public static final String SOA_PROFILE_FALLBACK_RESOURCE_NAME = "SOAProfilesFallback.xml";

	/**
	 * Private, so this class is never instantiated.
	 */
	private SOAProfileNames() {
	}

}
