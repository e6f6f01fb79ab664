/*
 * Role table panel for the import page; the table behaviour comes from AObjectsFromEISPanel, and
 * this class only supplies the resource keys for the name column header and the table description.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AObjectsFromEISPanel;

public class ARolesFromOISPanel extends AObjectsFromEISPanel {

    public ARolesFromOISPanel(ARoleImportActionInput pActionInput) {
        super(pActionInput);
    }

    @Override
    protected String getNameHeaderTextID() {
        return "DLG.IMPORT_OIS_ROLES.ROLES_PAGE.OIS_ROLES.NAME.DBI";
    }

    @Override
    protected String getTableDescriptionID() {
        return "DLG.IMPORT_OIS_ROLES.ROLES_PAGE.OIS_ROLES.NAMES.DBI";
    }
}
