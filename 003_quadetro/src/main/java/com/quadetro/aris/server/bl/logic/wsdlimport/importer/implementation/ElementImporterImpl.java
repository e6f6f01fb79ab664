package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.ibm.wsdl.util.xml.DOM2Writer;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.umlaris.arisom.ArisGroup;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wsdl.extensions.ElementExtensible;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Class ElementImporterImpl.
 */
abstract class ElementImporterImpl extends ImporterBase {

	/** The importEnvironment reference. */
	private WsdlImportEnvironment importEnvironment;

	/** The importCache reference. */
	private WsdlImportCache importCache;
	
	/**
	 * The aris element locator.
	 */
	private ArisElementLocator elementLocator;
	
	private IResourceBundle resourceBundle;

	/**
	 * Instantiates a new element importer impl.
	 * 
	 * @param importEnvironment
	 *            the importEnvironment
	 * @param importCache
	 *            the import cache
	 * @param elementLocator
	 *            the element locator
	 */
	protected ElementImporterImpl(WsdlImportEnvironment importEnvironment,
									WsdlImportCache importCache,
									ArisElementLocator elementLocator) {
		this.importEnvironment = importEnvironment;
		this.importCache = importCache;
		this.elementLocator = elementLocator;
		// The bundle is chosen once, here, from the environment's GUI locale, and every message
		// formatted through getResourceBundle uses that locale.
		this.resourceBundle = WsdlImportResourceBundle.getBundle(importEnvironment.getGuiLocale());
	}

	/**
	 * Gets the importEnvironment.
	 * 
	 * @return the import environment
	 */
	protected final WsdlImportEnvironment getImportEnvironment() {
		return importEnvironment;
	}

	/**
	 * Gets the importCache.
	 * 
	 * @return the import cache
	 */
	@Override
	protected final WsdlImportCache getCache() {
		return importCache;
	}
	
	/**
	 * Gets the aris context.
	 */
	protected final IArisContext getContext() {
		return importEnvironment.getContext();
	}
	
	/**
	 * Gets the element locator.
	 *
	 * @return the element locator
	 */
	protected final ArisElementLocator getElementLocator() {
		return elementLocator;
	}

	/**
	 * Returns the ARIS OM environment.
	 * 
	 * @return the ARIS OM environment
	 */
	@Override
	protected final ArisOmEnvironment getArisEnvironment() {
		return getImportEnvironment().getArisEnvironment();
	}

	/**
	 * Returns the Uml runtime environment.
	 * 
	 * @return the uml runtime environment
	 */
	protected final UmlRuntimeEnvironment getUmlRuntimeEnvironment() {
		return getImportEnvironment().getUmlRuntimeEnvironment();
	}

	/**
	 * Returns the element factory.
	 * 
	 * @return the element factory
	 */
	@Override
	protected final UmlElementFactory getElementFactory() {
		return getUmlRuntimeEnvironment().getElementFactory();
	}
	
	@Override
	protected final IResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Returns the language of the current context currently.
	 * 
	 * @return the language of the current context.
	 */
	protected final ILanguage getDbLanguage() {
		// Group names created in createSubGroup are written in this maintenance language.
		return getImportEnvironment().getContext().getDbMaintainanceLanguage(); 
	}
	
	/**
	 * Sets the default group for all objects created subsequently via
	 * {@link ArisProfileBase} instance to the group that directly contains the
	 * given element. If the element is not contained in a group, the current
	 * default group is left unchanged.
	 */
	protected final void setGroupForNewElements(IUmlModelElement element) {

		// getGroup returns null for elements not backed by a UmlObjDef, and the current default
		// group then stays as it was.
		IGroup parentGroup = getGroup(element);
		if(parentGroup != null) {
			setGroupForNewElements(parentGroup);
		}
	}
	
	/**
	 * Search (and creates if not found) the sub group of the given group with
	 * the given name and sets it as default group for all object creation
	 * subsequently performed in {@link ArisProfileBase}.
	 *
	 * @param group the parent group in which the new group has to be created
	 * @param subgroupName the name of the group which has to be set as default
	 * group
	 * @throws WsdlImportException the WSDL import exception
	 */
	protected final void setGroupForNewElements(IGroup group, String subgroupName) throws WsdlImportException {
		setGroupForNewElements(createSubGroup(group, subgroupName));
	}

	
	/**
	 * Searches the sub group with the given name in the given parent group and
	 * creates it if not found.
	 * 
	 * @param parentGroup the parent group
	 * @param newGroupName the name of the new group
	 * @return the found or new group
	 * @throws WsdlImportException if the group could not be created
	 */
	private IGroup createSubGroup(IGroup parentGroup, String newGroupName)
			throws WsdlImportException {
		IGroup group = null;
		try {
			// An existing sub group with this name is reused, so repeated imports do not create
			// duplicate groups. A child group is created and named only when the lookup misses.
			group = getElementLocator().searchSubGroup(parentGroup, newGroupName);
			if (group == null) {
				group = parentGroup.createChildGroup();
				// attribute type 1 is the name
				group.createAttr(1, getDbLanguage(), newGroupName);
			}
		}
		catch(AAOMException ex) {
			// The cause is logged with its stack trace, then rethrown as an ERROR-level
			// WsdlImportException whose localized text carries the group name and the cause
			// message.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
					"Error while creating group", ex);
			throw new WsdlImportException(this.getResourceBundle()
					.formatString("CREATE_GROUP_FAILED.ERR", new String[]{newGroupName, ex.getMessage()}),
					ex, AMsgLevel.ERROR);
		}
		
		return group;
	}
	
	/**
	 * Returns the UmlObjDef.group of the given UmlObjDef
	 *
	 * @param element the element on which the group has to be returned.
	 * @return the group in which the given UmlObjDef is located, or null if
	 *         the element is no UmlObjDef
	 */
	private IGroup getGroup(IUmlModelElement element) {
		UmlElementBase elementToCheck = element.getElementBase();
		if(!(elementToCheck instanceof UmlObjDef)) {
			return null;
		}
		// The casts require the object definition's group to be an ArisGroup wrapping an IGroup.
		// Any other type fails with ClassCastException.
		return (IGroup)((ArisGroup)((UmlObjDef)elementToCheck).getGroup().getArisGroup()).getArisObject();
	}
	
	/**
	 * Sets the default group for all objects created subsequently via
	 * {@link ArisProfileBase} instance to the given existing group.
	 */
	protected final void setGroupForNewElements(IGroup group) {
		setGroupForNewElements((IArisGroup)ArisItemFactory.create(group, getArisEnvironment()));
	}
	
	/**
	 * Sets the default group for all objects created subsequently via {@link ArisProfileBase} instance to
	 * the given group.
	 *
	 * @param group the new group for new elements
	 */
	private void setGroupForNewElements(IArisGroup group) {
		// The current group is kept on the ARIS OM environment, not on this importer. It stays in
		// effect for every later creation until another call replaces it.
		getArisEnvironment().setCurrentGroup(group);
	}

	/**
	 * Marks the given element as imported WSDL element in the ARIS system
	 * profiled for Web Services.
	 * 
	 * @param element
	 *            the element to mark
	 */
	protected final void tagAsImported(IUmlModelElement element) {
		// Tagging happens only when the import environment asks for it. Elements without an object
		// definition are skipped without error.
		if (getImportEnvironment().tagElementsAsImported()) {
			final UmlObjDef objDef = getObjDef(element);
			if (objDef == null) {
				return;
			}
			tagAsImported(objDef);
		}
	}

	/**
	 * Sets the default symbol for the given element to the given symbol.
	 * 
	 * @param element the element for wich the symbole type has to be set.
	 * @param symbolNumber the number of the symbol.
	 * 
	 */
	protected final void setDefaultSymbol(IUmlModelElement element, int symbolNumber) {

		// Only elements with an object definition get a default symbol; for all others this does
		// nothing.
		UmlObjDef objDef = getObjDef(element);
		if (objDef != null) {
			try {
				objDef.getObjDef().setDefaultSymbolNum(symbolNumber);
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
						"Error while setting default symbol", e);
			}
		}

	}

	/**
	 * Sets the element residence of the given element to current definition
	 * component currently imported.
	 * 
	 * @param element
	 *            the element for which the definition component has to be set.
	 */
	protected final void setElementResidence(IUmlModelElement element) {
		IUmlComponent definitionComponent = getCache().getWsdlDefinition();
		// With no WSDL definition component cached for this import, the element gets no residence
		// and no error is reported.
		if (definitionComponent == null) {
			return;
		}
		getElementFactory().createElementResidence(definitionComponent, element);
	}

	/**
	 * Sets the documetation of the wsdl element to the element.
	 * 
	 * @param element
	 *            the element for whcich the wsdl documentation has to be set.
	 * @param documentationElement
	 *            the wsdl documentation element.
	 */
	protected final void setDocumentation(IUmlModelElement element,
			Element documentationElement) {
		// A missing documentation element leaves the existing documentation untouched. One with no
		// child nodes sets it to the empty string.
		if (documentationElement == null) {
			return;
		}
		StringBuffer wsdlDocumentation = new StringBuffer();
		NodeList childes = documentationElement.getChildNodes();
		for (int i = 0; i < childes.getLength(); i++) {
			// Each child node, text and markup alike, is serialized and appended in order, so
			// nested XML inside the documentation is kept rather than reduced to its text.
			wsdlDocumentation.append(DOM2Writer.nodeToString(childes.item(i)));
		}

		element.setDocumentation(wsdlDocumentation.toString());
	}

	/**
	 * Returns a qualified name of the given qname (combination of the namespace
	 * and the local part of the name.
	 * 
	 * @param qname
	 *            the qname to expand.
	 * @return the expanded qname string.
	 */
	protected String toQualifiedName(QName qname) {
		// Null and empty namespace URIs map to the same prefix. Example: {urn:a}Order gives
		// "urn:a::Order", and Order without a namespace gives "no namespace::Order". The result is
		// also used as a cache key for messages.
		if (qname.getNamespaceURI() == null
				|| qname.getNamespaceURI().length() == 0) {
			return "no namespace::" + qname.getLocalPart(); //$NON-NLS-1$
		}
		return qname.getNamespaceURI() + "::" + qname.getLocalPart(); //$NON-NLS-1$
	}

	/**
	 * Deletes all features of the given classifier.
	 * 
	 * @param classifier
	 *            the classifier from wich the features have to be removed.
	 */
	protected final void deleteAllFeatures(IUmlClassifier classifier) {

		// The loop runs over a copy so that deleting features cannot disturb iteration over the
		// classifier's own list. Each deleted feature is recorded in the cache so that
		// checkIsDeleted can restore it if the same feature is imported again.
		List<IUmlFeature> features = new ArrayList<IUmlFeature>(classifier
				.getFeatures());
		for (IUmlFeature feature : features) {
			feature.delete();
			getCache().addDeletedElement(feature);
		}
	}

	/**
	 * Deletes all element residences from the given definition component.
	 * 
	 * @param component
	 *            the component to delete the element residences from.
	 */
	protected void removeElementResidences(IUmlComponent component) {
		List<IUmlElementResidence> elementresidences = component
				.getRelationshipsToResidents();
		// Unlike deleted features, deleted residences are not recorded in the cache and cannot be
		// restored through checkIsDeleted.
		for (IUmlElementResidence elementresidence : elementresidences) {
			elementresidence.delete();
		}
	}

	/**
	 * Delete all outgoing dependencies from the element.
	 * 
	 * @param element
	 *            the element to delete the dependencies.
	 */
	protected void removeElementDepedencies(IUmlModelElement element) {
		// Only dependencies are deleted; all other outgoing relationships are kept.
		for (Object relationship : element.getOutgoingRelationships()) {
			if (relationship instanceof IUmlDependency) {
				((IUmlDependency) relationship).delete();
			}
		}
	}

	/**
	 * Creates an element ownership from the given element to the given
	 * namespace.
	 * 
	 * @param element
	 *            the element that should be an owned element in the given
	 *            namespace.
	 * @param namespace
	 *            the namespace that is the owner of the new element.
	 * @return the element ownership to the given namespace
	 */
	protected final IUmlElementOwnership createElementOwnership(
			IUmlModelElement element, IUmlNamespace namespace) {
		IUmlElementOwnership elementownership = element
				.getElementOwnershipToNamespace();
		// An ownership to a different namespace is deleted and replaced, while one to the same
		// namespace is reused.
		if (elementownership != null
				&& !elementownership.getNamespace().equals(namespace)) {
			elementownership.delete();
			elementownership = null;
		}
		if (elementownership == null) {
			elementownership = getElementFactory().createElementOwnership(
					element, namespace);
		}
		// Visibility is set to public on every call, including on an ownership that already
		// existed.
		if (elementownership != null) {
			elementownership.setVisibility(UmlVisibilityKind.PUBLIC);
		}
		return elementownership;
	}

	/**
	 * Returns the ARIS OID of the given element
	 * 
	 * @param element
	 *            the objects which ID has to be returned.
	 * @return the ARIS OID of the given element.
	 */
	protected final IOID getOID(IUmlModelElement element) {
		// The element must be backed by an ArisElementBase, otherwise the cast throws
		// ClassCastException.
		return ((ArisElementBase) element.getElementBase()).getArisItem()
				.getArisOID();
	}

	/**
	 * Sets the stereotype of the given element to the given stereotype name.
	 * 
	 * @param element
	 *            the element for which the given stereotype has to be set.
	 * @param stereotypename
	 *            the name(not id) of the stereotype to set
	 * @throws WsdlImportException
	 */
	@Override
	protected final void setStereotype(IUmlModelElement element,
			String stereotypename) throws WsdlImportException {
		try {
			// Any exception from the base implementation reaches callers as an ERROR-level
			// WsdlImportException that keeps the original message.
			super.setStereotype(element, stereotypename);
		} catch (Exception e) {
			WsdlImportException semanticException = new WsdlImportException(
					e.getMessage(), e.getCause(), AMsgLevel.ERROR);
			throw semanticException;
		}
	}

	/**
	 * Extracts the element extension of the given element to a string.
	 * 
	 * @param elementExtension
	 *            the extension to convert.
	 * @return the string value of the extension.
	 */
	protected String extractExtention(ElementExtensible elementExtension) {
			StringBuffer extention = new StringBuffer(""); //$NON-NLS-1$
			// Every extensibility element must be an UnknownExtensibilityElement, otherwise the
			// loop fails with ClassCastException. Each one ends with a newline, so three elements
			// give three lines, and none gives the empty string.
			List<UnknownExtensibilityElement> extensiveElements = elementExtension.getExtensibilityElements();
			for (UnknownExtensibilityElement unknown : extensiveElements) {
				extention.append(DOM2Writer.nodeToString(unknown.getElement()));
				extention.append("\n"); //$NON-NLS-1$
			}
			return extention.toString();
	}
	
	/**
	 * Sets the value of the Tagdefintion {@link TagDefinitionBase} with the
	 * identifier tagdefinitionId to a UmlTaggedValue of the UmlModelElement
	 * element.
	 * 
	 * @param element
	 *            the element with the tagged value
	 * @param tagDefinitionId
	 *            the id of the TagDefinition
	 * @param definition
	 *            Provides definitions for the available Tag Definitions in the
	 *            expected model type.
	 * @param value
	 *            new value of the tagged value
	 * @throws WsdlImportException
	 *             semantic exception
	 */
	@Override
	protected final void setStringTaggedValue(IUmlModelElement element,
			String tagDefinitionId, TagDefinitionBase definition, Object value)
			throws WsdlImportException {
		try {
			super.setStringTaggedValue(element, tagDefinitionId, definition, value);
		} catch (Exception e) {
			throw new WsdlImportException(e.getMessage(), e.getCause(),AMsgLevel.ERROR);
		}
	}
	
	/**
	 * Search existing tagged value on the given element. If the tagged value
	 * found its singe data value will be set to the new value. Otherwise it
	 * tries to set the given value.
	 * 
	 * @param element the {@link IUmlModelElement element}
	 * @param tagDefinitionId the tag definition id
	 * @param definition the {@link TagDefinitionBase definition}
	 * @param value the value
	 * @throws WsdlImportException if error occurred
	 */
	protected void searchOrSetStringTaggedValue(IUmlModelElement element,
			                                String tagDefinitionId,
			                                TagDefinitionBase definition,
			                                Object value)
	                                              	throws WsdlImportException {
		try {
			// The element's own tagged value is checked first and the element locator second. A
			// new tagged value is set only if both lookups miss.
			IUmlTaggedValue taggedValue = element.getTaggedValue(WSDLOMUtils
					.getTagDefinition(element, tagDefinitionId, definition));
			if (taggedValue == null) {
				taggedValue = getElementLocator().searchTaggedValue(element,
						tagDefinitionId, definition);
			}
			if (taggedValue == null) {
				setStringTaggedValue(element, tagDefinitionId, definition, value);
			} else {
				// An existing tagged value has all its data values replaced by a single-entry list
				// holding the new value.
				ArrayList<Object> values = new ArrayList<Object>(1);
				values.add(value);
				taggedValue.setDataValues(values);
			}
		} catch (Exception e) {
			throw new WsdlImportException(e.getMessage(), e.getCause(), AMsgLevel.ERROR);
		}
	}

	/**
	 * Checks whether the given element is marked as deleted in this import
	 * process. If so, it is replaced by the undeleted element from the cache.
	 * 
	 * @param element
	 *            the element to check.
	 * @return the undeleted element.
	 */
	protected IUmlModelElement checkIsDeleted(IUmlModelElement element) {
		// If this import already deleted an earlier version of the element, the passed element is
		// deleted and the earlier one is restored, so the model keeps the original object.
		if (getCache().isElementDeleted(element)) {
			// delete the given element and undelete the one deleted earlier
			// in this import.
			element.delete();
			element = getCache().getDeletedElement(element);
			element.undeleteElement();
			// The refresh after undeleting makes the restored element's state reflect the
			// undelete.
			element.refresh();
			// Removing the entry means a second call for the same element returns it unchanged
			// instead of repeating the swap.
			getCache().removeDeletedElement(element);
		}
		return element;
	}
}
