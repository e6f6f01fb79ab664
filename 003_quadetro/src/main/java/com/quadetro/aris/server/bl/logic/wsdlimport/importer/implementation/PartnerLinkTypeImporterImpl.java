/*
 * Imports a BPEL partner link type into the UML model as a class stereotyped "bpelPartnerLinkType"
 * inside the package for its namespace URI, importing that package through the namespace importer
 * when the cache has none. An existing class with the same local name and stereotype in that
 * package is reused; otherwise a new one is created. Either way it gets documentation, import tag,
 * symbol, ownership and stereotype, is added to the cache, and its OID is reported to the
 * environment. Its role dependencies are then deleted and rebuilt from the partner link type's
 * roles through the role importer, so a re-import does not pile up old roles.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlUmlNavigation;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartnerLinkTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.RoleImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Iterator;

public class PartnerLinkTypeImporterImpl extends ElementImporterImpl implements PartnerLinkTypeImporter {

	/**
	 * Used only when the cache has no package for the partner link type's namespace URI.
	 */
	private NamespaceImporter namespaceImporter;
	/**
	 * Builds one usage dependency per role; the usages it returns are then owned by the namespace
	 * package here.
	 */
	private RoleImporter roleImporter;	
	
	/** Constructor
	 */
	protected PartnerLinkTypeImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache, ArisElementLocator elementLocator, NamespaceImporter namespaceImporter,
		RoleImporter roleImporter) {
		super(env, cache, elementLocator);
		this.namespaceImporter = namespaceImporter;
		this.roleImporter = roleImporter;
	}

	/** Imports a partner link type.
	 */
	public IUmlClass importPartnerLinkType(PartnerLinkType partnerLinkType, String location) throws WsdlImportException {

		// The cache is checked first, so a namespace already imported in this run is not imported
		// a second time.
		IUmlPackage namespace = getCache().getNamespace(partnerLinkType.getQName().getNamespaceURI());
		
		if (namespace == null) {
			namespace = namespaceImporter.importNamespace(partnerLinkType.getQName().getNamespaceURI());
		}
		
		IUmlClass partnerLinkTypeClass = searchOrCreateClass(partnerLinkType, namespace);		
		// Location and residence are applied after the search, so they are set on a reused class
		// as well as on a new one.
		setLocation(partnerLinkTypeClass, location);
		setElementResidence(partnerLinkTypeClass);
		
		// Roles are handled last, once the class exists, is owned by its package and is registered
		// in the cache.
		importRoles(partnerLinkType, partnerLinkTypeClass, namespace, location);		
		return partnerLinkTypeClass;
	}
	
	/** Returns an aris uml class that corresponds to the partner link type that shall be imported.
	 * 
	 * @param partnerLinkType
	 * @param namespace
	 * @throws WsdlImportException
	 */
	private IUmlClass searchOrCreateClass(PartnerLinkType partnerLinkType, IUmlPackage namespace) throws WsdlImportException {

		String partnerLinkTypeName = partnerLinkType.getQName().getLocalPart();
		// The search is limited to the namespace package and the stereotype, so a class of the
		// same name with another stereotype is not reused.
		IUmlClass clazz = getElementLocator().searchClass(partnerLinkTypeName, "bpelPartnerLinkType", namespace);

		// The group for elements created next comes from the namespace for a new class, or from
		// the found class when one is reused.
		if (clazz == null) {
			// create new class
			setGroupForNewElements(namespace);
			clazz = getElementFactory().createClass(partnerLinkTypeName, null);
		} else {
			setGroupForNewElements(clazz);
		}
		
		setDocumentation(clazz, partnerLinkType.getDocumentationElement());
		tagAsImported(clazz);
		setDefaultSymbol(clazz, 1110);
		// Ownership is set for found classes too, so a reused class is attached to the current
		// namespace package.
		createElementOwnership(clazz, namespace);
		setStereotype(clazz, "bpelPartnerLinkType");
		
		getCache().addPartnerLinkType(clazz);
		getImportEnvironment().addPartnerLinkTypeOID(getOID(clazz));

		return clazz;
	}

	/** Import roles of a "bpel:Partnerlinktype"
	 * 
	 * @param partnerLinkType
	 * @param partnerLinkTypeClass
	 * @param namespace
	 * @param location
	 * @throws WsdlImportException
	 */
	private void importRoles(PartnerLinkType partnerLinkType, IUmlClass partnerLinkTypeClass, IUmlPackage namespace, String location) throws WsdlImportException {

		// Deleting first means the roles after import are exactly those in the current partner
		// link type.
		deleteAllRoles(partnerLinkTypeClass);

		Iterator roles = partnerLinkType.getRoles().iterator();
		
		while(roles.hasNext()) {
			Role role = (Role)roles.next();
			// importRole may return null, and such roles get no ownership.
			IUmlUsage roleInterfaceDependency = roleImporter.importRole(role, partnerLinkTypeClass, location);

			if (roleInterfaceDependency != null) {
				createElementOwnership(roleInterfaceDependency, namespace);
			}			
		}
	}

	/** Deletes roles of a "bpel:partnerLinkType"
	 * 
	 * @param partnerLinkTypeClass
	 */
	private void deleteAllRoles(IUmlClass partnerLinkTypeClass) {
		
		Iterator clientDependencies = partnerLinkTypeClass.getClientDependencies().iterator();
			
		while(clientDependencies.hasNext()) {
			IUmlDependency clientDependency = (IUmlDependency)clientDependencies.next();
			
			// Only client dependencies that WsdlUmlNavigation classifies as roles are deleted; all
			// other dependencies of the class are kept.
			if (WsdlUmlNavigation.isRole(clientDependency)) {
				clientDependency.delete();
			}
		}
	}
	
	/** Return true if a client dependency of a partner link type class is a usage of an
	 * interface with stereotype "bpelRole".
	 * 
	 * @param dependency		
	 */
	private boolean isRole(IUmlDependency dependency) {
		return (dependency instanceof IUmlUsage) && (dependency.getSupplier() instanceof IUmlInterface) && 
			(ArisHelper.hasStereotype(dependency, "bpelRole"));
	}
}
