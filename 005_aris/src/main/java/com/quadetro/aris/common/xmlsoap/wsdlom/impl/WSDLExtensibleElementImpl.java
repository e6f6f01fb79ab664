/*
 * Base wrapper for WSDL elements backed by a UML model element, giving access to the extensibility
 * tag text, the namespace, the containing element and the root definition. Failures from the
 * underlying layer become WSDL exceptions, or null for the extension text.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.common.xmlsoap.impl.HasUmlModelElementImpl;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLExtensibleElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

import java.util.List;

public abstract class WSDLExtensibleElementImpl extends HasUmlModelElementImpl implements WSDLExtensibleElement {

    protected WSDLExtensibleElementImpl(IUmlModelElement element, SOAEnvironmentImpl env) {
        // The superclass takes the same two arguments in the opposite order.
        super(env, element);
    }

    public String getExtention() {
        IUmlTaggedValue tagVal;
        try {
            // The tag definition is looked up by the first UML stereotype of this element type;
            // any failure, including a type with no stereotypes, yields null rather than an
            // exception.
            tagVal = getUmlModelElement().getTaggedValue(WSDLOMUtils.getTagDefinition(getUmlModelElement(), getElementType().getUmlStereoTypes().get(0), WsdlTagDefinition.extensibilityElement));
        } catch (Exception e) {
            return null;
        }
        if(tagVal!=null && tagVal.getDataValues().size()>=1 && (tagVal.getDataValues().get(0) instanceof String)) {
            // Only a first data value that is a String is used; it is wrapped in one root so
            // several sibling extension elements parse as a single document, e.g. stored <a/><b/>
            // becomes <extensibleElementRoot><a/><b/></extensibleElementRoot>.
            StringBuffer resultBuffer = new StringBuffer();
            resultBuffer.append("<extensibleElementRoot>");
            resultBuffer.append((String) tagVal.getDataValues().get(0));
            resultBuffer.append("</extensibleElementRoot>");
            return resultBuffer.toString();
        }
        return null;
    }

    public String getNamespace() throws WSDLOMException {
        try {
            return super.getNamespace();
        } catch (Exception e) {
            // Only the message text is carried over; the caught exception is not attached as
            // cause.
            throw new WSDLOMException(e.getMessage());
        }
    }

    public XMLSoapElement getParent() throws XMLSoapException {

        List elResidences = getUmlModelElement().getElementResidencesToContainers();
        IUmlElementResidence elementResidence;

        // With several containers only the first residence decides; no residence gives null.
        if (elResidences!=null && elResidences.size()!=0) {
            elementResidence = (IUmlElementResidence) elResidences.get(0);
            return getEnvironment().loadXMLSoapElement(elementResidence.getComponent());
        }
        return null;
    }

    public WSDLDefinition getRootElement() throws WSDLOMException {
        try {
            return (WSDLDefinition) super.getRootElement();
        } catch (XMLSoapException xse) {
            throw new WSDLOMException(xse);
        }
    }

}
