/*
 * Holds the consolidation choices: the master node, the slave nodes and three options.
 * AConsolidationAction reads it to build server settings and to decide which explorer nodes to
 * refresh or remove.
 */
package com.quadetro.aris.client.components.consolidation.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AConsolidationDataModel {

    private boolean m_bMergeAttributes;
    private boolean m_bConsolidateMultipleCxns;
    /**
     * AConsolidationAction compares this with 1 to decide whether slaves are checked for removal;
     * other values refresh only the master.
     */
    private int m_nRedundantObjDefHandling;

    private INodeId m_MasterNodeId;
    private INodeId[] m_SlaveNodeIds;

    public AConsolidationDataModel(INodeId masterNodeId, INodeId[] slaveNodeIds, boolean bMergeAttributes,
            boolean bConsolidateMultipleCxns, int nRedundantObjDefHandling)
    {
        super();
        m_MasterNodeId = masterNodeId;
        // The slave array is stored as given, not copied, so later changes by the caller show
        // through getSlaveNodeIds.
        m_SlaveNodeIds = slaveNodeIds;

        m_bMergeAttributes = bMergeAttributes;
        m_bConsolidateMultipleCxns = bConsolidateMultipleCxns;
        m_nRedundantObjDefHandling = nRedundantObjDefHandling;
    }

    public INodeId getMasterNodeId() {
        return m_MasterNodeId;
    }

    public INodeId[] getSlaveNodeIds() {
        return m_SlaveNodeIds;
    }

    public boolean isMergeAttributes() {
        return m_bMergeAttributes;
    }

    public boolean isConsolidateMultipleCxns() {
        return m_bConsolidateMultipleCxns;
    }

    public void setMergeAttributes(boolean bMergeAttributes) {
        m_bMergeAttributes = bMergeAttributes;
    }

    public void setConsolidateMultipleCxns(boolean bConsolidateMultipleCxns) {
        m_bConsolidateMultipleCxns = bConsolidateMultipleCxns;
    }

    public int getRedundantObjDefHandling() {
        return m_nRedundantObjDefHandling;
    }

    public void setRedundantObjDefHandling(int nRedundantObjDefHandling) {
        m_nRedundantObjDefHandling = nRedundantObjDefHandling;
    }
}
