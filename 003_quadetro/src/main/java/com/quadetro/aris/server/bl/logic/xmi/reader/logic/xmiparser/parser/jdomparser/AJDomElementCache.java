/*
 * Stores JDOM elements in a hash map keyed by id, so callers can add, look up and remove them and
 * read the whole map through a view that cannot change it.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;

public class AJDomElementCache
	{
	private HashMap	m_ElementCache = null;

	public AJDomElementCache()
		{
		m_ElementCache = new HashMap( 2000 );
		}

	public void addElementInCache( Element element, String id )
		{
		// Adding an id that is already cached replaces the element stored before.
		m_ElementCache.put( id, element );
		}

	public Element getElementFromCache( String id )
		{
		// Returns null when no element is stored under the id.
		return (Element) m_ElementCache.get( id );
		}

	public void removeFromCache( String id )
		{
		m_ElementCache.remove( id );
		}

	public Map getElementCache()
		{
		// The view follows later adds and removes, but any write through it throws.
		return Collections.unmodifiableMap( m_ElementCache );
		}
	}
