/*
 * Imports one parsed WSDL definition by walking its parts in a fixed sequence and handing each
 * part to an ElementImporterFacade together with the file URI. The definition itself goes first,
 * then messages, port types, bindings, services and finally BPEL partner link types taken from the
 * definition's extensibility elements. Before most elements the environment's progress feedback is
 * polled so that a cancelled import stops. Each step catches WsdlImportException and rethrows it
 * only when its severity is ERROR; otherwise it moves on to the next element.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.strategy;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportInterruptException;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.ElementImporterFacade;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;

final class WsdlImportStrategyImpl implements WsdlImportStrategy {
	
	/**
	 * Receives every element that is imported; this class only decides the order and which
	 * elements are skipped.
	 */
	private ElementImporterFacade elementImporterFacade;
	/**
	 * Read only for its progress feedback, which elementImporting polls before each element.
	 */
	private WsdlImportEnvironment importEnvironment;
	
	WsdlImportStrategyImpl(ElementImporterFacade elementImporterFacade, WsdlImportEnvironment importEnvironment) {
		this.elementImporterFacade = elementImporterFacade;
		this.importEnvironment = importEnvironment;
	}
		
	public void doImport(Definition definition, WsdlImportEnvironment.WsdlFile targetWsdlFile) 
		throws WsdlImportException {
		
		// The URI serves as the file name passed with every facade call below, so all elements
		// imported here are tied to this one WSDL file.
		String fileName = targetWsdlFile.getURI();

		// The definition is imported before any of its contents, so an ERROR here ends doImport
		// before any message is touched.
		importDefinition(definition, targetWsdlFile, fileName);
					
		// first step: messages
		importMessages(definition, fileName);
		
		// second step: port types
		importPortTypes(definition, fileName);
		
		// third step: bindings
		importBindings(definition, fileName);
		
		// forth step: services		
		importServices(definition, fileName);
		
		// extra step: partner link types
		importPartnerLinkTypes(definition, fileName);
		
	}

	/**
	 * Iterates the values of the message map. For example, with three messages where the second
	 * fails with a severity other than ERROR, the third is still imported; an ERROR on the second
	 * leaves the third and every later step undone.
	 */
	private void importMessages(Definition definition, String fileName) throws WsdlImportException {
		for(Object obj : definition.getMessages().values()) {
			try {
				this.elementImporting(obj);
				this.elementImporterFacade.importMessage((Message)obj, fileName);
			} catch (WsdlImportException e) {
				if(e.getSeverity().equals(AMsgLevel.ERROR) == true){
					throw e;
				}
			}
		}
	}

	private void importPortTypes(Definition definition, String fileName) throws WsdlImportException {
		for(Object obj : definition.getPortTypes().values()) {
			try {
				this.elementImporting(obj);			
				this.elementImporterFacade.importPortType((PortType)obj, fileName);
			} catch (WsdlImportException e) {
				if(e.getSeverity().equals(AMsgLevel.ERROR) == true){
					throw e;
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void importBindings(Definition definition, String fileName) throws WsdlImportException {
		// Bindings that have no port type or zero operations are skipped before the progress
		// check, so they never reach the facade and give no chance to cancel.
		for(Object bindingObj : definition.getBindings().values()) {
			try {
				Binding binding = (Binding)bindingObj;
				// skip bindings without port type or without operations
				if (binding.getPortType() == null || binding.getBindingOperations().size() == 0) 
					continue;
				
				this.elementImporting(binding);
				this.elementImporterFacade.importBinding(binding, fileName);
			} catch(WsdlImportException e) {
				if(e.getSeverity().equals(AMsgLevel.ERROR) == true){
					throw e;
				}
			}
		}
	}

	private void importServices(Definition definition, String fileName) throws WsdlImportException {		
		for(Object obj : definition.getServices().values()) {		
			try {
				this.elementImporting(obj);
				this.elementImporterFacade.importService((Service)obj, fileName);
			} catch(WsdlImportException e) {				
				if(e.getSeverity().equals(AMsgLevel.ERROR) == true){
					throw e;
				}
			}
		}	
	}
	
	@SuppressWarnings("deprecation")
	private void importDefinition(Definition definition, WsdlImportEnvironment.WsdlFile targetWsdlFile, String fileName) throws WsdlImportException {		
		try {
			this.elementImporting(definition);
			this.elementImporterFacade.importDefinition(definition, targetWsdlFile, fileName);
		} catch (WsdlImportException e) {
			if(e.getSeverity().equals(AMsgLevel.ERROR) == true) {
				throw e;
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	private void importPartnerLinkTypes(Definition definition, String fileName) throws WsdlImportException {		
		// The extensibility elements are cast to a list and filtered by type, so only
		// PartnerLinkType extensions are imported and all other extensions are passed over without
		// a progress check.
		for (ExtensibilityElement ext: ((List<ExtensibilityElement>)definition.getExtensibilityElements())) {
			if(!(ext instanceof PartnerLinkType)) {
				continue;
			}
			
			try {
				this.elementImporting(ext);	
				this.elementImporterFacade.importPartnerLinkType((PartnerLinkType)ext, fileName);
			} catch(WsdlImportException e) {
				if(e.getSeverity().equals(AMsgLevel.ERROR)) {
					throw e;
				}
			}
		}
	}
	
	/**
	 * For interruption of the import process,
	 * if the user abort the import via button.
	 * As criterion for the interruption 
	 * IProgressFeedback pending should return false!
	 * 
	 * @param elementImporting given Wsdl-item which is importing
	 */
	private void elementImporting(Object elementImporting) {
		// With no progress feedback the check is skipped; otherwise a false from pending throws
		// the interrupt, an unchecked exception since this method declares none.
		if(this.importEnvironment.getProgress()!=null && this.importEnvironment.getProgress().pending((byte)0,"") == false) {
			throw new WsdlImportInterruptException();
		}	
	}
	
	private IResourceBundle getResourceBundle(WsdlImportEnvironment importEnvironment) {
		return WsdlImportResourceBundle.getBundle(importEnvironment.getGuiLocale());
	}
}
