/*
 * Wraps a BPEL process model and reads its data from the model's process start object. Partner
 * links and the namespace are found by following the start object's typed connections to
 * associated objects. The synchronous/asynchronous flag comes from a model attribute instead.
 */
package com.quadetro.aris.common.soa.soaom.impl.model;

import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.ASOAExceptionUtil;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAModelImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.Utils;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELConnectionTypes;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELPartnerLink;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl.XMLSoapTypesImpl;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implementierung von {@link SOABPELProcessModel}.
 * 
 */
public class SOABPELProcessModelImpl extends SOAModelImpl implements SOABPELProcessModel {

	/**
	 * Konstruktor.
	 * 
	 * @param environment
	 * @param modelOM
	 */
	public SOABPELProcessModelImpl(SOAEnvironmentImpl environment, SOAArisAccessForModel modelOM) {
		// Utils creates instances by calling the first public constructor with (environment, model
		// access), so this signature has to stay as it is.
		super(environment, modelOM);
	}

	@Override
	public List<BPELPartnerLink> getPartnerLinks() throws SOAException {
		// Looks up the process start object by type and symbol number. Without one, the model has
		// no partner links, so the method returns an empty list rather than null.
		SOAArisAccessForObject startObjectOM = getArisAccessForModel().getObject(BPELTypes.PROCESS_START, BPELTypes.PROCESS_START.getSymbolNum());
		if (startObjectOM == null) {
			return Collections.emptyList();
		}

		List<SOAArisAccessForObject> partnerLinkObjects = startObjectOM.getAssociatedElements(BPELTypes.PARTNER_LINK.getArisType(), BPELConnectionTypes.PROCESS_START_TO_PARTNER_LINK
				.getArisType(), BPELConnectionTypes.PROCESS_START_TO_PARTNER_LINK.getConnectionDirection());

		if (partnerLinkObjects == null || partnerLinkObjects.isEmpty()) {
			return Collections.emptyList();
		}

		// Uses the variant without ignoreError, so the first partner link object that fails to
		// convert aborts the whole call with its SOAException.
		List<BPELPartnerLink> partnerLinks = Utils.getSOAObjects(partnerLinkObjects, getEnvironment());

		return partnerLinks;
	}

	@Override
	public boolean isSynchronProcess() throws SOAException {
		// The process counts as synchronous unless this attribute holds the Integer 5711. A
		// missing value or a value of another type also yields true.
		Object value = getArisAccess().getAttributeValue(3607);
		if (value instanceof Integer) {
			return ((Integer) value).intValue() != 5711;
		}
		return true;
	}

	@Override
	public boolean isAsynchronProcess() throws SOAException {
		// Exact negation of isSynchronProcess, so both flags always depend on the same attribute
		// read.
		return !isSynchronProcess();
	}

	@Override
	public XMLSoapNamespace getNamespace() throws SOAException {
		try {
			SOAArisAccessForObject startObjectOM = this.getArisAccessForModel().getObject(BPELTypes.PROCESS_START, BPELTypes.PROCESS_START.getSymbolNum());
			if (startObjectOM == null) {
				return null;
			}

			List<SOAArisAccessForObject> namespaceObjects = startObjectOM.getAssociatedElements(XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getArisType(),
					BPELConnectionTypes.PROCESS_START_TO_NAMESPACE.getArisType(), BPELConnectionTypes.PROCESS_START_TO_NAMESPACE.getConnectionDirection());

			if (namespaceObjects != null && !namespaceObjects.isEmpty()) {

				// Returns the first namespace object that loads. An object whose error code is
				// SOA_ELEMENT_NO_VALID_UML_ELEMENT is skipped, and any other SOAException ends the
				// search.
				for (SOAArisAccessForObject namespaceObjectOM : namespaceObjects) {
					try {
						IUmlModelElement umlElement = (IUmlModelElement) getEnvironment().getUMLModelElement(namespaceObjectOM);
						return (XMLSoapNamespace) getEnvironment().loadXMLSoapElement(umlElement);
					} catch (SOAException e) {
						if (e.getSoaOMExceptionCode() == SOAException.SOAOMExceptionCode.SOA_ELEMENT_NO_VALID_UML_ELEMENT) {
							// kein gueltiges UML-Element zu diesem Objekt, naechstes Objekt pruefen
							continue;
						} else {
							throw e;
						}
					}
				}
			}
		} catch (SOAException e) {
			// Every SOAException from this lookup is rewrapped. The new message carries the
			// localized namespace type name, this model's type name and the model's name.
			Locale localeC = getEnvironment().getInterfaceLocale();
			String namespaceObjectTypeName = XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getObjectName(localeC);
			String contextObjectTypeName = getElementType().getObjectName(localeC);

			throw ASOAExceptionUtil.createLoadReferencedObjectException(e, localeC, namespaceObjectTypeName, contextObjectTypeName, getName());
		}
		// Reached when no namespace objects are connected or when every one was skipped as having
		// no valid UML element.
		return null;
	}
}
