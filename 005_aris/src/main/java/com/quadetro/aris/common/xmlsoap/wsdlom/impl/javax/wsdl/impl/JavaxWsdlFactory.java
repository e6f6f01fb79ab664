package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLExtensibleElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.wsdl.extensions.ElementExtensible;

/**
 * Utility methods for wrapping WSDL-OM elements close to the JavaxWsdl API.
 * <p>
 * The adapter implementation for a WSDL element is looked up through its
 * meta model type.
 */
public class JavaxWsdlFactory {

    /**
     * Private constructor for utility class.
     */
    private JavaxWsdlFactory(){
        // nothing to do
    }

    /**
     * Creates the matching adapter implementation for the given WSDLExtensibleElement.
     * <p>
     * <b>Note:</b> this method is more expensive than newing the adapter
     * directly, since it uses reflection.
     *
     * @param aWsdlExtensibleElement The WSDLExtensibleElement for which the adapter
     * should be created.
     * @return The adapter object for the given wsld OM element.
     */
    public static ElementExtensible loadJavaxWsdlElement(WSDLExtensibleElement aWsdlExtensibleElement){
        // Null in, null out, so optional references such as a missing output need no check at the
        // call site.
        if(aWsdlExtensibleElement == null){
            return null;
        }
        try {
            // Uses getConstructors()[0], so each adapter class must have exactly one public
            // constructor, and it must take the OM element. The adapter class is looked up from
            // the element's meta model type.
            return  (ElementExtensible) aWsdlExtensibleElement.getElementType().getJavaxAdapterImplementation().getConstructors()[0].newInstance(new Object[] { aWsdlExtensibleElement });
        } catch (Exception e) {
            // Any failure is wrapped with a localized message that names the element. This covers
            // a missing constructor, a thrown constructor exception and a wrong cast.
            throw new WSDLOMWrapperException(XmlSoapResourceBundle.getBundle(
                    aWsdlExtensibleElement.getUmlModelElement()
                            .getRuntimeEnvironment().getLocale()).formatString(
                    "JAVAX_WSDL_LOAD.ERR",
                    new String[] { aWsdlExtensibleElement.getName() }), e);
        }
    }

    public static <T extends ElementExtensible> List<T> loadJavaxWsdlElements(List<? extends WSDLExtensibleElement> listOfWsdlOmObjects){

        // A set is used, so adapters that are equal (same wrapped object) appear only once. The
        // order of first occurrence in the input list is kept, and all null entries become one null.
        Set<ElementExtensible> resultSet =  new LinkedHashSet<ElementExtensible>();
        for (WSDLExtensibleElement wsdlExtensibleElement : listOfWsdlOmObjects) {
            resultSet.add(loadJavaxWsdlElement(wsdlExtensibleElement));
        }

        // Unchecked: T is not checked here, so a wrong T fails only when the caller reads an
        // element.
        List result = new ArrayList(resultSet);
        return result;
    }

}
