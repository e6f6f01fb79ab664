/*
 * Holds the outcome of a WSDL import for a macro: a success flag, a duration text, a message list
 * and, when present, the raw action result with its database context. The object getters convert
 * the result's ID lists into object definitions on every call, each with its WSDL or SOA object
 * type. They return null when there is no action result or no list for that kind.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IWSDLImportMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportActionResult;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.ArrayList;

public class WSDLImportMacroResult implements IWSDLImportMacroResult
{
	private ArrayList messages;
	private boolean importSuccessful;
	private String duration;
	/**
	 * Null for results built with the default constructor, such as the error results of
	 * importWsdlFile, so all object getters then return null.
	 */
	private IWSDLImportActionResult wsdlImportResult = null;
	private IDatabaseContext dbContext = null;
	

	/**
	 * Starts as a failed result with an empty, mutable message list, so setMessage can be called
	 * right away.
	 */
	public WSDLImportMacroResult()
	{
		this.wsdlImportResult = null;
		this.dbContext = null;
		this.messages = new ArrayList();
		this.importSuccessful = false;
		this.duration = "";
	}
	
	public WSDLImportMacroResult( ArrayList messages, boolean importSuccessful, String duration, IWSDLImportActionResult importResult, IDatabaseContext dbContext )
	{
		this.wsdlImportResult = importResult;
		this.dbContext = dbContext;
		// Stores the caller's list itself, not a copy; setMessage and setMessages later add to
		// that same list.
		this.messages = messages;
		this.importSuccessful = importSuccessful;
		this.duration = duration;
	}

	public boolean getImportSuccessful()
	{
		return importSuccessful;
	}
	
	public void setImportSuccessful(boolean successful)
	{
		this.importSuccessful = successful;
	}

	public String getDuration()
	{
		return this.duration;
	}
	
	public ArrayList getMessages()
	{
		return this.messages;
	}

	public void setMessage(String message)
	{
		this.messages.add(message);
	}

	void setMessages(ArrayList messages)
	{
		// Appends all given messages after the existing ones; it is package-private, so only this
		// package can merge message lists.
		this.messages.addAll(messages);
	}
	

	
	/**
	 * Gibt alle neu erzeugten bzw. geänderten Anwendnungssystemtypen zurück. 
	 * @return
	 */
	public IObjDef[] getApplicationSystemTypes()
	{
		if(wsdlImportResult != null && wsdlImportResult.getApplicationSystemTypes() != null)
			return ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getApplicationSystemTypes(), SOAObjectTypes.SOFTWARE_SERVICE.getArisType(), dbContext).toArray(new IObjDef[0]);
		return null; 
	}
	
	

	
	/**
	 * Gibt alle wsdl messages zurück.
	 * @return
	 */
	public IObjDef[] getWsdlMessages()
	{
		if(wsdlImportResult != null && wsdlImportResult.getWsdlMessages() != null)
			return ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlMessages(), WSDLTypes.Message.getArisType(), dbContext).toArray(new IObjDef[0]);
		return null; 
	}
	

	/**
	 * Gibt alle wsdl porttypes zurück.
	 * @return
	 */
	public IObjDef[] getWsdlPortTypes()
	{
		if(wsdlImportResult != null && wsdlImportResult.getWsdlPortTypes() != null)
			return ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlPortTypes(), WSDLTypes.PortType.getArisType(), dbContext).toArray(new IObjDef[0]);
		return null; 
	}

	
	/**
	 * Gibt alle wsdl services  zurück.
	 * @return
	 */
	public IObjDef[] getWsdlServices()
	{
		if(wsdlImportResult != null && wsdlImportResult.getWsdlServices() != null)
			return ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlServices(), WSDLTypes.Service.getArisType(), dbContext).toArray(new IObjDef[0]);
		return null; 
	}
	

	/**
	 * Gibt alle bpel partnerlinkstypes  zurück.
	 * @return
	 */
	public IObjDef[] getBpelPartnerLinkTypes()
	{
		if(wsdlImportResult != null && wsdlImportResult.getBpelPartnerLinkTypes() != null)
			return ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getBpelPartnerLinkTypes(), WSDLTypes.PartnerLinkType.getArisType(), dbContext).toArray(new IObjDef[0]);
		return null; 
	}

	

	public IDatabaseContext getDataBaseContext()
	{
		return dbContext;
	}


}
