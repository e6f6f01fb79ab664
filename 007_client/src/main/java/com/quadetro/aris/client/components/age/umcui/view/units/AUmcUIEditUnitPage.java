/*
 * Builds the page used to create or edit an organizational unit: a name field, an LDAP DN field
 * and, when process automation is enabled, a read-only responsible field filled through a browse
 * button. The create constructor checks new names against the list it is given. The edit
 * constructor prefills both fields from the unit, locks them for LDAP units and shows the unit's
 * current escalation person. Each key release in the name field signals a state change, and
 * isInValidState accepts only a nonblank trimmed name that no listed unit already uses, ignoring
 * case. Callers read the trimmed values and any chosen role through the getters after the dialog
 * closes.
 */
package com.quadetro.aris.client.components.age.umcui.view.units;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIEditBasePage;
import com.quadetro.aris.client.components.age.umcui.view.roles.AUmcUISelectEscPage;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class AUmcUIEditUnitPage
extends AUmcUIEditBasePage {
    private final AUmcUIComponent m_component;
    private final IResourceBundle m_bundle;
    private final ATextField m_nameField = new ATextField();
    private final ATextField m_ldapField = new ATextField();
    private final ATextBrowseButton m_roleField = new ATextBrowseButton(new ATextField());
    /**
     * Names that the entered name must not repeat; in create mode this is the caller's list
     * itself, in edit mode a copy without the edited unit.
     */
    private final List<AUmcUIOrgUnit> m_uniqueList;
    /**
     * Stays null until a role is confirmed in the browse dialog, so an edit without browsing
     * returns null and leaves the current assignment untouched.
     */
    private AUmcUIRole m_assignNewResponsibleRole = null;
    /**
     * Only selects which help ID getHelpId returns.
     */
    private boolean m_editMode = false;

    public AUmcUIEditUnitPage(AUmcUIComponent component, List<AUmcUIOrgUnit> manageUnits) {
        this.m_component = component;
        this.m_bundle = this.m_component.getBundle();
        this.m_uniqueList = manageUnits;
        this.m_nameField.setDocument(this.createLimitedLengthDocument());
        this.initGUI();
    }

    public AUmcUIEditUnitPage(AUmcUIComponent component, AUmcUIOrgUnit unitEdit, List<AUmcUIOrgUnit> manageUnits) {
        this.m_component = component;
        this.m_bundle = this.m_component.getBundle();
        // The document is installed before setText so the prefilled name is written into the
        // limited document.
        this.m_nameField.setDocument(this.createLimitedLengthDocument());
        this.m_nameField.setText(unitEdit.getName());
        this.m_ldapField.setText(unitEdit.getLdapDN());
        // the edited unit may keep its own name, so it is excluded from the uniqueness check
        this.m_uniqueList = new ArrayList<AUmcUIOrgUnit>(manageUnits);
        this.m_uniqueList.remove(unitEdit);
        this.m_editMode = true;
        // LDAP units keep their name and DN; both fields become read-only, yet their values are
        // still returned and saved by the dialog.
        if (unitEdit.isLDAP()) {
            this.m_nameField.setEditable(false);
            this.m_ldapField.setEditable(false);
        }
        // This only displays the current escalation person; m_assignNewResponsibleRole stays null,
        // so nothing is reassigned unless the user browses.
        this.setResponsibleField(this.m_component.getUmcDataController().getEscalationForOrgUnit(unitEdit));
        this.initGUI();
    }

    private void initGUI() {
        this.m_Panel.add(this.createNameRow());
        this.m_Panel.add(this.createLDAPRow());
        // Without process automation the responsible row is never added, though m_roleField is
        // still filled in edit mode.
        if (this.m_component.isProcessAutomationEnabled()) {
            this.m_Panel.add(this.createResponsibleRow());
        }
        this.m_Panel.fillGap();
    }

    private ARow createNameRow() {
        ARow row = new ARow();
        row.add(new ALabel(this.m_bundle.getString("UMC_UI.DLG.ORG_UNIT.NAME.DBI")), AResizing.NONE);
        row.add(this.m_nameField, AResizing.HORIZONTAL);
        // Validity depends on the name, so each released key triggers a state change to have it
        // rechecked.
        this.m_nameField.addKeyListener(new KeyAdapter(){

            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                AUmcUIEditUnitPage.this.fireStateHasChanged();
            }
        });
        return row;
    }

    private ARow createLDAPRow() {
        ARow row = new ARow();
        row.add(new ALabel(this.m_bundle.getString("UMC_UI.VIEW.PERSONS.LDAPDN.DBI")), AResizing.NONE);
        row.add(this.m_ldapField, AResizing.HORIZONTAL);
        return row;
    }

    private ARow createResponsibleRow() {
        ARow responsibleRow = new ARow();
        responsibleRow.add(new ALabel(this.m_bundle.getString("UMC_UI.DLG.ROLE.RESPONSIBLE.DBI")), AResizing.NONE);
        // The text field is read-only so the responsible value can come only from the browse
        // dialog.
        this.m_roleField.getTextField().setEditable(false);
        this.m_roleField.getBrowseButton().setToolTipText(this.m_bundle.getString("UMC_UI.DLG.ROLE.SELECT_RESPONSIBLE.TTP"));
        this.m_roleField.getBrowseButton().addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                AUmcUIEditUnitPage.this.handleBrowseEscalationManager();
            }
        });
        responsibleRow.add(this.m_roleField, AResizing.HORIZONTAL);
        return responsibleRow;
    }

    /**
     * A null manager clears the field instead of showing a name.
     */
    private void setResponsibleField(AUmcUIPerson manager) {
        if (manager == null) {
            this.m_roleField.getTextField().setText("");
        } else {
            this.m_roleField.getTextField().setText(manager.getReadableName());
        }
    }

    /**
     * Loads the roles allowed for escalation; with none, an information message is shown and no
     * dialog opens. Otherwise a small selection dialog opens, and a confirmed dialog overwrites
     * any earlier choice, even with null.
     */
    private void handleBrowseEscalationManager() {
        AUmcUIDataController dataController = this.m_component.getUmcDataController();
        List roles = dataController.getAllRolesForEscalation();
        if (roles.size() < 1) {
            AMessageDialog.showInformation(this.m_component.getParentFrame(), this.m_bundle.getString("UMC_UI.VIEW.NO_ROLE_FOR_RESPONSILBE_PERSON.INF"), this.m_bundle.getString("UMC_UI.VIEW.INFO.DBT"));
            return;
        }
        AUmcUISelectEscPage selectRolePanelSelectEscPage = new AUmcUISelectEscPage(this.m_component, roles);
        ADefaultActionDialogHandler dialogHandlerPersons = new ADefaultActionDialogHandler(this.m_bundle.getString("UMC_UI.DLG.SELECT_ESCROLE.DBT"), "UMC_UI.DLG.SELECT_ESCROLE.DBT", selectRolePanelSelectEscPage){

            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.SMALLEST;
            }
        };
        AActionDialog selectPersonDialog = new AActionDialog(this.m_component.getParentFrame(), dialogHandlerPersons);
        // The chosen role is taken only when startDialog returns true; a cancelled dialog keeps
        // the previous choice and text.
        if (selectPersonDialog.startDialog()) {
            this.m_assignNewResponsibleRole = selectRolePanelSelectEscPage.getSelectedRole();
            if (this.m_assignNewResponsibleRole != null) {
                // the field shows the first person holding the chosen role
                String displayNameRole = dataController.getAllPersonsForRole(this.m_assignNewResponsibleRole).get(0).getReadableName();
                this.m_roleField.getTextField().setText(displayNameRole);
            }
        }
    }

    /**
     * Trimmed, so "  Sales " is returned and checked as "Sales".
     */
    public String getOrgUnitName() {
        return this.m_nameField.getText().trim();
    }

    public String getLDAPDN() {
        return this.m_ldapField.getText().trim();
    }

    public AUmcUIRole getEscalationManager() {
        return this.m_assignNewResponsibleRole;
    }

    public String getHelpId() {
        if (this.m_editMode) {
            return this.m_bundle.getString("HID.AGE.UMC_UI.ORG_UNITS.EDIT.HLP");
        }
        return this.m_bundle.getString("HID.AGE.UMC_UI.ORG_UNITS.CREATE.HLP");
    }

    /**
     * Example: with "Sales" in the list, typing " sales " trims to "sales", matches ignoring case
     * and is rejected; an empty or all-space name is rejected first. Editing "Sales" and keeping
     * its name is accepted, since that unit was removed from the list.
     */
    @Override
    public boolean isInValidState() {
        String name = this.getOrgUnitName();
        if (name.length() < 1) {
            return false;
        }
        for (AUmcUIOrgUnit unit : this.m_uniqueList) {
            if (!unit.getName().equalsIgnoreCase(name)) continue;
            return false;
        }
        return true;
    }
}
