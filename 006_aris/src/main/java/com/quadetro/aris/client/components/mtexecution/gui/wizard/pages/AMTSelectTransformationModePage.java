/*
 * Lets the user choose between creating a new model and merging into existing ones, set the merge
 * options, and turn semantic checks on or off. createPanel sets the radio buttons and the
 * semantic-check box from the wizard data. activate sets the three merge checkboxes from the
 * wizard data each time the page is shown. Both keep the merge option box enabled only while the
 * merge radio button is selected, and saveModelData writes all five choices back to the wizard
 * data.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.ButtonGroup;

/**
 * GUI component page for Wizard dialog.
 * Asks user how to transform the model: new or merge and which merge options.
 */
public class AMTSelectTransformationModePage extends AMTBaseWizardPage {

    /**
     * Box holding the three merge option checkboxes; its enabled state follows the merge radio
     * button.
     */
    private ALabelPanel m_mergePanel;
    /**
     * Makes the new and merge radio buttons mutually exclusive, so exactly one of them is selected
     * after createPanel.
     */
    private ButtonGroup     m_newOrMergeButtonGroup;
    private ARadioButton    m_newTransformationRadioButton;
    private ARadioButton    m_mergeTransformationRadioButton;
    private ACheckBox       m_mergeAttributesCheckBox;
    private ACheckBox       m_bMergeInteractiveModeCheckBox;
    private ACheckBox       m_createNewVersionCheckBox;
    private ACheckBox       m_performSemanticChecksCheckBox;


    public AMTSelectTransformationModePage(AMTExecutionWizardDialog p_owner) {
        super(p_owner, "ID_MT_WIZARD_STMP_TITLE.DBI");
        getGuiPanel();
    }


    @Override
    protected String getHelpIdentifier() {
        return "HID_MT_WIZARD_PAGE1.HLP"; //$NON-NLS-1$
    }


    @Override
    public boolean saveModelData() {

        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();

        if (isInValidState()) {
            // Because isInValidState is always true, every save writes all five values, including
            // merge options that the user could not edit while "new" was selected.
            l_wizardData.setDoMerge(m_mergeTransformationRadioButton.isSelected());
            l_wizardData.setDoSemanticChecks(m_performSemanticChecksCheckBox.isSelected());
            l_wizardData.setMergeAttributes(m_mergeAttributesCheckBox.isSelected());
            l_wizardData.setMergeInteractiveMode(m_bMergeInteractiveModeCheckBox.isSelected());
            l_wizardData.setMergeCreatesNewVersion(m_createNewVersionCheckBox.isSelected());
            
        }

        return true;

    }


    @Override
    protected String getInfoPaneRessourceId() {
        return "ID_MT_WIZARD_STMP_SUBTITLE.DBI";
    }


    @Override
    protected ALayoutablePanel createPanel() {

        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();

        ALayoutablePanel l_panel = super.createPanel();
        
        //
        // R1 - transform radio buttons
        //
        m_newOrMergeButtonGroup = new ButtonGroup();
        m_newTransformationRadioButton = createRadioButtonInGroupInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_NEW_TRANSFORMATION.DBI", l_panel, m_newOrMergeButtonGroup, this);
        // The two radio buttons get opposite values of mustMerge, so a fresh page shows the merge
        // mode currently held in the wizard data.
        m_newTransformationRadioButton.setSelected(!l_wizardData.mustMerge());
        m_newTransformationRadioButton.setName(AMTExecutionDialogElementID.RADIO_NEW_TRANSFORMATION.toString());

        m_mergeTransformationRadioButton = createRadioButtonInGroupInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_DO_MERGE.DBI", l_panel, m_newOrMergeButtonGroup, this);
        m_mergeTransformationRadioButton.setName(AMTExecutionDialogElementID.RADIO_MERGE_TRANSFORMATION.toString());
        m_mergeTransformationRadioButton.setSelected(l_wizardData.mustMerge());


        //
        // R2 - BOX 1 - merge options
        //
        ARow l_mergePanelRow = new ARow();
        l_mergePanelRow.add(createMergeComponents(), AResizing.HORIZONTAL);
        l_panel.add(l_mergePanelRow);

        // R3 perform semantic checks
        m_performSemanticChecksCheckBox = createCheckBoxInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_PERFORM_CHECK.DBI", l_panel, this); //$NON-NLS-1$
        m_performSemanticChecksCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_PERFORM_SEMCHECK.toString());
        // Unlike the merge options, this box is set from the wizard data only when the panel is
        // built, not on every activate.
        m_performSemanticChecksCheckBox.setSelected(l_wizardData.doSemanticChecks());


        // FILL space remaining
        l_panel.fillGap();

        this.fireStateHasChanged();

        return l_panel;
    }

    /**
     * Builds the merge option box with the wizard bundle. The checkboxes are left unselected here
     * and get their values in activate.
     */
    private ALabelPanel createMergeComponents() {

        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();

        m_mergePanel = new ALabelPanel(getParentWizardDialog().getBundle());

        //
        // merge options
        //
        m_mergeAttributesCheckBox = createCheckBoxInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_MERGE_ATTRIBUTES.DBI", m_mergePanel, this); //$NON-NLS-1$
        m_mergeAttributesCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_MERGE_ATTRS.toString());

        m_bMergeInteractiveModeCheckBox = createCheckBoxInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_MERGE_OBJECTS.DBI", m_mergePanel, this); //$NON-NLS-1$	  
        m_bMergeInteractiveModeCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_INTERACTIVE_MERGE.toString());

        m_createNewVersionCheckBox = createCheckBoxInPanelWithActionListener(
                "ID_MT_WIZARD_STMP_NEW_VERSION.DBI", m_mergePanel, this); //$NON-NLS-1$
        m_createNewVersionCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_CREATE_NEW_VERSION.toString());


        return m_mergePanel;
    }


    // The page is always in a valid state.
    public boolean isInValidState() {
    	// The page has no required input, so it never blocks moving on.
    	return true;
    }

    @Override
    protected void fireStateHasChanged() {
        
        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();
        // The merge options are enabled before the base notification, so anything that reacts to
        // the state change sees the updated enabled state.
        setEnabled(m_mergePanel, m_mergeTransformationRadioButton.isSelected(), null);
        super.fireStateHasChanged();
     
    }


    @Override
    public void activate() {
        super.activate();
        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();
        // The merge checkboxes are reloaded from the wizard data on every activation, so values
        // saved earlier by saveModelData reappear when the user returns to this page.
        m_mergeAttributesCheckBox.setSelected(l_wizardData.mustMergeAttributes());
        m_bMergeInteractiveModeCheckBox.setSelected(l_wizardData.isMergeInteractiveMode());
        m_createNewVersionCheckBox.setSelected(l_wizardData.mergeMustCreateNewVersion());

        // Re-applies the enabling rule after reloading the checkboxes, since setting their values
        // does not change the box's enabled state.
        setEnabled(m_mergePanel, m_mergeTransformationRadioButton.isSelected(), null);

    }
}
