/*
 * Imports one WSDL message as a UML class stereotyped wsdlMessage in the package for the message's
 * namespace. The namespace package is taken from the cache, or imported through the
 * NamespaceImporter when missing. An existing class is reused when the locator finds one. Its
 * features are then cleared and rebuilt part by part through the PartImporter, so a reimport
 * replaces the old parts rather than merging with them.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.MessageImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Iterator;

import javax.wsdl.Message;
import javax.wsdl.Part;

final class MessageImporterImpl extends ElementImporterImpl implements MessageImporter {

	private NamespaceImporter namespaceImporter;
	private PartImporter partImporter;

	MessageImporterImpl(WsdlImportEnvironment importEnvironment, WsdlImportCache cache,
			ArisElementLocator elementLocator, NamespaceImporter namespaceImporter, PartImporter partImporter) {
		super(importEnvironment, cache, elementLocator);
		this.namespaceImporter = namespaceImporter;
		this.partImporter = partImporter;
	}

	/**
	 * Undefined messages, which are only referenced and not declared, produce null and no model
	 * changes. Location and residence are set before the parts are imported.
	 */
	public IUmlClass importMessage(Message msg, String sourceUrl) throws WsdlImportException {
		if (msg.isUndefined()) {
			return null;
		}
		IUmlPackage namespace = getCache().getNamespace(msg.getQName().getNamespaceURI());
		if (namespace == null)
			namespace = namespaceImporter.importNamespace(msg.getQName().getNamespaceURI());

		IUmlClass uClass = searchOrCreateClass(msg, namespace);
		setLocation(uClass, sourceUrl);
		setElementResidence(uClass);
		importParts(msg, uClass, sourceUrl);
		return uClass;
	}

	/**
	 * The class is looked up by the message's local name and the wsdlMessage stereotype inside the
	 * namespace. New elements are grouped with the namespace when the class is new, or with the
	 * existing class when it is reused. The class is then registered in the cache and its OID is
	 * recorded in the import environment.
	 */
	private IUmlClass searchOrCreateClass(Message msg, IUmlPackage namespace) throws WsdlImportException {
		String className = msg.getQName().getLocalPart();
		IUmlClass uClass = getElementLocator().searchClass(className, "wsdlMessage", namespace);
		if (uClass == null) {
			setGroupForNewElements(namespace);
			uClass = getElementFactory().createClass(className, null);
		} else {
			setGroupForNewElements(uClass);
		}

		setDocumentation(uClass, msg.getDocumentationElement());
		tagAsImported(uClass);
		setDefaultSymbol(uClass, 1051);

		createElementOwnership(uClass, namespace);
		setStereotype(uClass, "wsdlMessage");
		getCache().addMessage(uClass);
		getImportEnvironment().addMessageOID(getOID(uClass));
		return uClass;
	}

	/**
	 * Existing features are deleted first, so parts removed from the WSDL disappear on reimport.
	 * getOrderedParts(null) yields every part in declaration order.
	 */
	private void importParts(Message message, IUmlClass uClass, String sourceUrl) throws WsdlImportException {
		deleteAllFeatures(uClass);
		for (Iterator<Part> partIter = message.getOrderedParts(null).iterator(); partIter.hasNext();) {
			partImporter.importPart(partIter.next(), uClass, sourceUrl);
		}
	}

}
