package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLElement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.extensions.ElementExtensible;
import javax.xml.namespace.QName;

/**
 * Utility methods for wrapping WSDL-OM elements close to the JavaxWsdl API.
 * <p>
 * The adapters are created through {@link JavaxWsdlFactory}.
 */
public class JavaxWsdlUtil {

    /**
     * Private constructor for utility class.
     */
    private JavaxWsdlUtil(){
        // nothing to do
    }

    /**
     * Converts the underneath WSDL-OM node list to a java map, whereas the key
     * of the map is the WSDL's element name. All WSDL elements are adopted to
     * the javax.wsdl-impl.
     *
     * @param listOfWsdlOmObjects The list of WSDL OM elements.
     * @return A java map containing adopted WSDL elements.
     */
    public static <T extends ElementExtensible> Map<String, T> buildUpMapFromWSDLElemenet(List<? extends WSDLElement> listOfWsdlOmObjects){
        // An element whose name equals an earlier one replaces it; a null name is kept as one null
        // key.
        HashMap<String, T> javaxWsdlMap = new LinkedHashMap<String, T>();
        for (WSDLElement wsdlElement : listOfWsdlOmObjects) {
            // The cast to T is unchecked; a mismatching adapter type fails only at the caller.
            javaxWsdlMap.put(wsdlElement.getName(),
                    (T) (JavaxWsdlFactory
                            .loadJavaxWsdlElement(wsdlElement)));
        }
        return javaxWsdlMap;
    }

    /**
     * Converts the underneath WSDL-OM node list to a java map, whereas the key
     * of the map is the WSDL's element qName. All WSDL elements are adopted to
     * the javax.wsdl-impl.
     *
     * @param listOfWsdlOmObjects The list of WSDL OM elements.
     * @return A java map containing adopted WSDL elements.
     */
    public static <T extends ElementExtensible> Map<QName, T> buildUpMapWithQNameFromWSDLElemenet(List<? extends WSDLElement> listOfWsdlOmObjects){
        // Elements with the same QName overwrite each other, and the last one wins.
        HashMap<QName, T> javaxWsdlMap = new HashMap<QName, T>();
        for (WSDLElement wsdlElement : listOfWsdlOmObjects) {
            try {
                // Any failure in building the QName or loading the adapter is rethrown unchecked
                // with the original message.
                javaxWsdlMap.put(XMLSOAPHelper.getQName(wsdlElement), (T) (JavaxWsdlFactory.loadJavaxWsdlElement(wsdlElement)));
            } catch (Exception e) {
                throw new WSDLOMWrapperException(e.getMessage(),e);
            }
        }
        return javaxWsdlMap;
    }

}
