package com.quadetro.aris.common.xmlsoap.aris.profile;

/**
 * Stereotype names used in the XML Profile and related Schemas.
 */
public final class XmlStereotypes {
	
	/**
	 * The two namespace values equal those in WsdlStereotypes and XsdStereotypes. Keep all three
	 * identical.
	 */
	public static final String XmlNamespace = "xmlNamespace";
	
	public static final String XmlNoNamespace = "xmlNoNamespace";
	
	public static final String xmlNamespaceUsage = "xmlNamespaceUsage";
	
	public static final String XMLSOAPBase = "xmlSoapBase";
	
}
