/*
 * Partial SOAClientEnvironment that keeps the SOAArisAccessForEnvironment handed in by a subclass
 * and implements the list conversions by looping over single-element methods left to subclasses.
 * Loading an XML/SOAP element first validates the ARIS definition through
 * SOAClientEnvironmentHelper, then fetches its UML model element, then lets the factory build the
 * element. UmlScriptingException is rethrown as SOAException wherever it can arise here.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SOAClientEnvironmentImpl  implements SOAClientEnvironment{

	SOAArisAccessForEnvironment accessForEnvironment;

	protected SOAClientEnvironmentImpl(SOAArisAccessForEnvironment accessForEnvironment) {
		this.accessForEnvironment = accessForEnvironment;
	}

	protected SOAArisAccessForEnvironment getAccessForEnvironment() {
		return this.accessForEnvironment;
	}

	/**
	 * Results follow input order; an empty list gives an empty list, and the first SOAException
	 * aborts the loop and discards the partial result.
	 */
	public List<INodeId> getNodeIds(List<? extends SOABaseElement> soaElements) throws SOAException {
		List<INodeId> nodeIds = new ArrayList<INodeId>();
		for (SOABaseElement soaElement:soaElements) {
			nodeIds.add(getNodeId(soaElement));
		}
		return nodeIds;
	}

	public List<SOAArisAccessForObject> getArisAccess(List<INodeId> ids) throws SOAException {
		List<SOAArisAccessForObject> result = new ArrayList<SOAArisAccessForObject>();
		for (INodeId id:ids) {
			result.add(getArisAccess(id));
		}
		return result;
	}

	/**
	 * Final, so subclasses cannot change this loop; each element still goes through the
	 * overridable getArisObject(SOABaseElement).
	 */
	public final List<? extends IBaseObject> getArisObjectsFromSOAElement(List<? extends SOABaseElement> soaElements) throws SOAException {
		List<IBaseObject> result = new ArrayList<IBaseObject>();
		for (SOABaseElement soaElement:soaElements) {
			result.add(getArisObject(soaElement));
		}
		return result;
	}

	public List<? extends SOAObject> loadSOAObjects(List<IObjDef> objDefs) throws SOAException {
		// Converts the object definitions to access objects first, then has the SOA environment's
		// factory load the objects from them.
		return getSoaEnvironment().getFactory().loadObjects(getArisAccessFromObjDefs(objDefs));
	}

	public final IConnectableDef getArisObject(IHasUmlModelElement umlElement) throws SOAException {
		try {
			return getUMLArisDesigner().getArisDef(umlElement.getUmlModelElement());
		} catch (UmlScriptingException e) {
			throw new SOAException(e);
		}
	}

	public XMLSoapElement loadXMLSoapElement(IConnectableDef modelElement) throws SOAException {
		try {
			// Validation inside getUMLElement can throw SOAException, which passes through
			// unchanged; only UmlScriptingException is wrapped below.
			IUmlModelElement umlModelElement = getUMLElement(modelElement);
			return getFactory().loadXMLSoapElement(umlModelElement);
		} catch (UmlScriptingException e) {
			throw new SOAException(e);
		}
	}

	/**
	 * ValidateUMLElement -> getUMLArisDesigner.getUMLElement
	 * @param modelElement
	 * @throws UmlScriptingException
	 * @throws SOAException
	 */
	private IUmlModelElement getUMLElement(IConnectableDef modelElement) throws UmlScriptingException, SOAException {
		Locale locale = this.getContainer().getLocaleController().getInterfaceLocale();
		
		// Validation runs before the UML lookup so unusable definitions fail with a localized
		// SOAException naming the object type. The helper requires the lowest bit of the
		// designer's reorg flag: a flag of 3 passes since 3&1 is 1, a flag of 2 fails since 2&1 is
		// 0; an AMacroException while reading the flag also fails.
		SOAClientEnvironmentHelper.validateUMLElement(this.getDesigner(), modelElement, locale, this.getSoaEnvironment().getARISMethod());

		IUmlModelElement umlModelElement = getUMLArisDesigner().getUmlModelElement(modelElement);
		return umlModelElement;
	}

	public List<? extends XMLSoapElement> loadXMLSoapElements(List<? extends IConnectableDef> modelElements) throws SOAException {
		List<XMLSoapElement> soapElements = new ArrayList<XMLSoapElement>();
		for (IConnectableDef modelElement:modelElements) {
			// A null element is skipped: for three definitions where one loads as null, the result
			// holds two.
			XMLSoapElement soapElement = loadXMLSoapElement(modelElement);
			if (soapElement != null)
				soapElements.add(soapElement);
		}
		return soapElements;
	}


}
