package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/////////////////////////////////////////////////////////////////////////////////
//TRANSFER STRUCTURES
/////////////////////////////////////////////////////////////////////////////////

/**
 * This struct represents a single constant entry
 * @param m_nodeId The regarding document in which the constant is stored
 * @param m_name The name of the constant
 * @param m_type Type of the constant
 * @param m_value Value of the constant
 */
public class VConstant implements Serializable, ICLObject {
    public VNodeId m_nodeId;
    public String m_name;
    public String m_type;
    /**
     * Name, type and value are all plain strings; nothing here converts the value according to
     * m_type.
     */
    public String m_value;
    static final long serialVersionUID = 8088859303522739219L;

    public VConstant() {
    }

    public VConstant(VNodeId a_nodeId, String a_name, String a_type, String a_value) {
        m_nodeId = a_nodeId;
        m_name = a_name;
        m_type = a_type;
        m_value = a_value;
    }

    public String _getCLID() {
        // Fixed identifier with name and version 1.0; changing it changes the type identity this
        // struct reports.
        return "IDL:georchestration/VConstant:1.0";
    }
}
