/*
 * Object element that adds typed navigation on top of SOAElementImpl: occurring models, associated
 * objects along connections, linked XML SOAP elements, and the default symbol. Each query goes to
 * SOAArisAccessForObject, the results are wrapped into SOA types through Utils or the
 * environment's factory, and failures are rethrown with localized messages naming the types
 * involved and this object. The type given at construction supplies the element type, type number
 * and symbol number.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.ISOAConnection;
import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOABaseElementType;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Abstract implementation of the superclass for objects.
 * 
 * 
 */
public abstract class SOAObjectImpl extends SOAElementImpl implements SOAObject {

	/**
	 * The constructor does not null-check this, yet getTypeNum, getSymbolNum and every error
	 * message dereference it.
	 */
	private final ISOAObjectTypes type;

	protected SOAObjectImpl(SOAEnvironmentImpl environment, SOAArisAccessForObject object, ISOAObjectTypes type) {
		super(environment, object);
		this.type = type;
	}

	protected final SOAArisAccessForObject getArisAccessForObject() {
		return (SOAArisAccessForObject) this.getArisAccess();
	}

	/**
	 * {@inheritDoc}
	 */
	public final ISOAObjectTypes getElementType() {
		return type;
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getTypeNum() {
		return type.getArisType();
	}

	/**
	 * {@inheritDoc}
	 */
	public final List<SOAModel> getOccuringModels(SOAModelTypes modelType) throws SOAException {

		try {
			// Each returned ARIS model is wrapped through Utils.getSOAModel, keeping the order
			// from the access layer.
			List<SOAArisAccessForModel> results = getArisAccessForObject().getOccuringModels(modelType.getArisType());

			List<SOAModel> resultSOAModels = new ArrayList<SOAModel>();

			for (SOAArisAccessForModel model : results) {
				resultSOAModels.add(Utils.getSOAModel(model, getEnvironment()));
			}

			return resultSOAModels;

		} catch (SOAException e) {
			Locale interfaceLocale = getEnvironment().getInterfaceLocale();
			// The message receives the model type name, this object's type name and its name, in
			// that order.
			throw ASOAExceptionUtil.createLoadOccuringModelsException(e, interfaceLocale, getEnvironment().getARISMethod().getModelTypeName(
					modelType.getArisType()), getElementType().getObjectName(interfaceLocale), getName());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected final <T extends SOAObject> List<T> getAssociatedElements(ISOAObjectTypes objectType, ISOAConnection connection) throws SOAException {
		// Without an explicit flag, rights are not checked (checkRights is false).
		return getAssociatedElements(objectType, connection, false);
	}

	@SuppressWarnings("unchecked")
	protected final <T extends SOAObject> List<T> getAssociatedElements(ISOAObjectTypes objectType, ISOAConnection connection, boolean checkRights)
			throws SOAException {

		try {
			List<SOAArisAccessForObject> results = getArisAccessForObject().getAssociatedElements(objectType.getArisType(), connection.getArisType(),
					connection.getConnectionDirection());
			// The cast is unchecked, so a caller whose T does not match the wrapped objects gets a
			// ClassCastException only when using the elements.
			return (List<T>) Utils.getSOAObjects(results, getEnvironment(), checkRights);
		} catch (SOAException e) {
			Locale interfaceLocale = getEnvironment().getInterfaceLocale();
			// The message lists the requested object type name, then this object's type name, then
			// its name.
			throw ASOAExceptionUtil.createLoadReferencedObjectsException(e, interfaceLocale, objectType.getObjectName(interfaceLocale), getElementType()
					.getObjectName(interfaceLocale), getName());
		}
	}

	protected final SOAObject getAssociatedElement(ISOAObjectTypes objectType, ISOAConnection connection) throws SOAException {
		return getAssociatedElement(objectType, connection, false);
	}

	protected final SOAObject getAssociatedElement(ISOAObjectTypes objectType, ISOAConnection connection, boolean checkRights) throws SOAException {

		// When several objects are associated, only the first one in access-layer order is
		// returned, and null is returned when there are none.
		List<SOAObject> results = getAssociatedElements(objectType, connection, checkRights);

		int elementCount = results.size();

		if (elementCount == 0) {
			return null;
		} else if (elementCount >= 1) {
			return results.get(0);
		}

		return null;
	}

	protected final <T extends SOAObject> void setAssociatedElements(List<T> elementsToBeAssigned, ISOAConnection connection, SOAObjectTypes... allowedTypes)
			throws SOAException {

		final int[] allowedArisTypes;

		// A null or empty type list allows only the UNDEFINED ARIS type.
		if ((allowedTypes == null) || (allowedTypes.length == 0)) {
			allowedArisTypes = new int[] { SOAObjectTypes.UNDEFINED.getArisType() };
			// ("undefined objects" may be assigned)

		} else {
			allowedArisTypes = new int[allowedTypes.length];
			for (int i = 0; i < allowedTypes.length; i++) {
				allowedArisTypes[i] = allowedTypes[i].getArisType();
			}
		}

		final List<SOAArisAccessForObject> convertedAccess = new ArrayList<SOAArisAccessForObject>();

		for (SOAObject element : elementsToBeAssigned) {
			// Each element must be a SOAObjectImpl; any other implementation throws
			// ClassCastException before anything is written.
			convertedAccess.add(((SOAObjectImpl) element).getArisAccessForObject());
		}

		try {
			getArisAccessForObject().setAssociatedElements(convertedAccess, connection.getArisType(), connection.getConnectionDirection(), allowedArisTypes);
		} catch (SOAException e) {

			// A single allowed ARIS type of -1 selects the unknown-type message; any other list is
			// reported by naming only its first allowed type.
			if ((allowedArisTypes.length == 1) && (allowedArisTypes[0] == -1)) {
				throw ASOAExceptionUtil.createSetUnknwonObjectsException(e, getEnvironment().getInterfaceLocale(), getElementType().getObjectName(
						getEnvironment().getInterfaceLocale()), getName());
			} else {
				throw ASOAExceptionUtil.createSetObjectsException(e, getEnvironment().getInterfaceLocale(), allowedTypes[0].getObjectName(getEnvironment()
						.getInterfaceLocale()), getElementType().getObjectName(getEnvironment().getInterfaceLocale()), getName());
			}
		}
	}

	/**
	 * This does the same lookup as getAssociatedElements but returns the raw access objects, which
	 * getXMLSoapElements needs in order to load UML elements.
	 */
	private List<SOAArisAccessForObject> getAssoicatedSOAArisAccessForObjectObjects(SOABaseElementType objectType, ISOAConnection connection)
			throws SOAException {
		try {
			return getArisAccessForObject().getAssociatedElements(objectType.getArisType(), connection.getArisType(), connection.getConnectionDirection());
		} catch (SOAException e) {
			Locale interfaceLocale = getEnvironment().getInterfaceLocale();
			throw ASOAExceptionUtil.createLoadReferencedObjectsException(e, interfaceLocale, objectType.getObjectName(interfaceLocale), getElementType()
					.getObjectName(interfaceLocale), getName());
		}

	}

	@SuppressWarnings("unchecked")
	protected <T extends XMLSoapElement> List<T> getXMLSoapElements(XMLSoapTypes xmlSoapElementTypes, ISOAConnection connectionType) throws SOAException {
		// Each associated object is loaded as a UML model element and kept only if it is an XML
		// SOAP element of exactly the requested type.
		List<SOAArisAccessForObject> associatedObjects = getAssoicatedSOAArisAccessForObjectObjects(xmlSoapElementTypes, connectionType);

		List<T> aList = new ArrayList<T>();

		for (SOAArisAccessForObject arisObj : associatedObjects) {
			IUmlElement umlmodelElement;

			try {
				umlmodelElement = getEnvironment().getFactory().getUMLModelElement(arisObj);
				if (XMLSOAPHelper.isXMLSoapElement((IUmlModelElement) umlmodelElement)) {
					XMLSoapElement xmlSoapElement = getEnvironment().getFactory().loadXMLSoapElement((IUmlModelElement) umlmodelElement);
					// The types are compared by identity, so XML SOAP elements of other types
					// linked by the same connection are dropped.
					if (xmlSoapElement.getElementType() == xmlSoapElementTypes) {
						aList.add((T) xmlSoapElement);
					}
				}
			} catch (SOAException exc) {
				// An object with no valid UML element, tagged by
				// ASOAExceptionUtil.createLoadUMLElementException, is skipped; any other failure
				// aborts the whole list.
				if (exc.getSoaOMExceptionCode() != SOAException.SOAOMExceptionCode.SOA_ELEMENT_NO_VALID_UML_ELEMENT) {
					// is a error exception then throws it
					throw exc;
				} // else is no valid uml model element and will not be added to list.
			}
		}

		return aList;
	}

	protected XMLSoapElement getXMLSoapElement(XMLSoapTypes xmlSoapElementTypes, ISOAConnection connectionType) throws SOAException {
		List<XMLSoapElement> associatedObjects = getXMLSoapElements(xmlSoapElementTypes, connectionType);
		// Returns the first match in list order, or null when nothing matched.
		if (associatedObjects != null && !associatedObjects.isEmpty()) {
			return associatedObjects.get(0);
		} else {
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int getDefaultSymbolNum() throws SOAException {
		// Unlike the setter, a failure here is passed on without a localized wrapper.
		return getArisAccessForObject().getDefaultSymbolNum();
	}

	@Override
	public void setDefaultSymbolNum(int aNum) throws SOAException {
		try {
			getArisAccessForObject().setDefaultSymbolNum(aNum);
		} catch (SOAException soaExc) {
			// The message is filled with this object's type name and name.
			throw ASOAExceptionUtil.createChangeDefaultSymbolException(getEnvironment().getInterfaceLocale(), soaExc, getElementType().getObjectName(
					getEnvironment().getInterfaceLocale()), getName());
		}

	}
	
	@Override
	public int getSymbolNum() {
		// This comes from the object type fixed at construction, whereas the default symbol number
		// is read from ARIS.
		return type.getSymbolNum();
	}

}
