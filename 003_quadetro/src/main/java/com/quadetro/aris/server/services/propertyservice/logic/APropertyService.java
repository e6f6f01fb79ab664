/*
 * Keeps two in-memory maps, changeable properties and read-only ones, filled once at construction
 * through the persistence chosen by the factory. Reads check read-only first; writes touch only
 * the changeable map and then save it whole. Every public method is synchronized on the service,
 * so map changes and saves from different threads do not interleave.
 */
package com.quadetro.aris.server.services.propertyservice.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.services.propertyservice.APropertyPersistenceFactory;
import com.quadetro.aris.server.services.propertyservice.IPropertyPersistence;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class APropertyService implements IPropertyService {

	private Map<String, Object> m_Props = new HashMap<String, Object>();
	private Map<String, Object> m_ReadOnlyProps = new HashMap<String, Object>();
	
	private IPropertyPersistence m_propertyPersistence = null; 

	/**
	 * Load failures are logged and leave the map empty or partly filled, so the service still
	 * starts.
	 */
	public APropertyService() {
		m_propertyPersistence =	APropertyPersistenceFactory.getPropertyPersistence();
		try {
			m_propertyPersistence.load(m_Props);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error loading properties", e);
		}

		try {
			m_propertyPersistence.loadreadonly(m_ReadOnlyProps);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error loading properties", e);
		}
	}

	@Override
	public synchronized Object getProperty(String aName) {
		m_propertyPersistence.refreshMap(m_Props);
		// A read-only value shadows a changeable one with the same key.
		Object value = m_ReadOnlyProps.get(aName);
		if (value != null)
			return value;

		return m_Props.get(aName);

	}

	@Override
	public synchronized void setProperty(String aKey, Object aValue) {
		// Values of other types, including null, are silently ignored because instanceof is false
		// for them.
		boolean isAllowedType = false;

		isAllowedType = isAllowedType || (aValue instanceof Long);
		isAllowedType = isAllowedType || (aValue instanceof String);
		isAllowedType = isAllowedType || (aValue instanceof Boolean);
		isAllowedType = isAllowedType || (aValue instanceof ABLOB);
		isAllowedType = isAllowedType || (aValue instanceof Collection);

		if (!isAllowedType)
			return;
		m_propertyPersistence.refreshMap(m_Props);
		if (m_ReadOnlyProps.containsKey(aKey))		
            return; // read-only properties cannot be overwritten
		
        m_Props.put(aKey, aValue);
        try {
            // Each set rewrites the whole changeable file, not just this key.
            m_propertyPersistence.save(m_Props);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error saving properties", e);
        }
	}

	@Override
	public synchronized Collection<APair> queryProperties(final String aKey) {
		m_propertyPersistence.refreshMap(m_Props);
		// Read-only matches come first, and a key present in both maps appears twice.
		ArrayList result = new ArrayList();
		addProps(aKey, result, m_ReadOnlyProps);
		addProps(aKey, result, m_Props);

		return result;
	}

	private void addProps(final String aKey, Collection p_resultList, Map props) {
		Iterator i = props.entrySet().iterator();
		while (i.hasNext()) {
			Entry e = (Entry) i.next();
			String key = (String) e.getKey();
			// Case-sensitive prefix match on the key; an empty prefix matches every property.
			if (key.startsWith(aKey)) {
				p_resultList.add(new APair(key, e.getValue()));
			}
		}
	}

	@Override
	public synchronized Collection<APair> removeProperties(String aKey) {
		// The returned pairs include read-only matches, but only changeable entries are removed,
		// so read-only ones remain. Calling the synchronized queryProperties here works because
		// Java monitors are reentrant.
		Collection resultList = queryProperties(aKey);
		for (APair entry : (Collection<APair>) resultList)
			_removeProperty((String) entry.getFirst());
		try {
            m_propertyPersistence.save(m_Props);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error saving properties", e);
        }
		return resultList;
	}

	@Override
	public synchronized Object removeProperty(String aKey) {
		Object obj = _removeProperty(aKey);
		try {
            m_propertyPersistence.save(m_Props);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error saving properties", e);
        } 
		return obj;
	}

	private Object _removeProperty(String aKey) {
		// Touches only the changeable map, so removing a read-only key returns null and changes
		// nothing, though the caller still saves.
		return m_Props.remove(aKey);
	}
}
