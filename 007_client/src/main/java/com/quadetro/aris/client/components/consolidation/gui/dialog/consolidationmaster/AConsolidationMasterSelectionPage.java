/*
 * Wizard page that lets the user pick one master among the objects chosen on earlier pages. It
 * owns an AConsolidationMasterSelectionPanel built from the shared wizard data and forwards the
 * panel's state-change notifications to the wizard through fireStateHasChanged. On activate it
 * rebuilds the table from the object-selection page's node ids minus the variant page's unchecked
 * elements. On deactivate it writes the panel's master and slave ids back into the
 * master-selection page data. Whether the wizard may move on is decided by the panel.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;

import java.util.HashSet;

public class AConsolidationMasterSelectionPage extends AConsolidationBasePage implements IPageStateChange {

    private AConsolidationMasterSelectionPanel m_MasterPanel;
    @SuppressWarnings("unused")
    private AObjectTableModel m_aObjectTableModel;

    public AConsolidationMasterSelectionPage(AConsolidationWizardData data) {
        super(data, "ID.CONSOLIDATION.WIZARD.MASTER.PAGE.DBT");
        init();
    }

    private void init() {
        m_MasterPanel = new AConsolidationMasterSelectionPanel(getBundle(), m_WizardData.getMasterSelectionPageData());
        // The panel keeps a single listener, so this registration is what routes its changes
        // through pageStateHasChanged to the wizard.
        m_MasterPanel.addPageStateChangedListener(this);
    }

    @Override
    public APanel getGuiPanel() {
        return m_MasterPanel;
    }

    @Override
    public void pageStateHasChanged() {
        fireStateHasChanged();
    }

    @Override
    public void deactivate() {
        super.deactivate();
        // The panel's current choice is copied into the shared page data after the base
        // deactivation; the boolean result of saveData is not checked here.
        saveData();
    }

    @Override
    protected boolean saveData() {
        m_WizardData.getMasterSelectionPageData().setMasterNodeId(m_MasterPanel.getMasterNodeId());
        m_WizardData.getMasterSelectionPageData().setSlaveNodeIds(m_MasterPanel.getSlaveNodeIds());
        return true;
    }

    @Override
    public String getHelpId() {
        return getBundle().getString("HID_CONSOLIDATION.WIZARD.MASTER.PAGE.HLP");
    }

    @Override
    public void activate() {
        super.activate();
        
        // Candidate rows are the selected objects minus the unchecked ones, for example selected
        // {A, B, C} and unchecked {B} gives {A, C}; a null unchecked set means nothing is removed.
        HashSet unchecked = m_WizardData.getVariantPageData().getUncheckedElements();
        HashSet column = new HashSet();
        INodeId[] s = m_WizardData.getObjectSelectionPageData().getNodeIds();
        // Collecting into a HashSet drops duplicate ids, and its iteration order, not the
        // selection order, decides the row order of the table model.
        for(int i=0; i < s.length; ++i) {
            column.add(s[i]);
        }
        if(unchecked != null) {
            column.removeAll(unchecked);
        }
        AObjectTableModel model = this.createTableModel(column);
        
        AObjectTableColumnModel columnModel = this.createTableColumnModel(model);
        // A fresh model pair is handed over on every activation, so the table always reflects the
        // current earlier-page choices.
        m_MasterPanel.setTableModels(model, columnModel);
    }

    private AObjectTableColumnModel createTableColumnModel(AObjectTableModel model) {
        return new AObjectTableColumnModel(model);
    }

    private AObjectTableModel createTableModel(HashSet uids) {
        m_aObjectTableModel = null;
        INodeId[] ret = ((INodeId[])uids.toArray(new INodeId[uids.size()]));
        m_aObjectTableModel = new AObjectTableModel(ret, this.m_WizardData.getComponent());
        return m_aObjectTableModel;
    }
    
    @Override
    public boolean isInValidState() {
        // Next is allowed only when the panel has an accepted master and the table has more than
        // one row.
        return m_MasterPanel.canGotoNext();
    }

}
