/*
 * Mutable holder for one constant: its element type, name, value, the object definition that
 * stores it and that definition's node id. Nothing is validated, so any field may be null. Listing
 * fills all five fields through the full constructor, while creating a constant sets the object
 * definition and node id only after the database object exists.
 */
package com.quadetro.aris.client.components.age.constantspool.logic;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class AConstantEntry {
    private ADFElementType m_type;
    private String m_name;
    private String m_value;
    /**
     * Stays null for an entry that has not been created yet; the controller counts such an entry
     * as having zero occurrences.
     */
    private IObjDef m_objDef;
    private INodeId m_nodeId;

    public AConstantEntry() {
        //NOOP
    }

    public AConstantEntry(IObjDef objdef, INodeId nodeId, ADFElementType type,
        String name, String value) {
        m_objDef = objdef;
        m_nodeId = nodeId;
        m_type = type;
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public ADFElementType getType() {
        return m_type;
    }

    public void setType(ADFElementType type) {
        m_type = type;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }

    public IObjDef getObjDef() {
        return m_objDef;
    }

    public void setObjDef(IObjDef objdef) {
        m_objDef = objdef;
    }

    public INodeId getNodeId() {
        return m_nodeId;
    }

    public void setNodeId(INodeId nodeId) {
        m_nodeId = nodeId;
    }
}
