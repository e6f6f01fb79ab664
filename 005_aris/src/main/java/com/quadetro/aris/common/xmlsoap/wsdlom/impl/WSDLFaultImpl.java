/*
 * Wraps a WSDL fault modelled as a UML signal. Its message is resolved from the type of a flagged
 * attribute, and its parent by following incoming connections of the backing item back to an XML
 * SOAP element. Both lookups return the first match found and null when none fits.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

import java.util.Collection;
import java.util.Iterator;

/**
 * Implements the interface {@link WSDLFault}
 *
 */
public class WSDLFaultImpl extends WSDLElementImpl implements WSDLFault {


    protected WSDLFaultImpl(IUmlModelElement element, SOAEnvironmentImpl env) {
        super(element, env);
    }


    @Override
    public IUmlSignal getUmlModelElement() {
        return (IUmlSignal)super.getUmlModelElement();
    }


    public WSDLMessage getMessage() {
        // Attributes not marked as fault message are skipped; a marked attribute whose type is not
        // a WSDL message is passed over as well, so the first marked attribute with a message type
        // decides the result.
        for(IUmlAttribute attr : getUmlModelElement().getAttributes()){
            if(!WSDLOMUtils.isWsdlFaultMessage(attr)){
                continue;
            }
            // we allow only one message

            if (WSDLOMUtils.isWsdlMessage(attr.getType())){
                return new WSDLMessageImpl(attr.getType(),getEnvironment());
            }
        }
        return null;
    }

    public WSDLTypes getElementType() {
        return WSDLTypes.Fault;
    }

    public XMLSoapElement getParent() throws XMLSoapException {

        // The signal's base is read as a connectable item, and its incoming connections are
        // checked in the order of the returned array.
        Collection connectableDefs = java.util.Arrays.asList(((IArisConnectableDef)((ArisElementBase)getUmlModelElement().getElementBase()).getArisItem()).getInIArisBaseCxnDefs());
        IArisBaseCxnDef iArisBaseDef;
        IUmlModelElement connectableUml;

        for(Iterator iter = connectableDefs.iterator(); iter.hasNext();) {

            iArisBaseDef = (IArisBaseCxnDef)iter.next();
            // Only connections carrying flag 1 are followed; each source is loaded as a UML
            // element within the item's own environment, and the first source that is an XML SOAP
            // element becomes the parent.
            if(iArisBaseDef.hasReorgFlags(1)) {
                connectableUml = (IUmlModelElement)getUmlModelElement().getRuntimeEnvironment().getElementFactory().loadElement(ArisElementBase.create(iArisBaseDef.getIArisConnectableSource(), ((ArisElementBase)getUmlModelElement().getElementBase()).getArisItem().getIArisEnvironment()));
                if(XMLSOAPHelper.isXMLSoapElement(connectableUml)) {
                    return getEnvironment().loadXMLSoapElement(connectableUml);
                }
            }
        }
        return null;
    }

}
