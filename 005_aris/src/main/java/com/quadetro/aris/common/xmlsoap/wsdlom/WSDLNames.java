package com.quadetro.aris.common.xmlsoap.wsdlom;

/**
 * Names used to read and write WSDL documents. The extensibility root start and end tags must keep
 * the same element name, because together they wrap several extensibility elements into one XML
 * root.
 */
public final class WSDLNames {

	/**
	 * Private so the class only holds constants and is never instantiated.
	 */
	private WSDLNames() {}
	
	/**
	 * Namespace of wsdl elements
	 */
	public static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * default prefix for wsdl elements
	 */
	public static final String WSDL_DEFAULT_PREFIX = "wsdl";

	/**
	 * wsdl element "&lt;definitions&gt;"
	 */
	public static final String DEFINITIONS = "definitions";

	/**
	 * wsdl element "&lt;types&gt;"
	 */
	public static final String TYPES = "types";

	/**
	 * wsdl element "&lt;portType&gt;"
	 */
	public static final String PORTTYPE = "portType";

	/**
	 * wsdl element "&lt;operation&gt;"
	 */
	public static final String OPERATION = "operation";

	/**
	 * wsdl name attribute "name"
	 */
	public static final String WSDL_NAME_ATTR = "name";

	/**
	 * wsdl element "&lt;import&gt;"
	 */
	public static final String IMPORT = "import";

	/**
	 * namespace attribute (e.g. for import elements)
	 */
	public static final String NAMESPACE_ATTR = "namespace";

	/**
	 * location attribute (e.g. for import elements)
	 */
	public static final String LOCATION_ATTR = "location";

	/**
	 * wsdl element "&lt;documentation&gt;"
	 */
	public static final String WSDL_DOCUMENTATION = "documentation";

	/**
	 * start tag of the root element wrapping extensibility elements.
	 */
	public static final String WSDL_EXTENSIBILITY_ELEMENT_ROOT_START = "<extensibleElementRoot>";

	/**
	 * end tag of the root element wrapping extensibility elements.
	 */
	public static final String WSDL_EXTENSIBILITY_ELEMENT_ROOT_END = "</extensibleElementRoot>";

	/**
	 * suffix for wsdl files
	 */
	public static final String WSDL_FILE_SUFFIX = ".wsdl";
}
