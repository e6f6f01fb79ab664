package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Page to resolve conflicts on a database merge
 * <p>
 * Informal: Seite zur Konfliktbehandlung beim Merging der Datenbanken
 */
public class AMergeConflictResolvePage extends ADefaultWizardPage
{
    private AMergeConflictResolvePanel m_panel;
    private IResourceBundle      m_Bundle;

    /**
     * Create page for conflict resolution on database merge
     * <p>
     * Informal: Erzeugt eine Seite zur Konfliktbehandlung beim Merging der Datenbanken.
     *
     * @param mergeAssistentInput  merge assistant input
     */
    public AMergeConflictResolvePage(AMergeAssistentInput mergeAssistentInput)
    {
        super(mergeAssistentInput.getString("ID_MERGE_WIZARD.ConflictPage.DBT")); 
        // The panel reads the current options when it is built.
        m_panel   = new AMergeConflictResolvePanel(mergeAssistentInput);
        m_Bundle = mergeAssistentInput.getBundle();
    }

    /*=====================================================================================
      inherited Methods
    =====================================================================================*/

    public APanel getGuiPanel()
    {
        return m_panel;
    }

    /**
     * Writing the choices back into the options is left to the panel.
     */
    public void deactivate()
    {
        m_panel.deactivate();
    }
    
    public String getHelpId() {
        return m_Bundle.getString("HID_MERGE_WIZARD.ConflictPage.HLP");
    }
}
