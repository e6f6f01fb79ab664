/*
 * Lets the user pick a source model (only when the page is built with source selection), a target
 * group when a new model is created, or the existing models to merge into when merging. The wizard
 * data's mustMerge flag decides which chooser is enabled and which selection counts toward
 * isInValidState. The two choosers store their results differently. The target group is kept in
 * m_selectedTargetGroupNodeId and is written to the wizard data only by saveModelData. Merge
 * models are written to the wizard data at once and copied back into the page by activate, which
 * also defaults, restores or clears both selections depending on whether their database is
 * connected.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * GUI component page for Wizard dialog.
 * Asks user to select a source model and the target group (if no merge) or the models for merge (if merge is
 * chosen).
 */
public class AMTSelectSourceAndTargetPage extends AMTBaseWizardPage {

    private ALabel m_sourceModelLabel;
    /**
     * Tree of groups and models for picking the source model; it is created only when
     * m_withSourceSelection is true and stays null otherwise.
     */
    private ABrowserControl m_sourceModelBrowser;

    private ALabel m_targetGroupLabel;
    private ATextField m_targetGroupTextField;
    private ATextBrowseButton m_targetGroupTextBrowseButton;
    private boolean m_withSourceSelection;
    /**
     * Target group chosen in the browse dialog or restored by activate; it is null until a group
     * is known and is reset to null when its database is disconnected.
     */
    private INodeId m_selectedTargetGroupNodeId;

    private ALabel m_mergeModelLabel;
    private ATextField m_mergeModelTextField;
    private ATextBrowseButton m_mergeModelTextBrowseButton;
    /**
     * Merge models copied from the wizard data by activate, never set directly by the browse
     * handler; null or empty means no merge model is chosen yet.
     */
    private INodeId[] m_selectedMergeModelNodeIds;


    /**
     * @param p_withSourceSelection If true, show the source model browser, otherwise only the target group/merge
     * model chooser
     */
    public AMTSelectSourceAndTargetPage(AMTExecutionWizardDialog dialog, boolean p_withSourceSelection) {
        // The title key depends on the mode: variant B with the source browser, variant A without
        // it.
        super(dialog, p_withSourceSelection ? "ID_MT_WIZARD_SSATP_TITLE_B.DBI" : "ID_MT_WIZARD_SSATP_TITLE_A.DBI"); //$NON-NLS-1$
        this.m_withSourceSelection = p_withSourceSelection;
        this.m_selectedTargetGroupNodeId = null;
        this.m_selectedMergeModelNodeIds = null;
        // Called only after m_withSourceSelection is assigned, because createPanel branches on
        // that flag when laying out the page.
        getGuiPanel();
    }


    @Override
    protected String getHelpIdentifier() {
        return "HID_MT_WIZARD_PAGE4.HLP"; //$NON-NLS-1$
    }


    @Override
    public boolean isInValidState() {
        // The page is valid when not merging and a target group is set, or when merging and at
        // least one merge model is set; for example, mustMerge true with an empty merge array
        // gives false even if a target group is chosen.
        return (!getParentWizardDialog().getWizardData().mustMerge() && this.m_selectedTargetGroupNodeId != null)
                || (getParentWizardDialog().getWizardData().mustMerge()  
                && this.m_selectedMergeModelNodeIds != null && this.m_selectedMergeModelNodeIds.length > 0);
    }


    @Override
    public boolean saveModelData() {

        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        if (isInValidState()) {
            // Only the target group is written here, as its node id plus the OID derived from it;
            // merge models already reached the wizard data through the merge browse handler.
            IOID l_targetOid = this.determineOIDForNodeId(this.m_selectedTargetGroupNodeId);
            wizardData.setTargetGroupNodeId(this.m_selectedTargetGroupNodeId);
            wizardData.setTargetGroupOid(l_targetOid);
        }

        // Always reports success, whether or not anything was written.
        return true;
        
    }


    @Override
    protected String getInfoPaneRessourceId() {
        // The subtitle key follows the same B/A split as the title chosen in the constructor.
        return m_withSourceSelection ? "ID_MT_WIZARD_SSATP_SUBTITLE_B.DBI" : "ID_MT_WIZARD_SSATP_SUBTITLE_A.DBI";
    }

    
    @Override
    protected ALayoutablePanel createPanel() {

        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();

        ALayoutablePanel l_panel = super.createPanel();

        if (this.m_withSourceSelection) {
            // Source model selection
            this.m_sourceModelLabel = createLabelWithMnemonic("ID_MT_WIZARD_SSATP_SOURCE_MODEL.DBI"); //$NON-NLS-1$
            l_panel.add(new ARow(this.m_sourceModelLabel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);

            // The browser dialog is parented to the wizard's component and shows both groups and
            // models.
            this.m_sourceModelBrowser = new ABrowserControl(getParentWizardDialog().getComponent(),
                    new ABrowserControlHandler(ABrowserViewType.GROUP_MODEL));
            l_panel.add(new ARow(this.m_sourceModelBrowser, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);
            this.m_sourceModelLabel.setLabelFor(m_sourceModelBrowser);
        }

        // Target group text field for current database
        ARow l_targetGroupRow = new ARow();
        this.m_targetGroupLabel = createLabelWithMnemonic("ID_MT_WIZARD_SSATP_TARGET_GROUP.DBI"); //$NON-NLS-1$
        l_targetGroupRow.add(this.m_targetGroupLabel, AResizing.NONE);
        l_panel.add(l_targetGroupRow, ASpace.LINESPACE, ASpace.NONE);

        ARow l_targetGroupRow2 = new ARow();
        this.m_targetGroupTextField = new ATextField();
        // The field is read-only; it is filled only from a browse dialog selection or from
        // activate.
        this.m_targetGroupTextField.setEnabled(false);
        this.m_targetGroupLabel.setLabelFor(this.m_targetGroupTextField);
        this.m_targetGroupTextField.addActionListener(this);
        this.m_targetGroupTextBrowseButton = new ATextBrowseButton(this.m_targetGroupTextField);
        l_targetGroupRow2.add(this.m_targetGroupTextBrowseButton, AResizing.HORIZONTAL);
        this.m_targetGroupTextBrowseButton.setName(AMTExecutionDialogElementID.BROWSEBUTTON_TARGET_GROUP.toString());
        l_panel.add(l_targetGroupRow2, ASpace.NONE, ASpace.LINESPACE);

        // Opens a single-selection group browser, stores the chosen group in the page, shows its
        // path in the text field, and then re-evaluates the page state.
        this.m_targetGroupTextBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                class MyHandler extends ABrowserControlHandler {
                    MyHandler() {
                        super(ABrowserViewType.GROUP_ONLY);
                    }
                    public AExplorerSelectionMode getSelectionMode() {
                        return AExplorerSelectionMode.SINGLE;
                    };
                    /**
                     * Only the first node is checked, which is enough because the selection mode
                     * is SINGLE.
                     */
                    public boolean isStateValid(INodeId[] p_nodeIds) {
                        return ANodeKind.GROUP.equals(p_nodeIds[0].getKind());
                    }
                }

                ABrowserControlHandler l_browserListener = new MyHandler();
                ABrowserDialog dialog = new ABrowserDialog(
                        getParentWizardDialog().getComponent(),
                        l_browserListener,
                        getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getBundle().getMnemonic("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getNodes()[0].getDatabaseContext());
                dialog.setHelpID("HID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG.HLP");
                // The dialog is preselected with the target group stored in the wizard data, not
                // the page's field, so a group picked but not yet saved is not preselected.
                INodeId l_targetGroupNodeId = l_wizardData.getTargetGroupNodeId();
                if (l_targetGroupNodeId != null) {
                    dialog.selectNode(l_targetGroupNodeId);
                }

                if (dialog.startDialog()) {
                    INodeId[] selNodes = l_browserListener.getSelectedNodeIDs();
                    // The kind is checked again before storing, so a non-group result keeps the
                    // previous target group and text unchanged.
                    if (ANodeKind.GROUP.equals(selNodes[0].getKind())) {
                        m_selectedTargetGroupNodeId = selNodes[0];
                        m_targetGroupTextField.setText(determinePathToRootForNodeId(selNodes));
                    }
                }
                
                // Runs even when the dialog is cancelled, so the enabled state of the controls and
                // the page validity are always refreshed after browsing.
                AMTSelectSourceAndTargetPage.this.fireStateHasChanged();

            }
        });


        // model chooser (merge only)
        ARow l_mergeModelRow = new ARow();
        m_mergeModelLabel = createLabelWithMnemonic("ID_MT_WIZARD_SSATP_MERGE_MODEL.DBI"); //$NON-NLS-1$
        l_mergeModelRow.add(m_mergeModelLabel, AResizing.NONE);
        l_panel.add(l_mergeModelRow, ASpace.LINESPACE, ASpace.NONE);

        ARow l_mergeModelRow2 = new ARow();
        m_mergeModelTextField = new ATextField();
        // Read-only like the target group field; its text comes from the merge dialog or from
        // activate.
        m_mergeModelTextField.setEnabled(false);
        m_mergeModelLabel.setLabelFor(m_mergeModelTextField);
        m_mergeModelTextField.addActionListener(this);
        m_mergeModelTextBrowseButton = new ATextBrowseButton(m_mergeModelTextField);
        m_mergeModelTextBrowseButton.setName(AMTExecutionDialogElementID.BROWSEBUTTON_MERGE_MODEL.toString());
        l_mergeModelRow2.add(m_mergeModelTextBrowseButton, AResizing.HORIZONTAL);
        l_panel.add(l_mergeModelRow2, ASpace.NONE, ASpace.LINESPACE);

        // Opens a multi-selection model browser limited to models of the transformation's main
        // target model type and writes the chosen node ids and their GUIDs straight into the
        // wizard data.
        m_mergeModelTextBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                class MyHandler extends ABrowserControlHandler {
                    MyHandler() {
                        super(ABrowserViewType.GROUP_MODEL);
                    }
                    public AExplorerSelectionMode getSelectionMode() {
                        return AExplorerSelectionMode.MULTI;
                    };
                    /**
                     * Treating models as leaves stops the tree from expanding beneath them, so
                     * only groups can be opened.
                     */
                    public boolean isLeaf(INodeId p_nodeId) {
                        return ANodeKind.MODEL.equals(p_nodeId.getKind());
                    }
                    public boolean isVisible(INodeId p_nodeId) {
                        boolean isVisible = super.isVisible(p_nodeId);
                        if (isVisible) {

                            AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();
                            AMTInfo l_transformationInfo = null;
                            // Finds the AMTInfo whose GUID string equals the wizard data's
                            // transformation model GUID; if several match, the last one wins.
                            for (AMTInfo l_aMTInfo : l_wizardData.getTransformationData()) {
                                if (l_aMTInfo.getGuid().toString().equals(l_wizardData.getTransformationModelGUID())) {
                                    l_transformationInfo = l_aMTInfo;
                                }
                            }
                            
                            if (ANodeKind.MODEL.equals(p_nodeId.getKind())) {
                                try {
                                    IModel l_model = (IModel) AMacroObjectFactory.createObject(p_nodeId);

                                    // EXPLICIT TYPE CAST NECESSARY
                                    IArisLoginInfo loginInfo = (IArisLoginInfo) p_nodeId.getDatabaseContext().getLoginInfo();

                                    // The model's type number is mapped through the current
                                    // method's model type table to its API name, which is compared
                                    // with the transformation's main target model type.
                                    String l_modelTypeName = loginInfo.getCurrentMethod().getModelTypeTblEntry(l_model.getType()).a_APIName;
                                    if (!l_modelTypeName.equals(l_transformationInfo.getMainTargetModelType())) {
                                        isVisible = false;
                                    }
                                } catch (Throwable t) {
                                    // Any failure while resolving the model or its type is only
                                    // printed, and the node keeps the visibility the base handler
                                    // gave it.
                                    t.printStackTrace();
                                }

                            }
                        }
                        return isVisible;
                    }
                    public boolean isStateValid(INodeId[] p_nodeIds) {

                        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();
                        
                        boolean isModelList = true;
                        // All selected nodes must be models; one group in the selection makes it
                        // invalid, while an empty array passes.
                        for (INodeId l_nodeId : p_nodeIds) {
                            if (!ANodeKind.MODEL.equals(l_nodeId.getKind())) {
                                isModelList = false;
                                break;
                            }
                        }
                        return isModelList;
                    }
                }

                ABrowserControlHandler l_browserListener = new MyHandler();
                ABrowserDialog dialog = new ABrowserDialog(
                        getParentWizardDialog().getComponent(),
                        l_browserListener,
                        getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getBundle().getMnemonic("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE.DBI"),
                        getParentWizardDialog().getNodes()[0].getDatabaseContext());
                dialog.setHelpID("HID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG.HLP");
                // The dialog opens at the current target group, and each previously chosen merge
                // model is then selected as well.
                INodeId l_targetGroupNodeId = l_wizardData.getTargetGroupNodeId();
                if (l_targetGroupNodeId != null) {
                    dialog.selectNode(l_targetGroupNodeId);
                }
                INodeId[] l_mergeModelNodeIds = l_wizardData.getMergeModelNodeIds();
                if (l_mergeModelNodeIds != null) {
                    for (INodeId l_mergeModelNodeId : l_mergeModelNodeIds) {
                        dialog.selectNode(l_mergeModelNodeId);
                    }
                }

                if (dialog.startDialog()) {
                    INodeId[] l_nodeIds = l_browserListener.getSelectedNodeIDs();
                    l_wizardData.setMergeModelNodeIds(l_nodeIds);
                    l_wizardData.setMergeModelGuids(determineGUIDsFromNodeIds(l_nodeIds));
                    // The text shows the path built from the selected nodes followed by the name
                    // of the first node only, even when several models are chosen.
                    m_mergeModelTextField.setText(determinePathToRootForNodeId(l_nodeIds) +
                            ANodeIdHelper.getNodeName(l_nodeIds[0]));
                }
                
                // activate is used rather than fireStateHasChanged because the new selection
                // exists only in the wizard data; activate copies it into
                // m_selectedMergeModelNodeIds, which isInValidState reads.
                AMTSelectSourceAndTargetPage.this.activate();

            }
        });

        
        // With the source browser present, its row already resizes in both directions; without it,
        // the remaining space is filled below the merge chooser.
        if (!this.m_withSourceSelection) {
            l_panel.fillGap();
        }

        // Sets the initial enabled state of the two choosers from the wizard data once all
        // controls exist.
        this.fireStateHasChanged();

        return l_panel;
    }

    @Override
    protected void fireStateHasChanged() {
        // Needs the merge and target group controls from createPanel, since it dereferences them.
        super.fireStateHasChanged();
        AMTExecutionWizardData l_wizardData = getParentWizardDialog().getWizardData();
        
        // The merge chooser is enabled exactly when merging, and the target group browse controls
        // exactly when not, so only one of the two selections can be edited at a time.
        this.m_mergeModelLabel.setEnabled(l_wizardData.mustMerge());
        this.m_mergeModelTextBrowseButton.setEnabled(l_wizardData.mustMerge());
        this.m_mergeModelTextBrowseButton.getBrowseButton().setEnabled(l_wizardData.mustMerge());
        
        this.m_targetGroupTextBrowseButton.setEnabled(!l_wizardData.mustMerge());
        this.m_targetGroupTextBrowseButton.getBrowseButton().setEnabled(!l_wizardData.mustMerge());
    }

    
    @Override
    public void activate() {
        super.activate();
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        // The target group defaults to the parent of the first node the wizard was started with,
        // but only if that parent is a group; a proxy error is printed and leaves it unset.
        if (wizardData.getTargetGroupNodeId() == null) {
            // No targetGroupNode set, try to set to parent of the first selected node
            INodeId[] nodeIds = getParentWizardDialog().getNodes();
            if (nodeIds.length > 0) {
                
                IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(nodeIds[0].getServerContext());
                try {
                    IExplorerObject explorerObject = explorerProxy.getExplorerObject(nodeIds[0]);
                    IExplorerObject parentobj = explorerObject.getParent();
                    if (ANodeKind.GROUP.equals(parentobj.getNodeId().getKind())) {
                            wizardData.setTargetGroupNodeId(parentobj.getNodeId());
                    }
                } catch (AExplorerProxyException e) {
                    e.printStackTrace();
                }
            }
            
        }
        
        if (wizardData.getTargetGroupNodeId() != null) {
            // A stored target group is restored only if its database is still connected. It is
            // then re-resolved into the OID and the path text. Otherwise the node id, the OID, the
            // page field and the text are all cleared.
            if (wizardData.getTargetGroupNodeId().getDatabaseContext().isConnected()) {
                this.m_selectedTargetGroupNodeId = wizardData.getTargetGroupNodeId();
                wizardData.setTargetGroupOid(determineOIDForNodeId(this.m_selectedTargetGroupNodeId));
                this.m_targetGroupTextField.setText(determinePathToRootForNodeId(new INodeId[] {this.m_selectedTargetGroupNodeId}));
            } else {
                // Disconnected database context
                wizardData.setTargetGroupNodeId(null);
                wizardData.setTargetGroupOid(null);
                this.m_selectedTargetGroupNodeId = null;
                this.m_targetGroupTextField.setText("");
            }
            
        } 

        // Merge models follow the same rule; connectivity is judged by the first model's database
        // context alone, and the text shows only the first model's path and name.
        if (wizardData.getMergeModelNodeIds() != null && wizardData.getMergeModelNodeIds().length > 0.) {
            if (wizardData.getMergeModelNodeIds()[0].getDatabaseContext().isConnected()) {
                this.m_selectedMergeModelNodeIds = wizardData.getMergeModelNodeIds();
                wizardData.setMergeModelGuids(determineGUIDsFromNodeIds(this.m_selectedMergeModelNodeIds));
                this.m_mergeModelTextField.setText(determinePathToRootForNodeId(new INodeId[] {this.m_selectedMergeModelNodeIds[0]}) + 
                        ANodeIdHelper.getNodeName(this.m_selectedMergeModelNodeIds[0]));
            } else {
                // Disconnected database context
                wizardData.setMergeModelNodeIds(null);
                wizardData.setMergeModelGuids(null);
                this.m_selectedMergeModelNodeIds = null;
                this.m_mergeModelTextField.setText("");
            }
            
        } 
        
        // Re-applies the enabled state, because mustMerge may have changed on an earlier page
        // since this page was built.
        fireStateHasChanged();
    }
    
}
