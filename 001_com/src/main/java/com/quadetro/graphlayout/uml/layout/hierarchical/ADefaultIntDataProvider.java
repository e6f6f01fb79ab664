package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;

import java.util.HashMap;

/**
 * Default implementation of IDataProvider, which handles ints. It uses a HashMap as access structure.
 */
public class ADefaultIntDataProvider implements IDataProvider {
    /**
     * stores ints as values
     */
    private HashMap<ILayoutElement, Integer> m_mapGraphElement2Integer = new HashMap<>();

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
     * Gets an int for an element. The default value of 0 will be returned
     * when there was nothing inserted into this data structure for this element.
     * WARNING: Default value 0 makes this class useless for some use cases.
     */
    public int getInt(ILayoutElement ge) {
        // The containsKey check avoids unboxing a null from get. An element never set reads as 0,
        // so a stored 0 and a missing entry cannot be told apart.
        if (!m_mapGraphElement2Integer.containsKey(ge)) {
            return 0;
        } else {
            return m_mapGraphElement2Integer.get(ge).intValue();
        }
    }

    /**
     * Sets an int for an element.
     */
    public void setInt(ILayoutElement ge, int value) {
        // A later call for the same element replaces the earlier value.
        m_mapGraphElement2Integer.put(ge, new Integer(value));
    }

    /**
     * Gets an object for an element. Not supported.
     */

    public Object getObject(ILayoutElement ge) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets an object for an element. Not supported.
     */
    public void setObject(ILayoutElement ge, Object value) {
        throw new UnsupportedOperationException();
    }
}
