package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.DefinitionImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.WSDL4JHelper;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisObjDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.PortType;

/**
 * The implementation of the {@link DefinitionImporter} interface. This class provides
 * methods to import a WSDL {@link Definition} into ARIS.
 */
class DefinitionImporterImpl extends ElementImporterImpl implements DefinitionImporter {
	/**
	 * An importer to import namespaces into ARIS
	 */
	private final NamespaceImporter namespaceImporter;

	/**
	 * Constructor
	 * 
	 * @param importEnvironment the environment of the import. Must not be <code>null</code>
	 * @param importCache a cache to store imported elements. Must not be <code>null</code>
	 * @param locator a locator to search elements in ARIS. Must not be <code>null</code>
	 * @param namespaceImporter An importer for namespaces
	 */
	protected DefinitionImporterImpl(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache,
			ArisElementLocator locator, NamespaceImporter namespaceImporter) {
		super(importEnvironment, importCache, locator);
		this.namespaceImporter = namespaceImporter;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IUmlComponent importDefinition(Definition definition, WsdlImportEnvironment.WsdlFile wsdlFile, String systemConnectionLocation) throws WsdlImportException {
		// The cache is checked first so a namespace already imported in this run is reused;
		// namespaceImporter is only called when the cache has no entry for the target namespace.
		IUmlPackage namespace = getCache().getNamespace(definition.getTargetNamespace());
		if(namespace == null) {
			namespace = namespaceImporter.importNamespace(definition.getTargetNamespace());
		}
		// The returned component may be one found in the database rather than a new one, so the
		// next two steps clear its earlier residences and dependencies before new ones are
		// attached.
		IUmlComponent component = searchOrCreateComponent(definition, namespace, wsdlFile);
		
		removeElementResidences(component);
		// This runs before importPrefixes, so the namespace-usage dependencies created there are
		// added after this step.
		removeElementDepedencies(component);

		saveWsdlData(component, wsdlFile);
		setLocation(component, systemConnectionLocation);
		setXMLSOAPVersion(component, 1);
		
		// Only a port type that is defined, not merely referenced, counts. An empty port type map
		// or only undefined entries skip the whole service type step.
		boolean definitionContainsPortTypes = false;
		for(PortType portType : (Collection<PortType>)definition.getPortTypes().values()) {
			if(!portType.isUndefined()) {
				definitionContainsPortTypes = true;
				break;
			}
		}
		
		if(definitionContainsPortTypes) {	
			// This may add to the environment's software service types, so it must run before
			// connectServiceType reads that list.
			createAndConnectApplicationSystemType(component);
			if(getImportEnvironment().getServiceType() != null) {
				connectServiceType(getImportEnvironment().getSoftwareServiceTypes(), getImportEnvironment().getServiceType());
			}
		}
		
		getCache().addWsdlDefinition(component);
		getImportEnvironment().addWsdlUmlDefinition(component, definition);
		
		// This temporarily switches the current group and restores it when it finishes.
		importPrefixes(definition, component);

		return component;
	}
	
	/**
	 * Stores the content of the imported WSDL file as an attribute of the definition. 
	 * 
	 * @param definition the definition to write
	 * @param wsdlFile a WSDL file object representing the WSDL file imported
	 * @throws WsdlImportException if the wsdl data cannot be stored successfully
	 */
	private void saveWsdlData(IUmlComponent definition, WsdlImportEnvironment.WsdlFile wsdlFile) throws WsdlImportException {
		// If the component has no object definition, nothing is stored and no error is raised.
		IObjDef objDef = ArisHelper.getObjDef(definition);
		if(objDef != null) {
			try {
				ArisObjectsUtils.setBlobAttribute(objDef, 3297, AFileImportHelper.getFileContent(wsdlFile.getFile()), getArisEnvironment().getContext());
			} catch(AAOMException e) {
				// Unlike the symbol and delete failures below, a failure here is raised at ERROR
				// level.
				throw new WsdlImportException(e, AMsgLevel.ERROR);
			}
		}
	}

	/**
	 * Imports all prefixes specified in the definition.
	 * 
	 * @param definition the wsdl definition to import
	 * @param component the component representing the given definition
	 * @throws WsdlImportException
	 */
	private void importPrefixes(Definition definition, IUmlComponent component) throws WsdlImportException {
		// setGroupForNewElements may change the current group for each new namespace, so the group
		// is saved here and restored after the loop.
		IArisGroup oldGroupObj = getArisEnvironment().getCurrentGroup();
		
		Map prefixes = definition.getNamespaces();
		Iterator it = prefixes.keySet().iterator();
		String prefix;
		String defNs;
		IUmlPackage importNs;
		while(it.hasNext()) {
			prefix = (String)it.next();
			defNs = (String)prefixes.get(prefix);
			
			importNs = getCache().getNamespace(defNs);
			if(importNs == null) {
				// New namespaces found through prefixes go into the import group, not into the
				// group of the definition's own namespace.
				setGroupForNewElements(getImportEnvironment().getGroup());
				importNs = namespaceImporter.importNamespace(defNs);
			}
			
			// One dependency is created per prefix and named after it. Two prefixes bound to the
			// same namespace give two dependencies. A null result gets no stereotype.
			IUmlDependency dependency = getElementFactory().createDependency(prefix, component, importNs, null);
			if(dependency != null) {
				setStereotype(dependency, "xmlNamespaceUsage");
			}
		}
		
		getArisEnvironment().setCurrentGroup(oldGroupObj);
	}

	/**
	 * Searches an {@link IUmlComponent} representing the given wsdl {@link Definition}.
	 * 
	 * @param definition the definition
	 * @param namespace the namespace where to search
	 * @param wsdlFile the wsdl document
	 * @return a matching UML component or a newly created one
	 * @throws WsdlImportException 
	 */
	private IUmlComponent searchOrCreateComponent(Definition definition, IUmlPackage namespace, WsdlImportEnvironment.WsdlFile wsdlFile) throws WsdlImportException {
		String name = XMLSOAPHelper.getARIS71Name(definition, wsdlFile.getURI());
		String defId = WSDL4JHelper.findId(definition);
		// The lookup uses the name, the stereotype, the namespace and the definition id together.
		IUmlComponent component = getElementLocator().searchComponent(name, "wsdlDefinition", namespace, defId);
		if(component == null) {
			// A fallback match is adopted only if it is the single one. With several matches, a
			// new component is created below.
			Collection components = handleARIS702Component(definition, namespace);
			if(components.size() == 1) {
				component = ((IUmlComponent[])components.toArray(new IUmlComponent[0]))[0];
				// The component is renamed to the current name so the regular search above finds
				// it on the next import.
				component.setName(name);	
			}
		}
		
		if(component == null) {
			setGroupForNewElements(namespace);
			component = getElementFactory().createComponent(name, null);
		}

		// Documentation, import tag, ownership and stereotype are applied to found and newly
		// created components alike.
		setDocumentation(component, definition.getDocumentationElement());
		tagAsImported(component);
		
		createElementOwnership(component, namespace);

		setStereotype(component, "wsdlDefinition");
		getImportEnvironment().addDefinitionOID(getOID(component));
		
		return component;
	}

	/**
	 * Handles components that have been imported with ARIS 7.0.2. For more details
	 * see method {@link ArisElementLocator#getARIS702WSDLComponentsToASTs(Definition, IUmlPackage)}.
	 * 
	 * @param definition the current wsdl definition
	 * @param namespace its target namespace
	 * 
	 * @return the set of matching UML components
	 * @throws WsdlImportException if a matching {@link IObjDef} item is not a service type
	 * and cannot be set as a service type.
	 */
	private Collection<IUmlComponent> handleARIS702Component(Definition definition, IUmlPackage namespace) throws WsdlImportException {
		Map matchingComponents = getElementLocator().getARIS702WSDLComponentsToASTs(definition, namespace);
		List abstractTypes = new ArrayList();
		IUmlComponent component;
		IObjDef ast;
		// When more than one component matches, every match that has a service type is deleted,
		// and only its service type is kept.
		boolean more = matchingComponents.keySet().size() > 1;
		Iterator it = matchingComponents.keySet().iterator();
		while(it.hasNext()) {
			component = (IUmlComponent)it.next();
			ast = (IObjDef)matchingComponents.get(component);
			if(ast != null) {
				// Several components can map to the same service type. This check keeps each
				// service type in the list once.
				if(!abstractTypes.contains(ast)) {
					abstractTypes.add(ast);
				}
				checkAndChangeASTSymbol(ast);
				if(more) {
					deleteCmp(component);
				}
			}
		}
		
		// The environment's list is replaced only when at least one service type was found.
		// Otherwise it is left as it was.
		if(!abstractTypes.isEmpty()) {
			getImportEnvironment().setSoftwareServiceTypes(abstractTypes);
		}
		
		// The key set still contains deleted components, so a size above 1 makes the caller create
		// a new component.
		return matchingComponents.keySet();
	}

	/**
	 * Sets the symbol of a given {@link IObjDef} to the symbol defined by the constant {@link SOAObjectTypes#SOFTWARE_SERVICE}
	 * 
	 * @param ast the {@link IObjDef} to be changed
	 * @throws WsdlImportException if the symbol cannot be set
	 */
	private void checkAndChangeASTSymbol(IObjDef ast) throws WsdlImportException {
		// The symbol is only written when it differs. A failure becomes a WARNING that quotes the
		// text of attribute 1 in the maintenance language.
		if(ast.getDefaultSymbolNum() != SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum()) {
			try {
				ast.setDefaultSymbolNum(SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum());
			} catch(AAOMException e) {
				throw new WsdlImportException(getImportEnvironment().getResourceBundle().formatString("WSDL_IMPORT_SET_SOFTWARE_SERVICE_SYMBOL.WRG", new String[] { ((IAttrTextDef)ast.getAttr(1, getImportEnvironment().getUmlArisContext().getContext().getDbMaintainanceLanguage())).getText() }) + "\n" + AAOMExceptionUtil.getErrorMessage(getImportEnvironment().getGuiLocale(), e), AMsgLevel.WARNING);
			}
		}
	}
	
	/**
	 * Tries to delete a component from ARIS.
	 * 
	 * @param component the component to delete
	 * @throws WsdlImportException if the {@link IObjDef} representing that component cannot be deleted
	 */
	private void deleteCmp(IUmlComponent component) throws WsdlImportException {
		IObjDef objDef = ArisHelper.getObjDef(component);
		try {
			objDef.delete();
		} catch(AAOMException e) {
			// A failed delete becomes a WARNING that names the component.
			throw new WsdlImportException(getImportEnvironment().getResourceBundle().formatString("WSDL_IMPORT_DELETE_OLD_COMPONENTS.WRG", new String[] { component.getName() }) + "\n" + AAOMExceptionUtil.getErrorMessage(getImportEnvironment().getGuiLocale(), e), AMsgLevel.WARNING);
		}
	}
	
	/**
	 * Connects the application system types abstractServiceTypes with the serviceType. A already existing connection will not be duplicated.
	 * Otherwise a new connection of Type {@link SOAConnectionTypes#SERVICE_TYPE_TO_SOFTWARE_SERVICE} will be created.
	 * 
	 * @param abstractServiceTypes the software service types to connect
	 * @param serviceType the service type to connect them with
	 */
	private void connectServiceType(List<IObjDef> abstractServiceTypes, IObjDef serviceType) {
		boolean found = false;
		for (IObjDef ast : abstractServiceTypes) {
			// The flag is reset for each service type so that a match for one does not suppress
			// the connection for the next.
			found = false;
			for (ICxnDef cxns : ast.getOutgoingCxns()) {
				if(cxns.getTypeNum() == SOAConnectionTypes.SERVICE_TYPE_TO_SOFTWARE_SERVICE.getArisType() && cxns.getTarget().equals(serviceType)) {
					found = true;
					break;
				}
			}
			
			if(!found) {
				try {
					ast.createCxnDef(serviceType, SOAConnectionTypes.SERVICE_TYPE_TO_SOFTWARE_SERVICE.getArisType());
				} catch (AAOMException e) {
					// A failed connection only adds a warning. The loop continues with the
					// remaining service types.
					getImportEnvironment().addMessage(AMsgLevel.WARNING, getResourceBundle().getString("CANNOT_CONNECT_ABSTRACT_SERVICE.WRG"));
				}
			}
		}
	}
	
	/**
	 * Creates a new AbstractServiceType {@link ArisObjDef} with the specified {@link SOAObjectTypes} symbol.
	 * And add the Type to the current {@link WsdlImportEnvironment}. If abstract service types are already existing
	 * no new abstract service type will be created. If no abstract service type is in the current {@link WsdlImportEnvironment},
	 * an search will be triggered. 
	 * <p> If no abstractServiceType was found, one will be created. As soon as at least one abstractServiceType has been checked the 
	 * resulting list will contain all abstractServiceTypes if not already connected with the imported definition.
	 * @param component that should be connect to the resulting abstractServiceType's. Has to be not null.
	 * @throws WsdlImportException if a service type cannot be created or connected.
	 */
	@SuppressWarnings("unchecked")
	private void createAndConnectApplicationSystemType(IUmlComponent component) throws WsdlImportException {
		List<IArisObjDef> abstractServiceTypes = new ArrayList<IArisObjDef>();
		
		if(getImportEnvironment().getSoftwareServiceTypes() != null && !getImportEnvironment().getSoftwareServiceTypes().isEmpty()) {
			// Service types already in the environment are wrapped, and each is connected to this
			// component below.
			abstractServiceTypes = (List<IArisObjDef>) ArisItemFactory.create(getImportEnvironment().getSoftwareServiceTypes().toArray(new IObjDef[] {}), getArisEnvironment());
		} else {
			IObjDef abstractServiceType = null;
			abstractServiceType = getElementLocator().searchApplicationSystemType(component);
			if(abstractServiceType != null) {
				getImportEnvironment().addSoftwareServiceType(abstractServiceType);
				// A service type found by the locator is registered but not connected here,
				// because this return skips the connection loop.
				return;
			}
			
			IArisObjDef ast;
			IArisGroup importGroup = (IArisGroup)ArisItemFactory.create(getImportEnvironment().getGroup(), getArisEnvironment());
			// A new service type is created in the import group with the software service symbol.
			// Its attribute 1 text is set to the component name.
			ast = getArisEnvironment().createObjDef(importGroup, SOAObjectTypes.SOFTWARE_SERVICE.getArisType());
			ast.setDefaultSymbolNum(SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum());
			ast.createAttrTextDef(1, new AStyledDocument(component.getName()), getArisEnvironment().getIArisLanguage());
			abstractServiceType = ((ArisObjDef)ast).getObjDef();
			
			getImportEnvironment().addSoftwareServiceType(abstractServiceType);
			
			abstractServiceTypes.add(ast);
		}
		
		int cxnTypeNum = SOAConnectionTypes.COMPONENT_TO_SOFTWARE_SERVICE.getArisType();
		// The connection target is the component's own database object, so duplicates can be
		// detected by comparing with existing targets.
		IArisObjDef iArisAst = (IArisObjDef)((ArisElementBase)component.getElementBase()).getArisItem();
		boolean cxnExist = false;
		for (IArisObjDef ast : abstractServiceTypes) {
			cxnExist = false;
			// An existing outgoing connection of the same type to this component prevents creating
			// a duplicate.
			for (IArisCxnDef cxn : ast.getOutIArisCxnDefs()) {
				if(cxn.getItemTypeNum() == cxnTypeNum && cxn.getTargetIArisObjDef().equals(iArisAst)) {
					cxnExist = true;
					break;
				}
			}
			
			if(!cxnExist) {
				getArisEnvironment().createCxnDef(ast, iArisAst, cxnTypeNum);
			}
		}
	}

}
