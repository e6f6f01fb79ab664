package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is a page for a dialog, that asks the user whether the
 * variant should be created, including subgroups of groups.
 * <p>
 * Informal Ein Dialog zur Frage, ob Varianten angelegt werden sollen,
 * inkl. der Untergruppen der enthaltenen Gruppen
 */
public class ACheckGroupsPage extends ADefaultPage
{
    private ACheckGroupsPanel m_panel;
    private IResourceBundle m_Bundle;
    /**
     * Creates a page for configuration of variant creation.
     * <p>
     * Informal: Erzeugt eine Seite für die Konfiguration der Variantenanlage.
     *
     * @param actionInput		   action gui input
     * @param databaseContext  database context
     */
    public ACheckGroupsPage(IActionInput actionInput, IDatabaseContext databaseContext)
    {
        // The title comes from the bundle; the panel's check box starts unselected (false), so
        // subgroups are not included unless the user checks it.
        super(actionInput.getBundle().getString("ID_GROUP_VARIANT_SPECIAL.DBT"));        
        m_panel = new ACheckGroupsPanel(actionInput, false,
                                         databaseContext,
                                         "ID_GROUP_VARIANT_SPECIAL_TEXT.DBI",
                                         "ID_GROUP_VARIANT_SPECIAL_RECURSIVE.DBI");
        m_Bundle = actionInput.getBundle();
    }

    /*=====================================================================================
      inherited Methods
    =====================================================================================*/

    public APanel getGuiPanel()
    {
        return m_panel;
    }
    
    /**
     * Has subgroups of a group to be included in the variant creation?
     * <p>
     * Informal: Sollen die Untergruppen einer Gruppe in die Variantenanlage einbezogen werden?
     */
    public boolean isSubGroupsSelected()
    {
        return m_panel.isSubGroupsSelected();
    }

    /**
     * Returns the nodeIDs of the checked groups.
     * <p>
     * Informal: Gibt die NodeIDs der gewählten Gruppen zurück.
     */
    public INodeId[] getCheckedNodes()
    {
        // Returns whatever the panel's tree handler reports as checked.
        return m_panel.getCheckedNodes();
    }
    
    /**
     * The help ID is resolved through the bundle, not used as a fixed string.
     */
    public String getHelpId() {
        return m_Bundle.getString("HID_GROUP_VARIANT_SPECIAL.HLP");
    }
}
