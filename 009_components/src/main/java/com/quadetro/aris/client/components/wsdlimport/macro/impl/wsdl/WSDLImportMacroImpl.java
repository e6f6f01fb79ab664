/*
 * Runs WSDL and XML schema imports on behalf of macros and turns their outcome into macro result
 * objects. Both entry points first resolve the target group to a node ID and stop with a localized
 * InvalidGroup message if that fails. Otherwise each call builds a fresh importer from the shared
 * component, and exceptions end up as messages in the result rather than being thrown. Message
 * texts come from the component's resource bundle, fetched once in the constructor.
 */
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
import java.util.List;

public class WSDLImportMacroImpl implements IWSDLImportMacro
{
	AWSDLImportComponent wsdlComponent = null;
	/**
	 * Resource bundle of the component; every message key built below is looked up here.
	 */
	IResourceBundle res = null;
	/**
	 * Each importXMLSchema call starts with a fresh list, so its result holds only the messages
	 * of that call.
	 */
	ArrayList messages = null;

	public WSDLImportMacroImpl( AWSDLImportComponent wsdlComponent )
	{
		this.wsdlComponent = wsdlComponent;
		this.res = wsdlComponent.getBundle();
		this.messages = new ArrayList();
	}

	public IWSDLImportMacroResult importWsdlFile( String wsdlFilePath, IGroup group, boolean createViewedModels )
	{
		WSDLImporter importer = new WSDLImporter( wsdlComponent );
		// Preset result for the early-return and exception paths; its default constructor leaves
		// importSuccessful false and the message list empty.
		WSDLImportMacroResult result = new WSDLImportMacroResult();

		INodeId targetINodeId = AObjectAccessor.getNodeId( group );
		// A group that does not resolve to a node ID ends the call before any import, with the
		// InvalidGroup text as the only message.
		if ( targetINodeId == null )
		{
			result.setMessage( res.getString( ActionKind.WSDL_IMPORT.toString() + ".InvalidGroup.ERR" ) );
			result.setImportSuccessful( false );
			return result;
		}

		try
		{
			// On success the importer's result replaces the preset one; the cast requires
			// doImportForMacro to return a WSDLImportMacroResult here.
			result = (WSDLImportMacroResult)importer.doImportForMacro( targetINodeId, wsdlFilePath, createViewedModels);
		}
		catch ( XMLException xmle )
		{
			StringBuffer message;
			// An invalid file yields FileNotValid, any other XML error FileNotFound;
			// importSuccessful stays false from the preset result because the assignment above
			// never ran.
			if ( !xmle.isFileValid() )
			{
				message = new StringBuffer( res.getString( "WSDLImport.FileNotValid.ERR" ) );
			}
			else
			{
				message = new StringBuffer( res.getString( "WSDLImport.FileNotFound.ERR" ) );
			}
			// Appends the file name on a new line in parentheses, e.g. "(orders.wsdl)", only when
			// the exception carries a non-empty name.
			if ( xmle.getFileName() != null && !xmle.getFileName().equals( "" ) )
			{
				message.append( "\n" ).append( "(" ).append( xmle.getFileName() ).append( ")" );
			}
			result.setMessage( message.toString() );
		}
		catch ( Exception e )
		{
			// Any other failure reports the exception's own text as the message.
			result.setMessage( e.getMessage() );
			result.setImportSuccessful( false );
		}
		return result;

	}


	public IXMLSchemaImportMacroResult importXMLSchema( String xsdFilePath, IGroup group, boolean createModels )
	{
		XMLSchemaImporter importer = new XMLSchemaImporter(wsdlComponent);
		messages = new ArrayList();
		
		INodeId targetGroupINodeId = AObjectAccessor.getNodeId(group);
		
		if( targetGroupINodeId == null )
		{
			messages.add(res.getString( ActionKind.XML_SCHEMA_IMPORT + ".InvalidGroup.ERR"));
			return new XMLSchemaImportMacroResultImpl(this.messages, false, "1", null);
		}
		IXMLSchemaImportActionResult importResult = null;
		try
		{
			// Runs the schema import with an empty progress implementation, so nothing is
			// displayed.
			importResult = importer.doImportForMacro( targetGroupINodeId, xsdFilePath, new EmptyProgressImpl(), createModels );
		}
		catch(Exception e)
		{
			// A thrown exception and a null import result both end in the same No.Success message
			// and a failed result.
			messages.add( res.getString( ActionKind.XML_SCHEMA_IMPORT + ".Result.No.Success.INF"));
			return new XMLSchemaImportMacroResultImpl(this.messages, false, "0", null);
		}
		if(importResult != null)
			return setResultWSDLImportForMacro(importResult, targetGroupINodeId.getDatabaseContext());

		messages.add(res.getString( ActionKind.XML_SCHEMA_IMPORT + ".Result.No.Success.INF"));
		return new XMLSchemaImportMacroResultImpl(this.messages, false, "0", null);
	}

	/**
	 * Builds the macro result of an XML schema import.
	 * @param result The result of the XML schema import
	 * @param dbContext The database context where the macro has run
	 * @return The XMLSchemaImportResult with messages, duration and imported objects
	 */
	private IXMLSchemaImportMacroResult setResultWSDLImportForMacro( IXMLSchemaImportActionResult result,
																	 IDatabaseContext dbContext )
	{
		ActionKind action = ActionKind.XML_SCHEMA_IMPORT;
		String summary = "";
		String tempSummary = "";
		IObjDef[] importedObjects = null;

		String kind = action.getStringId();
		if(result.isSuccessful() == true)
			messages.add(res.getString(kind + ".Result.Success.INF"));
		else
			messages.add(res.getString(kind + ".Result.No.Success.INF"));
		
		tempSummary = res.getString( kind + ".Result.Information.Duration.INF");
		// The duration is cast to int and formatted into the localized Duration template by
		// ImporterBase.getImportTime; this text, not a raw number, becomes the result's duration.
		summary = ImporterBase.getImportTime((int)result.getDuration(), tempSummary);
		// add the result messages of the import
		List<AMessage> infoMessages = (List<AMessage>) (List) result.getResultMsgs();
		// Importer messages follow the success or failure line in the order the result lists them,
		// and come before the Finished title that only a successful import adds.
		if (infoMessages.size() > 0)
		{
			Iterator<AMessage> infoMsgIter = infoMessages.iterator();
			while( infoMsgIter.hasNext())
			{
				AMessage element = infoMsgIter.next();
				this.messages.add(element.getMessage());
			}
		}

		if(result.isSuccessful() == true)
			messages.add(res.getString(kind + ".Finished.Title.DBT"));

		if( result.getImportedSchemaElements() != null )
		{
			// Imported schema element IDs become object definitions in the macro's database
			// context; without them importedObjects stays null.
			importedObjects = ConverterUtils.fromIOIDsToObjDefs(
				result.getImportedSchemaElements(), dbContext).toArray(new IObjDef[0]);
		}
		return new XMLSchemaImportMacroResultImpl(this.messages, result.isSuccessful(), summary, importedObjects);

	}


	public String toString()
	{
		// Identifies the macro by the name of its interface ID.
		return AMacroInterfaceId.WSDLIMPORT.getName();
	}
}
