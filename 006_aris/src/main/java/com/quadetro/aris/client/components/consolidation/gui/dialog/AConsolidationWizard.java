/*
 * Drives the consolidation wizard for a set of node IDs. startWizard lazily builds one wizard data
 * object and wraps it in a handler whose title comes from the component's resource bundle. It then
 * shows an AWizard dialog over the container's parent frame. getData later reads the data model
 * from that same data object.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.components.consolidation.gui.AConsolidationDataModel;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

public class AConsolidationWizard
{
    private AWizard m_wizard = null;

    private AConsolidationComponent m_Component;

    private INodeId[] m_NodeIds;

    private AConsolidationWizardData m_WizardData;

    /**
     * Constructor for AConsolidationWizard.
     * 
     * @param id
     * @param component
     */
    public AConsolidationWizard( INodeId[] id, AConsolidationComponent component )
    {
        m_Component = component;
        m_NodeIds = id;
        AGuiHelper.setWaitCursor( m_Component.getParentFrame(), true );
        AGuiHelper.setWaitCursor( m_Component.getParentFrame(), false );
    }

    public boolean startWizard()
    {
        // The dialog is built only on the first call; later calls show the same dialog and handler
        // again, so earlier page state is kept.
        if (m_wizard == null)
        {
            IWizardHandler handler = createWizardHandler();
            m_wizard = new AWizard( m_Component.getContainer().getParentFrame(), handler );
        }
        return m_wizard.startDialog();
    }

    private IWizardHandler createWizardHandler()
    {
        return new AConsolidationWizardHandler( getInput(), m_Component.getBundle().getString(
            "ID.CONSOLIDATION.WIZARD.DBT" ), "", "" );
    }

    private AConsolidationWizardData getInput()
    {
        // The handler and getData share this one instance, so the data read after the dialog is
        // the data its pages edited; calling getData first just creates it early.
        if (m_WizardData == null)
        {
            m_WizardData = new AConsolidationWizardData( m_Component, m_NodeIds );
        }
        return m_WizardData;
    }

    public AConsolidationDataModel getData()
    {
        return getInput().getDataModel();
    }
}
