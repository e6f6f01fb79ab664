/*
 * Asks the server whether a WSDL resource describes software services that already exist in the
 * database and loads the matching software service type. findAlreadyImportedAst reads the WSDL
 * through XMLDocument and sends its bytes, the URI string, the reference flag and the parent node
 * to the WSDL import proxy. It then converts the returned id to an object definition node and
 * loads it through the SOA environment. Any failure along the way yields null instead of an
 * exception.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.net.URI;

/**
 * For finding software services already exists in ARIS DB from a wsdl-resource.
 */
public class WSDLServiceFinder {
	
	/**
	 * The three contexts are fixed at construction: the server context supplies the WSDL import
	 * proxy, the database context the session id and the id conversion, and the SOA environment
	 * loads the found type.
	 */
	private IServerContext serverContext;
	private IDatabaseContext databaseContext;
	private SOAMacroEnvironment soaEnvironment;
	
	/**
	 * Constructor
	 */
	public WSDLServiceFinder(IServerContext serverContext, IDatabaseContext databaseContext,
					SOAMacroEnvironment soaEnvironment){
		this.serverContext = serverContext;
		this.databaseContext = databaseContext;
		this.soaEnvironment = soaEnvironment;
	}

	/**
	 * Returns null when the URI is malformed, the WSDL cannot be read, the server answer cannot be
	 * converted or loaded, or any other exception occurs, since every Exception is caught below.
	 */
	public SOASoftwareServiceType findAlreadyImportedAst(String wsdlUri, boolean useReferenceDB, INodeId parentNodeId){
		SOASoftwareServiceType astype = null;
		try{
			URI uri = new URI(wsdlUri);
			byte[] wsdlSource = loadWsdl(uri);
			// The database context must also be an IDatabaseAccessHandler; otherwise the cast
			// fails and the method returns null.
			long sessionId = Long.valueOf(((IDatabaseAccessHandler)databaseContext).getDBSessionId()).longValue();
			String wsdlString = wsdlUri;
			if(wsdlSource != null) {
				// The server's applicationSystemTypes answer is converted to a node id of kind
				// OBJDEF with the software service ARIS type, within the given database.
				INodeId serviceId = ConverterUtils.fromVSOIDtoNodeId(AServerProxyFactory.getWSDLImportProxy(serverContext.getProxy(AServerProxyType.WSDLIMPORT))
									.getServiceInformation(sessionId, wsdlSource, wsdlString, useReferenceDB, IdHelper.getVNodeId(parentNodeId).toVSOID()).applicationSystemTypes,
									ANodeKind.OBJDEF, SOAObjectTypes.SOFTWARE_SERVICE.getArisType(), databaseContext);
				astype = soaEnvironment.getFactory().loadSoftwareServiceType(soaEnvironment.getArisAccess(serviceId));
			}
		} 
		catch (Exception e){
			// no already imported service can be determined
		} 
		return astype;
	}	
	
	/**
	 * Returns the document as written out by XMLDocument after parsing, or null when XMLException
	 * is thrown, in which case the caller skips the server query.
	 */
	private static byte[] loadWsdl(URI uri){
		try{
			XMLDocument wsdlDocument = new XMLDocument(uri);
			return wsdlDocument.writeToByteArray();
		} 
		catch (XMLException ex){
			// the wsdl document could not be loaded
		}
		return null;
	}	
}
