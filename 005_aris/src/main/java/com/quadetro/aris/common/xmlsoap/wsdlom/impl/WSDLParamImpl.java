/*
 * Wraps a UML parameter as a WSDL operation parameter. It exposes the message the parameter
 * carries and its direction as an int code, which WSDLOperationImpl uses to tell input from
 * output. The parent is loaded from the parameter's UML owner.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLParamImpl extends WSDLElementImpl implements WSDLParam {

	protected WSDLParamImpl(IUmlModelElement element,
			SOAEnvironmentImpl environment) {
		super(element, environment);
	}

	@Override
	public IUmlParameter getUmlModelElement() {
		return (IUmlParameter) super.getUmlModelElement();
	}

	/**
	 * Returns a message wrapper only when the parameter's UML type is marked as a WSDL message;
	 * any other type gives null.
	 */
	public WSDLMessage getMessage() {
		if (WSDLOMUtils.isWsdlMessage(getUmlModelElement().getType())) {
			return new WSDLMessageImpl(getUmlModelElement().getType(),
					getEnvironment());
		}
		return null;
	}

	// Returns 0 for in, 2 for out
	public int getDirection() throws WSDLOMException {
		// Only IN and OUT map to a code. Any other direction kind throws WSDLOMException with a
		// message that is localized for the environment's interface locale and names this
		// parameter.
		if (getUmlModelElement().getDirection() == UmlParameterDirectionKind.IN) {
			return 0;
		} else if (getUmlModelElement().getDirection() == UmlParameterDirectionKind.OUT) {
			return 2;
		} else
			throw new WSDLOMException(
					XmlSoapResourceBundle
							.getBundle(getEnvironment().getInterfaceLocale())
							.formatString("WSDL_PARAM_INVALID_DIRECTION",
									new String[] { getName() }));
	}

	public WSDLTypes getElementType() {
		return WSDLTypes.Param;
	}

	@Override
	public XMLSoapElement getParent() throws XMLSoapException {
		return getEnvironment().loadXMLSoapElement(
				getUmlModelElement().getElementOwner());
	}

}
