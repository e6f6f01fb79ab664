package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingOperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.DefinitionImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.FaultImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.MessageImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.NamespaceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.OperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ParameterImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartnerLinkTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PortTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.RoleImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ServiceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

/**
 * A factory to create importers of WSDL elements into ARIS. These importers
 * ensure that the import is working like expected. 
 * 
 * <p>This factory provides methods for importing all supported essential types
 * of wsdl elements. If an instance of a helper class is required, this class
 * is instantiated by the factory.</p>
 */
public final class ElementImporterFactory {
	/**
	 * Creates an importer for namespaces.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for namespaces
	 */
	public static NamespaceImporter createNamespaceImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		// Every call builds a new instance. Importers are never cached or shared between calls;
		// only the environment, cache and locator passed in are shared.
		return new NamespaceImporterImpl(importEnvironment, importCache, locator);
	}
	
	/**
	 * Creates an importer for {@link Definition} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for definitions
	 */
	public static DefinitionImporter createDefinitionImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		// Each definition importer gets its own namespace importer. It is built from the same
		// environment, cache and locator, so both work against the same cache.
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, importCache, locator);
		return new DefinitionImporterImpl(importEnvironment, importCache, locator, namespaceImporter);
	}
	
	/**
	 * Creates an importer for {@link Service} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for services
	 */
	public static ServiceImporter createServiceImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		// The nested importer is built first because the service importer's constructor takes it.
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, importCache, locator);
		return new ServiceImporterImpl(importEnvironment, importCache, locator, namespaceImporter);
	}
	
	/**
	 * Creates an importer for {@link Message} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for messages
	 */
	public static MessageImporter createMessageImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, importCache, locator);
		// Message importers get a fresh part importer as well as their own namespace importer.
		// Neither is shared with any other importer returned by this factory.
		PartImporter partImporter = createPartImporter(importEnvironment, importCache, locator);
		return new MessageImporterImpl(importEnvironment, importCache, locator, namespaceImporter, partImporter);
	}
	
	/**
	 * Creates an importer for {@link Part} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for parts
	 */
	public static PartImporter createPartImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		return new PartImporterImpl(importEnvironment, importCache, locator);
	}
	
	/**
	 * Creates an importer for {@link PartnerLinkType} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for partnerLinkTypes
	 */
	public static PartnerLinkTypeImporter createPartnerLinkTypeImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, importCache, locator);
		// The role importer is created here with the same cache, so roles imported through this
		// importer use the partnerLinkType importer's cache.
		RoleImporter roleImporter = createRoleImporter(importEnvironment, importCache, locator);
		return new PartnerLinkTypeImporterImpl(importEnvironment, importCache, locator, namespaceImporter, roleImporter);
	}
	
	/**
	 * Creates an importer for {@link Role} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for roles
	 */
	public static RoleImporter createRoleImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		return new RoleImporterImpl(importEnvironment, cache, locator);
	}
	
	/**
	 * Creates an importer for {@link BindingOperation} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for operations of a binding
	 */
	public static BindingOperationImporter createBindingOperationImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		return new BindingOperationImporterImpl(importEnvironment, cache, locator);
	}
	
	/**
	 * Creates an importer for {@link Binding} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for bindings
	 */
	public static BindingImporter createBindingImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, cache, locator);
		// The binding importer owns a new binding operation importer. Callers that need one on its
		// own should use createBindingOperationImporter, which returns a separate instance.
		BindingOperationImporter bindingOperationImporter = createBindingOperationImporter(importEnvironment, cache, locator);
		return new BindingImporterImpl(importEnvironment, cache, locator, namespaceImporter, bindingOperationImporter);
	}
	
	/**
	 * Creates an importer for {@link PortType} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for portTypes
	 */
	public static PortTypeImporter createPortTypeImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		NamespaceImporter namespaceImporter = createNamespaceImporter(importEnvironment, cache, locator);
		// Each port type importer builds a complete operation importer chain, including new
		// parameter and fault importers, on every call.
		OperationImporter operationImporter = createOperationImporter(importEnvironment, cache, locator);
		return new PortTypeImporterImpl(importEnvironment, cache, locator, namespaceImporter, operationImporter);
	}
	
	/**
	 * Creates an importer for {@link Operation} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param importCache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for operations
	 */
	public static OperationImporter createOperationImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache, ArisElementLocator locator) {
		// Parameter and fault importers are created before the operation importer because its
		// constructor requires both.
		ParameterImporter parameterImporter = createParameterImporter(importEnvironment, importCache, locator);
		FaultImporter faultImporter = createFaultImporter(importEnvironment, importCache, locator);
		return new OperationImporterImpl(importEnvironment, importCache, locator, parameterImporter, faultImporter);
	}
	
	/**
	 * Creates an importer for {@link Parameter} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for parameters
	 */
	public static ParameterImporter createParameterImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		return new ParameterImporterImpl(importEnvironment, cache, locator);
	}
	
	/**
	 * Creates an importer for {@link Fault} objects.
	 * 
	 * @param importEnvironment the environment of the import
	 * @param cache a cache for imported elements
	 * @param locator a locator to search elements in ARIS
	 * 
	 * @return an importer for faults
	 */
	public static FaultImporter createFaultImporter(WsdlImportEnvironment importEnvironment, WsdlImportCache cache, ArisElementLocator locator) {
		return new FaultImporterImpl(importEnvironment, cache, locator);
	}
}
