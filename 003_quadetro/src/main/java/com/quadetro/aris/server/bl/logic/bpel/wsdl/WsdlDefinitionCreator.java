/*
 * Builds a javax.wsdl Definition whose namespace declarations are tracked in a map from URI to
 * prefix, so that each URI is declared only once. create declares the target namespace as tns
 * together with the WSDL namespace, and sets the target namespace and the qualified name.
 * Exporters such as PartnerLinkTypeExporter then add namespaces and elements through this object.
 * getWsdlDocument serialises the result to a DOM document.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;

import java.util.HashMap;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;

public final class WsdlDefinitionCreator {
	private final WSDLFactory factory;
	private final Definition definition;
	/**
	 * Keyed by namespace URI, not by prefix; once a URI is known, any later prefix offered for it
	 * is ignored.
	 */
	private final HashMap namespaces;
	private int namespaceCount;
	private final String targetNamespaceURI;
	private final String definitionName;
	private final BPELContext arisContext;

	public WsdlDefinitionCreator(BPELContext context, String targetNamespaceURI, String definitionName)  throws WSDLException {
		super();
		this.arisContext = context;
		factory = WSDLFactory.newInstance();
		definition = factory.newDefinition();
		definition.setExtensionRegistry(new WsdlExtensionRegistry());
		namespaces = new HashMap();
		namespaceCount = 0;
		this.targetNamespaceURI = targetNamespaceURI;
		this.definitionName = definitionName;
	}
	
	public final void create () {
		addNamespace("tns", targetNamespaceURI);
		addNamespace("wsdl", "http://schemas.xmlsoap.org/wsdl/");
		definition.setTargetNamespace(targetNamespaceURI);
		definition.setQName(new QName(targetNamespaceURI, definitionName));
	}
	
	public final BPELContext getArisContext() {
		return arisContext;
	}

	public final Definition getWsdlDefinition() {
		return definition;
	}

	public final Document getWsdlDocument() throws WSDLException {
		if(definition == null) {
			return null;
		}
		return factory.newWSDLWriter().getDocument(definition);
	}

	public final void addNamespace(String namespaceURI) {
		if (!namespaces.containsKey(namespaceURI)) {
			namespaceCount++;
			// The counter advances only for unknown URIs. For example, adding A, A and then B
			// yields ns1 for A and ns2 for B.
			String prefix = "ns" + String.valueOf(namespaceCount);
			addNamespace(prefix, namespaceURI);
		}
	}
	
	public void addNamespace(String shortcut, String namespaceURI) {
		// The first prefix registered for a URI wins, and the map and the definition are updated
		// together.
		if(!namespaces.containsKey(namespaceURI)) {
			namespaces.put(namespaceURI, shortcut);
			definition.addNamespace(shortcut, namespaceURI);
		}
	}
}
