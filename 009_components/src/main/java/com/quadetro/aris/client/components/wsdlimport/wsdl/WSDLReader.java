/*
 * Loads a WSDL document and, depth first, every WSDL document it reaches through wsdl:import,
 * collecting the documents in a caller-supplied list and feeding their schema definitions into a
 * shared SchemaData. The public loadWSDLDocument creates the set of visited URIs, and the private
 * overload marks a document, recurses into its imports, then reads its types. As a result,
 * imported documents enter the list, and have their schemas loaded, before the document that
 * imports them. Schemas come from wsdl:import of schema files, from inline xsd:schema elements in
 * wsdl:types and from xsd:import elements placed directly in wsdl:types. Inline schemas become
 * standalone documents with URIs derived from the WSDL URI, and namespace-only imports between
 * them are pointed at those URIs before SchemaReader loads the batch.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.utils.resource.IResourceBundle;
import java.util.Locale;
import com.quadetro.aris.client.components.wsdlimport.logic.Context;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLElement;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLUtils;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.SchemaData;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.SchemaReader;
import com.quadetro.framework.resource.ALocale;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * For reading wsdl-documents with schema-data in wsdl:types.
 */

public class WSDLReader {
	
	private WSDLReader() {}
	
	/**
	 * location must parse as a URI, otherwise URISyntaxException is thrown; wsdlDocuments receives
	 * every loaded WSDL document, imported ones before their importers.
	 */
	public static void loadWSDLDocument(String location, List wsdlDocuments, SchemaData schemaData, Context context) throws Exception {
		URI currentDocURI = new URI(location);
		XMLDocument wsdlDocument = new XMLDocument(currentDocURI);

		if (!isWSDLDocument(wsdlDocument)) {
			// Only the top-level document is rejected this way; an imported document without a
			// wsdl:definitions root is skipped silently in processWSDLImport.
			throw new XMLException(false, false, location);
		} else {
			// The visited set is created fresh for each top-level call, shared by the whole
			// recursion and keyed by URI string.
			Set imports = new HashSet();
			loadWSDLDocument(wsdlDocument, imports, wsdlDocuments, schemaData, context);
		}
		
	}
	
	private static void loadWSDLDocument(XMLDocument wsdlDocument, Set imports, List wsdlDocuments, SchemaData schemaData, Context context) throws Exception {
		// Marking the URI before following imports stops cycles: a document reached again,
		// directly or through others, is found in the set and not loaded a second time.
		imports.add(wsdlDocument.getURI().toString());

		// Imports are handled first, so their schemas are already in schemaData when this
		// document's types are read.
		loadImportedWSDLDocuments(wsdlDocument, imports, wsdlDocuments, schemaData, context);
		loadTypeDefinitions(wsdlDocument, schemaData, context);
		wsdlDocuments.add(wsdlDocument);
		
	}
	
	private static void loadImportedWSDLDocuments(XMLDocument wsdlDocument, Set imports, List wsdlDocuments, SchemaData schemaData, Context context) throws Exception {
		
		XMLElement root = wsdlDocument.getRootElement();
		
		if (root == null)
			return;
		
		
		URI importingDocURI = wsdlDocument.getURI();
		
		List children = root.getChildElements();
		
		for (Iterator it = children.iterator(); it.hasNext();) {

			XMLElement element = (XMLElement) it.next();
			processWSDLImport(element, importingDocURI, imports, wsdlDocuments, schemaData, context);
			
		}
		
	}
	
	/**
	 * Acts only on wsdl:import elements in the WSDL 1.1 namespace that carry a location attribute;
	 * every other child returns at once.
	 */
	private static void processWSDLImport(XMLElement element, URI importingDocURI, Set imports, List wsdlDocuments, SchemaData schemaData, Context context) throws Exception {
		
		if (!"http://schemas.xmlsoap.org/wsdl/".equals(element.getNamespace())) {
			return;
		}
		
		if (!"import".equals(element.getName())) {
			return;
		}
		
		String location = element.getAttributeValue("location");
		if (location == null) {
			return;
		}
		
		// The import URI is built by XMLUtils from the importing document's URI and the location,
		// and its string form is what the visited set is checked against.
		URI importURI = XMLUtils.createURI(importingDocURI, location);
		if (imports.contains(importURI.toString())) {
			return;
		}
		
		// The target is parsed even when it is a schema file; only a wsdl:definitions root leads
		// to recursion, and schema targets are picked up by processSchemaImport, which opens the
		// same location again.
		XMLDocument doc = new XMLDocument(importURI);
		if (isWSDLDocument(doc)) {
			loadWSDLDocument(doc, imports, wsdlDocuments, schemaData, context);
		}
		
	}
	
	/**
	 * Children are scanned in document order, so schema files reached through wsdl:import are
	 * passed to processTypesElement only if they come before wsdl:types; those after it are
	 * collected in schemaDocuments but not loaded when a types element exists.
	 */
	private static void loadTypeDefinitions(XMLDocument wsdlDocument, SchemaData schemaData, Context context) throws Exception {
		
		Map schemaDocuments = new HashMap();
		
		XMLElement root = wsdlDocument.getRootElement();
		if (root == null)
			return;
		
		boolean hasWSDLTypes = false;
		
		List children = root.getChildElements();
		for (Iterator it = children.iterator(); it.hasNext();) {
		
			XMLElement element = (XMLElement)it.next();
			
			if ("types".equals(element.getName()) && "http://schemas.xmlsoap.org/wsdl/".equals(element.getNamespace())) {
				hasWSDLTypes = true;
			}
			
			processTopLevelElement(wsdlDocument, element, schemaData, schemaDocuments, context);		
		}
		
		// Without a wsdl:types element nothing else loads the schema files collected from
		// wsdl:import, so they are loaded here; with one, processTypesElement has already passed
		// them to SchemaReader together with the inline schemas.
		if (!hasWSDLTypes) {
			SchemaReader.loadSchemas(new ArrayList(schemaDocuments.values()), schemaData, context);
		}
		
	}
	
	/**
	 * Only WSDL-namespace children matter: wsdl:types is expanded at once, and a wsdl:import whose
	 * target is a schema document is recorded in schemaDocuments under its targetNamespace.
	 */
	private static void processTopLevelElement(XMLDocument wsdlDocument, XMLElement element, SchemaData schemaData, Map schemaDocuments, Context context) throws Exception {
		
		if (!"http://schemas.xmlsoap.org/wsdl/".equals(element.getNamespace())) {
			return;
		}
		
		String elementName = element.getName();
		
		if ("types".equals(elementName)) {
			processTypesElement(wsdlDocument, element, schemaData, schemaDocuments, context);
		} else if ("import".equals(elementName)) {
			
			URI importingDocURI = wsdlDocument.getURI();
			
			XMLDocument schemaDocument = processSchemaImport(element, importingDocURI, schemaData, context);
			if (schemaDocument != null) {
				
				String targetNamespace = schemaDocument.getRootElement().getAttributeValue("targetNamespace");
				
				// Two schema imports with the same targetNamespace, or two without one, make the
				// WSDL invalid; the message is formatted in the interface locale with the
				// importing URI and the namespace.
				if (schemaDocuments.containsKey(targetNamespace != null ? targetNamespace : "")) {
					Locale locale = ALocale.getInterfaceLocale(null);
					IResourceBundle resourceBundle = AWSDLResourceBundle.getBundle(locale);
					throw new InvalidWSDLDocumentException(
							resourceBundle.formatString("WSDLImport.ServeralImportWithSameNamespace.ERR", 
							new String[] {importingDocURI.toString(), targetNamespace}));
				}
				
				// A missing targetNamespace is stored under "". The containsKey check above looks it
				// up under the same key.
				schemaDocuments.put(targetNamespace != null ? targetNamespace : "", schemaDocument);
			}
		}
		
	}

	/**
	 * Returns the parsed document only when SchemaReader accepts it as a schema, and null when the
	 * location is missing or the target is something else, such as a WSDL file.
	 */
	private static XMLDocument processSchemaImport(XMLElement element, URI importingDocURI, SchemaData schemaData, Context context) throws Exception {
		
		String schemaLocation = element.getAttributeValue("location");
		if (schemaLocation == null) {
			// imports without a location are skipped
			return null;
		}
		
		URI importURI = XMLUtils.createURI(importingDocURI, schemaLocation);
		XMLDocument schemaDoc = new XMLDocument(importURI);
		
		if (SchemaReader.isSchemaDocument(schemaDoc)) {
			return schemaDoc;
		} else {
			return null;
		}

	
	}
	/**
	 * Builds the batch for SchemaReader: schema files already collected from wsdl:import first,
	 * then one standalone document per distinct inline targetNamespace; direct xsd:import children
	 * are loaded at once by processSchemaElement and stay out of the batch.
	 */
	private static void processTypesElement(XMLDocument wsdlDocument, XMLElement typesElement, SchemaData schemaData, Map schemaDocuments, Context context) throws Exception {
		
		List schemas = new ArrayList();
		Map inlineSchemaDocuments = new HashMap();
		
		List children = typesElement.getChildElements();
		
		schemas.addAll(schemaDocuments.values());
		
		for (Iterator it = children.iterator(); it.hasNext();) {
			
			XMLElement element = (XMLElement)it.next();
			
			String inlineSchemaUID = element.getAttributeValue("targetNamespace");
			XMLDocument schemaDoc = null;

			// inlineSchemaDocuments is keyed by the raw targetNamespace attribute, so inline
			// schemas without one share the null key and are merged as well.
			XMLDocument duplicateInlineSchema = (XMLDocument)inlineSchemaDocuments.get(inlineSchemaUID);
			boolean isInlineSchema = isInlineSchema(element);
			
			// A later inline schema with an already-seen targetNamespace is merged into the
			// earlier document and schemaDoc stays null, so the batch holds one document per
			// namespace.
			if (isInlineSchema && duplicateInlineSchema != null) {
				// duplicate inline schema found, copy data
				duplicateInlineSchema.getRootElement().copyDataForSchema(element);
			} else {
				schemaDoc = processSchemaElement(wsdlDocument, element, schemaData, context);
			}
			
			if (schemaDoc != null) {
				inlineSchemaDocuments.put(inlineSchemaUID, schemaDoc);
				schemas.add(schemaDoc);
			}
			
		}
		
		// Inline schemas are put last, so for a namespace present in both maps the inline document
		// wins when imports are resolved.
		HashMap schemaDocumentsWithInlineSchemas = new HashMap();
		schemaDocumentsWithInlineSchemas.putAll(schemaDocuments);
		schemaDocumentsWithInlineSchemas.putAll(inlineSchemaDocuments);
		
		// Must run before loadSchemas so the rewritten schemaLocation attributes are present when
		// the batch is loaded.
		correctInlineImports(inlineSchemaDocuments.values(), schemaDocumentsWithInlineSchemas);

		SchemaReader.loadSchemas(schemas, schemaData, context);		
		
	}
	
	// sets the schemaLocation of namespace-only imports to the URI of the matching known schema document
	private static void correctInlineImports(Collection inlineSchemaDocuments, HashMap schemaDocumentsWithInlineSchemas) {
		
		XMLDocument schemaDoc = null;
		for (Iterator it = inlineSchemaDocuments.iterator(); it.hasNext();) {
			
			schemaDoc = (XMLDocument)it.next();
			List children = schemaDoc.getRootElement().getChildElements();
			for (Iterator it3 = children.iterator(); it3.hasNext();) {
				XMLElement element = (XMLElement)it3.next();
				String schemaLocation = element.getAttributeValue("schemaLocation");
				String namespace = element.getAttributeValue("namespace");
				// Only direct children of the schema root that are imports naming a namespace but
				// no schemaLocation are changed; one whose namespace matches no known document is
				// left as it is.
				if (element.getName().equals("import") && schemaLocation == null && namespace != null) {
					XMLDocument doc = (XMLDocument)schemaDocumentsWithInlineSchemas.get(namespace);
					if (doc != null) {
						// The URI written here is either the derived inline URI from
						// extractInlineSchema or the file URI of a wsdl:import schema, depending
						// on which map entry matched.
						element.setAttributeValue(element.getAttributeNamepsace(0), "schemaLocation", doc.getURI().toString());
					}
				}
			}
		}
		
	}
	
	/**
	 * Matches the local name only, regardless of namespace; the XSD namespace is checked later in
	 * processSchemaElement.
	 */
	private static boolean isInlineSchema(XMLElement element) {
		return "schema".equals(element.getName());
	}
	
	/**
	 * Returns a document only for an inline xsd:schema; an xsd:import directly inside wsdl:types
	 * is loaded into schemaData at once and yields null, as does any other element.
	 */
	private static XMLDocument processSchemaElement(XMLDocument wsdlDocument, XMLElement element, SchemaData schemaData, Context context) throws Exception {
		
		if (!"http://www.w3.org/2001/XMLSchema".equals(element.getNamespace())) {
			return null;
		}
		
		String elementName = element.getName();
		
		if ("schema".equals(elementName)) {
			XMLDocument inlineSchemaDocument = extractInlineSchema(wsdlDocument, element);		
			return inlineSchemaDocument;
		} else if ("import".equals(elementName)) {

			URI importingDocURI = wsdlDocument.getURI();

			String schemaLocation = element.getAttributeValue("schemaLocation");
			String namespace = element.getAttributeValue("namespace");		
			
			if (schemaLocation != null) {
				SchemaReader.loadSchema(schemaLocation, importingDocURI, schemaData, context);
			} else {
				if (namespace != null) {
					// Without schemaLocation the namespace itself is passed to loadSchema as the
					// location, resolved against the WSDL URI.
					SchemaReader.loadSchema(namespace, importingDocURI, schemaData, context);
				}
			}
			
			return null;
			
		}
		
		return null;
		
	}
	
	/**
	 * Copies an inline schema into a document of its own so it can be loaded like a schema file,
	 * keeping the link to the WSDL through setContainerDoc.
	 */
	private static XMLDocument extractInlineSchema(XMLDocument wsdlDocument, XMLElement schemaElement) throws Exception {
		
		XMLDocument inlineSchemaDocument = new XMLDocument();
		XMLElement inlineSchemaElement = inlineSchemaDocument.createRootElement("http://www.w3.org/2001/XMLSchema", "schema");
		
		if (schemaElement.getPrefix() != null) {
			inlineSchemaElement.setPrefix(schemaElement.getPrefix());
		}
		
		// kopiere Attribute
		
		inlineSchemaElement.copyData(schemaElement);
		// kopiere Namespace-Definitionen
		
		int nsCount = wsdlDocument.getNamespaceCount();
		// Namespace declarations of the WSDL document are added for every prefix the inline schema
		// does not already bind, so prefixes declared only on wsdl:definitions still resolve
		// inside the extracted schema, while the schema's own bindings take precedence.
		for (int i = 0; i < nsCount; i++) {
			String prefix = wsdlDocument.getNamespacePrefix(i);
			String ns = wsdlDocument.getNamespace(i);
			String schemaProvidesPrefix = inlineSchemaDocument.getNamespace(prefix);
			if (schemaProvidesPrefix == null || schemaProvidesPrefix.length() == 0) {
				inlineSchemaDocument.setNamespacePrefix(prefix, ns);
			}
		}
		
		//Festlegung der URI für inline-Schema
		
		String namespace = schemaElement.getAttributeValue("targetNamespace");
		URI inlineSchemaURI = null;
		
		if (namespace == null) {
			namespace = "";
		} else {
			// validates the target namespace as URI
			inlineSchemaURI = new URI(namespace);
		}
		
		StringBuffer strbuf = new StringBuffer(wsdlDocument.getURI().toString());
		String separator = "";
		if (wsdlDocument.getURI().getQuery() != null && !wsdlDocument.getURI().getQuery().equals("")) {
			separator = "&INLINE_SCHEMA_UID=";
		} else {
			separator = "?INLINE_SCHEMA_UID=";
		}
		strbuf.append(separator).append(URLEncoder.encode(namespace, "UTF-8"));
		
		//Setzten der URI
		
		inlineSchemaDocument.setURI(URI.create(strbuf.toString()));
		
		inlineSchemaDocument.setContainerDoc(wsdlDocument.getURI());
		
		return inlineSchemaDocument;
		
	}
	
	
	/**
	 * Accepts only a root element named definitions in the WSDL 1.1 namespace; a document without
	 * a root is rejected.
	 */
	private static boolean isWSDLDocument(XMLDocument wsdlDocument) {
		
		XMLElement root = wsdlDocument.getRootElement();
		if (root == null) {
			return false;
		}
		
		String name = root.getName();
		String namespace = root.getNamespace();
		
		if ("definitions".equals(name) && "http://schemas.xmlsoap.org/wsdl/".equals(namespace)) {
			return true;
		}
		
		return false;
		
	}

}
