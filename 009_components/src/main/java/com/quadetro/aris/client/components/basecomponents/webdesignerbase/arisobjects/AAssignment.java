/*
 * Represents a model assignment of a connectable definition. It pairs a VModelInfo record with the
 * AConnectableDef that owns it and answers model queries from both. Name, type number, id, group
 * and fake flag are read straight from the VModelInfo. Environment, group path and type name are
 * resolved through the parent's context and designer component. Two assignments are equal when
 * they have the same class, equal model ids and equal parents, and hashCode sums the hashes of
 * those same two parts.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

public class AAssignment implements IHasGroup, IArisModelInfo {
    private AConnectableDef m_parent;
    //this class is not a www-action object...
    private VModelInfo m_modelInfo;

    protected AAssignment(VModelInfo a_modelInfo, AConnectableDef a_parent) {
        m_modelInfo = a_modelInfo;
        m_parent = a_parent;
    }

    public IArisEnvironment getArisEnvironment() {
        return m_parent.getContext();
    }

    public String getModelName() {
        return m_modelInfo.m_sName;
    }

    public String getGroupPath() {
        return m_parent.getDesignerComponent().getArisObjectPool().getGroupPath(m_parent.getContext(), this);
    }

    public String getModelTypeName() {
        try {
            // On AMethodException the stack trace is printed and an empty string is returned
            // instead of a type name.
            return m_parent.getContext().getIMiscMethod().getItemTypeName(new AModelItemTypeInfo(getModelType()));
        } catch (AMethodException e) {
            ADebug.printStackTrace(e);
        }
        return "";
    }

    public IOID getModelIOID() {
        // The model id must be a VNodeIdImpl; its OID is converted with the client runtime's OID
        // factory.
        return AConvertor.toAOID(((VNodeIdImpl)getModelId()).m_OID, AClientRuntime.theInstance().getOIDFactory());
    }

    public VNodeId getParentGroup() {
        return m_modelInfo.m_GroupID;
    }

    public int getModelType() {
        return m_modelInfo.m_iModelTypeNum;
    }

    public boolean isFakeModel() {
        return m_modelInfo.m_isFakeObject;
    }

    public VNodeId getModelId() {
        return m_modelInfo.m_ID;
    }

    public AConnectableDef getConnectableDef() {
        return m_parent;
    }

    public int hashCode() {
        return getModelId().hashCode() + getConnectableDef().hashCode();
    }

    public boolean equals(Object o) {
        if (!o.getClass().equals(getClass())) {
            return false;
        }

        return getModelId().equals(((AAssignment)o).getModelId()) && getConnectableDef().equals(((AAssignment)o).getConnectableDef());
    }

    public String toString() {
        // For a group path "Main/Sub" and a model name "Order" this yields "Main/Sub/Order".
        return getGroupPath() + "/" + getModelName();
    }

    public void updateName(String newName) {
        if (m_modelInfo.m_sName.equals(newName))
            return;

        m_modelInfo.m_sName = newName;
    }
}
