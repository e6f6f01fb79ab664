/*
 * Exposes the objects and models that a WSDL import created or changed as macro objects, on top of
 * the XML schema result container it extends. Each getter reads one ID collection or model
 * reference from the WSDL action result. It passes that, with the matching ARIS object type, to
 * the inherited getObjDefs or getModel conversion. Results therefore reflect whatever the action
 * result holds at the moment of the call.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema.AXMLSchemaImportMacroResultContainerImpl;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportActionResult;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

public class AWSDLImportMacroResultContainerImpl extends AXMLSchemaImportMacroResultContainerImpl implements IServiceDescriptionImportMacroResultContainer 
{
	public AWSDLImportMacroResultContainerImpl( IWSDLImportActionResult result, IDatabaseContext context ) {
		super( result, context );
	}

	/**
	 * Narrows the inherited result to the WSDL type; the cast relies on super returning the result
	 * given to the constructor, which accepts only an IWSDLImportActionResult.
	 */
	public IWSDLImportActionResult getActionResult()
	{
		
		return (IWSDLImportActionResult)super.getActionResult();
	}
	
	
	/**
	 * Gibt alle neu erzeugten bzw. geänderten Anwendungssystemtypen zurück. 
	 * @return
	 */
	public IObjDef[] getApplicationSystemTypes()
	{
		// Application system types are converted with the software service object type instead of
		// a WSDL type, unlike the other object getters here.
		return this.getObjDefs(getActionResult().getApplicationSystemTypes(), SOAObjectTypes.SOFTWARE_SERVICE.getArisType());
	}
	
	/**
	 * Gibt alle Definitions zurück.
	 * @return
	 */
	public IObjDef[] getDefinitions()
	{
		// Each WSDL getter pairs one ID list of the action result with its own WSDLTypes entry, so
		// adding a new kind means adding both a result accessor and a type.
		return this.getObjDefs(getActionResult().getWsdlDefinitions(), WSDLTypes.Definition.getArisType());
	}

	
	/**
	 * Gibt alle Messages zurück.
	 * @return
	 */
	public IObjDef[] getMessages()
	{
		return this.getObjDefs(getActionResult().getWsdlMessages(), WSDLTypes.Message.getArisType());
	}
	

	/**
	 * Gibt alle Porttypes zurück.
	 * @return
	 */
	public IObjDef[] getPortTypes()
	{
		return this.getObjDefs(getActionResult().getWsdlPortTypes(), WSDLTypes.PortType.getArisType());
	}

	
	/**
	 * Gibt alle PartnerlinkTypes zurück.
	 * @return
	 */
	public IObjDef[] getBpelPartnerLinkTypes()
	{
		return this.getObjDefs(getActionResult().getBpelPartnerLinkTypes(), WSDLTypes.PartnerLinkType.getArisType());
	}
	
	/**
	 * Gibt alle Bindungen zurück.
	 * @return
	 */
	public IObjDef[] getBindings()
	{
		return this.getObjDefs(getActionResult().getWsdlBindings(), WSDLTypes.Binding.getArisType());
	}
	
	/**
	 * Gibt alle Services (WSDL)  zurück.
	 * @return
	 */
	public IObjDef[] getServices()
	{
		return this.getObjDefs(getActionResult().getWsdlServices(), WSDLTypes.Service.getArisType());
	}
	
	/**
	 * Gibt das neue Fachmodell zurück. 
	 * @return
	 */
	public IModel getAccessDiagram()
	{
		// Diagrams go through getModel instead of getObjDefs, because the result supplies a model
		// reference that maps to one IModel rather than an ID list needing an object type.
		return getModel(getActionResult().getAccessDiagram());
	}
	
	/**
	 * Gibt das generierte UML-Komponenten Diagramm zurück.
	 * @return
	 */
	public IModel getUMLComponentDiagram()
	{
		return getModel(getActionResult().getUMLComponentDiagram());
	}

}
