package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;

import java.util.HashMap;

/**
 * Default implementation of IDataProvider, which handles objects. It uses a HashMap as access structure.
 */
class ADefaultObjectDataProvider implements IDataProvider {
    /**
     * stores objects as values
     */
    private HashMap<ILayoutElement, Object> m_mapGraphElement2Object = new HashMap<>();

    /**
     * Gets a double for an element. Not supported.
     */
    public double getDouble(ILayoutElement ge) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets a double for an element. Not supported.
     */
    public void setDouble(ILayoutElement ge, double value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets an int for an element. Not supported.
     */
    public int getInt(ILayoutElement ge) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets an int for an element. Not supported.
     */
    public void setInt(ILayoutElement ge, int value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets an object for an element.
     */
    public Object getObject(ILayoutElement ge) {
        // Returns null both for elements never set and for elements set to null; callers such as
        // the self-edge lookups treat null as nothing stored.
        return m_mapGraphElement2Object.get(ge);
    }

    /**
     * Sets an object for an element.
     */
    public void setObject(ILayoutElement ge, Object value) {
        // Keys are matched by equals and hashCode of the element, and a repeated set replaces the
        // earlier object.
        m_mapGraphElement2Object.put(ge, value);
    }
}
