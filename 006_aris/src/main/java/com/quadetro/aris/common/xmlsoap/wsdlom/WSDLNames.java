package com.quadetro.aris.common.xmlsoap.wsdlom;

/**
 * WSDL-related string constants.
 */

public final class WSDLNames {
	// FORMATTER:OFF
	
	private WSDLNames() {
	}

	/**
	 * Prefix without the colon, e.g. combined with DEFINITIONS it gives "wsdl:definitions".
	 */
	public static final String WSDL_DEFAULT_PREFIX = "wsdl";
	
	/**
	 * WSDL 1.1 namespace.
	 */
	public static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * WSDL 1.1 definitions element.
	 */
	public static final String DEFINITIONS = "definitions";

	/**
	 * WSDL 1.1 types element.
	 */
	public static final String TYPES = "types";
	
	/**
	 * WSDL 1.1 import element
	 */
	public static final String IMPORT = "import";

	/**
	 * WSDL 1.1 namespace attribute
	 */
	public static final String NAMESPACE_ATTR = "namespace";
	
	/**
	 * WSDL 1.1 location attribute
	 */
	public static final String LOCATION_ATTR = "location";

	/**
	 * WSDL 1.1 documentation element.
	 */
	public static final String WSDL_DOCUMENTATION = "documentation";

	
	/**
	 * String marking the beginning of arbitrary XML data -- WSDL vendor
	 * extension data.
	 */
	public static final String WSDL_EXTENSIBILITY_ELEMENT_ROOT_START = 
		"<extensibleElementRoot>";

	/**
	 * String marking the end of arbitrary XML data -- WSDL vendor
	 * extension data.
	 */
	public static final String WSDL_EXTENSIBILITY_ELEMENT_ROOT_END = 
		"</extensibleElementRoot>";

	/**
	 * Includes the leading dot, so it is appended directly to a base name: "Service" gives
	 * "Service.wsdl".
	 */
	public static final String WSDL_FILE_SUFFIX = ".wsdl";
	
	// FORMATTER:ON
}
