package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IWSDLImportMacro;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IWSDLImportMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSchemaImportMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.ImporterBase;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema.XMLSchemaImportMacroResultImpl;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLImporter;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation for the WSDL Import Macro.
 */
public class WSDLImportMacroImpl implements IWSDLImportMacro{
	
	AWSDLImportComponent wsdlComponent = null; 
	IResourceBundle res = null;
	/**
	 * Only importXMLSchema adds to this list, and each call starts with a fresh list. Messages
	 * therefore do not pile up across calls on the same instance, and earlier results keep
	 * their own lists.
	 */
	ArrayList messages = null;
	
	/**
	 * Standard constructor for an import.
	 * 
	 * @param wsdlComponent Base class holding shared information of the component.
	 */
	public WSDLImportMacroImpl(AWSDLImportComponent wsdlComponent){
		this.wsdlComponent = wsdlComponent;
		// The bundle is read once here, and all later message key lookups use it.
		this.res = wsdlComponent.getBundle();
		messages = new ArrayList();
	}

	/**
	 * Import a WSDL file.
	 * 
	 * @param fileName Name of the wsdl file.
	 * @param targetGroup Target group for the import.
	 * @param overwrite Overwrite existing items.
	 * @return JavaScript object with imported elements, import protocol and success/duration messages.
	 */
	public IWSDLImportMacroResult importWsdlFile(String fileName, IGroup targetGroup, boolean overwrite){
		
		//prepare...
		WSDLImporter importer = new WSDLImporter(this.wsdlComponent);
		WSDLImportMacroResult res1 = new WSDLImportMacroResult();
		// A group that yields no node id ends the call before any import is attempted.
		INodeId targetId = AObjectAccessor.getNodeId(targetGroup);
		
		//fail if no valid group...
		if(targetId == null){
			res1.setMessage(this.res.getString(ActionKind.WSDL_IMPORT.toString() + ".InvalidGroup.ERR"));
			res1.setImportSuccessful(false);
			return res1;
		}
		
		//import...
		try {
			// The importer's result must be a WSDLImportMacroResult. Any other type throws
			// ClassCastException, which the generic catch below turns into a failed result with
			// that exception's message.
			res1 = (WSDLImportMacroResult) importer.doImportForMacro(targetId, fileName, overwrite);
		} catch (XMLException e) {
			StringBuffer sb = null;
			if(!e.isFileValid()){
				sb = new StringBuffer(this.res.getString("WSDLImport.FileNotValid.ERR"));						
			}else{
				sb = new StringBuffer(this.res.getString("WSDLImport.FileNotFound.ERR"));
			}
			// The file name is added on its own line in parentheses only when it is non-null and
			// non-empty, e.g. "...\n(a.wsdl)".
			if(e.getFileName()!=null && !e.getFileName().equals("")){
				sb.append("\n").append("(").append(e.getFileName()).append(")");
			}
			// res1 is still the instance created above, because the failed call never assigned it.
			// Its success flag defaults to false, so the failure needs no explicit
			// setImportSuccessful(false) here.
			res1.setMessage(sb.toString());
			return res1;			
		}catch (Exception e){
			// getMessage may return null, and in that case null is stored as the message.
			res1.setMessage(e.getMessage());
			res1.setImportSuccessful(false);
			return res1;
		}
		
		return res1;
	}

	/**
	 * Import an XML Schema file.
	 * 
	 * @param fileName Name of the XML schema file.
	 * @param targetGroup Target group for the import.
	 * @param overwrite Overwrite existing items.
	 * @return JavaScript object with imported elements, import protocol and success/duration messages.
	 */
	public IXMLSchemaImportMacroResult importXMLSchema(String fileName, IGroup targetGroup, boolean overwrite){
		
		//prepare...
		XMLSchemaImporter importer = new XMLSchemaImporter(this.wsdlComponent);
		this.messages = new ArrayList();
		INodeId targetId = AObjectAccessor.getNodeId(targetGroup);
		
		//fail if no valid group...
		if(targetId == null){
			this.messages.add(this.res.getString(ActionKind.XML_SCHEMA_IMPORT + ".InvalidGroup.ERR"));
			return new XMLSchemaImportMacroResultImpl(	this.messages, 
														false,
														"1",
														null);
		}
		
		//import...
		IXMLSchemaImportActionResult res = null;
		try {
			EmptyProgressImpl progressImpl = new EmptyProgressImpl();
			 res = importer.doImportForMacro(targetId, fileName, progressImpl, overwrite);
		} catch (Exception e) {
			this.messages.add(this.res.getString(ActionKind.XML_SCHEMA_IMPORT + ".Result.No.Success.INF"));
			return new XMLSchemaImportMacroResultImpl(	this.messages,
														false,
														"0",
														null);
		}
		
		if(res!=null){
			return this.setResultWSDLImportForMacro(res, targetId.getDatabaseContext());
		}else{
			this.messages.add(this.res.getString(ActionKind.XML_SCHEMA_IMPORT + ".Result.No.Success.INF"));
			return new XMLSchemaImportMacroResultImpl(	this.messages, 
														false,
														"0",
														null);
		}
		
	}
	
	/**
	 * Convert result of XMLSchemaImport and fill protocol file. For xml schema import macro.
	 * 
	 * @param res Action result.
	 * @param context Database context.
	 * @return Macro result.
	 */
	private IXMLSchemaImportMacroResult setResultWSDLImportForMacro(IXMLSchemaImportActionResult res, IDatabaseContext context){
		
		String title = ActionKind.XML_SCHEMA_IMPORT.getStringId();
		
		IObjDef systemDocuments[]=null;
		// The protocol order is fixed: first the success or failure line, then the action's own
		// messages, then the finished title, which is added only on success.
		if(res.isSuccessful()){
			this.messages.add(this.res.getString(title + ".Result.Success.INF"));
		}else{
			this.messages.add(this.res.getString(title + ".Result.No.Success.INF"));
		}
		
		// The raw duration is narrowed to int before it is formatted with the duration text.
		String duration =ImporterBase.getImportTime((int) res.getDuration(), this.res.getString(title + ".Result.Information.Duration.INF"));
				
		if(res.getResultMsgs().size()>0){
			Iterator it = res.getResultMsgs().iterator();
			while(it.hasNext()){
				this.messages.add(((AMessage)it.next()).getMessage());
			}
		}
		
		if(res.isSuccessful()){
			this.messages.add(this.res.getString(title + ".Finished.Title.DBT"));
		}
				
		// When no schema elements are reported, systemDocuments stays null, so the result gets
		// null rather than an empty array.
		if(res.getImportedSchemaElements()!=null){
			systemDocuments = (ConverterUtils.fromIOIDsToObjDefs(res.getImportedSchemaElements(), context)).toArray(new IObjDef[0]);
		}
		
		return new XMLSchemaImportMacroResultImpl(	this.messages,
													res.isSuccessful(),
													duration,
													systemDocuments);
		
	}

	public String toString(){
		return AMacroInterfaceId.WSDLIMPORT.getName();
	}
	
}
