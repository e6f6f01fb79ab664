/*
 * Opens the unit page in a smallest-size action dialog and, once the user confirms, writes the
 * results through the data controller. Creating adds a unit by name, stores its LDAP DN and then
 * assigns a chosen escalation role. Editing stores the DN first, then applies the name and role
 * and saves again. In both paths a rejected DN save shows an error and the DN is reset to an empty
 * string on the unit. Cancelling, or a missing data controller, returns null or false without
 * changes.
 */
package com.quadetro.aris.client.components.age.umcui.view.units;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIBaseEditDialog;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AUmcUIUnitDialog
extends AUmcUIBaseEditDialog {
    public AUmcUIUnitDialog(AUmcUIComponent component) {
        super(component);
    }

    public AUmcUIOrgUnit showNewDialog() {
        // Create mode: the new name is checked against every existing org unit.
        AUmcUIEditUnitPage selectRolePanelSelectPersons = new AUmcUIEditUnitPage(this.m_component, this.m_component.getUmcDataController().getAllOrgUnits());
        ADefaultActionDialogHandler dialogHandlerPersons = new ADefaultActionDialogHandler(this.m_bundle.getString("UMC_UI.DLG.ORG_UNIT.NEW.DBT"), "UMC_UI.DLG.ORG_UNIT.NEW.DBT", selectRolePanelSelectPersons){

            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.SMALLEST;
            }
        };
        AActionDialog selectPersonDialog = new AActionDialog(this.m_component.getParentFrame(), dialogHandlerPersons);
        if (selectPersonDialog.startDialog()) {
            AUmcUIDataController dataController = this.m_component.getUmcDataController();
            if (dataController != null) {
                // addOrgUnit creates the unit from the trimmed name; a null result means no unit
                // exists, so no DN or role is written.
                AUmcUIOrgUnit unit = dataController.addOrgUnit(selectRolePanelSelectPersons.getOrgUnitName());
                if (unit != null) {
                    unit.setLdapDN(selectRolePanelSelectPersons.getLDAPDN());
                    // On a rejected DN save the error is shown and the DN is cleared locally, but
                    // the unit is still returned.
                    if (!dataController.updateOrgUnit(unit)) {
                        this.showLdapDnChangeError();
                        unit.setLdapDN("");
                    }
                    AUmcUIRole role = selectRolePanelSelectPersons.getEscalationManager();
                    // A role is assigned only when one was confirmed in the browse dialog.
                    if (role != null) {
                        dataController.assignEscalationManager(unit, role);
                    }
                    return unit;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public boolean showEditDialog(AUmcUIOrgUnit unitToEdit) {
        // Edit mode: the page excludes unitToEdit from its own copy of the unit list, so keeping
        // the old name passes validation.
        AUmcUIEditUnitPage selectRolePanelSelectPersons = new AUmcUIEditUnitPage(this.m_component, unitToEdit, this.m_component.getUmcDataController().getAllOrgUnits());
        ADefaultActionDialogHandler dialogHandlerPersons = new ADefaultActionDialogHandler(this.m_bundle.getString("UMC_UI.DLG.ORG_UNIT.EDIT.DBT"), "UMC_UI.DLG.ORG_UNIT.EDIT.DBT", selectRolePanelSelectPersons){

            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.SMALLEST;
            }
        };
        AActionDialog selectPersonDialog = new AActionDialog(this.m_component.getParentFrame(), dialogHandlerPersons);
        if (selectPersonDialog.startDialog()) {
            AUmcUIDataController dataController = this.m_component.getUmcDataController();
            if (dataController != null) {
                // the LDAP DN is stored first so a rejected DN can be reset before the rename is saved
                unitToEdit.setLdapDN(selectRolePanelSelectPersons.getLDAPDN());
                if (!dataController.updateOrgUnit(unitToEdit)) {
                    this.showLdapDnChangeError();
                    unitToEdit.setLdapDN("");
                }
                // The name is set only after the DN save, so that save carries the old name
                // together with the new DN.
                unitToEdit.setName(selectRolePanelSelectPersons.getOrgUnitName());
                AUmcUIRole role = selectRolePanelSelectPersons.getEscalationManager();
                if (role != null) {
                    dataController.assignEscalationManager(unitToEdit, role);
                }
                // The result reflects only this second update; a failed DN save is reported by the
                // error dialog, not by the return value.
                return dataController.updateOrgUnit(unitToEdit);
            }
            return false;
        }
        return false;
    }
}
