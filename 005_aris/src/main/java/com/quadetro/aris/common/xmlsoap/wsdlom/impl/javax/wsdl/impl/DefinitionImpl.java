/*
 * Presents a WSDLDefinition as a javax.wsdl Definition, the root from which callers reach
 * messages, port types, bindings, services, imports, types and namespaces. Each getter reads the
 * wrapped definition and converts its children on demand. They are keyed by QName through
 * JavaxWsdlUtil or wrapped in ImportImpl, ImportForXSDImpl, PartnerLinkTypeImpl or TypesImpl, and
 * results are rebuilt on every call. Single-key lookups go through the matching full map. Any
 * WSDLOMException is rethrown as the unchecked WSDLOMWrapperException. The documentation element
 * gains an ArisID child that carries the UUID of the linked UML model element.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DefinitionImpl extends WSDLElementImpl implements Definition {
    /**
     * There is one registry per definition instance; it is created with the object and returned by
     * getExtensionRegistry.
     */
    private ExtensionRegistry registry = new WsdlExtensionRegistry();
    
    public DefinitionImpl(WSDLDefinition wsdlObject) {
        super(wsdlObject);
        // Registers WSDL4J's definition attribute names in the inherited nativeAttributeNames
        // collection.
        Collections.addAll(nativeAttributeNames, Constants.DEFINITION_ATTR_NAMES);
    }
    
    @Override
    protected WSDLDefinition getArisWsdlOMObject() {
        return (WSDLDefinition)super.getArisWsdlOMObject();
    }

    /**
     * Builds a new list on each call, with the inherited elements first and the partner link types
     * after them; changes to the returned list do not reach the model.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List getExtensibilityElements() {
    	
    	// we add the <plt:partnerLinkType> extension
    	
        List result = new ArrayList();
        result.addAll(super.getExtensibilityElements());
        try {
            result.addAll(loadPartnerLinkTypes(
                    getArisWsdlOMObject().getPartnerLinkTypes()));
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
        return result;
    }

    public String getDocumentBaseURI() {
        try {
            // The base URI reported here is the wrapped definition's import location.
            return getArisWsdlOMObject().getImportLocation();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public String getTargetNamespace() {
        try {
            return getArisWsdlOMObject().getNamespace();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public String getNamespace(String prefix) {
        // Looks the prefix up in the map from getNamespaces; an unknown prefix yields null.
        return (String)getNamespaces().get(prefix);
    }

    /**
     * Does a reverse lookup by scanning the prefix map. When several prefixes bind the same URI,
     * the first one reached in the map's iteration order wins, and null means no prefix binds it.
     */
    public String getPrefix(String namespaceURI) {
        Map namespaces = getNamespaces();
        for (String key : (Set<String>)namespaces.keySet()) {
            if (((String)namespaces.get(key)).equals(namespaceURI)) {
                return key;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public Map getNamespaces() {
        // The prefix map comes straight from the wrapped definition, keyed by prefix with
        // namespace URIs as values, which is what getNamespace and getPrefix expect.
        return getArisWsdlOMObject().getPrefixes();
    }

    public Types getTypes() {
        List inlineSchemas;
        try {
            inlineSchemas = getArisWsdlOMObject().getInlineSchemas();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
        // Without inline schemas there is no types section, so null is returned instead of an
        // empty Types.
        if (inlineSchemas==null || inlineSchemas.isEmpty()){
            return null;
        }
        // TypesImpl wraps the whole definition, not the schema list read above.
        return new TypesImpl(getArisWsdlOMObject());
    }

    public List getImports(String namespaceURI) {
        // Returns null when no import has this namespace, since this is a plain lookup on a
        // freshly built map.
        return (List)getImports().get(namespaceURI);
    }

    @SuppressWarnings("unchecked")
    public Map<String, List<Import>> getImports() {
        // Groups WSDL imports and schema imports by namespace URI. Within each list the WSDL
        // imports come first and the schema imports after, each in the order the model returns
        // them. Example: two imports in urn:a and one in urn:b give a map of two entries, with
        // lists of sizes 2 and 1.
        Map result = new HashMap();
        try {
            List<WSDLDefinition> wsdlImports = getArisWsdlOMObject().getWsdlImports();
            List<Import> imports = loadImports(wsdlImports);
            imports.addAll(loadImportsToXSD(getArisWsdlOMObject().getSchemaImports()));
            for (Import i : imports) {
                String nsURI = i.getNamespaceURI();
                List l = (List)result.get(nsURI);
                // The first import of a namespace creates its list, and later ones append to it. A
                // null namespace URI becomes a null key, which HashMap allows.
                if (l == null) {
                    result.put(nsURI, l = new ArrayList());
                }
                l.add(i);
            }
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
        return result;
    }

    public Message getMessage(QName name) {
        return getMessages().get(name);
    }

    public Map<QName, Message> getMessages() {
        try {
            // The map is keyed by QName so getMessage can look a message up directly, and it is
            // rebuilt on each call.
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getMessages());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public Binding getBinding(QName name) {
        return getBindings().get(name);
    }

    public Map<QName, Binding> getBindings() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getBindings());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    /**
     * Reads the wrapped definition's getAllBindings, which is a different call from the one
     * getBindings uses.
     */
    public Map<QName, Binding> getAllBindings() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getAllBindings());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public PortType getPortType(QName name) {
        return getPortTypes().get(name);
    }

    public Map<QName, PortType> getPortTypes() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getPortTypes());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public Map<QName, PortType> getAllPortTypes() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getAllPortTypes());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public Service getService(QName name) {
        return getServices().get(name);
    }

    public Map<QName, Service> getServices() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getServices());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public Map<QName, Service> getAllServices() {
        try {
            return JavaxWsdlUtil.buildUpMapWithQNameFromWSDLElemenet(
                    getArisWsdlOMObject().getAllServices());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setDocumentBaseURI(String documentBaseURI) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setQName(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setTargetNamespace(String targetNamespace) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * A prefix passed here never appears in getNamespaces, which reads only the wrapped
     * definition.
     */
    public void addNamespace(String prefix, String namespaceURI) {
        // ignored
    }

    public String removeNamespace(String prefix) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void setTypes(Types types) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void addImport(Import importDef) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Import removeImport(Import importDef) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void addMessage(Message message) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Message removeMessage(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void addBinding(Binding binding) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Binding removeBinding(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void addPortType(PortType portType) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public PortType removePortType(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public void addService(Service service) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Service removeService(QName name) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Binding createBinding() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingFault createBindingFault() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingInput createBindingInput() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingOperation createBindingOperation() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public BindingOutput createBindingOutput() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Fault createFault() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Import createImport() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Input createInput() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Message createMessage() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Operation createOperation() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Output createOutput() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Part createPart() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Port createPort() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public PortType createPortType() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Service createService() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Types createTypes() {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public ExtensionRegistry getExtensionRegistry() {
        // Hands out the field itself, so any registrations made through it persist for this
        // definition.
        return registry;
    }

    public void setExtensionRegistry(ExtensionRegistry extensionRegistry) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * Wraps each imported WSDL definition in its own ImportImpl and keeps the input order.
     */
    private List<Import> loadImports(List<WSDLDefinition> wsdlDefinitions) {
        List<Import> result = new ArrayList<Import>();
        for (WSDLDefinition d : wsdlDefinitions) {
            result.add(new ImportImpl(d));
        }
        return result;
    }

    /**
     * Works like loadImports, but for imported XML schemas, using ImportForXSDImpl.
     */
    private Collection<Import> loadImportsToXSD(List<XSDSchema> xsdDefinitions) {
        List<Import> result = new ArrayList<Import>();
        for (XSDSchema d : xsdDefinitions) {
            result.add(new ImportForXSDImpl(d));
        }
        return result;
    }

    /**
     * Creates one PartnerLinkTypeImpl per partner link type, in input order; the result feeds
     * getExtensibilityElements.
     */
    private List<PartnerLinkType> loadPartnerLinkTypes(
            List<WSDLPartnerLinkType> wsdlPartnerLinkTypes) {
        List<PartnerLinkType> result = new ArrayList<PartnerLinkType>();
        for (WSDLPartnerLinkType d : wsdlPartnerLinkTypes) {
            result.add(new PartnerLinkTypeImpl(d));
        }
        return result;
    }

    /**
     * Returns the inherited documentation element, or a newly created one when there is none, with
     * an ArisID child appended that holds the UUID of the linked UML model element's base. Returns
     * null only when no DOM parser can be configured.
     */
    @Override
	public Element getDocumentationElement() {
		Element domElement = super.getDocumentationElement();
	
		if (domElement == null) {
			try {

				// Prefix holen
				String prefix = this.getWSDLPrefix();

				// Example: prefix wsdl gives wsdl:documentation, and an empty prefix gives plain
				// documentation; either way the element is in the WSDL 1.1 namespace.
				StringBuffer elementName = new StringBuffer();
				elementName.append(prefix).append(
						(prefix.equals("") ? "" : ":"));
				elementName.append("documentation");

				// The element belongs to a new empty document but is not appended to it, so it
				// stays unattached.
				domElement = DocumentBuilderFactory.newInstance()
						.newDocumentBuilder().newDocument()
						.createElementNS("http://schemas.xmlsoap.org/wsdl/",
								elementName.toString());
			} catch (ParserConfigurationException e) {
				return null;
			}

		}
		
		// The ArisID child must be created by the element's owner document, because DOM rejects
		// appending a node that belongs to another document.
		Document doc = domElement.getOwnerDocument();
		// This child is created without a namespace, unlike the WSDL-namespaced documentation
		// element.
		Element element = doc.createElement("ArisID");

		// Inhalt mit der ArisID anlegen
		String umlWsdlLrefrenceNode = getArisWsdlOMObject().getUmlModelElement().getElementBase().getUuidString();

		element.setTextContent(umlWsdlLrefrenceNode);

		domElement.appendChild(element);
		
		return domElement;

	}
}
