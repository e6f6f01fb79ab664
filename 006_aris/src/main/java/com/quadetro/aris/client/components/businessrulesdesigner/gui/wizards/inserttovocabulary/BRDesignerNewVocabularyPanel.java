/*
 * Lets the user pick an anchor node in a browser tree and type a name, then creates a vocabulary
 * there and adds a given set of nodes to it. The constructor builds the browser against the
 * database context of the first node to insert, plus a length-limited name field. finish() first
 * invokes the create-open-and-visualize action with the selected anchor and typed name. It then
 * looks at the parent component's currently selected tab. Only when that tab shows a vocabulary
 * view are the nodes added, through that view's controller, so the add step targets whichever
 * vocabulary view is selected once creation returns.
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
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerNewVocabularyPanel extends ABRDesignerWizardPagePanel {
    /**
     * Holds the vocabulary name; finish passes its text unchanged as the NAME action parameter.
     */
    private ALimitedCanonicalTextField mVocabNameField;

    /**
     * Read only once, when the field is created in the constructor, so changing it afterwards does
     * not affect the existing field.
     */
    private int mMaxTextLenght = 81;

    private ABrowserControl mBrowser;

    /**
     * Nodes added to the vocabulary in finish; element 0 is also read in the constructor, so an
     * empty array fails there with an index exception.
     */
    private INodeId[] mIsertNodeIdToVocabulary;

    private BRDesignerComponent mParent;


    public BRDesignerNewVocabularyPanel(IResourceBundle resources, IClientComponent parent, INodeId[] insertNodeIdToVocabulary, ABRDesignerWizardPage parentPage) {
        super(resources);

        // The cast throws ClassCastException unless the parent is a BRDesignerComponent; both the
        // browser and finish depend on that type.
        mParent = (BRDesignerComponent) parent;

        this.mIsertNodeIdToVocabulary = insertNodeIdToVocabulary;

        mVocabNameField = BRDesignerGUIUtils.createLimitedCanonicalTextField(parentPage, this, mMaxTextLenght);

        // The browser only shows nodes of the database the first insert node belongs to, so the
        // anchor is chosen from that database.
        mBrowser = new ABrowserControl(mParent, new BRDesignerGroupViewControlHandler(),
                mIsertNodeIdToVocabulary[0].getDatabaseContext());

        ALabel title = new ALabel();

        add("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LineTextTitle.DBI", ALabelPosition.LEFT, title);

        add(mBrowser, AResizing.BOTH);

        ALabel name = new ALabel();

        add("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LineTextName.DBI", ALabelPosition.LEFT, name);

        // This key is resolved here to text, while the keys given to add are passed on as keys.
        String labelName = resources.getString("BRDESIGNER.WIZARD.InsertToVocabulary.SelectVocabulary.NewVocabulary.LabelName.DBI");

        add(BRDesignerGUIUtils.createNameRow(labelName, mVocabNameField));
    }

    /**
     * Takes only the first selected node and casts its handler ID; with no selection the [0]
     * access fails, and extra selected nodes are ignored.
     */
    public INodeId getSelectedBrowserNodeId() {
        return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getID();
    }

    /**
     * The order matters: creation runs first, and the later tab lookup reads the tab selected
     * after the create action has run.
     */
    public void finish() {
        this.createNewVocabulary(this.getSelectedBrowserNodeId(), this.mVocabNameField.getText());

        BRDTabItemToolbarPanel selectedTabItem = (BRDTabItemToolbarPanel) mParent.getTabbedPane().
            getSelectedComponent();

        // If the selected tab is not a vocabulary view, the vocabulary is still created but no
        // nodes are added to it.
        if (selectedTabItem.getView() instanceof BRDesignerVocabularyView) {
            BRDesignerVocabularyView vocabView = (BRDesignerVocabularyView) selectedTabItem.getView();

            this.addToVocabulary(mIsertNodeIdToVocabulary, vocabView.getController());
        }
    }

    /**
     * Returns the same field whose text finish reads as the vocabulary name.
     */
    public ATextField getItem() {
        return mVocabNameField;
    }

    /**
     * Invokes the action with a null second argument and two parameters: SELECTED_NODE_ID as the
     * anchor and NAME as the vocabulary name.
     */
    private void createNewVocabulary(INodeId vocabAnchor, String vocabularyName) {
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null,
                new BRDesignerActionParameter[] {
                    new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID,
                            vocabAnchor),
                    new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, vocabularyName) });
    }

    /**
     * Passes the whole node array as SELECTED_NODE_IDS and the view's controller as VOCABULARY, so
     * every node is added in one action call.
     */
    private void addToVocabulary(INodeId[] nodeIdsToVocabulary, BRDesignerVocabulary vocabularyController) {
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_TO_VOCABULARY_ACTION, null,
                new BRDesignerActionParameter[] {
                    new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_IDS,
                            nodeIdsToVocabulary),
                    new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY,
                            vocabularyController) });
    }
}
