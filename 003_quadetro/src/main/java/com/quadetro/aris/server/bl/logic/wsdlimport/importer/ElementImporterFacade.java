package com.quadetro.aris.server.bl.logic.wsdlimport.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.PortType;
import javax.wsdl.Service;

/**
 * This facade encapsulates the individual element importer
 * The ElementImporterFacade offers methods to import all supported WSDL elements
 */
public interface ElementImporterFacade {

    /**
     * Imports a WSDL message into the UML model.
     * @param message WSDL message to import 
     * @param folderPath define in which folder (path) the class should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return class reference for the imported message
     */
    IUmlClass importMessage(Message message, String folderPath) throws WsdlImportException;

    /**
     * Imports a WSDL portType into the UML model.
     * @param portType WSDL portType to import 
     * @param folderPath define in which folder (path) the interface should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return interface reference for the imported portType
     */
    IUmlInterface importPortType(PortType portType, String folderPath) throws WsdlImportException;

    /**
     * Imports a WSDL binding into the UML model.
     * @param binding WSDL binding to import 
     * @param folderPath define in which folder (path) the class should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return class reference for the imported binding
     */
    IUmlClass importBinding(Binding binding, String folderPath) throws WsdlImportException;

    /**
     * Imports a WSDL service into the UML model.
     * @param service WSDL service to import 
     * @param folderPath define in which folder (path) the class should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return class reference for the imported service
     */
    IUmlClass importService(Service service, String folderPath) throws WsdlImportException;

    /**
     * Imports a WSDL definition into the UML model.
     * @param definition WSDL definition to import 
     * @param fileInfo information of the wsdl file to import
     * @param folderPath define in which folder (path) the component should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return component reference for the imported definition 
     */
    IUmlComponent importDefinition(Definition definition, WsdlImportEnvironment.WsdlFile fileInfo, String folderPath) throws WsdlImportException;

    /**
     * Imports a partner link type as part of a BPEL partner link into the UML model.
     * @param partnerLinkType partner link type 
     * @param folderPath define in which folder (path) the class should be imported as defined by 
     * {@link com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportFolderStructureSettings}
     * @return class reference for the imported partner link type
     */
    IUmlClass importPartnerLinkType(PartnerLinkType partnerLinkType, String folderPath) throws WsdlImportException;

    /**
     * Gets the supplied WSDL import cache associated with the currently
     * ongoing import session.
     * @return WSDL import cache
     */
    WsdlImportCache getImportCache();
    
 }
