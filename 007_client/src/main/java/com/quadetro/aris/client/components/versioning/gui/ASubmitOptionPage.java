/*
 * Builds the wizard page where the user picks how assignments and connections are handled and how
 * deep assignments are followed. Both combo boxes offer the same two localized choices, and a
 * numeric field holds the depth. createControls restores the last choices from the registry, and
 * createLayout places the controls in three labelled rows. Each combo action and each caret change
 * in the depth field calls syncOptions, which copies the page state into the shared
 * AVersioningSubmitData as two booleans and an int. deactivate writes the raw texts back to the
 * registry for the next run.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.versioning.data.AVersioningSubmitData;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class ASubmitOptionPage extends ADefaultWizardPage implements ActionListener, CaretListener {

    private AComboBox m_assignmentOption;
    private AComboBox m_connectionOption;
    private IResourceBundle m_bundle;
    /**
     * These localized texts serve three purposes: combo items, the values stored in the registry,
     * and the reference that syncOptions compares against to derive the booleans.
     */
    private final String m_optionWithinSelection;
    private final String m_optionConsiderBorderElements;
    private final AVersioningSubmitData m_versioningSubmitData;
    private ANumericField m_assignmentDepth;

    public ASubmitOptionPage(IResourceBundle bundle, AVersioningSubmitData versioningSubmitData) {
        super(bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_OPTIONS.DBI"));
        m_versioningSubmitData = versioningSubmitData;
        m_bundle = bundle;
        m_optionWithinSelection = m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_OPTION_SELECTION.DBI");
        m_optionConsiderBorderElements = m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_OPTION_BORDER.DBI");
        // The option strings must be read before createControls adds them as items, and the
        // controls must exist before createLayout places them.
        createControls();
        createLayout();
    }

    private void createControls() {
        m_connectionOption = new AComboBox();
        m_connectionOption.addItem(m_optionWithinSelection);
        m_connectionOption.addItem(m_optionConsiderBorderElements);
        m_connectionOption.setName(AVersioningTestID.COMBOBOX_CONNECTION_OPTION_ID.toString());
        m_connectionOption.addActionListener(this);

        m_assignmentOption = new AComboBox();
        m_assignmentOption.addItem(m_optionWithinSelection);
        m_assignmentOption.addItem(m_optionConsiderBorderElements);
        m_assignmentOption.setName(AVersioningTestID.COMBOBOX_ASSIGNMENT_HANDLING_ID.toString());
        m_assignmentOption.addActionListener(this);
        
        m_assignmentDepth = new ANumericField(false, 3, true);
        m_assignmentDepth.setText("0");
        // The tooltip carries the out-of-range message that goes with this 0 to 100 range.
        m_assignmentDepth.setRange(0, 100, 1);
        m_assignmentDepth.setToolTipText(m_bundle.getString("ID_INTFIELD_OUTOFRANGE_MESSAGE.TTP"));
        m_assignmentDepth.setName(AVersioningTestID.NUMERIC_FIELD_ASSIGNMENT_DEPTH_ID.toString());

        // The registry holds the displayed text of the option. Any stored value other than the
        // current within-selection text maps to the border option, including a text saved under
        // another resource bundle.
        String lastAssignmentOption = ARegistry.getInstance().getStringProperty(
                AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_ASSIGNMENT, m_optionWithinSelection);
        m_assignmentOption.setSelectedItem(lastAssignmentOption.equals(m_optionWithinSelection) ? m_optionWithinSelection
                : m_optionConsiderBorderElements);

        String lastConnectionOption = ARegistry.getInstance().getStringProperty(
                AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_CONNECTION, m_optionWithinSelection);
        m_connectionOption.setSelectedItem(lastConnectionOption.equals(m_optionWithinSelection) ? m_optionWithinSelection
                : m_optionConsiderBorderElements);

        // The depth is stored as raw field text, so it is re-parsed here. A stored "7" gives 7,
        // and a non-numeric value falls back to 0.
        String lastAssignmentDepth = ARegistry.getInstance().getStringProperty(
                AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_ASSIGNMENTDEPTH, "0");
        int assignmentDepth = 0;
        NumberFormatException nfe = null;
        try {
            assignmentDepth = Integer.parseInt(lastAssignmentDepth);
        } catch (NumberFormatException e) {
            nfe = e;
        }
        finally {
            if (nfe != null) {
                assignmentDepth = 0;
            }
        }
        m_assignmentDepth.setText(Integer.toString(assignmentDepth));
        
        // The restored values are pushed into the submit data explicitly because the caret
        // listener is registered only afterwards. Without this call, the data would lack the
        // initial depth if the user never edits the field.
        syncOptions();
        m_assignmentDepth.addCaretListener(this);
    }

    private void createLayout() {
        ARow row = new ARow();
        row.add(new ALabel(m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_ASSIGNMENT.DBI")), AResizing.NONE);
        row.add(m_assignmentOption, AResizing.HORIZONTAL);
        m_Panel.add(row);
        row = new ARow();
        row.add(new ALabel(m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_CONNECTION.DBI")), AResizing.NONE);
        row.add(m_connectionOption, AResizing.HORIZONTAL);
        m_Panel.add(row);
        row = new ARow();
        row.add(new ALabel(m_bundle.getString("ID_VERSIONING_SUBMIT_WIZARD_ASSIGNMENTDEPTH.DBI")), AResizing.NONE);
        row.add(m_assignmentDepth, AResizing.HORIZONTAL);
        m_Panel.add(row);

        m_Panel.fillGap();
    }
    
    public void actionPerformed(ActionEvent actionevent) {
        syncOptions();
    }

    /**
     * Picking the within-selection item yields false and the border item yields true. Depth text
     * that does not parse yields 0. For example, a field emptied while typing gives 0 until digits
     * are entered again, and "12" gives 12.
     */
    private void syncOptions() {
        m_versioningSubmitData.setAssignmentOption(!m_assignmentOption.getSelectedItem().equals(m_optionWithinSelection));
        m_versioningSubmitData.setConnectionOption(!m_connectionOption.getSelectedItem().equals(m_optionWithinSelection));
        int assignmentDepth = 0;
        NumberFormatException nfe = null;
        try {
            assignmentDepth = Integer.parseInt(m_assignmentDepth.getText());
        } catch (NumberFormatException e) {
            nfe = e;
        }
        finally {
            if (nfe != null) {
                assignmentDepth = 0;
            }
        }
        m_versioningSubmitData.setAssignmentDepth(assignmentDepth);
    }

    public String getHelpId() {
        return m_bundle.getString("HID_VERSIONING_WIZ_OPTIONS.HLP");
    }

    public void destroyApp() {
        super.destroyApp();
    }

    @Override
    public void deactivate() {
        // The selected item texts are saved rather than the booleans, which is why createControls
        // compares the stored value against the localized option text.
        ARegistry.getInstance().setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_ASSIGNMENT,
                m_assignmentOption.getSelectedItem().toString());
        ARegistry.getInstance().setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_CONNECTION,
                m_connectionOption.getSelectedItem().toString());
        ARegistry.getInstance().setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_SUBMIT_ASSIGNMENTDEPTH,
                m_assignmentDepth.getText());
        
        super.deactivate();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
     */
    public void caretUpdate(CaretEvent e) {
        // Caret updates fire while the user types or moves the caret, so the depth in the submit
        // data follows each edit.
        syncOptions();
    }
}
