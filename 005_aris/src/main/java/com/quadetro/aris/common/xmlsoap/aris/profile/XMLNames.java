package com.quadetro.aris.common.xmlsoap.aris.profile;

import java.util.HashMap;
import java.util.Map;

public class XMLNames {

    /** Name of the "xmlns"-attribute used to define the default namespace of the document. */
    public static final String DEFAULT_NAMESPACE_ATTR = "xmlns";
    
    /** Name of the default namespace for target namespaces if no prefix was specified. */
    public static final String TARGET_NAMESPACE_DEFAULT_PREFIX = "tns";
    
    public static final String STANDARD_NAMESPACE_PREFIX = "ns";
    
    /**
     * Maps a namespace URI to its preferred prefix, and any other URI returns null. It is a plain
     * HashMap, filled once when the class loads.
     */
    public static final Map<String, String> STANDARD_NAMESPACES_TO_PREFIX = new HashMap<String, String>();
    static {
        STANDARD_NAMESPACES_TO_PREFIX.put("http://schemas.xmlsoap.org/wsdl/", "wsdl");
        STANDARD_NAMESPACES_TO_PREFIX.put("http://www.w3.org/2001/XMLSchema", "xsd");
    }
    
    /**
     * Default name for the XML Namespace, used if no other name for the namespace was specified on import.
     */
    public static final String XML_NONAMESPACE_NAME = "no namespace";

}
