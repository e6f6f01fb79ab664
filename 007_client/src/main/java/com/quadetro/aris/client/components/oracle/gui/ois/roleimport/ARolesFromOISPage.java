/*
 * Wizard page that lists the roles to import. The first getGuiPanel call creates an
 * ARolesFromOISPanel, and the validity check and saving of the user's selection are then forwarded
 * to that panel. Both forwarding methods cast m_Panel, so they need getGuiPanel to have run first.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AImportBasePage;
import com.quadetro.framework.gui.APanel;

public class ARolesFromOISPage extends AImportBasePage {

    public ARolesFromOISPage(ARoleImportActionInput  pActionInput) {
        super("DLG.IMPORT_OIS_ROLES.ROLES_PAGE.PAGETITLE.DBT", pActionInput);
    }

    @Override
    public APanel getGuiPanel() {
        if(null == m_Panel) {
            m_Panel = new ARolesFromOISPanel((ARoleImportActionInput)getImportActionInput());
        }
        // The superclass returns the panel stored in m_Panel, which was assigned just above when
        // missing.
        return super.getGuiPanel();
    }

    public String getHelpId() {
        return getBundle().getString("HID.IMPORT_OIS_ROLES.ROLES_PAGE.HLP");
    }

    @Override
    public boolean isInValidState() {
        return ((ARolesFromOISPanel)m_Panel).isInValidState();
    }

    @Override
    public void saveUserSelection() {
        ((ARolesFromOISPanel)m_Panel).saveUserSelection();
    }
}
