/*
 * Builds and runs one wizard page where the user sets up a BPEL process made from a business
 * process: its name, a target group, a synchronous or asynchronous process type, and a target
 * namespace. The constructor builds the widgets once, and activate() fills them from the shared
 * IProcessSettingsData. Every user edit goes through a listener to a handle…Action method. That
 * method writes the value into the page data, enables or disables widgets according to the merge
 * flag, and can also push the value back into the widget; the listener then calls
 * fireStateHasChanged(). setHandler() must be called before the namespace browse button is used.
 */
package com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.pages;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.AEPC2BPELTransformationHandler;
import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.ABusinessProcessUtil;
import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.IProcessSettingsData;
import com.quadetro.aris.client.components.soadesigner.testid.ASOADesignerDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowItem;
import com.quadetro.framework.gui.table.IRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The page's state is split between its Swing widgets and pageData; the handle methods keep the
 * two in step, and isInValidState() judges the page only from the widgets.
 */
public class AProcessSettingsPage extends AEPC2BPELSettingsPageBase {

    /**
     * Resource bundle keys resolved through getBundle(); the label, checkbox and radio button keys
     * also supply mnemonics through getMnemonic().
     */
    private static final String PAGE_TITLE                       = "EPC2BPEL_TRANSFORMATION.ProcessSettings.PAGE.DBI"; //$NON-NLS-1$
    private static final String PAGE_HELP                        = "HID_EPC2BPEL_TRANSFORMATION_ProcessSettings_PAGE.HLP"; //$NON-NLS-1$
    private static final String PROCESS_NAME_LABEL               = "EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELProcessName.DBI"; //$NON-NLS-1$
    private static final String TARGET_GROUP_LABEL               = "EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELTargetGroup.DBI"; //$NON-NLS-1$
    private static final String NEW_VERSION_LABEL                = "EPC2BPEL_TRANSFORMATION.ProcessSettings.NewVersion.DBI"; //$NON-NLS-1$
    private static final String MERGE_LABEL                      = "EPC2BPEL_TRANSFORMATION.ProcessSettings.Merge.DBI"; //$NON-NLS-1$
    private static final String PROCESS_TYPE_PANEL               = "EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELProcessType.DBI"; //$NON-NLS-1$
    private static final String PROCESS_TYPE_SYNCHRONOUS         = "EPC2BPEL_TRANSFORMATION.ProcessSettings.Synchronous.DBI"; //$NON-NLS-1$
    private static final String PROCESS_TYPE_ASYNCHRONOUS        = "EPC2BPEL_TRANSFORMATION.ProcessSettings.Asynchronous.DBI"; //$NON-NLS-1$
    private static final String TARGET_GROUP_CHOOSER_HELP        = "HID_EPC2BPEL_TRANSFORMATION_ProcessSettings_BPELTargetGroupChooser.HLP"; //$NON-NLS-1$
    private static final String TARGET_GROUP_CHOOSER_TITLE       = "EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELTargetGroupChooser.DBT"; //$NON-NLS-1$
    private static final String TARGET_GROUP_CHOOSER_DESCRIPTION = "EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELTargetGroupChooser.DBI"; //$NON-NLS-1$
    private static final String NAMESPACE_PANEL                  = "EPC2BPEL_TRANSFORMATION.ProcessSettings.TargetNamespacePanel.DBI"; //$NON-NLS-1$
    private static final String NAMESPACE_LABEL                  = "EPC2BPEL_TRANSFORMATION.ProcessSettings.TargetNamespace.DBI"; //$NON-NLS-1$
    private static final String NAMESPACE_CHOOSER_HELP           = "HID_EPC2BPEL_TRANSFORMATION_ProcessSettings_NamespaceChooser.HLP"; //$NON-NLS-1$
    private static final String NAMESPACE_CHOOSER_TITLE          = "EPC2BPEL_TRANSFORMATION.ProcessSettings.NamespaceChooser.DBT"; //$NON-NLS-1$
    private static final String NAMESPACE_CHOOSER_DESCRIPTION    = "EPC2BPEL_TRANSFORMATION.ProcessSettings.NamespaceChooser.Description.DBI"; //$NON-NLS-1$
    private static final String NAMESPACE_CHOOSER_HEADER         = "EPC2BPEL_TRANSFORMATION.ProcessSettings.NamespaceChooser.Header.DBI"; //$NON-NLS-1$

    /**
     * The GUI components displayed on this wizard page.
     */
    private ALabel                 processNameLabel;
    private ATextField             processNameField;
    private ALabel                 targetGroupLabel;
    private ATextBrowseButton      targetGroupBrowseButton;
    private ACheckBox              newVersionCheckBox;
    private ACheckBox              mergeCheckBox;
    private ALayoutablePanel       bpelProcessTypePanel;
    private ButtonGroup            radioButtonGroup;
    private ARadioButton           synchronousRadioButton;
    private ARadioButton           asynchronousRadioButton;
    private ALayoutablePanel       targetNameSpacePanel;
    private ALabel                 targetNameSpaceLabel;
    private ATextBrowseButton      targetNameSpaceBrowse;
    private ALabel                 serviceTargetGroupLabel;
    private ATextBrowseButton      serviceTargetGroupBrowse;
    private ACheckBox              searchMatchingNamespaceCheckBox;
    private boolean                nameSpaceInitialized         = false;
    
    /**
     * Settings shared with the transformation; every handle method reads the merge flag from it
     * and writes the chosen value back into it.
     */
    private IProcessSettingsData pageData;

    /**
     * Set only through setHandler(); used only by the namespace browse listener, which asks it to
     * refresh the namespace list before showing the chooser.
     */
    private AEPC2BPELTransformationHandler handler;
    
    /**
     * pageData is assigned before createPanel() runs, because createPanel() reads
     * pageData.getMethod() to build the process name field.
     */
    public AProcessSettingsPage(IClientComponent comp, IProcessSettingsData pageData) {
        super(comp);
        setTitle(getBundle().getString(PAGE_TITLE));
        this.pageData = pageData;
        m_Panel = createPanel();
    }

    public String getHelpId() {
        return getBundle().getString(PAGE_HELP);
    }

    protected String getBPELTargetGroupHID() {
        return getBundle().getString(TARGET_GROUP_CHOOSER_HELP);
    }

    /**
     * True only when the name field and the target group text are both non-empty and one radio
     * button is selected. The group text counts even when it is only the default group name that
     * activate() displays without storing it in pageData.
     */
    public boolean isInValidState() {
        return processNameField.getText().length() > 0 && 
            targetGroupBrowseButton.getTextField().getText().length() > 0 &&
                (synchronousRadioButton.isSelected() || asynchronousRadioButton.isSelected());
    }

    /**
     * Seeds every widget from pageData; the widgets were created empty and with no radio button
     * selected. Setting field text here fires the document listeners, so pageData is written a
     * second time with the same text and the wizard is notified.
     */
    public void activate() {
        if (this.pageData != null) {
            // A stored target group is shown as its group path and stored again; otherwise the
            // default group name is only displayed, and pageData's target group stays null.
            if (pageData.getProcessSettingsBPELTargetGroup() != null) {
                handleBPELTargetGroupAction(pageData.getProcessSettingsBPELTargetGroup(), true);
            } else {
                handleBPELTargetGroupAction(pageData.getProcessSettingsBPELDefaultGroup());
            }
            if (pageData.getProcessSettingssBPELProcessName() != null) {
                handleBPELProcessNameAction(pageData.getProcessSettingssBPELProcessName(), true);
            }
            // New version and merge are reset to false on each activation.
            // handleMergeAction(false, true) also reapplies the current synchronous and namespace
            // settings and re-enables the namespace widgets.
            handleNewVersionAction(false, true);
            handleMergeAction(false, true);
            handleSynchronousAction(pageData.getProcessSettingsSynchronous(), true);
            
            // When the process cannot be transformed synchronously, the process type choice stays
            // fixed at what handleSynchronousAction just selected.
            if (!pageData.canProcessBeTransformedSynchronously()) {
                synchronousRadioButton.setEnabled(false);
                asynchronousRadioButton.setEnabled(false);
                bpelProcessTypePanel.setEnabled(false);
            }
            
            // A process transformed before gets the namespace of its last transformation;
            // otherwise the current setting is used. A null value leaves the field as it is.
            if (pageData.wasAlreadyTransformedBefore()) {
                if (pageData.getServiceSettingsTargetNamespaceOfLastTransformation() != null) {
                    handleTargetNamespaceAction(pageData.getServiceSettingsTargetNamespaceOfLastTransformation(),
                        true);
                }
            } else {
                if (pageData.getServiceSettingsTargetNamespace() != null) {
                    handleTargetNamespaceAction(pageData.getServiceSettingsTargetNamespace(), true);
                }
            }
        }
    }
    
    @Override
    public void deactivate() {
    }
    
    /**
     * Lays out rows from top to bottom: name, target group, process type panel, namespace panel.
     * The version and merge checkboxes are created and wired but never added, so users cannot
     * reach them.
     */
    private ALayoutablePanel createPanel() {

        final ALayoutablePanel panel = new ALayoutablePanel();

        // process name
        processNameLabel = new ALabel(getBundle().getString(PROCESS_NAME_LABEL));
        AGuiHelper.setDisplayedMnemonic(processNameLabel,
            getBundle().getMnemonic(PROCESS_NAME_LABEL));
        panel.add(new ARow(processNameLabel));
        processNameField = Utils.getLimitedTextField(pageData.getMethod(),
                1);
        processNameField.setName(ASOADesignerDialogElementID.BPEL_PROCESS_NAME.toString());
        panel.add(new ARow(processNameField, AResizing.HORIZONTAL));
        processNameLabel.setLabelFor(processNameField);
        // Copies each edit of the name into pageData while the user types, and re-validates the
        // page.
        processNameField.getDocument().addDocumentListener(new BPELProcessNameFieldListener());

        // target group
        targetGroupLabel = new ALabel(getBundle().getString(TARGET_GROUP_LABEL));
        AGuiHelper.setDisplayedMnemonic(targetGroupLabel,
            getBundle().getMnemonic(TARGET_GROUP_LABEL));
        panel.add(new ARow(targetGroupLabel));
        targetGroupBrowseButton = new ATextBrowseButton(new ATextField(""));
        targetGroupBrowseButton.getBrowseButton().setName(
                ASOADesignerDialogElementID.TARGET_GROUP_BROWSE_BUTTON.toString());
        // Not editable, so the group text changes only through the browse dialog or the handle
        // methods.
        targetGroupBrowseButton.getTextField().setEditable(false);
        panel.add(new ARow(targetGroupBrowseButton, AResizing.HORIZONTAL));
        targetGroupLabel.setLabelFor(targetGroupBrowseButton);
        targetGroupBrowseButton.getBrowseButton().addActionListener(new TargetGroupActionListener());
        
        // version (not added to the panel)
        newVersionCheckBox = new ACheckBox(getBundle().getString(NEW_VERSION_LABEL));
        newVersionCheckBox.setName(ASOADesignerDialogElementID.NEW_VERSION_CHECKBOX.toString());
        AGuiHelper.setMnemonic(newVersionCheckBox, getBundle().getMnemonic(NEW_VERSION_LABEL));
        newVersionCheckBox.addActionListener(new NewVersionActionListener());

        // merge changes (not added to the panel)
        mergeCheckBox = new ACheckBox(getBundle().getString(MERGE_LABEL));
        mergeCheckBox.setName(ASOADesignerDialogElementID.EXECUTE_MERGE_CHECKBOX.toString());
        AGuiHelper.setMnemonic(mergeCheckBox, getBundle().getMnemonic(MERGE_LABEL));
        mergeCheckBox.addActionListener(new MergeActionListener());

        // process type
        bpelProcessTypePanel = new ALayoutablePanel();
        bpelProcessTypePanel.setBorder(new TitledBorder(getBundle().getString(PROCESS_TYPE_PANEL)));

        ARow radioRow = new ARow();
        // The ButtonGroup keeps the two radio buttons mutually exclusive but starts with neither
        // selected, so isInValidState() stays false until activate() or the user picks one.
        radioButtonGroup = new ButtonGroup();

        synchronousRadioButton = new ARadioButton(getBundle().getString(PROCESS_TYPE_SYNCHRONOUS));
        synchronousRadioButton.setName(ASOADesignerDialogElementID.SYNCHRONOUS_RADIO_BUTTON.toString());
        AGuiHelper.setMnemonic(synchronousRadioButton, getBundle().getMnemonic(
                PROCESS_TYPE_SYNCHRONOUS));
        radioButtonGroup.add(synchronousRadioButton);
        radioRow.add(synchronousRadioButton, AResizing.HORIZONTAL);

        asynchronousRadioButton = new ARadioButton(getBundle().getString(PROCESS_TYPE_ASYNCHRONOUS));
        asynchronousRadioButton.setName(ASOADesignerDialogElementID.ASYNCHRONOUS_RADIO_BUTTON.toString());
        AGuiHelper.setMnemonic(asynchronousRadioButton, getBundle().getMnemonic(
                PROCESS_TYPE_ASYNCHRONOUS));
        radioButtonGroup.add(asynchronousRadioButton);
        radioRow.add(asynchronousRadioButton, AResizing.HORIZONTAL);

        bpelProcessTypePanel.add(radioRow);
        panel.add(new ARow(bpelProcessTypePanel, AResizing.HORIZONTAL));
        // Each radio button gets its own listener instance; both listeners read only
        // synchronousRadioButton, so either button produces the same result.
        synchronousRadioButton.addActionListener(new ProcessTypeActionListener());
        asynchronousRadioButton.addActionListener(new ProcessTypeActionListener());

        // target namespace
        targetNameSpacePanel = new ALayoutablePanel();
        targetNameSpacePanel.setBorder(new TitledBorder(getBundle().getString(NAMESPACE_PANEL)));

        targetNameSpaceLabel = new ALabel(getBundle().getString(NAMESPACE_LABEL));
        AGuiHelper.setDisplayedMnemonic(targetNameSpaceLabel,
            getBundle().getMnemonic(NAMESPACE_LABEL));
        targetNameSpacePanel.add(new ARow(targetNameSpaceLabel));

        targetNameSpaceBrowse = new ATextBrowseButton(new ATextField(""));
        targetNameSpaceBrowse.getBrowseButton().setName(
                ASOADesignerDialogElementID.TARGET_NAMESPACE_BROWSE_BUTTON.toString());

        targetNameSpacePanel.add(new ARow(targetNameSpaceBrowse, AResizing.HORIZONTAL));
        targetNameSpaceLabel.setLabelFor(targetNameSpaceBrowse);
        targetNameSpaceBrowse.getBrowseButton().addActionListener(new TargetNamespaceActionListener());
        // This text field stays editable, and a namespace typed here reaches pageData through the
        // document listener.
        targetNameSpaceBrowse.getTextField().getDocument().addDocumentListener(
            new TargetNameSpaceFieldListener());
        
        panel.add(new ARow(targetNameSpacePanel, AResizing.HORIZONTAL));

        panel.fillGap();
        return panel;
    }

    /**
     * Enables the name field unless merging; a null name only refreshes that enabled state. While
     * the namespace still equals the default derived from the old process name, renaming moves it
     * along. Example: with name "A" and namespace default("A"), typing "AB" sets namespace
     * default("AB"); a namespace the user picked stays. getServiceSettingsTargetNamespace() must
     * be non-null here because equals is called on it.
     */
    private void handleBPELProcessNameAction(String name, boolean update) {
        boolean enabled = !pageData.getProcessSettingsMerge();
        processNameField.setEnabled(enabled);
        if (name != null) {
            if (!pageData.getProcessSettingsMerge()
                    && pageData.getServiceSettingsTargetNamespace().equals(
                        ABusinessProcessUtil.getDefaultNamespace(pageData
                                .getProcessSettingssBPELProcessName()))) {
                handleTargetNamespaceAction(ABusinessProcessUtil.getDefaultNamespace(name), true);
            }
            // The name is stored after the namespace comparison, because that comparison needs the
            // previous name.
            pageData.setProcessSettingsBPELProcessName(name);
            // Document listeners pass update=false: Swing forbids changing a document from inside
            // its own notification, and the field already shows the text.
            if (update) {
                processNameField.setText(name);
            }
        }
    }

    /**
     * Stores a non-null group and, when update is true, shows its full path resolved through the
     * component's container; null only refreshes the enabled state.
     */
    private void handleBPELTargetGroupAction(INodeId target, boolean update) {
        boolean enabled = !pageData.getProcessSettingsMerge();
        targetGroupBrowseButton.getBrowseButton().setEnabled(enabled);
        targetGroupBrowseButton.getTextField().setEnabled(enabled);
        if (target != null) {
            pageData.setProcessSettingsBPELTargetGroup(target);
            if (update) {
                targetGroupBrowseButton.getTextField().setText(Utils.getGroupPath(getComponent().getContainer(),target));
            }
        }
    }

    // Only displays the given group text; the page data is left unchanged.
    private void handleBPELTargetGroupAction(String name) {
        // The same merge rule for enabling applies here as in the INodeId overload.
        boolean enabled = !pageData.getProcessSettingsMerge();
        targetGroupBrowseButton.getBrowseButton().setEnabled(enabled);
        targetGroupBrowseButton.getTextField().setEnabled(enabled);
        targetGroupBrowseButton.getTextField().setText(name);
    }
    
    /**
     * Stores the flag but always disables the checkbox; with updateSelection it unchecks the box
     * whatever value was passed.
     */
    private void handleNewVersionAction(boolean newVersion, boolean updateSelection) {
        pageData.setProcessSettingsNewVersion(newVersion);
        newVersionCheckBox.setEnabled(false);
        if (updateSelection) {
            newVersionCheckBox.setSelected(false);
        }
    }

    /**
     * The merge flag is stored first because every handle method called below reads it to decide
     * enabling. When merging, type, namespace, group and name are restored from the last
     * transformation. The name comes last, so the namespace-follows-name rule is skipped while the
     * merge flag is set.
     */
    private void handleMergeAction(boolean merge, boolean updateSelection) {
        pageData.setProcessSettingsMerge(merge);
        if (updateSelection) {
            mergeCheckBox.setEnabled(false);
            mergeCheckBox.setSelected(merge);
        }
        if (merge) {
            handleSynchronousAction(pageData.getProcessSettingsSynchronousOfLastTransformation(), true);
            handleTargetNamespaceAction(pageData.getServiceSettingsTargetNamespaceOfLastTransformation(), true);
            handleBPELTargetGroupAction(
                pageData.getProcessSettingsBPELProcessTargetGroupOfLastTransformation(), true);
            handleBPELProcessNameAction(pageData.getProcessSettingsBPELProcessNameOfLastTransformation(),
                true);
        } else {
            // Without merge, type and namespace revert to the current settings. The null calls
            // only refresh the enabled state and keep the shown group and name.
            handleSynchronousAction(pageData.getProcessSettingsSynchronous(), true);
            handleTargetNamespaceAction(pageData.getServiceSettingsTargetNamespace(), true);
            handleBPELTargetGroupAction(null, false);
            handleBPELProcessNameAction(null, false);
        }
        // Null arguments refresh the group and name widgets' enabled state for the new merge flag
        // without touching their values.
        handleBPELTargetGroupAction(null, false);
        handleBPELProcessNameAction(null, false);
        // While merging, the namespace comes from the last transformation, so its widgets are
        // disabled.
        targetNameSpaceBrowse.getBrowseButton().setEnabled(!merge);
        targetNameSpaceBrowse.getTextField().setEnabled(!merge);
        targetNameSpacePanel.setEnabled(!merge);
    }

    /**
     * The radios are enabled only if not merging and the process can be transformed synchronously.
     * A null value changes neither the selection nor pageData. When updateSelection is true,
     * exactly one button is selected: true selects the synchronous button, false the asynchronous
     * one.
     */
    private void handleSynchronousAction(Boolean synchronous, boolean updateSelection) {
        boolean enableFields = !pageData.getProcessSettingsMerge()
                && pageData.canProcessBeTransformedSynchronously();
        synchronousRadioButton.setEnabled(enableFields);
        asynchronousRadioButton.setEnabled(enableFields);
        bpelProcessTypePanel.setEnabled(enableFields);
        if (synchronous != null) {
            if (updateSelection) {
                synchronousRadioButton.setSelected(synchronous);
                asynchronousRadioButton.setSelected(!synchronous);
            }
            pageData.setProcessSettingsSynchronous(synchronous);
        }
    }

    /**
     * The value is stored even when null or empty; isInValidState() does not check the namespace.
     */
    private void handleTargetNamespaceAction(String name, boolean update) {
        pageData.setServiceSettingsTargetNamespace(name);
        
        if (update) {
            // setText fires TargetNameSpaceFieldListener, which stores the same text again and
            // notifies the wizard.
            targetNameSpaceBrowse.getTextField().setText(name);
        }
    }

    /**
     * The checkbox already shows the user's choice, so updateSelection is false.
     * handleNewVersionAction disables the box afterwards either way.
     */
    private class NewVersionActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            handleNewVersionAction(newVersionCheckBox.isSelected(), false);
            fireStateHasChanged();
        }
    }

    /**
     * Passes the checkbox state without updateSelection, so the box stays enabled; the handler
     * then restores or reverts the other settings.
     */
    private class MergeActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            handleMergeAction(mergeCheckBox.isSelected(), false);
            fireStateHasChanged();
        }
    }

    /**
     * Opens the group chooser at the chosen group, or at pageData's fallback group if none is
     * chosen yet. A null result means the dialog was cancelled; the group stays as it was, but the
     * wizard is still notified.
     */
    private class TargetGroupActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            IDatabaseContext ctx = pageData.getDatabaseContext();
            INodeId targetGroup = Utils
                    .chooseTargetGroup(getBundle().getString(TARGET_GROUP_CHOOSER_DESCRIPTION),
                        getBundle().getString(TARGET_GROUP_CHOOSER_TITLE),
                        getBundle().getString(TARGET_GROUP_CHOOSER_HELP),
                        (pageData.getProcessSettingsBPELTargetGroup() == null)? pageData
                                .getFallbackTargetGroup() : pageData.getProcessSettingsBPELTargetGroup(),
                        ctx, getComponent());
            if (targetGroup != null) {
                handleBPELTargetGroupAction(targetGroup, true);
            }
            fireStateHasChanged();
        }
    }

    /**
     * Asks the handler to refresh the available namespaces, then shows them in a one-column
     * selection dialog with the current namespace preselected. The handler must already be set,
     * since it is dereferenced without a check.
     */
    private class TargetNamespaceActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            handler.initNamespaces();

            // The array is sized from the map before the loop, and rows are filled in the map's
            // iteration order, so row index and map position match.
            IRow[] rows = new IRow[pageData.getServiceSettingsAvailableNamespaces().size()];
            int index = 0;
            // Stays -1 when the current namespace is not a key of the map; -1 is passed to the
            // dialog as the preselected index.
            int selectedIndex = -1;
            for (Iterator iter = pageData.getServiceSettingsAvailableNamespaces().entrySet().iterator(); iter.hasNext();) {
                Map.Entry element = (Map.Entry)iter.next();
                ARowItem row = new ARowItem(1);
                row.add(element.getKey());
                // equals is called on the current namespace, so it must be non-null when the
                // button is pressed.
                if (pageData.getServiceSettingsTargetNamespace().equals(element.getKey())) {
                    selectedIndex = index;
                }
                rows[index++] = row;
            }
            IRow row = AListSelectionPane.createListSelectionPane(getComponent().getParentFrame(), 
                getComponent().getContainer().getLocaleController().getInterfaceLocale(), 
                getBundle().getString(NAMESPACE_CHOOSER_HELP), getBundle().getString(
                    NAMESPACE_CHOOSER_TITLE), getBundle().getString(NAMESPACE_CHOOSER_DESCRIPTION),
                new String[] {getBundle().getString(NAMESPACE_CHOOSER_HEADER)}, 
                rows, selectedIndex);
            // A null row means the dialog was cancelled, and the namespace stays unchanged.
            if (row != null) {
                // Element 0 is the map key added when the row was built, read back as the
                // namespace string.
                handleTargetNamespaceAction((String)row.getElementAt(0), true);
            }
            fireStateHasChanged();
        }
    }
    
    private class ProcessTypeActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // The buttons are mutually exclusive, so selecting the asynchronous button gives false
            // here.
            handleSynchronousAction(Boolean.valueOf(synchronousRadioButton.isSelected()), false);
            fireStateHasChanged();
        }
    }

    /**
     * All three document events go the same way: the whole field text is read again instead of
     * using the event's change, and it is stored without being written back.
     */
    private class BPELProcessNameFieldListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            handleBPELProcessNameAction(processNameField.getText(), false);
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            handleBPELProcessNameAction(processNameField.getText(), false);
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            handleBPELProcessNameAction(processNameField.getText(), false);
            fireStateHasChanged();
        }
    }
    
    /**
     * Stores the whole typed namespace text on every change. Without this listener, typed
     * namespaces would never reach pageData.
     */
    private class TargetNameSpaceFieldListener implements DocumentListener {

        public void changedUpdate(DocumentEvent e) {
            handleTargetNamespaceAction(targetNameSpaceBrowse.getTextField().getText(), false);
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            handleTargetNamespaceAction(targetNameSpaceBrowse.getTextField().getText(), false);
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            handleTargetNamespaceAction(targetNameSpaceBrowse.getTextField().getText(), false);
            fireStateHasChanged();
        }
    }

    /**
     * Must be called before the user presses the namespace browse button, whose listener uses the
     * handler.
     */
    public void setHandler(AEPC2BPELTransformationHandler handler) {
        this.handler = handler;
    }
    
}
