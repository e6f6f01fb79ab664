/*
 * Holds the state shared between the wizard and the master selection panel: the consolidation
 * component, the chosen master id, the slave ids and the last master check result. The panel
 * stores a check result on every master attempt, the page writes master and slave ids on
 * deactivate, and the panel reads the master id to decide whether to rebuild itself. All values
 * stay null until set, and arrays are stored and returned as given.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster;

import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.consolidation.AConsolidationMasterCheckResult;

public class AConsolidationMasterSelectionPageData {
    private AConsolidationComponent m_Component;
    private INodeId m_MasterNodeId;
    private INodeId[] m_SlaveNodeIds;

    /**
     * Holds the result of the latest check even when that check rejected the master, so it can be
     * read after a failed attempt.
     */
    private AConsolidationMasterCheckResult m_MasterCheckResult = null;

    public AConsolidationComponent getComponent() {
        return m_Component;
    }

    public AConsolidationMasterSelectionPageData(AConsolidationComponent component) {
        super();
        m_Component = component;
    }

    public INodeId getMasterNodeId() {
        return m_MasterNodeId;
    }

    public void setMasterNodeId(INodeId masterNodeId) {
        m_MasterNodeId = masterNodeId;
    }

    public INodeId[] getSlaveNodeIds() {
        return m_SlaveNodeIds;
    }

    public void setSlaveNodeIds(INodeId[] slaveNodeIds) {
        m_SlaveNodeIds = slaveNodeIds;
    }
    
    public void setMasterCheckResult(AConsolidationMasterCheckResult rc) {
        m_MasterCheckResult = rc;
    }

    public AConsolidationMasterCheckResult getMasterCheckResult() {
        return m_MasterCheckResult;
    }
}
