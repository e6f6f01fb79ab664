package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.util.Arrays;

import javax.swing.BorderFactory;

/**
 * Shows options for executing a transformation.
 *
 */
@SuppressWarnings("serial")
public class AMTSelectSettingsPage extends AMTBaseWizardPage {

    // entries to show from which a profile can be selected upon execution
    private AComboBox m_ProfileComboBox;
    /** Checkbox showing whether assignments should be considered during the transformation */
    private ACheckBox m_considerAssignmentsCheckBox;
    /** Label associated with the assignment type combo-box */
    private ALabel m_assignmentTypeComboBoxLabel;
    /** Combo-box for selecting whether assignments must be consider completely or only up to a certain assignment level */
    private AComboBox m_assignmentTypeComboBox;
    /** The label associated with the assignment level integer field */
    private ALabel m_assignmentLevelIntFieldLabel;
    /** Integer field for entering a maximum assignment level which must be considered when transforming */
    private AIntField m_assignmentLevelIntField;
    /** Checkbox showing whether Semantic checks are to be performed or not */
    private ACheckBox m_performSemanticChecksCheckBox;
    /** Checkbox showing whether detailed Semantic checks result messages must be shown or not */
    private ACheckBox m_dataMiningCheckBox;

    /**
     * Construct a new AMTSelectSettingsPage.
     * @param parentWizard The parent wizard dialog.
     */
    public AMTSelectSettingsPage(AMTExecutionWizard parentWizard) {
        super(parentWizard, "ID_MT_WIZARD_SMTP_TITLE.DBI");
        getGuiPanel();
    }

    @Override
    protected String getHelpIdentifier() {
        return "HID_MT_WIZARD_PAGE4.HLP";
    }


    /**
     * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#saveModelData()
     */
    @Override
    public boolean saveModelData() {
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        if (isInValidState()) {
            // The cast is only reached when the page is valid, which requires at least one profile
            // item in the combo box.
            wizardData.setProfileGuid(((AMTProfileItem)m_ProfileComboBox.getSelectedItem()).getProfileInfo().getGuid());
            wizardData.setConsiderAssignments(m_considerAssignmentsCheckBox.isSelected());
            // The stored assignment level encodes the whole choice: -1 means all levels, 0 means
            // assignments are not considered, and 1 to 100 is the limit typed into the level
            // field.
            if (m_considerAssignmentsCheckBox.isSelected()) {
                if (m_assignmentTypeComboBox.getSelectedIndex() == 0) {
                    wizardData.setAssignmentLevel(-1);
                } else {
                    wizardData.setAssignmentLevel(m_assignmentLevelIntField.getValue());
                }
            } else {
                wizardData.setAssignmentLevel(0);
            }
            wizardData.setDoSemanticChecks(m_performSemanticChecksCheckBox.isSelected());
            wizardData.setShowDetailedResultMessages(m_dataMiningCheckBox.isSelected());
            // Joining assignments is never offered on this page, so it is always saved as false.
            wizardData.setJoinAssignments(false);
        }
        // Always reports success, even when nothing was written because the page was not valid.
        return true;
    }

    /**
     * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#getInfoPaneRessourceId()
     */
    @Override
    protected String getInfoPaneRessourceId() {
        return "ID_MT_WIZARD_SMTP_SUBTITLE.DBI";
    }

    /**
     * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#createPanel()
     */
    @Override
    protected ALayoutablePanel createPanel() {
        ALayoutablePanel panel = super.createPanel();
        ARow row = new ARow();

        // create label for profile selection
        ALabel label = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_TRANSFORMATION_RULE_SET.DBI");
        row.add(label, AResizing.NONE);

        // create combobox for profile selection
        m_ProfileComboBox = new AComboBox();
        m_ProfileComboBox.setName(AMTExecutionDialogElementID.COMBO_RULESET.toString());
        row.add(m_ProfileComboBox, AResizing.HORIZONTAL);

        // associate label with combo box:
        label.setLabelFor(m_ProfileComboBox);

        // add row with label and combo box
        panel.add(row);


        // create panel border with label for assignments
        ALayoutablePanel panel2 = new ALayoutablePanel();
        panel2.setBorder(BorderFactory.createTitledBorder(
                getString("ID_MT_WIZARD_SMTP_ASSIGNMENTS_LABEL.DBI")));

        // create Checkbox for choosing whether assignments must be considered during the transformation:
        row = new ARow();
        m_considerAssignmentsCheckBox =
            createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_SMTP_CONSIDER_ASSIGNMENTS.DBI", null, this);
        m_considerAssignmentsCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_CONSIDER_ASSIGNMENTS.toString());
        row.add(m_considerAssignmentsCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
        panel2.add(row);

        // create row with the combobox for choosing whether all or a certain number of assignment levels must be considered:
        row = new ARow();
        String[] comboBoxEntries = new String[] {
                getString("ID_MT_WIZARD_SMTP_ASSIGNMENTS_TYPE_ALL.DBI"),
                getString("ID_MT_WIZARD_SMTP_ASSIGNMENTS_TYPE_N.DBI")
        };
        m_assignmentTypeComboBox = createComboBox(comboBoxEntries);
        // a positive stored assignment level selects the limited type, otherwise 'consider all assignments' is selected
        if (getParentWizardDialog().getWizardData().getAssignmentLevel() > 0) {
            m_assignmentTypeComboBox.setSelectedIndex(1);
        } else {
            m_assignmentTypeComboBox.setSelectedIndex(0);
        }
        // Registered after the initial selection, so setting the starting index does not trigger a
        // listener call.
        m_assignmentTypeComboBox.addActionListener(this);
        // create label for assignment type combo box
        m_assignmentTypeComboBoxLabel = new ALabel(getString("ID_MT_WIZARD_SMTP_ASSIGNMENTS_TYPE.DBI"));
        m_assignmentTypeComboBoxLabel.setDisplayedMnemonic(getMnemonic("ID_MT_WIZARD_SMTP_ASSIGNMENTS_TYPE.DBI"));
        row.add(m_assignmentTypeComboBoxLabel, AResizing.NONE);

        row.add(m_assignmentTypeComboBox, AResizing.NONE);
        panel2.add(row, ASpace.NONE, ASpace.LINESPACE);

        // create row for entering the number of assignment levels to consider, if enabled:
        row = new ARow();
        // Accepts only levels from 1 to 100 and shows the given error text otherwise, which keeps
        // 0 and -1 free for the other two meanings.
        m_assignmentLevelIntField =
            new AIntField(1, 100, getString("ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI.ERR"));
        m_assignmentLevelIntField.setName(AMTExecutionDialogElementID.INTFIELD_ASSIGNMENT_LEVEL.toString());

        // create label for field where number of assignment levels are entered:
        m_assignmentLevelIntFieldLabel = new ALabel(getString("ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI"));
        m_assignmentLevelIntFieldLabel.setDisplayedMnemonic(getMnemonic("ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI"));
        row.add(m_assignmentLevelIntFieldLabel, AResizing.NONE);

        // add row with label and IntField to the panel's layout
        row.add(m_assignmentLevelIntField, AResizing.NONE);
        panel2.add(row, ASpace.NONE, ASpace.LINESPACE);
        panel2.fillGap();

        // add newly created panel with label to panel's layout
        panel.add(panel2);


        // create CheckBox for choosing whether or not Semantic checks must be performed:
        m_performSemanticChecksCheckBox = createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_STMP_PERFORM_CHECK.DBI", panel, this);
        m_performSemanticChecksCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_PERFORM_SEMCHECK.toString());
        m_performSemanticChecksCheckBox.setSelected(getParentWizardDialog().getWizardData().doSemanticChecks());

        // create CheckBox for choosing whether the result of Semantic checks must be shown in detail:
        m_dataMiningCheckBox = createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_STMP_DATA_MINING.DBI", panel, this);
        m_dataMiningCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_DATA_MINING.toString());
        m_dataMiningCheckBox.setSelected(getParentWizardDialog().getWizardData().mustShowDetailedResultMessages());
        panel.fillGap();

        // call method to set components of this page to correct enable state
        fireStateHasChanged();
        return panel;
    }

    @Override
    protected void fireStateHasChanged() {
        // The type combo box and its label are usable only while assignments are considered; the
        // level field additionally needs the second ('limited') entry.
        boolean considerAssignments = m_considerAssignmentsCheckBox.isSelected();
        m_assignmentTypeComboBox.setEnabled(considerAssignments);
        m_assignmentTypeComboBoxLabel.setEnabled(considerAssignments);

        m_assignmentLevelIntField.setEnabled(
                considerAssignments && m_assignmentTypeComboBox.getSelectedIndex() == 1);
        m_assignmentLevelIntFieldLabel.setEnabled(
                considerAssignments && m_assignmentTypeComboBox.getSelectedIndex() == 1);

        // Called last so the base class sees the updated enable states.
        super.fireStateHasChanged();
    }

    /**
     * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#activate()
     */
    @Override
    public void activate() {
        // adjust rule set combo box:
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        // Without a selected transformation the combo box keeps its previous items.
        if (wizardData.getSelectedTransformation() != null) {
            AMTTransformationInfo selectedTransformation = wizardData.getSelectedTransformation();
            // Items are rebuilt on every activation because the transformation chosen on an
            // earlier page may have changed.
            m_ProfileComboBox.removeAllItems();

            AMTProfileItem defaultProfileItem = null;
            AMTProfileItem[] profileItems = new AMTProfileItem[selectedTransformation.getProfiles().length];
            // create items for the profiles of the current transformation and remember the default one:
            for (int i = 0; i < selectedTransformation.getProfiles().length; i++) {
                profileItems[i] = new AMTProfileItem(selectedTransformation.getProfiles()[i]);
                // If several profiles are flagged as default, the last one in the array wins.
                if(selectedTransformation.getProfiles()[i].isDefault() == true) {
                    defaultProfileItem = profileItems[i];
                }
            }

            // Sorts by display name ignoring case, for example "beta" comes before "Gamma".
            Arrays.sort(profileItems);

            // fill combobox with the sorted profiles and preselect the default profile:
            for (AMTProfileItem profile : profileItems) {
                if(profile != null) {
                    m_ProfileComboBox.addItem(profile);

                    // Compared by identity, so only the default profile's own item is preselected,
                    // not another item with the same name.
                    if (defaultProfileItem != null
                            && defaultProfileItem == profile) {
                        m_ProfileComboBox.setSelectedItem(profile);
                    }
                }
            }

            // select correct entry in combobox:
            if (wizardData.getProfileGuid() != null) {
                for(int i = 0; i < m_ProfileComboBox.getItemCount(); i++ ) {
                    if(((AMTProfileItem)m_ProfileComboBox.getItemAt(i)).getProfileInfo().getGuid().equals(wizardData.getProfileGuid())) {
                        m_ProfileComboBox.setSelectedIndex(i);
                        break;
                    }
                }
            }
        }

        // set correct assignment settings:
        m_considerAssignmentsCheckBox.setSelected(wizardData.mustConsiderAssignments());
        int assignmentLevel = wizardData.getAssignmentLevel();
        m_assignmentLevelIntField.setValue(assignmentLevel);
        // Enable states are refreshed after the restored checkbox value, and before the base class
        // activation runs.
        fireStateHasChanged();
        super.activate();

    }

    @Override
    public boolean isInValidState() {
        // An empty profile list makes the page invalid, so saveModelData writes nothing.
        return m_ProfileComboBox.getItemCount() != 0 && super.isInValidState();
    }

    /**
     * Class for displaying profiles in a combo box.
     *
     */
    protected class AMTProfileItem implements Comparable {
        /** Info of the attached profile */
        private AMTProfileInfo m_profileInfo;

        /**
         * Constructs a new AMTProfileItem with the given profile info.
         * @param profileInfo Profile info of the attached profile
         */
        public AMTProfileItem(AMTProfileInfo profileInfo) {
            m_profileInfo = profileInfo;
        }

        /**
         * Returns the profile info stored in this item.
         * @return The profile info.
         */
        public AMTProfileInfo getProfileInfo() {
            return m_profileInfo;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object other) {
            if(other instanceof AMTProfileItem) {
                // Two items are equal when their display names match, even if they wrap different
                // profiles.
                return this.toString().equals(other.toString());
            } else {
                return false;
            }
        }

        /**
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        public int compareTo(Object o) {
            // Case-insensitive, unlike equals, so "Alpha" and "alpha" sort as equal but are not
            // equal.
            return this.toString().compareToIgnoreCase(o.toString());
        }


        /**
         * Returns the string representation of this profile item.
         * @return String representation
         */
        @Override
        public String toString() {
            return getNameWithFallback(m_profileInfo);
        }

    }

}
