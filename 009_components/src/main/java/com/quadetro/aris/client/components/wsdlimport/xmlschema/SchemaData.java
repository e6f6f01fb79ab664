package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * * wrapping all schema data in one SchemaData instance
 */
public final class SchemaData
{
	/**
	 * references to all xml schemas for example, types with namespace A can be
	 * defined in 3 files
	 */
	private final HashMap m_schemaMap;

	/**
	 * references to schema documents specified at file level
	 */
	private final HashSet m_startSchemas;

	/**
	 * maps a URI of schemaDoc to a list of imported ns
	 */
	private final Map<String, List<String>> schemaToImportedNS = new HashMap<String, List<String>>();

	/**
	 * constructor for empty schema data
	 */
	public SchemaData()
	{
		m_schemaMap = new HashMap();
		m_startSchemas = new HashSet();
	}
	
	/**
	 * whether contain specific uri schema
	 * @param uri
	 * @return true if a schema with this uri is registered
	 */
	public boolean containsSchema(URI uri)
	{
		String location = uri.toString();
		return m_schemaMap.containsKey(location);
	}

	/**
	 * add a schema to list
	 * 
	 * @param schemaDocument
	 */
	void addSchema(XMLDocument schemaDocument)
	{
		String location = schemaDocument.getURI().toString();
		if(m_schemaMap.containsKey(location))
			return;
		
		m_schemaMap.put(location, schemaDocument);
	}

	/**
	 * get specific schema by uri
	 * 
	 * @param uri
	 * @return xsd document
	 */
	public XMLDocument getSchema(String uri)
	{
		return (XMLDocument) m_schemaMap.get(uri);
	}

	/**
	 * @return all locations of schemas...
	 */
	public List getSchemaLocations()
	{
		List list = new ArrayList();

		for(Iterator it = m_schemaMap.keySet().iterator(); it.hasNext();)
		{
			String key = (String) it.next();
			list.add(key);
		}

		return list;
	}

	/**
	 * get all schemas
	 * 
	 * @return schema document list
	 */
	public List getSchemas()
	{
		List list = new ArrayList();

		for(Iterator it = m_schemaMap.values().iterator(); it.hasNext();)
			list.add((XMLDocument) it.next());

		return list;
	}

	/**
	 * add start schema
	 * 
	 * @param startSchema
	 */
	void addStartSchema(URI startSchema)
	{
		String location = startSchema.toString();
		m_startSchemas.add(location);
	}

	/**
	 * get all startschemas
	 * 
	 * @return list of all start schemas
	 */
	public List getStartSchemas()
	{
		return new ArrayList(m_startSchemas);
	}

	/**
	 * Adds mapping for imported namespace to schema document specified by a given URI
	 * @param schemaUri the schema document containing the import statement
	 * @param importNS
	 * @return true, if the namespace has already been imported, according to our
	 * 	registrations
	 */
	public boolean addImportedNS(String schemaUri, String importNS)
	{
		List regNS = schemaToImportedNS.get(schemaUri);

		if (regNS == null)
		{
			regNS = new ArrayList();
			schemaToImportedNS.put(schemaUri, regNS);
		}

		if (regNS.contains(importNS))
		{
			return true;
		}
		else
		{
			regNS.add(importNS);
			return false;
		}
	}
}
