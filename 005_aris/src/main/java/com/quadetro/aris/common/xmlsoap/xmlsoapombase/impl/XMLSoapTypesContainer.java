/*
 * Resolves a UML stereotype name to its XML/SOAP object type by searching the type maps of the
 * WSDL, XSD and base XML/SOAP models.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XMLSoapTypesContainer {

    private static List<Map<String, XMLSoapTypes>> types;

    static {
        // List order sets lookup priority: if several maps held the same stereotype, the WSDL
        // entry would win, then XSD, then the base types.
        types = new ArrayList<>();

        types.add(WSDLTypes.typesMap);
        types.add(XSDTypes.typesMap);
        types.add(XMLSoapTypesImpl.typesMap);
    }

    public static XMLSoapTypes getXMLSoapType(String umlStereoType) {
        for(Map<String, XMLSoapTypes> typeMap : types) {
            if(typeMap.containsKey(umlStereoType)) {
                return typeMap.get(umlStereoType);
            }
        }
        return null;
    }

    public static boolean isXMLSoapType(String umlStereoType) {
        if(getXMLSoapType(umlStereoType) != null) {
            return true;
        }
        return false;
    }
}
