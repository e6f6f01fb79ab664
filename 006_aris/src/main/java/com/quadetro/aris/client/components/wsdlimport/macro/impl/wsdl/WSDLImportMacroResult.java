/*
 * Holds the outcome of a WSDL import for macro callers: a message list, a success flag, a duration
 * text, and the underlying action result with its database context. The type getters turn the
 * action result's IDs into object definitions on each call, each with its own fixed object type
 * and the stored context. An instance starts either empty, through the no-argument constructor, or
 * filled through the value constructor.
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

/**
 * WSDL Import MacroResult
 */
public class WSDLImportMacroResult implements IWSDLImportMacroResult{

	/**
	 * The value constructor keeps the caller's list itself, so later setMessage or setMessages
	 * calls also change that list, and both need it to be non-null.
	 */
	private ArrayList messages;
	private boolean importSuccessful;
	private String duration;
	private IWSDLImportActionResult wsdlImportResult;
	private IDatabaseContext dbContext;
	
	/**
	 * Constructor
	 */
	public WSDLImportMacroResult(){
		wsdlImportResult = null;
		dbContext = null;
		messages = new ArrayList();
		importSuccessful = false;
		// Duration starts as an empty string, not null, so reading it from an empty result gives
		// "".
		duration = "";
	}
	
	/**
	 * Constructor with values
	 * 
	 * @param messages
	 * @param importSuccessful
	 * @param duration
	 * @param wsdlImportResult
	 * @param dbContext
	 */
	public WSDLImportMacroResult(	ArrayList messages, 
									boolean importSuccessful,
									String duration,
									IWSDLImportActionResult wsdlImportResult,
									IDatabaseContext dbContext){
		// Both the action result and the context may be null; the type getters then return null
		// instead of converting.
		this.wsdlImportResult = wsdlImportResult;
		this.dbContext = dbContext;
		this.messages = messages;
		this.importSuccessful = importSuccessful;
		this.duration = duration;
	}
	
	public boolean getImportSuccessful(){
		return importSuccessful;
	}
	
	public void setImportSuccessful(boolean successful){
		this.importSuccessful = successful;
	}
	
	public String getDuration(){
		return duration;
	}
	
	public ArrayList getMessages(){
		return messages;
	}
	
	public void setMessage(String message){
		this.messages.add(message);
	}
	
	void setMessages(ArrayList messages){
		// Appends to the current list rather than replacing it, so messages already present stay
		// in front.
		this.messages.addAll(messages);
	}
	
	public IObjDef[] getApplicationSystemTypes(){
		// Null, not an empty array, is returned when there is no action result or it holds no IDs
		// of this kind; the other four type getters follow the same pattern.
		IObjDef result[] = null;
		if(wsdlImportResult != null){
			if(wsdlImportResult.getApplicationSystemTypes() != null){
				result = (ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getApplicationSystemTypes(), SOAObjectTypes.SOFTWARE_SERVICE.getArisType(), dbContext)).toArray(new IObjDef[0]);
			}
		}
		return result;
	}
	
	public IObjDef[] getWsdlMessages(){
		IObjDef result[] = null;
		if(wsdlImportResult != null){
			if(wsdlImportResult.getWsdlMessages() != null){
				result = (ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlMessages(), WSDLTypes.Message.getArisType(), dbContext)).toArray(new IObjDef[0]);
			}
		}
		return result;
	}
	
	public IObjDef[] getWsdlPortTypes(){
		IObjDef result[] = null;
		if(wsdlImportResult != null){
			if(wsdlImportResult.getWsdlPortTypes() != null){
				result = (ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlPortTypes(), WSDLTypes.PortType.getArisType(), dbContext)).toArray(new IObjDef[0]);
			}
		}
		return result;
	}
	
	public IObjDef[] getWsdlServices(){
		IObjDef result[] = null;
		if(wsdlImportResult != null){
			if(wsdlImportResult.getWsdlServices() != null){
				result = (ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getWsdlServices(), WSDLTypes.Service.getArisType(), dbContext)).toArray(new IObjDef[0]);
			}
		}
		return result;
	}

	public IObjDef[] getBpelPartnerLinkTypes(){
		IObjDef result[] = null;
		if(wsdlImportResult != null){
			if(wsdlImportResult.getBpelPartnerLinkTypes() != null){
				result = (ConverterUtils.fromIOIDsToObjDefs(wsdlImportResult.getBpelPartnerLinkTypes(), WSDLTypes.PartnerLinkType.getArisType(), dbContext)).toArray(new IObjDef[0]);
			}
		}
		
		return result;
	}
	
	/**
	 * Null after the no-argument constructor, since only the value constructor sets it.
	 */
	public IDatabaseContext getDataBaseContext(){
		return this.dbContext;
	}
	
}
