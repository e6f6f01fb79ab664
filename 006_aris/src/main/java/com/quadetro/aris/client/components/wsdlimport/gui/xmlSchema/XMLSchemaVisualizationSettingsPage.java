/*
 * Provides the wizard page where the user decides whether to generate a model from an imported
 * schema and, if so, gives its name and the group that will hold it. Swing listeners copy each
 * edit straight into the shared settings data and call fireStateHasChanged, so the wizard can
 * re-check isInValidState. activate fills the controls from stored values and then sets isActived;
 * only edits made after that are flagged in the data as changed by the user. When the check box is
 * hidden, the page behaves as if it were ticked.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wsdlimport.gui.AWSDLXMLPageBase;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class XMLSchemaVisualizationSettingsPage extends AWSDLXMLPageBase {

    private final ACheckBox generateModelCheckBox;
    private final ATextField modelNameField;
    private final ATextBrowseButton targetGroupModel;

    private final ALabel modelNameLabel;
    private final ALabel targetGroupLabel;

    /**
     * When false, the check box is left out of the layout and selected in the constructor, and
     * isInValidState then demands a model name in every case.
     */
    private final boolean isGenerateCheckBoxVisible;

    private XMLSchemaVisualizationSettingsData pageData;

    /**
     * Set at the end of activate. Before that, name and target changes are still stored in
     * pageData but are not marked as made by the user.
     */
    private boolean isActived = false;

    public XMLSchemaVisualizationSettingsPage(IClientComponent comp,
                                              XMLSchemaVisualizationSettingsData settingsData,
                                              boolean generateCheckNoteVisible) {
        super(comp);
        setTitle(getBundle().getString("XSDVisualization.VisualizationSettingsPage.DBI"));

        isGenerateCheckBoxVisible = generateCheckNoteVisible;

        pageData = settingsData;

        modelNameLabel = new ALabel(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.ModelName.DBI"));
        modelNameLabel.setEnabled(false);
        targetGroupLabel = new ALabel(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.TargeGroup.DBI"));
        targetGroupLabel.setEnabled(false);

        // Starts unticked, matching the check box and the disabled controls below, until
        // CheckBoxChangeListener updates it.
        pageData.setGenerateModelEnabled(false);

        generateModelCheckBox = new ACheckBox(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.GenerateModel.OPTN"));
        generateModelCheckBox.setSelected(false);

        modelNameField = Utils.getLimitedTextField(settingsData.getMethod(), 1);
        modelNameField.setEnabled(false);

        // Shows only the display path of the chosen group; the group id itself is stored in
        // pageData by TargetGroupActionListener.
        targetGroupModel = new ATextBrowseButton(new ATextField(""));
        targetGroupModel.getBrowseButton().setEnabled(false);
        targetGroupModel.getTextField().setEnabled(false);

        generateModelCheckBox.addChangeListener(new CheckBoxChangeListener());
        modelNameField.getDocument().addDocumentListener(new NameFieldListener());
        targetGroupModel.getBrowseButton().addActionListener(new TargetGroupActionListener());

        // Built after the listeners are attached and before the hidden-check-box case below
        // selects the box.
        m_Panel = createPanel();

        // The box is selected after its change listener is attached, so that listener can enable
        // the name and target controls and set the generate flag in pageData, because the user has
        // no box to tick.
        if (!isGenerateCheckBoxVisible) {
            generateModelCheckBox.setSelected(true);
        }
    }

    @Override
    public void activate() {
        // Prefills before isActived is set, so the setText calls below reach NameFieldListener
        // without flagging the name as changed by the user.
        if (pageData != null) {
            if (pageData.getModelTarget() != null) {
                targetGroupModel.getTextField().setText(
                        Utils.getGroupPath(getComponent().getContainer(), pageData.getModelTarget()));
            }
            if (pageData.getModelName() != null) {
                modelNameField.setText(pageData.getModelName());
            }
        }

        isActived = true;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    /**
     * With the check box shown, an empty name fails only while generation is ticked; with it
     * hidden, an empty name always fails. For example, a hidden box with name "" returns false,
     * while a shown but unticked box with name "" returns true. A null pageData always passes.
     */
    public boolean isInValidState() {
        if (pageData != null) {
            if (isGenerateCheckBoxVisible) {
                if (pageData.isGenerateModelEnabled() && modelNameField.getText().equals("")) {
                    return false;
                }
            } else {
                if (modelNameField.getText().equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    public String getHelpId() {
        return getBundle().getString("HID_XSDVisualization_VisualizationSettings_PAGE.HLP");
    }

    public boolean isGenerateModelCheckBoxVisible() {
        return isGenerateCheckBoxVisible;
    }

    private ALayoutablePanel createPanel() {

        ALayoutablePanel panel = new ALayoutablePanel();

        if (pageData != null) {
            if (isGenerateCheckBoxVisible) {
                panel.add(new ARow(generateModelCheckBox));
            }

            panel.add(new ARow(modelNameLabel));
            panel.add(new ARow(modelNameField, AResizing.HORIZONTAL));
            panel.add(new ARow(targetGroupLabel));
            panel.add(new ARow(targetGroupModel, AResizing.HORIZONTAL));
        }
        panel.fillGap();
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    private class TargetGroupActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            // Opens the group chooser at the current target. A null result leaves the stored
            // target and the shown path unchanged, but the wizard state is still refreshed below.
            IDatabaseContext context = pageData.getDatabaseContext();
            INodeId id = Utils.chooseTargetGroup(getBundle().getString("GroupChooser.DPI"),
                    getBundle()
                            .getString("XSDVisualization.VisualizationSettingsPage.TargeGroup.DBT"),
                    "HID_XSDVisualization_VisualizationSettingsPage_PAGE_ITModelBrowser.HLP",

                    pageData.getModelTarget(), context, getComponent());

            if (id != null) {
                pageData.setModelTarget(id);
                targetGroupModel.getTextField().setText(
                        Utils.getGroupPath(getComponent().getContainer(), pageData.getModelTarget()));

                // Before activation, a pick is stored without being marked as a user change.
                if (isActived) {
                    pageData.setModelTargetChangedByUser(true);
                }
            }

            fireStateHasChanged();
        }
    }

    private class CheckBoxChangeListener implements ChangeListener {
        @Override
        public void stateChanged(ChangeEvent e) {
            targetGroupModel.getBrowseButton().setEnabled(generateModelCheckBox.isSelected());
            modelNameField.setEnabled(generateModelCheckBox.isSelected());
            modelNameLabel.setEnabled(generateModelCheckBox.isSelected());
            targetGroupLabel.setEnabled(generateModelCheckBox.isSelected());
            targetGroupModel.getTextField().setEnabled(generateModelCheckBox.isSelected());
            // The text field is kept non-editable, so the target can only be set through the
            // browse button, which updates the text together with the stored id.
            targetGroupModel.getTextField().setEditable(false);

            pageData.setGenerateModelEnabled(generateModelCheckBox.isSelected());

            fireStateHasChanged();
        }
    }

    private class NameFieldListener implements DocumentListener {
        @Override
        public void changedUpdate(DocumentEvent e) {
            setModelName(e);
            fireStateHasChanged();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            setModelName(e);
            fireStateHasChanged();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            setModelName(e);
            fireStateHasChanged();
        }

        /**
         * Every insert, remove or attribute change copies the whole field text, so pageData holds
         * the current name, including an empty string after the field is cleared.
         */
        private void setModelName(DocumentEvent e) {
            pageData.setModelName(modelNameField.getText());

            if (isActived) {
                pageData.setModelNameChangedByUser(true);
            }
        }

    }

}
