/*
 * Routes each WSDL element import to a dedicated importer for that element kind. All six importers
 * are built once in the constructor from the same environment, import cache and element locator,
 * so they work on one shared cache for the import session. Each public method passes its arguments
 * on unchanged and returns that importer's result, letting a WsdlImportException propagate to the
 * caller.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation.ElementImporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.DefinitionImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.MessageImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PartnerLinkTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.PortTypeImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ServiceImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.PortType;
import javax.wsdl.Service;

/**
 * Package-private, so callers outside this package obtain instances only through
 * ElementImporterFacadeFactory.
 */
class ElementImporterFacadeImpl implements ElementImporterFacade { 

    /**
     * These three collaborators are kept so they can be handed to every internal importer; the
     * cache is also exposed through getImportCache.
     */
    private WsdlImportEnvironment importEnvironment;
    private WsdlImportCache importCache;
    private ArisElementLocator elementLocator;

    /**
     * The importer fields stay null until createInternalImporters runs from the constructor, and
     * are not reassigned afterwards.
     */
    private MessageImporter messageImporter;
    private PortTypeImporter portTypeImporter;
    private BindingImporter bindingImporter;
    private DefinitionImporter definitionImporter;
    private ServiceImporter serviceImporter;
    private PartnerLinkTypeImporter partnerLinkTypeImporter;
    
    /**
     * The three fields must be assigned before createInternalImporters is called, because that
     * method reads them; calling it first would pass nulls to every importer factory method.
     */
    ElementImporterFacadeImpl(WsdlImportEnvironment importEnvironment, WsdlImportCache importCache,
                              ArisElementLocator elementLocator) {
        this.importEnvironment = importEnvironment;
        this.importCache = importCache;
        this.elementLocator = elementLocator;
        createInternalImporters();
    }
    
    /**
     * Every importer receives the same environment, cache and locator instances, so one importer
     * can see elements that another has already put into the cache.
     */
    private void createInternalImporters() {
        messageImporter = ElementImporterFactory.createMessageImporter(importEnvironment, importCache, elementLocator);
        portTypeImporter = ElementImporterFactory.createPortTypeImporter(importEnvironment, importCache, elementLocator);
        bindingImporter = ElementImporterFactory.createBindingImporter(importEnvironment, importCache, elementLocator);
        serviceImporter = ElementImporterFactory.createServiceImporter(importEnvironment, importCache, elementLocator);
        definitionImporter = ElementImporterFactory.createDefinitionImporter(importEnvironment, importCache, elementLocator);
        partnerLinkTypeImporter = ElementImporterFactory.createPartnerLinkTypeImporter(importEnvironment, importCache, elementLocator);
    }

    /**
     * Forwards directly to the message importer, with no null check or extra handling of the
     * message or folder path.
     */
    public IUmlClass importMessage(Message message, String folderPath) throws WsdlImportException {
        return messageImporter.importMessage(message, folderPath);
    }
    
    public IUmlInterface importPortType(PortType portType, String folderPath) throws WsdlImportException {
        return portTypeImporter.importPortType(portType, folderPath);
    }

    public IUmlClass importBinding(Binding binding, String folderPath) throws WsdlImportException {
        return bindingImporter.importBinding(binding, folderPath);
    }

    public IUmlClass importService(Service service, String folderPath) throws WsdlImportException {
        return serviceImporter.importService(service, folderPath);
    }

    /**
     * The file information passed here goes to the definition importer alongside the definition
     * and folder path.
     */
    public IUmlComponent importDefinition(Definition definition, WsdlImportEnvironment.WsdlFile wsdlFile, String folderPath) throws WsdlImportException {
        return definitionImporter.importDefinition(definition, wsdlFile, folderPath);
    }

    public IUmlClass importPartnerLinkType(PartnerLinkType partnerLinkType, String folderPath) throws WsdlImportException {
        return partnerLinkTypeImporter.importPartnerLinkType(partnerLinkType, folderPath);
    }

    /**
     * Returns the same cache instance given to the constructor, which the internal importers also
     * hold.
     */
    public WsdlImportCache getImportCache() {
        return importCache;
    }
    


}
