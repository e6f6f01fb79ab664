/*
 * Records, per group, what an export must include: either the whole group or chosen object
 * definitions, models and child groups. Adding content or marking a group complete also walks up
 * the parent chain, entering each group's ID into its parent's child set. The walk stops at the
 * first complete ancestor, whose children are all exported anyway, so setParent must be called
 * before content is added.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;
import java.util.Set;

final class AGroupInfo implements IGroupInfo {

    private Set<IOID> m_ObjDefIDs = new HashSet<IOID>(1);
    private Set<IOID> m_ModelIDs = new HashSet<IOID>(1);
    private Set<IOID> m_ChildGroupIDs = new HashSet<IOID>(1);
    private boolean m_CompleteExport = false;
    private IOID m_GroupID;
    private AGroupInfo m_Parent;

    public AGroupInfo(IOID groupID) {
        m_GroupID = groupID;
    }

    private AGroupInfo getParent() {
        return m_Parent;
    }

    public void setParent(AGroupInfo parent) {
        m_Parent = parent;
    }

    public boolean canExportChildGroup(IOID grID) {
        return isCompleteExport() || m_ChildGroupIDs.contains(grID);
    }

    public boolean isCompleteExport() {
        return m_CompleteExport;
    }

    /**
     * Clears the ID sets whichever flag is given. Example: with R over A over B, marking B
     * complete makes A record B and R record A.
     */
    public void setCompleteExport(boolean completeExport) {
        addChildGroup();
        m_CompleteExport = completeExport;
        m_ObjDefIDs.clear();
        m_ModelIDs.clear();
        m_ChildGroupIDs.clear();
    }

    public void addObjDef(IOID objDefID) {
        addChildGroup();
        if (!isCompleteExport()) {
            m_ObjDefIDs.add(objDefID);
        }
    }

    private void addChildGroup() {
        AGroupInfo grInfo = getParent();
        AGroupInfo lastGrInfo = this;
        while (grInfo != null && !grInfo.isCompleteExport()) {
            grInfo.m_ChildGroupIDs.add(lastGrInfo.getGroupID());
            lastGrInfo = grInfo;
            grInfo = grInfo.getParent();
        }
    }

    public void addModel(IOID modelID) {
        addChildGroup();
        if (!isCompleteExport()) {
            m_ModelIDs.add(modelID);
        }
    }

    public Set<IOID> getObjDefs() {
        return m_ObjDefIDs;
    }

    public Set<IOID> getModels() {
        return m_ModelIDs;
    }

    public IOID getGroupID() {
        return m_GroupID;
    }
}
