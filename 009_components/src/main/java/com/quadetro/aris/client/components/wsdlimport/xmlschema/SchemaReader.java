package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.logic.Context;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLElement;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLUtils;
import com.quadetro.framework.resource.ALocale;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

/**
 * Reads schema data from xsd documents
 * 
 */
public class SchemaReader
{
    /**
     * - private constructor
     * -prohibit creating an instance for static-class
     */
    private SchemaReader()
    {
    }
    
	/**
     * load the schema from an url or a file location
     * 
     * @param userInput
     *            looks like a url or a file/path
     * @param baseUri
     *            current execution path or an url context
     * @param fdata
     *            writes parsed xsd data here
     * @param context
     * @throws Exception
     */
    public static void loadSchema(String userInput, URI baseUri, SchemaData fdata, Context context) throws Exception
    {
        fdata.addStartSchema(loadSchemaInternal(userInput, baseUri, fdata, context, null));
    }
    
    /**
     * 
     * @param location
     * @param base
     * @param fdata
     * @param context
     * @param loadBaseUri
     * @return uri of the schema
     * @throws Exception
     */
    private static URI loadSchemaInternal(String location, URI base, SchemaData fdata, Context context, URI loadBaseUri) throws Exception
    {
    	URI uri = XMLUtils.createURI(base, location);
    	
    	//check the uri is exists, if yes, no need to re-load
    	if (fdata.containsSchema(uri))
    		return uri;
    	
    	//otherwise, create and then loading
    	XMLDocument schema;
    	if (loadBaseUri != null)
    	{
    		URI relativeUri = XMLUtils.createURI(loadBaseUri, location);
    		schema = new XMLDocument(relativeUri);
    		schema.setURI(uri);
    	}
    	else
    	{
    		schema = new XMLDocument(uri);
    	}
    	
    	if(!isSchemaDocument(schema))
			throw new XMLException(false, false, location);
    	
    	loadSchemaInternal(schema, fdata, context);
    	
    	return uri;
    }

    /**
     * Loads an in-memory schema document
     * @param schemaDoc
     * @param fdata
     * @param context
     * @throws Exception
     */
	public static void loadSchema(XMLDocument schemaDoc, SchemaData fdata, Context context) throws Exception
	{
		loadSchemaInternal(schemaDoc, fdata, context);
		fdata.addStartSchema(schemaDoc.getURI());
	}

	/**
	 * actual schema loading method
	 * 
	 * @param schema
	 * @param fdata
	 * @param context
	 * @throws Exception
	 */
	private static void loadSchemaInternal(XMLDocument schema, SchemaData fdata, Context context) throws Exception
	{		
		//check is loaded already
		if (fdata.containsSchema(schema.getURI()))
			return;
		
		//register schemaDoc
		storeSchemaDocument(schema, fdata);
		
		//process xsd elements
		loadReferencedSchemas(schema, fdata, context);
		
	}

	/**
	 * resolve and load all xsd elements in a specific xsd document
	 * 
	 * @param schema
	 *            xml document
	 * @param fdata
	 *            xsd data store
	 * @param context
	 * @throws Exception
	 */
	private static void loadReferencedSchemas(XMLDocument schema, SchemaData fdata, Context context) throws Exception
	{
		XMLElement root = schema.getRootElement();
		if(root == null)
			return;

		URI containerDoc = null;
		URI loadBaseUri = null;
		
		if (schema.getContainerDoc() != null)
			containerDoc = schema.getContainerDoc();
		else
			containerDoc = schema.getURI();
		
		List children = root.getChildElements();
		Iterator iterator = children.iterator();
		while(iterator.hasNext())
		{
			XMLElement actual = (XMLElement) iterator.next();
			processElement(containerDoc, actual, fdata, context, loadBaseUri);
		}
	}

	private static void processElement(URI containerDoc, XMLElement actual, SchemaData fdata, Context context, URI loadBaseUri) throws Exception
	{
		// xsd namespace
		String space = actual.getNamespace();
		if (!"http://www.w3.org/2001/XMLSchema".equals(space))
			return;

		// check element type
		String localName = actual.getName();

		// import ns can have only an userinput or a namespace attribute
		// schemalocation=http://a/b/3.xsd namespace=http://a/3_1 load the
		// document in userinput +
		// use ref url to resolve userinput uri
		if("import".equals(localName))
		{
			String userinput = actual.getAttributeValue("schemaLocation");
			String ns = actual.getAttributeValue("namespace");

			// container shall not import same namespace from
            // several files
			if (containerDoc != null)
			{
				if (fdata.addImportedNS(containerDoc.toString(), ns))
				{
					// The container document already imports this namespace. Raise an error.
					IResourceBundle resbundle = AWSDLResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
					String message = resbundle.getString("XMLSchemaImport.ServeralImportWithSameNamespace.ERR");
					throw new XMLException(false, true, containerDoc.toString(), message);
				}
			}
			
			if(userinput != null)
			{
				loadSchemaInternal(userinput, containerDoc, fdata, context, loadBaseUri);
			}
			else if(ns != null)
			{
				//try to load imported schema, but ignore any errors
				try {loadSchemaInternal(ns, containerDoc, fdata, context, loadBaseUri);} catch (Exception ex){}
			}
				
		}
		// include and redefine only have userinput attribute
		// load the document in userinput + use ref url to resolve userinput uri
		else if("include".equals(localName) || "redefine".equals(localName))
		{
			String userinput = actual.getAttributeValue("schemaLocation");
			if(userinput != null)
			{
				loadSchemaInternal(userinput, containerDoc, fdata, context, loadBaseUri);
			}
		}
	}

	/**
	 * is the current document a schema doc
	 * @param doc
	 * @return true if the root element is an xsd schema element
	 */
	public static boolean isSchemaDocument(	XMLDocument doc)
	{
		return isSchemaElement(doc.getRootElement());
	}
	
	/**
	 * is the elemet related with define a xsd
	 * @param element
	 * @return true if the element is an xsd schema element
	 */
	public static boolean isSchemaElement(XMLElement element)
	{
		if(element == null)
			return false;

		String localName = element.getName();
		String ns = element.getNamespace();

		if("schema".equals(localName) && "http://www.w3.org/2001/XMLSchema".equals(ns))
			return true;

		return false;
	}

	/**
	 * add to fdata container
	 * 
	 * @param schema
	 * @param fdata
	 * @throws Exception
	 */
	private static void storeSchemaDocument(XMLDocument schema,	SchemaData fdata) throws Exception
	{
		fdata.addSchema(schema);
	}

	/**
	 * @param documents
	 * @param fdata
	 * @param context
	 * @throws Exception
	 */
	public static void loadSchemas(List documents, SchemaData fdata, Context context) throws Exception
	{
		// first register all schemas
		for(Iterator iter = documents.iterator(); iter.hasNext();)
		{
			XMLDocument doc = (XMLDocument) iter.next();
			storeSchemaDocument(doc, fdata);
			
			fdata.addStartSchema(doc.getURI());
		}
		
		// and then resolve all imports
		for(Iterator iter = documents.iterator(); iter.hasNext();)
		{
			XMLDocument doc = (XMLDocument) iter.next();
			loadReferencedSchemas(doc, fdata, context);
		}
		
	}
}
