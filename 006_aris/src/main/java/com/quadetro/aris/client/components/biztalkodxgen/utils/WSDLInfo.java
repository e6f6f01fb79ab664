package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.ibm.wsdl.PortTypeImpl;
import com.ibm.wsdl.factory.WSDLFactoryImpl;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.SchemaData;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.WsdlReader;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XmlDocument;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;
import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdSchema;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkTypeImpl;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.RoleImpl;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class WSDLInfo {
	private URI wsdlLocation;
	private ArrayList<XmlDocument> wsdlDocuments;
	private ArrayList<Definition> definitions;
	private SchemaData schemaData;
	private ArrayList<PartnerLinkType> partnerLinkTypes;
	private String serviceURI = null;
	private boolean isRequired = false;
	private boolean usesBase64Binary;
	private boolean usesSoapEncoding;
	private QName serviceName;
	private ArrayList<Service> allServices;
	private String logicalLocation;
	private File baseDir;

	/**
	 * Fill the partner link types for this service.
	 */
	private void determinePartnerLinkTypes() {
		try {
			XmlDocument topLevelDoc = wsdlDocuments.get(0);
			Element root = topLevelDoc.getDocument().getDocumentElement();
			
			// We limit ourselves to wsdl with a single target namespace. All schema
			// elements in the partner link type will refer to this target namespace.
			String nsTarget = this.getTargetNamespace();
			
			// get all the partner link types
			for (Element plt : Utils.getChildren(root, "partnerLinkType")) {
				
				// Create an empty partner link type and fill it gradually with its roles.
				String plName = plt.getAttribute("name");
				QName pltQName= Utils.createQName(plName, plt, nsTarget) ;
				PartnerLinkType pls = new PartnerLinkTypeImpl();
				pls.setQName(pltQName);

				for (Element role : Utils.getChildren(plt, "role")) {
					
					String roleName = role.getAttribute("name");
					Role rl = new RoleImpl();
					rl.setName(roleName);
					pls.addRole(rl);
					
					for (Element porttype : Utils.getChildren(role, "portType")) {
						QName qName = Utils.createQName(porttype.getAttribute("name"), porttype, nsTarget);
						// The port type is a stub that carries only its QName. Use getPortType to
						// find the full definition.
						PortType ptype = new PortTypeImpl();
						ptype.setQName(qName);
						// setPortType replaces any earlier value, so a role with several portType
						// children keeps the last one.
						rl.setPortType(ptype);
					}
				}
				partnerLinkTypes.add(pls);
			}
		} catch(Exception exception) {
			LogManager.getInstance().exception(exception);
		}
	}
	
	/**
	 * All wsdl documents associated with this WSDL (starting point + imports)
	 * 
	 * @return
	 */
	public ArrayList<XmlDocument> getWsdlDocuments() {
		return wsdlDocuments;
	}
	
	/**
	 * Get all schemas associated with this wsdl document (top + imports).
	 * @return
	 */
	public ArrayList<XsdSchema> getSchemas() {
		return schemaData.getSchemas();
	}

	private ArrayList<Message> getMessages(Definition d) {
		ArrayList<Message> messages = new ArrayList<Message>();
		if (d != null) {
			try {
				Map messageMap = d.getMessages();
				Iterator messageIter = messageMap.entrySet().iterator();
				while (messageIter.hasNext()) {
					Map.Entry entry = (Map.Entry) messageIter.next();
					Message msg = (Message) entry.getValue();
					messages.add(msg);
				}
			} catch(Exception e) {	
				LogManager.getInstance().exception(e);
			}
		}
		return messages;
	}

	public ArrayList<Message> getMessages() {
		ArrayList<Message> messages = new ArrayList<Message>();
		try {
			for (Definition def: definitions) {
				messages.addAll(getMessages(def));
			}
		} catch (Exception exc) {
			LogManager.getInstance().exception(exc);
		}
		return messages;
	}
	
	/**
	 * Reports the value computed once at construction. Later changes to the definitions are not
	 * reflected.
	 */
	public boolean requriesBase64Binary() {
		return usesBase64Binary;
	}
	

	
	private boolean detectBase64Binary() {
		try {
			for (Message msg : getMessages()) {
				Map partMap = msg.getParts();
				Iterator partIter = partMap.entrySet().iterator();
				while (partIter.hasNext()) {
					Map.Entry partEntry = (Map.Entry) partIter.next();
					Part part = (Part) partEntry.getValue();
					
					// Only parts declared with a type are checked. Element-based parts have no
					// type name and never trigger detection. Both base64Binary and hexBinary in
					// the XML Schema namespace count.
					QName qName = part.getTypeName();
					if (qName != null) {
						
						// detect a base64Binary type  
						if  ((qName.getLocalPart().equals("base64Binary") ||
							  qName.getLocalPart().equals("hexBinary")) && 
							  qName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) {
							return true;
						}
					}
				}
			}
			return false;
			
		} catch(Exception exce) {
			// assume binary data whenever we are in doubt.
			return true;
		}
	}
	
	/**
	 * Find a portype based on its QName.
	 * @param qname
	 * @return
	 */
	public PortType getPortType(QName qname) {
		PortType portType = null;
		try {
			for (Definition def : definitions) {
				Map m = def.getPortTypes();
				Iterator iter = m.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry)iter.next();
					PortType pt = (PortType) entry.getValue();
					// Definitions are searched in list order, and the first match is returned.
					// Null means no definition declares qname.
					if (pt.getQName().equals(qname)) {
						return pt;
					}
				}
			}
		} catch(Exception exception) {
			LogManager.getInstance().error("GENERAL.exception.ERR", exception.toString());
		}
		return portType;
	}

	public File getBaseDir() {
		return baseDir;
	}

	private WSDLInfo(File baseDir, URI wsdlLocation, ArrayList<XmlDocument> wsdlDocuments, SchemaData schemaData) throws Exception {
		this.wsdlLocation = wsdlLocation;
		this.wsdlDocuments = wsdlDocuments;
		this.schemaData = schemaData;
		partnerLinkTypes = new ArrayList<PartnerLinkType>();
		this.baseDir = baseDir;
		
		definitions = new ArrayList<Definition>();

		WSDLFactoryImpl factImpl = new WSDLFactoryImpl();
		WSDLFactory factory = (WSDLFactory)factImpl;
		WSDLReader reader = factory.newWSDLReader();
		WsdlExtensionRegistry registry = new WsdlExtensionRegistry();
		reader.setExtensionRegistry(registry);
		// With imports enabled, each Definition also resolves the documents it imports, beyond the
		// one passed to readWSDL.
		reader.setFeature("javax.wsdl.importDocuments", true);
		reader.setFeature("javax.wsdl.verbose", false);
		
		// Each document is read on its own, and a failure is logged and skipped. definitions can
		// therefore be shorter than wsdlDocuments, and definitions.get(0) is the first document
		// that parsed.
		for (XmlDocument xml : this.wsdlDocuments) {
			try {
				Definition def = reader.readWSDL(xml.getURI().toString(), xml.getDocument());
				
				definitions.add(def);
				
			} catch (Exception exce) {
				LogManager.getInstance().exception(exce);
				LogManager.getInstance().error("GENERAL.errorLocation.ERR", xml.getURI().toString());
			}
		}
		// Order matters here. determineServices needs the definitions read above, and
		// determineServiceURI, detectSoapEncoding and getServiceNames all read allServices, so
		// this call must come first.
		allServices = determineServices();
		// serviceURI is still null at this point, so determineServiceURI does the lookup instead
		// of returning a cached value.
		serviceURI = determineServiceURI();
		determinePartnerLinkTypes();
		usesSoapEncoding = detectSoapEncoding();
		usesBase64Binary = detectBase64Binary();
		// Defaults to the first service; setServiceName can override it. With no services,
		// serviceName stays null.
		if (getServiceNames().size() != 0) {
			serviceName = getServiceNames().get(0); // set first servicename as default.
		}
	}
	
	private boolean analyseEncoding(List extElements) {
		
		boolean hasEncoding = false;
		try {
			Iterator iName = extElements.iterator();
			// only the first extensibility element is inspected
			if (iName.hasNext()) {
				UnknownExtensibilityElement uee = 
					(UnknownExtensibilityElement) iName.next();
				String s = Utils.getSOAPBodyUse(uee);
				if (s != null && s.equals("encoded")) {
					hasEncoding = true;
				}
			}
		} catch(Exception exc) {
			LogManager.getInstance().error("GENERAL.exception.ERR", exc.toString());
		}
		return hasEncoding;
	}
	
	/**
	 * Detects whether an operation of the first port of the first service uses
	 * SOAP encoding (use="encoded") for its input or output.
	 * @return
	 */
	private boolean detectSoapEncoding() {
		if (allServices.size() == 0) {
			return false;
		}
		try {
			Service service = allServices.get(0);
			Iterator iter = service.getPorts().entrySet().iterator();
			// should be only one binding per port.
			if (iter.hasNext()) {
				Map.Entry port = (Map.Entry)iter.next();
				Port p = (Port)port.getValue();
				Binding binding = p.getBinding();
				
				Iterator bindingIter = binding.getBindingOperations().iterator();
				while (bindingIter.hasNext()) {
					BindingOperation bindingOperation  = (BindingOperation) bindingIter.next();
					
					BindingInput bindingInput = bindingOperation.getBindingInput();
					
					if (bindingInput != null && analyseEncoding(bindingInput.getExtensibilityElements())) {
						return true;
					}
					BindingOutput bindingOutput = bindingOperation.getBindingOutput();
					if (bindingOutput != null && analyseEncoding(bindingOutput.getExtensibilityElements())) {
						return true;
					}
				}
			} else {
				
				LogManager.getInstance().error("WSDLInfo.noPorts.ERR", getLocation().toString());
			}
		} catch (Exception exce) {
			LogManager.getInstance().exception(exce);
		}
		return false;
	}
	
	/**
	 * Whether the service uses SOAP encoding, as detected while loading.
	 * @return
	 */
	public boolean usesSoapEncoding() {
		return usesSoapEncoding;
	}
	
	public ArrayList<Operation> getOperations(PortType portType) {
		ArrayList<Operation> opList = new ArrayList<Operation>();
		if (portType != null) {
			List<Operation> pTypeOps = portType.getOperations();
			Iterator opIterator = pTypeOps.listIterator();
			while (opIterator.hasNext()) {
				opList.add((Operation)opIterator.next());
			}
		}
		return opList;
	}
	
	/**
	 * Get all operations associated with a Service name.
	 * @param serviceName
	 * @return
	 */
	public ArrayList<Operation> getOperations( String serviceName ) {
		ArrayList<Operation> opList = new ArrayList<Operation>();
		try {
			for (Service service : allServices) {
				if (service.getQName().getLocalPart().equals(serviceName)) {
					// hey we found it, now let's extract the operations
					// assumes only one port, which is a common usage.
					Iterator iter = service.getPorts().keySet().iterator();
					if (iter.hasNext()) {
						String portName = (String)iter.next();
						Port port = service.getPort(portName);
						Binding binding = port.getBinding();
						PortType portType = binding.getPortType();
						opList = getOperations(portType);
					}
				}
			}
		} catch (Exception ex) {
			LogManager.getInstance().error("GENERAL.exception.ERR", ex.toString());
			LogManager.getInstance().error("GENERAL.errorLocationName.ERR", serviceName);
		}
		return opList;
	}
	
	
	public XsdSchema findSchemaForElement( QName qname ) {
		return schemaData.getSchemaForElement( qname );
	}
	
	/**
	 * Returns the target namespace of the top level definition.
	 */
	public String getTargetNamespace() {
		// Throws IndexOutOfBoundsException when no definition could be read. Inside
		// determinePartnerLinkTypes that exception is caught and logged.
		Definition def = definitions.get(0);
		String tns = def.getTargetNamespace();

		return tns;
	}

	
	/**
	 * Returns a list of services declared for this WSDL
	 * @return
	 */
	public ArrayList<QName> getServiceNames() {
		// Builds a new list on each call, so changes to it do not affect allServices.
		ArrayList<QName> arr = new ArrayList<QName>();
		for (Service s : allServices) {
			arr.add(s.getQName());
		}
		return arr;
	}
	
	/**
	 * @return Returns the serviceName.
	 */
	public QName getServiceName() {
		return serviceName;
	}

	/**
	 * @param serviceName The serviceName to set.
	 */
	public void setServiceName(QName serviceName) {
		this.serviceName = serviceName;
	}
	
	/**
	 * Marks the wsdl as required.
	 * @param required
	 */
	public void setRequired(boolean required) {
		isRequired = required;
	}
	
	public boolean isRequired() {
		return isRequired;
	}
	/**
	 * @return Returns the logicalLocation.
	 */
	public String getLogicalLocation() {
		return logicalLocation;
	}

	/**
	 * @param logicalLocation The logicalLocation to set.
	 */
	public void setLogicalLocation(String logicalLocation) {
		this.logicalLocation = logicalLocation;
	}

	/**
	 * Given that there is only one endpoint take it from one of the 
	 * services/ports.
	 * @return
	 */
	public String getServiceURI() {
		return serviceURI;
	}
	
	private String determineServiceURI() {
		try {
			if (serviceURI == null) {
				if (allServices.size() == 0) {
					return null;
				}
				Service service = allServices.get(0);
				Map ports = service.getPorts();
				Iterator portIter = ports.keySet().iterator();
				Port port = (Port) ports.get(portIter.next());
				List extElts = port.getExtensibilityElements();
				Iterator eltIter = extElts.iterator();
				while (eltIter.hasNext()) {
					
					UnknownExtensibilityElement soapAddress = (UnknownExtensibilityElement) eltIter.next();
					Element docElt = soapAddress.getElement();
					QName qName = Utils.createQName(docElt.getNodeName(), docElt, "http://schemas.xmlsoap.org/wsdl/soap/");
					// Only the first port of the first service is inspected. An unprefixed element
					// name falls back to the SOAP 1.1 namespace, and both SOAP 1.1 and 1.2
					// addresses supply the location. A port-less service or a non-Unknown
					// extensibility element throws, is logged, and leaves serviceURI null.
					if (qName != null) {
						if (qName.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap/")) { 
							serviceURI = docElt.getAttribute("location");
							break;
						} else if (qName.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap12/")) {
							// this represents the soap/12 version.
							serviceURI = docElt.getAttribute("location");
							
							break;
						}
					}
				}
			}
			if (serviceURI == null) {
				LogManager.getInstance().warning("WSDLInfo.noServiceURI.ERR", getLocation().toString());
			}
		} catch (Exception exc) {
			LogManager.getInstance().error("GENERAL.exception.ERR", exc.toString());
		}

		return serviceURI;
	}
	
	/**
	 * @return Returns the partnerLinkType.
	 */
	public ArrayList<PartnerLinkType> getPartnerLinkTypes() {
		return partnerLinkTypes;
	}
	
	/**
	 * Return a specific message. Do a find on all the associated top level
	 * definitions. (To initiate this tool the top level definition is going
	 * to be the only one, but it is possible to have multiple associated
	 * definitions (umbrella definitions).
	 * @param qname
	 * @return
	 */
	public Message getMessage(QName qname) {
		// The first definition declaring the message wins.
		for (Definition def: definitions) {
			Message message = def.getMessage(qname);
			if (message != null) {
				return message;
			}
		}
		return null;
	}
	
	/**
	 * Get the top level definition.
	 * @return
	 */
	public Definition getDefinition() {
		// Throws IndexOutOfBoundsException when no definition was parsed.
		return definitions.get(0);
	}
	
	/**
	 * Returns null when loading fails. The cause is logged, never thrown.
	 */
	public static WSDLInfo createInstance(File baseDir, String wsdlFileName) {
		
		WSDLInfo wsdlInfo = null;
		try {
			wsdlInfo = WSDLInfo.loadWSDL(baseDir, wsdlFileName);
		} catch(Exception exce) {
			LogManager.getInstance().error("GENERAL.exception.ERR", exce.toString());
			LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", wsdlFileName);
		}
		return wsdlInfo;
	}
	
	public URI getLocation() {
		return wsdlLocation;
	}
	
	public ArrayList<Service> getServices() {
		return allServices;
	}
	
	private ArrayList<Service> determineServices() {
		ArrayList<Service> sl = new ArrayList<Service>();
		try {
			// Services come only from the top-level definition, not from other documents in the
			// list.
			Definition def = definitions.get(0);
				
			Set<QName> keys = def.getServices().keySet();
		    for (QName qn : keys) {	
		    	sl.add(def.getService( qn ));
		    }
		} catch(Exception e) {	
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().warning("GENERAL.errorLocationFile.ERR", wsdlLocation.toString());
		}
		return sl;
	}
	
	public Service getService(QName serviceName) {
		ArrayList<Service> services = getServices();
		for (Service service: services) {
			if ( service.getQName().equals(serviceName) ) 
			{
				return service;
			}
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String s = "No string representation";
		try {
			StringBuilder result = new StringBuilder();
			
			result.append("WSDL URI: " + wsdlLocation);
			
			for (Service service: getServices()) {
				result.append("\nService=   " + service.getQName() + ", URI = " + serviceURI);
			}
			for (PartnerLinkType pls : getPartnerLinkTypes()) {
				result.append("\nPartnerLinkType = " + pls.getQName());
				for (Role role : (List<Role>)pls.getRoles()) {
					result.append(", role: " + role.getName() 
							      + ",  portType: " + role.getPortType().getQName());
				}
			}
			s = result.toString();
		}
		catch (Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
		}
		return s;
	}
	
	

	private static void replaceAttributePrefix(Attr attr, String prefix, String uri) {
		if (attr != null) {
			String attrValue = attr.getValue();
			int colonPos = attrValue.indexOf(':');
			// A value with no colon, or one starting with a colon, is left unchanged. Example:
			// "tns:Foo" with prefix "tns" and uri "urn:x" becomes "urn:x:Foo".
			if (colonPos > 0) {
				String attrPrefix = attrValue.substring(0, colonPos);
				if (attrPrefix != null && attrPrefix.equals(prefix)) {
					attr.setValue(uri + ":" + attrValue.substring(colonPos + 1));
				}
			}
		}
	}

	/**
	 * Load a wsdl, parse it and return a new WSDLInfo object.
	 * @param wsdlFileName
	 * @return
	 */
	private static WSDLInfo loadWSDL(File baseDir, String wsdlFileName) {
		WSDLInfo wsdlInfo = null;
		
		try {
			// A null location skips loading, and the caller gets null.
			URI wsdlLocation = Utils.createLocationURI(baseDir, wsdlFileName);
			if (wsdlLocation != null) {

				ArrayList<XmlDocument> wsdlDocuments = new ArrayList<XmlDocument>();
				SchemaData cachedSchemas = new SchemaData();
				WsdlReader.loadWSDLDocument(wsdlLocation, wsdlDocuments, cachedSchemas);
				wsdlInfo = new WSDLInfo(baseDir, wsdlLocation, wsdlDocuments ,cachedSchemas);
			}
		} catch(Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", wsdlFileName);
		}
		return wsdlInfo;
	}
	

	
	/**
	 * Find the complex type associated with QName qname. We scan the type definitions
	 * of the schema found for qname. We further assume that we can find the type using
	 * its localname only.
	 * @param qname
	 * @return
	 */
	public Element findComplexTypeElement( QName qname ) {
		Element elt = null;
		try {
			XsdSchema schema = findSchemaForElement(qname);
			if (schema != null) {
				List typeElems = schema.getTypeDefinitions();
				for (Iterator typeIter = typeElems.iterator(); typeIter.hasNext(); ) {
					
					XsdElement typeElement = (XsdElement) typeIter.next();
					// Matching is on the local name only, so a type with the same local name in
					// the same schema but a different namespace would match. The first hit is
					// returned.
					if (typeElement.getQName().getLocalPart().equals(qname.getLocalPart())) {
						elt = typeElement.getW3cElement();
						break;
					}
				}
			} else {
				LogManager.getInstance().error("ODXWEBREFERENCE.noSchemaFound.ERR", qname.toString());
			}
		} catch(Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocation.ERR", qname.toString());
		}
		return elt;
	}

	public SchemaData getSchemaData() {
		return schemaData;
	}
}
