package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Helper class representing an object in the object tree (containing
 * - a node id representing an object definition
 * - the name of the object (for short)
 * - object info (containing object symbol info and the qualified object name)
 * 
 */
public class AObjEntry {
    
    /**
     * The fields are public and final, set once by the constructor without null checks.
     */
    public final String m_name;

    public final AObjInfo m_info;

    public final INodeId m_nodeId;

    public AObjEntry(String name, AObjInfo info, INodeId nodeId) {
        m_info = info;
        m_name = name;
        m_nodeId = nodeId;
    }

}
