/*
 * Definition that every element reaches through getRootElement. It is also XML content, and it
 * exposes its messages, port types, bindings, services, partner link types, inline and imported
 * schemas, imported and importing WSDL definitions, import location and prefix map. Bindings,
 * services, port types and messages each come in a plain form and a getAll form. getPrefixes
 * declares no checked exception, and getEncompassingSoftwareServiceTypes throws SOAException
 * rather than WSDLOMException.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.IHasXMLContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.List;
import java.util.Map;

public interface WSDLDefinition extends WSDLElement, IHasXMLContent {
	List<WSDLMessage> getMessages() throws WSDLOMException;

	List<WSDLPortType> getPortTypes() throws WSDLOMException;

	List<WSDLBinding> getBindings() throws WSDLOMException;
	
	List<WSDLBinding> getAllBindings() throws WSDLOMException;
	
	List<WSDLService> getServices() throws WSDLOMException;
	
	List<WSDLService> getAllServices() throws WSDLOMException;
	
	List<WSDLPartnerLinkType> getPartnerLinkTypes() throws WSDLOMException;

	List<WSDLDefinition> getWsdlImports() throws WSDLOMException;
	
	List<XSDSchema> getInlineSchemas() throws WSDLOMException;

	List<XSDSchema> getSchemaImports() throws WSDLOMException;
	
	List<WSDLDefinition> getImportingWsdls() throws WSDLOMException;
		
	List<WSDLPortType> getAllPortTypes() throws WSDLOMException;

	List<WSDLMessage> getAllMessages() throws WSDLOMException;

	String getImportLocation() throws WSDLOMException;

	Map<String, String> getPrefixes();
	
	List<SOASoftwareServiceType> getEncompassingSoftwareServiceTypes() throws SOAException;
}
