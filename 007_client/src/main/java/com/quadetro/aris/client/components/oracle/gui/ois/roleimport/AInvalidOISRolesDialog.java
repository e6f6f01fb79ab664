/*
 * Shows the OIS roles that could not be imported. It gives the base invalid-objects dialog its
 * test ID and resource keys, and passes the mapping of role names to VLDAPInfo collections through
 * unchanged.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AInvalidEISObjectsDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.ois.AOISDialogID;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

import java.util.Collection;
import java.util.Map;

public class AInvalidOISRolesDialog extends AInvalidEISObjectsDialog {

    public AInvalidOISRolesDialog(IActionInput actionInput, Map<String, Collection<VLDAPInfo>> invalidRoleMapping) {
        super(actionInput, invalidRoleMapping);
    }

    /**
     * Links this dialog to the INVALID_OIS_ROLES constant used by test tools.
     */
    protected AOISDialogID getDialogTestID() {
        return AOISDialogID.INVALID_OIS_ROLES;
    }

    /**
     * These getters return resource keys, not display text.
     */
    protected String getHelpIdentifierID() {
        return "HID.IMPORT_OIS_ROLES.INVALID_ROLES.HLP"; //$NON-NLS-1$
    }

    protected String getInvalidObjectDialogTitleID() {
        return "DLG.IMPORT_OIS_ROLES.INVALID_ROLES.PAGETITLE.DBT"; //$NON-NLS-1$
    }

    protected String getInvalidObjectInfoTextID() {
        return "DLG.IMPORT_OIS_ROLES.INVALID_ROLES_INFO.INF"; //$NON-NLS-1$
    }

    protected String getNameHeaderTextID() {
        return "DLG.IMPORT_OIS_ROLES.ROLE_NAME.DBI"; //$NON-NLS-1$
    }

    protected String getReasonHeaderTextID() {
        return "DLG.IMPORT_OIS_ROLES.REASON.DBI"; //$NON-NLS-1$
    }
}
