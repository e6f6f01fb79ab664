/*
 * Finds or creates the UML package that stands for an XML namespace and returns it ready for use.
 * A null or empty namespace maps to a package stereotyped xmlNoNamespace, named "no namespace"
 * when it is created. Any other namespace maps to a package stereotyped xmlNamespace. Whether
 * found or created, the package is made top-level, given symbol 1048, cached and stereotyped. New
 * packages are also marked as roots of the namespace hierarchy.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

final class NamespaceImporterImpl extends ElementImporterImpl implements NamespaceImporter {

	NamespaceImporterImpl(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator elementLocator) {
		super(importEnvironment, cache, elementLocator);
	}

	/**
	 * The search is confined to the environment's group unless global search is enabled. The XML
	 * Schema namespace is always searched globally, so one existing package for it is reused
	 * wherever it lies.
	 */
	public IUmlPackage importNamespace(String namespaceValue) throws WsdlImportException {
		IUmlPackage uNamespace;
		if (namespaceValue == null || namespaceValue.length() == 0) {
			uNamespace = getElementLocator().searchPackage(namespaceValue, "xmlNoNamespace", getImportEnvironment().getSearchGlobal(), getImportEnvironment().getGroup());
		} else {
			boolean searchGlobal = getImportEnvironment().getSearchGlobal();
			if (namespaceValue.equals("http://www.w3.org/2001/XMLSchema"))
				searchGlobal = true;
			uNamespace = getElementLocator().searchPackage(namespaceValue, "xmlNamespace", searchGlobal, getImportEnvironment().getGroup());
		}
		if (uNamespace == null)
			uNamespace = createPackage(namespaceValue);

		// Found packages may lack the top-level stereotype, so it is added here as well as for new
		// ones.
		if (!uNamespace.isTopLevel())
			uNamespace.addStereotype(getElementFactory().getPredefinedStereotype(UmlPredefinedStereotypeKind.TOP_LEVEL));

		setDefaultSymbol(uNamespace, 1048);

		getCache().addNamespace(uNamespace);
		setStereotype(uNamespace, (namespaceValue == null || namespaceValue.length() == 0) ? "xmlNoNamespace" : "xmlNamespace");
		return uNamespace;
	}

	/**
	 * Blank namespace values get the fixed name "no namespace". The group for new elements is set
	 * before the factory call so the package is created in the environment's group.
	 */
	private IUmlPackage createPackage(String namespaceValue) throws WsdlImportException {
		if (namespaceValue == null || namespaceValue.length() == 0)
			namespaceValue = "no namespace";
		setGroupForNewElements(getImportEnvironment().getGroup(), namespaceValue);
		IUmlPackage uNamespace = getElementFactory().createPackage(namespaceValue, null);
		addToPackageTree(uNamespace);
		return uNamespace;
	}

	/**
	 * Only packages backed by an object definition carry the root-element attribute; others are
	 * left unchanged.
	 */
	private void addToPackageTree(IUmlPackage uNamespace) {
		UmlObjDef objectDef = getObjDef(uNamespace);
		if (objectDef != null)
			UmlArisNamespaceHierarchy.setRootElementAttribute(objectDef);
	}

}
