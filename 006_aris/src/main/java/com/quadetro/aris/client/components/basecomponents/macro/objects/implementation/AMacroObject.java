/*
 * Wraps a node identifier as a script-facing object. Kind, permanence and server name are read
 * through the identifier, and equality and hashing delegate to it, so two wrappers for the same
 * node are equal.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroObject implements IBaseObject {

    protected INodeId m_nodeId;

    protected AMacroObject(INodeId nodeId) {
        m_nodeId = nodeId;
    }

    public int getItemKind() {
        return m_nodeId.getKind().getItemKind();
    }

    public boolean isPermanent() {
        return m_nodeId.getObjectId().isPermanent();
    }

    /**
     * A null identifier is the only thing that makes an object invalid; getServerName tests for it
     * before reading the server context.
     */
    public boolean isValid() {
        return (m_nodeId != null);
    }
    
    public String getServerName() {
        if (isValid()) {
            return m_nodeId.getServerContext().getServerName();
        }
        return null;
    }
    
    /**
     * Strips the package from Object's default text, so "a.b.AMacroObject@1f" becomes
     * "AMacroObject@1f"; the hex part comes from hashCode, and so from the node identifier.
     */
    public String toString() {
        String name = super.toString();
        int index = name.lastIndexOf('.');
        if (index > 0) {
            name = name.substring(index + 1);
        }
        return name;
    }
    
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AMacroObject)) {
            return false;
        }
        return m_nodeId.equals(((AMacroObject)object).m_nodeId);
    }
    
    public int hashCode() {
        return m_nodeId.hashCode();
    }
}
