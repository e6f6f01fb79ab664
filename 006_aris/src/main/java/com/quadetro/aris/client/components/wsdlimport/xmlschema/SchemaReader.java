/*
 * Loads XML Schema documents and, recursively, the schemas they reference through import, include
 * and redefine, storing each one once in a SchemaData. The entry points resolve or take a
 * document, store it and walk the root's direct children for references, then record the top-level
 * location as a start schema. Each reference is resolved against the container document if there
 * is one, else against the referencing document's URI, and is skipped if already stored, which
 * ends cycles.
 */
package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.aris.client.components.wsdlimport.logic.Context;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLElement;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLUtils;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

public class SchemaReader
{
	private SchemaReader() {};
	
	/*
	 * Load a specified schema document with its includes / imports / redefines.
	 * 
	 */
	public static void loadSchema(String schemaLocation, URI containerLoc, SchemaData data, Context context) throws Exception
	{
		URI absoluteLoc = loadSchemaInternal(schemaLocation, containerLoc, data, context, null);
		data.addStartSchema(absoluteLoc);
	}
	
	private static URI loadSchemaInternal(String schemaLocation, URI containerLoc, SchemaData data, Context context, URI originLocation) throws Exception
	{
		XMLDocument doc = null;
		
		// The resolved location is returned even when it was already stored, so loadSchema still
		// records it as a start schema.
		URI location = XMLUtils.createURI(containerLoc, schemaLocation);
		boolean isContained = data.containsSchema(location);
		if (isContained == true)
			return location;
		
		// With an origin, the document is read from the location resolved against the origin but
		// registered under the location resolved against the container, so the stored key and
		// later duplicate checks use the container-based URI.
		if (originLocation != null)
		{
			originLocation = XMLUtils.createURI(originLocation, schemaLocation);
			doc = new XMLDocument(originLocation);
			doc.setURI(location);
		}
		else
			doc = new XMLDocument(location); 
		
		// A fetched document whose root is not a schema element fails the whole load with an
		// XMLException that has no cause.
		boolean isSchemaDoc = isSchemaDocument(doc);
		if (isSchemaDoc == false)
			throw new XMLException(false, false, schemaLocation);
		
		loadSchemaInternal(doc, data, context);
		
		return location;
	}
	
	public static void loadSchema(XMLDocument doc, SchemaData data, Context context) throws Exception
	{
		loadSchemaInternal(doc, data, context);
		data.addStartSchema(doc.getURI());
	}
	
	private static void loadSchemaInternal(XMLDocument doc, SchemaData data, Context context) throws Exception
	{
		// Storing before recursing means a schema that refers back to itself or to its includer
		// stops here instead of looping.
		if (data.containsSchema(doc.getURI()) == true)
			return;
		
		storeSchemaDocument(doc, data);
		loadReferencedSchemas(doc, data, context);
	}
	
	private static void loadReferencedSchemas(XMLDocument doc, SchemaData data, Context context) throws Exception
	{
		XMLElement root = doc.getRootElement();
		if (root == null)
			return;

		URI originLoc = null;
		// References are resolved relative to the containing document if there is one
		URI containerLoc;
		if (doc.getContainerDoc() != null)
			containerLoc = doc.getContainerDoc();
		else
			containerLoc = doc.getURI();
		
		List children = root.getChildElements();
		for (Iterator it = children.iterator(); it.hasNext();)
		{
			XMLElement element = (XMLElement)it.next();
			processElement(containerLoc, element, data, context, originLoc);
		}
	}
	
	private static void processElement(URI doc, XMLElement element, SchemaData data, Context context, URI originLocation) throws Exception
	{
		String elmNamespace = element.getNamespace();
		// Only children in the XML Schema namespace can reference other schemas; everything else
		// is ignored.
		if ("http://www.w3.org/2001/XMLSchema".equals(elmNamespace) == false)
			return;
		
		String localName = element.getName();
	
		if ("import".equals(localName) == true)
		{
			String location = element.getAttributeValue("schemaLocation");
			String namesspace = element.getAttributeValue("namespace");

			// An explicit schemaLocation takes precedence over the namespace, and failures while
			// loading it propagate to the caller.
			if (location != null)
			{
				loadSchemaInternal(location, doc, data, context, originLocation);
			}
			else if (namesspace != null)
			{
				// Without a location, the namespace string itself is tried as a location; any
				// failure there, including a non-schema document, is dropped and the import is
				// skipped.
				try
				{
					loadSchemaInternal(namesspace, doc, data, context, originLocation);
				}
				catch (Exception ex)
				{
					// Absorb !!
					return;					
				}					
			}
		}
		else if ("include".equals(localName) == true ||
				"redefine".equals(localName) == true)
		{
			// An include or redefine without a schemaLocation is skipped silently.
			String location = element.getAttributeValue("schemaLocation");
			if (location != null)
			{
				loadSchemaInternal(location, doc, data, context, originLocation);
			}
		}
	}

	public static boolean isSchemaDocument(XMLDocument xmlDocument)
    {
	    XMLElement element = xmlDocument.getRootElement();
	    return isSchemaElement(element);
    }
	
	
	public static boolean isSchemaElement(XMLElement element)
	{
	    if(element == null)
	    	return false;
	    
	    String name = element.getName();
	    String namespace = element.getNamespace();
	    
	    // True only for an element named schema in the XML Schema namespace; a null element gives
	    // false.
	    if("schema".equals(name) == true && "http://www.w3.org/2001/XMLSchema".equals(namespace) == true)
	    	return true;
		
	    return false;
	}
	
	
	private static void storeSchemaDocument(XMLDocument doc, SchemaData data) throws Exception
	{				
    	data.addSchema(doc);
	}
	
	
	public static void loadSchemas(List schemaDocuments, SchemaData data, Context context) throws Exception
	{
		// Iterate schemas to store all data first.
		// Don't mix up with including/importing new documents !
		for (Iterator it = schemaDocuments.iterator(); it.hasNext();)		
		{
		    XMLDocument doc = (XMLDocument)it.next();
			// These documents skip the containment check in loadSchemaInternal, though addSchema
			// still keeps only the first of two documents with the same URI.
			storeSchemaDocument(doc, data);
			data.addStartSchema(doc.getURI());			
		}
		// The second pass starts only after every given document is stored, so references between
		// the given documents find them already present instead of fetching them again.
		for (Iterator it = schemaDocuments.iterator(); it.hasNext();)		
		{
		    XMLDocument doc = (XMLDocument)it.next();
			loadReferencedSchemas(doc, data, context);
		}
	}
	
}
