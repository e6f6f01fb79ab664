/*
 * Holds the attributes gathered for one keyed entity: a fixed key plus a map from attribute ID to
 * value, which addAttribute fills and getAttributes reads back.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.HashMap;
import java.util.Map;

public class ATransformAttributes implements ITransformAttributes {
    /**
     * Keyed by the boxed attribute ID, so adding the same ID twice keeps only the later value;
     * getAttributes returns this map itself, so callers can change it.
     */
    private Map<Integer , Object> m_mapAttributes = new HashMap<Integer, Object>();
    private final String m_sKey;

    public ATransformAttributes(String sKey) {
        m_sKey = sKey;
    }

    public Map<Integer , Object> getAttributes() {
        return m_mapAttributes;
    }

    public void update(ITransformAttributes attr, IAttrDefObject obj ) {
    }

    public String getKey() {
        return m_sKey;
    }

	/**
	 * Used to add an attribute 
	 */
	public void addAttribute(int nAttributeID, Object value) {
		m_mapAttributes.put(Integer.valueOf(nAttributeID), value);
	}
}
