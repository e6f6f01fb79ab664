/*
 * Lets the user pick the configuration database in an explorer browser that shows only server,
 * database and net nodes. The page is valid only when the first selected node is a database that
 * is connected. Saving records that node in the shared wizard data and, when it differs from the
 * stored one, loads the available transformation models for it. Activating the page restores the
 * stored selection, logging in first if needed.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionComponent;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

public class AMTSelectConfigurationDatabasePage extends AMTBaseWizardPage {

    private ALabel m_dbLabel;
    private ABrowserControl m_dbBrowser;
    protected ABrowserControlHandler m_browserControlHandler;

	public AMTSelectConfigurationDatabasePage(AMTExecutionWizardDialog parentWizardDialog) {
		super(parentWizardDialog, "ID_MT_WIZARD_SCDBP_TITLE.DBI");  //$NON-NLS-1$
        // Builds the panel at construction, so the browser handler exists before isInValidState or
        // saveModelData can be called.
        getGuiPanel();
	}

    protected String getHelpIdentifier()
    {
        return "HID_MT_WIZARD_PAGE2.HLP";  //$NON-NLS-1$
    }
    
    /**
     * Always returns true, so moving forward depends on isInValidState alone; an invalid selection
     * saves nothing.
     */
    public boolean saveModelData()
    {
        AMTExecutionWizardData datamodel = getParentWizardDialog().getWizardData();
        if (isInValidState())
        {
            INodeId[] nodeIds = m_browserControlHandler.getSelectedNodeIDs();
            if (nodeIds != null && nodeIds.length > 0)
            {
                // Compares by reference, so a different node id object for the same database still
                // reloads the transformation data.
                if (datamodel.getConfigurationDatabaseNodeId() != nodeIds[0])
                {
                    datamodel.setConfigurationDatabaseNodeId(nodeIds[0]);
                    // The wizard's component must be an AMTExecutionComponent; the models are
                    // looked up for the database just stored.
                    datamodel.setTransformationData(((AMTExecutionComponent) getParentWizardDialog().getComponent()).
                       getAvailableTransformationModels(datamodel.getConfigurationDatabaseNodeId()));
                }
            }
        }
        return true;
     }

    protected String getInfoPaneRessourceId()
    {
        return "ID_MT_WIZARD_SCDBP_SUBTITLE.DBI";  //$NON-NLS-1$
    }

    protected ALayoutablePanel createPanel()
	{
        final AMTExecutionWizardData datamodel = getParentWizardDialog().getWizardData();
        
        ALayoutablePanel panel = super.createPanel();
        
        m_dbLabel = createLabelWithMnemonic("ID_MT_WIZARD_SCDBP_DATABASE.DBI"); //$NON-NLS-1$
        panel.add(new ARow(m_dbLabel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);

        
        // Shows groups only and hides every node kind except servers, databases and nets, so only
        // those kinds appear in the tree.
        class MyHandler extends ABrowserControlHandler {
            public MyHandler() {
                super(ABrowserViewType.GROUP_ONLY);
            }

            public boolean isVisible(INodeId visibleNodeId)
            {
                return ANodeKind.SERVER.equals(visibleNodeId.getKind()) || 
                       ANodeKind.DATABASE.equals(visibleNodeId.getKind()) || 
                       ANodeKind.NET.equals(visibleNodeId.getKind());
            }
        }

        m_browserControlHandler = new MyHandler();
        m_dbBrowser = new ABrowserControl(getParentWizardDialog().getComponent(), m_browserControlHandler);
        // Browser selection changes reach pageStateHasChanged, which fires this page's state
        // change.
        m_dbBrowser.addPageStateListener(this);
        m_dbLabel.setLabelFor(m_dbBrowser);
        panel.add(new ARow(m_dbBrowser, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);
        fireStateHasChanged();
        
		return panel;
	}

    /**
     * Only the first selected node counts; a server or net node, or a database without a live
     * connection, leaves the page invalid.
     */
    public boolean isInValidState()
    {
        boolean bOK = false;
        INodeId[] selectedNodeIds = m_browserControlHandler.getSelectedNodeIDs();
        if ((selectedNodeIds != null) && (selectedNodeIds.length > 0))
        {
            if (ANodeKind.DATABASE.equals(selectedNodeIds[0].getKind()))
            {
                bOK = selectedNodeIds[0].getDatabaseContext().isConnected();
            }
        }
        return bOK;
    }
    
    protected void fireStateHasChanged()
    {
        super.fireStateHasChanged();
    }
    
    /**
     * If no database was stored yet, the page keeps whatever the browser shows. Otherwise a failed
     * login is only logged and the node is still selected, so the page stays invalid until a
     * connection exists.
     */
    public void activate()
    {
        super.activate();
        
        AMTExecutionWizardData datamodel = getParentWizardDialog().getWizardData();
        if (datamodel.getConfigurationDatabaseNodeId() != null)
        {
            IDatabaseContext dbContext = datamodel.getConfigurationDatabaseNodeId().getDatabaseContext();
            try
            {
                if (dbContext.isConnected() == false) {
                    //login to database
                    AClientComponent component = getParentWizardDialog().getComponent();
                    component.getContainer().getDatabaseAccessController().login(dbContext);
                }
            }
            catch (Throwable t)
            {
                ADebug.printStackTrace(t);
            }
            m_dbBrowser.selectNode(datamodel.getConfigurationDatabaseNodeId());
            fireStateHasChanged();
        }
    }
}
