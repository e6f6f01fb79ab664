/*
 * Page of the XML Schema import wizard where the user chooses whether to generate a model, its
 * name and the group it goes into; every edit is written straight into the shared settings data.
 * The generate check box enables or disables the name and target controls and stores the choice in
 * the data. Typing in the name field copies the text into the data, and the browse button opens a
 * group chooser whose result becomes the model target. activate loads any existing target and name
 * into the controls and then starts marking later edits as made by the user, which the wizard
 * handler uses to decide whether to overwrite them with defaults.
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
    private final boolean isGenerateCheckBoxVisible;
    /**
     * Shared with the wizard handler, which reads and rewrites the model name and target between
     * pages.
     */
    private XMLSchemaVisualizationSettingsData pageData;
    // use for determinating whether the user change the content of textfield "Model name"
    private boolean isActived = false;
    
    public XMLSchemaVisualizationSettingsPage(IClientComponent component, 
            XMLSchemaVisualizationSettingsData data, boolean showGenerateCheckBox) {
        super(component);
        
        setTitle(getBundle().getString("XSDVisualization.VisualizationSettingsPage.DBI"));
        this.isGenerateCheckBoxVisible = showGenerateCheckBox;
        this.pageData = data;
        this.modelNameLabel = new ALabel(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.ModelName.DBI"));
        this.modelNameLabel.setEnabled(false);
        this.targetGroupLabel = new ALabel(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.TargeGroup.DBI"));
        this.targetGroupLabel.setEnabled(false);
        // Set explicitly because the change listener is only attached further down and would not
        // record this initial unchecked state.
        this.pageData.setGenerateModelEnabled(false);
        this.generateModelCheckBox = new ACheckBox(getBundle().getString(
                "XSDVisualization.VisualizationSettingsPage.GenerateModel.OPTN"));
        this.generateModelCheckBox.setSelected(false);
        this.modelNameField = Utils.getLimitedTextField(data.getMethod(), 1);
        // All name and target controls start disabled to match the unchecked check box.
        // CheckBoxChangeListener is the only code here that enables them.
        this.modelNameField.setEnabled(false);
        this.targetGroupModel = new ATextBrowseButton(new ATextField(""));
        this.targetGroupModel.getBrowseButton().setEnabled(false);
        this.targetGroupModel.getTextField().setEnabled(false);
        
        // attach action listener to button and checkbox
        this.generateModelCheckBox.addChangeListener(new CheckBoxChangeListener());
        // Registered before any text is set, so every later setText, including the one in
        // activate, is copied into pageData.
        this.modelNameField.getDocument().addDocumentListener(new NameFieldListener());
        this.targetGroupModel.getBrowseButton().addActionListener(new TargetGroupActionListener());
        // createPanel reads isGenerateCheckBoxVisible and pageData, so both must be assigned
        // before this call.
        this.m_Panel = createPanel();
        
        // With the check box hidden, generation is forced on. This relies on the change listener
        // added above to enable the controls and record generation in the data.
        if (!showGenerateCheckBox) {
            this.generateModelCheckBox.setSelected(true);
        }
    }

    @Override
    public void activate() {
        // Text set here passes through NameFieldListener while isActived is still false. The
        // loaded name is stored without being marked as a user change.
        if (this.pageData != null) {
            if (this.pageData.getModelTarget() != null) {
                this.targetGroupModel.getTextField().setText(Utils.getGroupPath(
                        getComponent().getContainer(), this.pageData.getModelTarget()));
            }
            if (this.pageData.getModelName() != null) {
                this.modelNameField.setText(this.pageData.getModelName());
            }
        }
        this.isActived = true;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    /**
     * With the check box shown, an empty name is invalid only while generation is enabled. With it
     * hidden, generation is forced on, so an empty name is always invalid. Examples: shown,
     * unchecked and empty gives true; hidden and empty gives false.
     */
    public boolean isInValidState() {
        if (this.pageData != null) {
            if (this.isGenerateCheckBoxVisible) {
                if (this.pageData.isGenerateModelEnabled() 
                        && this.modelNameField.getText().equals("")) {
                    return false;
                }
            } else if (this.modelNameField.getText().equals("")) {
                return false;
            }
        }
        return true;
    }

    public String getHelpId() {
        return getBundle().getString("HID_XSDVisualization_VisualizationSettings_PAGE.HLP");
    }

    public boolean isGenerateModelCheckBoxVisible() {
        return this.isGenerateCheckBoxVisible;
    }

    private ALayoutablePanel createPanel() {
        final ALayoutablePanel panel = new ALayoutablePanel();
        if (this.pageData != null) {
            if (this.isGenerateCheckBoxVisible) {
                // The check box row is added only when it is visible; the name and target rows are
                // added either way.
                panel.add(new ARow(this.generateModelCheckBox));
            }
            panel.add(new ARow(this.modelNameLabel));
            panel.add(new ARow(this.modelNameField, AResizing.HORIZONTAL));
            panel.add(new ARow(this.targetGroupLabel));
            panel.add(new ARow(this.targetGroupModel, AResizing.HORIZONTAL));
        }
        panel.fillGap();
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    /**
     * Mirrors the check box state into all five name and target controls and into the data's
     * generate flag. The target text field is kept non-editable, so the group can only be changed
     * through the browse button.
     */
    private class CheckBoxChangeListener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            XMLSchemaVisualizationSettingsPage.this.targetGroupModel.getBrowseButton().setEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.modelNameField.setEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.modelNameLabel.setEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.targetGroupLabel.setEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.targetGroupModel.getTextField().setEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.targetGroupModel.getTextField().setEditable(false);
            XMLSchemaVisualizationSettingsPage.this.pageData.setGenerateModelEnabled(
                    XMLSchemaVisualizationSettingsPage.this.generateModelCheckBox.isSelected());
            XMLSchemaVisualizationSettingsPage.this.fireStateHasChanged();
            
        }     
    }
    
    /**
     * All three document callbacks do the same work, so any insert, removal or attribute change
     * copies the whole field text into the data.
     */
    private class NameFieldListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            setModelName(e);
            XMLSchemaVisualizationSettingsPage.this.fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            setModelName(e);
            XMLSchemaVisualizationSettingsPage.this.fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            setModelName(e);
            XMLSchemaVisualizationSettingsPage.this.fireStateHasChanged();
        }
        
        private void setModelName(DocumentEvent e) {
            XMLSchemaVisualizationSettingsPage.this.pageData.setModelName(
                    XMLSchemaVisualizationSettingsPage.this.modelNameField.getText());
            // Only edits after activate count as user changes. Once set, this flag stops the
            // handler from replacing the name with one derived from the selected file.
            if (XMLSchemaVisualizationSettingsPage.this.isActived) {
                XMLSchemaVisualizationSettingsPage.this.pageData.setModelNameChangedByUser(true);
            }
        }
        
    }
    
    private class TargetGroupActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            IDatabaseContext context = XMLSchemaVisualizationSettingsPage.this.pageData.getDatabaseContext();
            // The chooser opens at the current model target. A null result leaves the target and
            // its flag unchanged but still fires a state change below.
            INodeId selectedNode = Utils.chooseTargetGroup(
                    getBundle().getString("GroupChooser.DPI"),
                    getBundle().getString(
                            "XSDVisualization.VisualizationSettingsPage.TargeGroup.DBT"),
                    "HID_XSDVisualization_VisualizationSettingsPage_PAGE_ITModelBrowser.HLP",
                    XMLSchemaVisualizationSettingsPage.this.pageData.getModelTarget(), context,
                    XMLSchemaVisualizationSettingsPage.this.getComponent());


            if (selectedNode != null) {
                XMLSchemaVisualizationSettingsPage.this.pageData.setModelTarget(selectedNode);
                XMLSchemaVisualizationSettingsPage.this.targetGroupModel.getTextField().setText(
                        Utils.getGroupPath(XMLSchemaVisualizationSettingsPage.this.getComponent()
                                .getContainer(), XMLSchemaVisualizationSettingsPage.this.pageData.getModelTarget()));
                // Marks the target as user-chosen, so the handler no longer resets it to the
                // selected target group.
                if (XMLSchemaVisualizationSettingsPage.this.isActived) {
                    XMLSchemaVisualizationSettingsPage.this.pageData.setModelTargetChangedByUser(true);
                }
            }
            XMLSchemaVisualizationSettingsPage.this.fireStateHasChanged();
        }
        
    }

}
