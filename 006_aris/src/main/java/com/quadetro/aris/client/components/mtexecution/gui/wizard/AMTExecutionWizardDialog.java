package com.quadetro.aris.client.components.mtexecution.gui.wizard;

import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectConfigurationDatabasePage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectModelTransformationPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectSourceAndTargetPage;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTSelectTransformationModePage;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Model transformation wizard.
 */
public class AMTExecutionWizardDialog
{
	
	private AWizard m_dialog;
	private AClientComponent m_component = null;
	private IResourceBundle m_bundle;
    private AMTExecutionWizardData m_wizardData;
    private INodeId[] m_nodes;
    
    /**
	 * Creates and initializes the transformation wizard.
	 * @param bundle the resource bundle.
	 * @param component the transformation component.
	 * @param wizardData the data container for all wizard pages.
	 * @param nodes the selected nodes.
	 */
	public AMTExecutionWizardDialog(IResourceBundle bundle, AClientComponent component, AMTExecutionWizardData wizardData, INodeId[] nodes)
	{
        // nodes must not be null, because its length is read while the pages are built. An empty
        // array means nothing was selected.
        m_bundle = bundle;
        m_component = component;
        m_wizardData = wizardData;
        m_nodes = nodes;
        
        // The array order is the order in which the wizard shows the pages. The source and target
        // page gets true when no nodes were selected.
        AMTBaseWizardPage[] pages = new AMTBaseWizardPage[] {
        			new AMTSelectTransformationModePage(this),
        			new AMTSelectConfigurationDatabasePage(this),
        			new AMTSelectModelTransformationPage(this),
                    new AMTSelectSourceAndTargetPage(this, m_nodes.length == 0)
        };
		
    	// The second argument arrives as docuLocation, which the handler ignores.
    	AMTExecutionWizardHandler handler =
        	new AMTExecutionWizardHandler(
                m_bundle.getString("ID_MT_WIZARD_TITLE.DBI"),
				"MY_ID", //$NON-NLS-1$
				pages
				);

		// The wizard is built here but only displayed by show(). It needs the component's
		// container to supply a parent frame.
		m_dialog = new AWizard(m_component.getContainer().getParentFrame(), handler);
    }

	/**
	 * Shows the transformation wizard.
	 * @return true if the user has finished all pages of the wizard by pressing the finished button.
	 */
	public boolean show()
	{
		// Blocks until the wizard closes. The result reflects whether the user pressed the finish
		// button.
		return m_dialog.startDialog(AMTExecutionDialogID.TRANSFORMATION_DIALOG_ID.toString());
	}
    
    
	/**
	 * Returns the client component.
	 * @return the client component.
	 */
    public final AClientComponent getComponent()
    {
        return m_component;
    }
    
    /**
     * Returns the resource bundle.
     * @return the resource bundle.
     */
    public final IResourceBundle getBundle()
    {
        return m_bundle;
    }
    
    /**
     * Returns the data container for all wizard pages.
     * @return the data container.
     */
    public final AMTExecutionWizardData getWizardData()
    {
        return m_wizardData;
    }

    /**
     * Returns the nodes selected by the user in the explorer.
     * If no nodes were selected, this method returns INodeId object with zero length.
     * @return the selected nodes.
     */
    public INodeId[] getNodes()
    {
        // The stored array itself is returned, so changes made by a caller are seen by every page.
        return m_nodes;
    }
}
