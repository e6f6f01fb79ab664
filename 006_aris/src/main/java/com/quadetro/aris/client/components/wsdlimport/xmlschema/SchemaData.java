/*
 * Keeps the loaded schema documents, keyed by the string form of their URI, and the set of
 * locations where loading started. SchemaReader fills it through the package-private add methods
 * while following includes, imports and redefines. Callers read it through the public getters,
 * which return new lists in hash order.
 */
package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SchemaData
{
	private final HashMap m_schemaMap = new HashMap();
	private final HashSet m_startSchemas = new HashSet();

	public boolean containsSchema(URI loc)
	{
		String locStr = loc.toString();
		return m_schemaMap.containsKey(locStr);
	}
	
	void addSchema(XMLDocument doc)
	{
		String locStr = doc.getURI().toString();
		// The first document stored for a location is kept and later ones with the same URI string
		// are ignored, which also stops SchemaReader from storing one document twice.
		if (m_schemaMap.containsKey(locStr) == true)
			return;
		
		m_schemaMap.put(locStr, doc);
	}
	
	public XMLDocument getSchema(String location)
	{
		return (XMLDocument)m_schemaMap.get(location);
	}
	
	public List getSchemaLocations()
	{
		ArrayList ret = new ArrayList();
		Set keys = m_schemaMap.keySet();
		for (Iterator it = keys.iterator(); it.hasNext();)
		{
			String key = (String)it.next();
			ret.add(key);
		}
		return ret;
	}

	public List getSchemas()
	{
		ArrayList ret = new ArrayList();
		Collection values = m_schemaMap.values();
		for (Iterator it = values.iterator(); it.hasNext(); )
		{
			XMLDocument doc = (XMLDocument)it.next();
			ret.add(doc);
		}
		return ret;
	}
	
	void addStartSchema(URI location)
	{
		String locStr = location.toString();
		m_startSchemas.add(locStr);
	}
	
	public List getStartSchemas()
	{
		return new ArrayList(m_startSchemas);
	}
}
