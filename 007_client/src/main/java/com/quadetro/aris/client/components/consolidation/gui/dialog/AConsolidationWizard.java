/*
 * Opens the consolidation wizard for a set of selected node IDs. The AWizard and its handler are
 * built on the first startWizard call and reused afterwards. The wizard data is also created
 * lazily and is shared by the handler and getData.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.components.consolidation.gui.AConsolidationDataModel;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.consolidation.testid.AConsolidationDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

public class AConsolidationWizard {

    private AWizard                      m_wizard = null;
    private AConsolidationComponent      m_Component;
    private INodeId[]                    m_NodeIds;
    private AConsolidationWizardData     m_WizardData;

    public AConsolidationWizard( INodeId[] p_pselection, AConsolidationComponent p_component ) {

        m_Component = p_component;
        m_NodeIds = p_pselection;
        AGuiHelper.setWaitCursor( m_Component.getParentFrame(), true );

        AGuiHelper.setWaitCursor( m_Component.getParentFrame(), false );
    }

    public boolean startWizard() {
        // Later calls skip creation, so the same handler and wizard data are reused each time the
        // dialog is shown again.
        if (m_wizard == null) {
            IWizardHandler handler = createWizardHandler();
            m_wizard = new AWizard( m_Component.getContainer().getParentFrame(), handler );
        }
        return m_wizard
                .startDialog( AConsolidationDialogID.CONSOLIDATION_WIZARD.toString() );
    }

    private IWizardHandler createWizardHandler() {
        // The title comes from the bundle key ID.CONSOLIDATION.WIZARD.DBT; help file and help
        // topic are passed as empty strings.
        return new AConsolidationWizardHandler( getInput(), m_Component
                .getBundle().getString( "ID.CONSOLIDATION.WIZARD.DBT" ), "", "" );
    }

    private AConsolidationWizardData getInput() {
        if (m_WizardData == null) {
            m_WizardData = new AConsolidationWizardData( m_Component, m_NodeIds );
        }
        return m_WizardData;
    }

    public AConsolidationDataModel getData() {
        // Calling this before startWizard still creates the wizard data; each call builds a new
        // model from the current page selections.
        return getInput().getDataModel();
    }

}
