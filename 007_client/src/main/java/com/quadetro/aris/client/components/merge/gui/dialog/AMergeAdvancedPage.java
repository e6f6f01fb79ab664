package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Page in order to have a choice the user can select all groups in which variants shall be created.
 * <p>
 * Informal: Seite um wahlweise die Gruppen auszuwählen, in welchen Varianten angelegt werden sollen.
 */
public class AMergeAdvancedPage extends ADefaultWizardPage
{
    private AMergeAssistentInput m_mergeAssistentInput;
    private ACheckGroupsPanel    m_panel;
    private IResourceBundle      m_Bundle;

    /**
     * Create page for configuration of variant creation on database merge
     * <p>
     * Informal: Erzeugt eine Seite um wahlweise die Gruppen auszuwählen, in welchen Varianten angelegt werden sollen.
     *
     * @param mergeAssistentInput  merge assistant input
     */
    public AMergeAdvancedPage(AMergeAssistentInput mergeAssistentInput)
    {
        super(mergeAssistentInput.getString("ID_MERGE_WIZARD.AdvancedPage.DBT")); 
        m_mergeAssistentInput = mergeAssistentInput;
        // The check box starts from the options' subgroup flag, and the browser shows groups of
        // the target database.
        m_panel   = new ACheckGroupsPanel(mergeAssistentInput,
                                          m_mergeAssistentInput.getModel().getOptions().isSubGroupsIncluded(),
                                          m_mergeAssistentInput.getModel().getTarget().getDatabaseContext(),
                                         "ID_MERGE_WIZARD.AdvancedPage.GroupSelection.DBI", 
                                         "ID_MERGE_WIZARD.AdvancedPage.InDepth.DBI");
        m_Bundle = m_mergeAssistentInput.getBundle();
    }

    /*=====================================================================================
      inherited Methods
    =====================================================================================*/

    public APanel getGuiPanel()
    {
        return m_panel;
    }

    /**
     * When the page is left, both choices are written back into the merge options.
     */
    public void deactivate()
    {
        m_mergeAssistentInput.getModel().getOptions().setSubGroupsIncluded(m_panel.isSubGroupsSelected());
        // The checked groups are stored as the groups where the target wins.
        m_mergeAssistentInput.getModel().getOptions().setGroupNodeIDsTargetWins(m_panel.getCheckedNodes());
    }
    
    public String getHelpId() {
        return m_Bundle.getString("HID_MERGE_WIZARD.AdvancedPage.HLP");
    }
}
