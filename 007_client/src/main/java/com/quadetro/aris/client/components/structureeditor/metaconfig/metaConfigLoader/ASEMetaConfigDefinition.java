/*
 * Registry of object, attribute and connection meta info, each in its own map keyed by string ID.
 * The add methods ignore a null or empty ID and replace any earlier entry with the same ID; the
 * getters return null for such an ID or an unknown one. The getAll methods copy a map's current
 * values into a fresh array, in no defined order.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.Collection;
import java.util.HashMap;

public class ASEMetaConfigDefinition {
	private HashMap<String, ISEObjectMetaInfo> m_objectMap;

	private HashMap<String, ISEAttributeMetaInfo> m_attributeMap;

	private HashMap<String, ISEConnectionMetaInfo> m_connectionMap;

	public ASEMetaConfigDefinition() {
		super();
		m_objectMap = new HashMap<>();
		m_attributeMap = new HashMap<>();
		m_connectionMap = new HashMap<>();
	}

	public ISEConnectionMetaInfo getConnectionByID(String connectionID) {
		// Matches the check in addConnection, which never stores a null or empty key, so a lookup
		// with one could not succeed anyway.
		if (connectionID == null || connectionID.equals("")) // nothing to search for //$NON-NLS-1$
			return null;

		return m_connectionMap.get(connectionID);
	}

	public ISEAttributeMetaInfo getAttributeByID(String attributeID) {
		if (attributeID == null || attributeID.equals("")) // nothing to search for //$NON-NLS-1$
			return null;

		return m_attributeMap.get(attributeID);
	}

	public ISEObjectMetaInfo getObjectByID(String objectID) {
		if (objectID == null || objectID.equals("")) // nothing to search for //$NON-NLS-1$
			return null;

		return m_objectMap.get(objectID);
	}

	public ISEObjectMetaInfo[] getAllObjects() {
		Collection<ISEObjectMetaInfo> values = m_objectMap.values();
		// Sizing the array to the map's size lets toArray fill it in place rather than allocate
		// another.
		return values.toArray(new ISEObjectMetaInfo[values.size()]);
	}

	public ISEConnectionMetaInfo[] getAllConnections() {
		Collection<ISEConnectionMetaInfo> values = m_connectionMap.values();
		return values.toArray(new ISEConnectionMetaInfo[values.size()]);
	}

	public ISEAttributeMetaInfo[] getAllAttributes() {
		Collection<ISEAttributeMetaInfo> values = m_attributeMap.values();
		return values.toArray(new ISEAttributeMetaInfo[values.size()]);
	}

	/**
	 * The result keeps the order of ids; an unknown, null or empty ID leaves null at that index,
	 * e.g. {"a","x"} with only "a" registered gives {info for "a", null}. A null ids array throws
	 * NullPointerException.
	 */
	public ISEObjectMetaInfo[] getObjectsByIDs(String[] ids) {
		ISEObjectMetaInfo[] attributes = new ISEObjectMetaInfo[ids.length];

		for (int i = 0; i < ids.length; i++) {
			attributes[i] = getObjectByID(ids[i]);
		}

		return attributes;
	}

	public void addObject(String id, ISEObjectMetaInfo objectInfo) {

		if (id == null || id.equals("")) // nothing to insert to //$NON-NLS-1$
			return;

		m_objectMap.put(id, objectInfo);
	}

	public void addAttribute(String id, ISEAttributeMetaInfo attributeInfo) {
		if (id == null || id.equals("")) // nothing to insert to //$NON-NLS-1$
			return;
		m_attributeMap.put(id, attributeInfo);
	}

	public void addConnection(String id, ISEConnectionMetaInfo connectionInfo) {

		if (id == null || id.equals("")) // nothing to insert to //$NON-NLS-1$
			return;

		m_connectionMap.put(id, connectionInfo);
	}
}
