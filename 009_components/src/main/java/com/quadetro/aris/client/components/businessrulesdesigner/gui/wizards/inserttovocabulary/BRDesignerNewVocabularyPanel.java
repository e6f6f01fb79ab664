/*
 * Wizard panel for creating a new vocabulary. The user picks a location node in a browser and
 * types a name into a length-limited field. finish first invokes the create-open-and-visualize
 * action with that location and name. It then inspects whichever tab is selected afterwards, and
 * only if that tab shows a BRDesignerVocabularyView does it add the wizard's node ids to that
 * view's controller. If the selected tab holds a different view, the nodes are not added. getItem
 * exposes the name field to the base panel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerGroupViewControlHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerVocabularyDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerNewVocabularyPanel extends ABRDesignerWizardPagePanel {

    private ALimitedCanonicalTextField mVocabNameField;
    /**
     * Maximum length passed to the text-field factory: 81 characters.
     */
    private int mMaxTextLenght = 81;
    private ABrowserControl mBrowser;
    private INodeId[] mNodeIds;
    private BRDesignerComponent mParent;

    public BRDesignerNewVocabularyPanel(final IResourceBundle pResources, final IClientComponent pParent,
                                        final INodeId[] pNodeIds, ABRDesignerWizardPage parent) {
        super(pResources);
        mParent = (BRDesignerComponent) pParent;
        // Keeps a reference to the caller's array; these ids are the ones added in finish.
        mNodeIds = pNodeIds;
        mVocabNameField = BRDesignerGUIUtils
                .createLimitedCanonicalTextField(parent, this, mMaxTextLenght);
        // Gives the field a fixed component name taken from a test-id constant, so it can be found
        // by name.
        mVocabNameField.setName(ABRDesignerVocabularyDialogElementID.TEXT_FIELD_VOCABULARY_NAME
                .toString());
        // The browser works in the database context of the first node id, so the array must hold
        // at least one element.
        mBrowser = new ABrowserControl(mParent, new BRDesignerGroupViewControlHandler(), mNodeIds[0].getDatabaseContext());

        // Rows are added in this order: the title label, the browser (resizing in both
        // directions), the name label, then the labelled name row.
        add("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LineTextTitle.DBI", ALabelPosition.LEFT, new ALabel());
        add(mBrowser, AResizing.BOTH);
        add("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LineTextName.DBI", ALabelPosition.LEFT, new ALabel());
        add(BRDesignerGUIUtils.createNameRow(pResources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LabelName.DBI"), mVocabNameField));

    }

    /**
     * Returns the node selected in the browser.
     */
    public INodeId getSelectedBrowserNodeId() {
        // Reads only the first selected node of the browser, so at least one node must be selected
        // before finish runs.
        return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getID();
    }

    /**
     * Creates a new vocabulary and adds the selected nodes to it.
     */
    @Override
    public void finish() {
        // The location comes from the browser and the name from the field text as typed; no
        // trimming happens here.
        createNewVocabulary(getSelectedBrowserNodeId(), mVocabNameField.getText());
        // The cast expects the selected tab component to be a BRDesignerTabItemToolbarPanel.
        BRDTabItemToolbarPanel selPanel = (BRDTabItemToolbarPanel) mParent.getTabbedPane().getSelectedComponent();
        if (selPanel.getView() instanceof BRDesignerVocabularyView) {
            BRDesignerVocabularyView vocab = (BRDesignerVocabularyView) selPanel.getView();
            // Adds the wizard's stored node ids to the vocabulary controller of the view that is
            // now selected.
            addToVocabulary(mNodeIds, vocab.getController());
        }
    }

    /**
     * Returns the ABRDesignerWizardPanel text field with our vocabulary name;
     */
    @Override
    public ATextField getItem() {
        // Unlike the existing-vocabulary panel, this panel exposes a real text field to the base
        // class.
        return mVocabNameField;
    }

    /**
     * Invokes the create, open and visualize vocabulary action with the basic parameters
     *
     * @param pNodeID The id where to create the vocabulary
     * @param pName   The name of the new vocabulary
     */
    private void createNewVocabulary(INodeId pNodeID, String pName) {
        // The action receives two parameters: SELECTED_NODE_ID, the location where the vocabulary
        // is created, and NAME, its name.
        BRDesignerActionParameter param1 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.SELECTED_NODE_ID, pNodeID);
        BRDesignerActionParameter param2 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.NAME, pName);

        BRDesignerActionParameter[] params = new BRDesignerActionParameter[]{
                param1, param2};
        BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.CREATE_OPEN_AND_VISUALIZE_VOCABULARY_ACTION,
                null, params);
    }

    /**
     * Invokes the add to vocabulary action with the basic parameters
     *
     * @param pNodeIDs The ids to add
     */
    private void addToVocabulary(INodeId pNodeIDs[],
                                 BRDesignerVocabulary pVocabulary) {
        // SELECTED_NODE_IDS carries the whole id array, and VOCABULARY carries the target
        // controller.
        BRDesignerActionParameter param1 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.SELECTED_NODE_IDS, pNodeIDs);
        BRDesignerActionParameter param2 = new BRDesignerActionParameter(
                EBRDesignerActionParameterName.VOCABULARY, pVocabulary);

        BRDesignerActionParameter[] params = new BRDesignerActionParameter[]{
                param1, param2};
        BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, null,
                params);
    }
}
