package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerGroupModelViewControlHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Second-page panel that adds the wizard's nodes to a vocabulary the user picks in a database
 * browser.
 */
public class BRDesignerExistingVocabularyPanel extends ABRDesignerWizardPagePanel {
    private ABrowserControl mBrowser;
    private BRDesignerComponent mParent;
    //the selected Nodes
    private INodeId mNodeIds[];

    /**
     * Constructor.
     *
     * @param pResources the resources.
     * @param pParent    the parent.
     * @param pNodeIDs   the array of selected nodes.
     */
    public BRDesignerExistingVocabularyPanel(
        final IResourceBundle pResources, final IClientComponent pParent, final INodeId[] pNodeIDs, ABRDesignerWizardPage parent) {
        super(pResources);
        mParent = (BRDesignerComponent) pParent;
        mNodeIds = pNodeIDs;

        // pNodeIDs must not be empty. The browser opens on the database context of the first node
        // only.
        mBrowser = new ABrowserControl(mParent, new BRDesignerGroupModelViewControlHandler(parent,this,new int[] { 219 } ),mNodeIds[0].getDatabaseContext());
        add("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.ExistingVocabulary.LineTextTitle.DBI", ALabelPosition.LEFT, new ALabel());
        add(mBrowser, AResizing.BOTH);
    }

    /**
     * Returns the selected vocabulary.
     *
     * @return the selected vocabulary.
     */
    public INodeId getSelectedVocabulary() {
        // At least one node must be selected in the browser. Only the first selected node is used,
        // and its ID is cast to INodeId.
        return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getID();
    }

    /**
     * Opens the selected vocabulary and adds the selected nodes to it.
     */
    @Override
    public void finish() {

        // Opening has to come first, because the selected tab is read only afterwards. If that
        // tab's view is not a vocabulary view, the vocabulary is opened but no nodes are added.
        openVocabulary(getSelectedVocabulary());
        // Assumes the selected tab component is a BRDTabItemToolbarPanel.
        BRDTabItemToolbarPanel selPanel = (BRDTabItemToolbarPanel) mParent.
                getTabbedPane().getSelectedComponent();
        if (selPanel.getView() instanceof BRDesignerVocabularyView) {
            BRDesignerVocabularyView vocab = (BRDesignerVocabularyView) selPanel.getView();
            // Adds all the nodes the wizard was started with, not the node selected in the
            // browser.
            addToVocabulary(mNodeIds, vocab.getController());

        }
    }

    /**
     * Method to get the ATextField should never be used for this panel
     *
     * @return null Cause Of the selection of a node
     */
    @Override
    public ATextField getItem() {
        return null;
    }

    /**
     * Invokes the open and visualize vocabulary action with the basic parameters
     *
     * @param pNodeID The id to open
     */
    private void openVocabulary(INodeId pNodeID) {

        BRDesignerActionParameter param1 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.SELECTED_NODE_ID, pNodeID);

        BRDesignerActionParameter[] params = new BRDesignerActionParameter[]{param1};

        BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null, params);

    }

    /**
     * Invokes the add to vocabulary action with the basic parameters
     *
     * @param pNodeIDs The ids to add
     */
    private void addToVocabulary(INodeId pNodeIDs[], BRDesignerVocabulary pVocabulary) {
        BRDesignerActionParameter param1 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.SELECTED_NODE_IDS, pNodeIDs);
        BRDesignerActionParameter param2 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.VOCABULARY, pVocabulary);

        BRDesignerActionParameter[] params = new BRDesignerActionParameter[]{param1, param2};
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, null, params);

    }
}
