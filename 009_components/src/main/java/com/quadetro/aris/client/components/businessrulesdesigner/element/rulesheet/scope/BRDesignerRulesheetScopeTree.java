package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerKeyListener;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Component that is used in the business rules designer for the scope model of a decision table of
 * the corticon rule sheet.
 *   
 */
public class BRDesignerRulesheetScopeTree extends ABRDesignerRulesheetTreeComponent
													implements IBRDesignerElementDockableComponent {

	/* Store previous selection to allow restoring when tree is rebuilt. Needed after collapse/expand all. */
	private TreePath  mSelPath = null;

	/* Keeps the expansion state of the API in sync with the tree. */
	private BRDRulesheetScopeTreeExpansionListener mExpansionListener;
	
	/**
	 * Constructs a new instance.
	 *  
	 * @param pRulesheet the rule sheet
	 */
	public BRDesignerRulesheetScopeTree(BRDesignerRulesheet pRulesheet) {
		super(pRulesheet);

		// Created before the view so that the field is already set when expandCollapseAsInApi
		// detaches and reattaches it.
		mExpansionListener = new BRDRulesheetScopeTreeExpansionListener(this);
		
		mView = new BRDesignerRulesheetScopeTreeView(this);		

		pRulesheet.register(this);

		/* Register key listener */
		BRDesignerTree tree = getView().getTree(); 
		tree.addKeyListener(new BRDesignerKeyListener(getRulesheet()));
		tree.addTreeExpansionListener(mExpansionListener);
		
		((ABRDesignerTreeModel) getView().getTree().getModel()).fireTreeStructureChanged();
		// Applies the expansion states stored in the API to the freshly built tree; nothing has
		// been selected yet, so no selection is restored.
		expandCollapseAsInApi(false);
		
		super.initDockableFrame(true);

		getView().getTree().updateUI();
	}

	@Override
	public BRDesignerDockableFrame getDockableFrame() {
		return mDockableFrame;
	}

	public void setDockabelFrame(BRDesignerDockableFrame pDockableFrame) {
		mDockableFrame = pDockableFrame;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULESHEET_SCOPE;
	}
	
	/**
	 * Returns the {@link BRDesignerRulesheetScopeTreeView}.
	 * 
	 * @return the view
	 */
	@Override
	public BRDesignerRulesheetScopeTreeView getView() {
		return (BRDesignerRulesheetScopeTreeView) super.getView();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElement#updateGUI()
	 */
	@Override
	public void updateGUI() {}

	/**
	 * Saves the selection before a forced refresh of the tree.
	 */
	public void saveSelection(){
		mSelPath = getView().getTree().getSelectionPath();
	}	

	/**
	 * Expands or collapses the nodes as their expansion state is stored in the API.
	 * Optionally restores the previously saved selection.
	 */
	public void expandCollapseAsInApi(boolean pRestoreSelection) {
		BRDesignerTree tree = getView().getTree();		
		ABRDesignerTreeModel model = (ABRDesignerTreeModel) tree.getModel();
		
		/* listener is removed while the expansion states of the API are applied to the rebuilt tree */
		tree.removeTreeExpansionListener(mExpansionListener);
		// A structure change drops the tree's expanded paths below the root, so the states from
		// the API are applied again right after it.
		model.fireTreeStructureChanged();		
		expandCollapseAsInApiRecursive(new TreePath(model.getRoot()), tree);
		// Reattached only after the whole tree is applied, so none of the expandPath or
		// collapsePath calls above is echoed back into the API.
		tree.addTreeExpansionListener(mExpansionListener);
		
		/* Restore selection, if any */
		if (pRestoreSelection && null != mSelPath) {
			Object curParent = model.getRoot();			
			TreePath curParentPath = new TreePath(curParent);
			
			// Starts at index 1 because index 0 is the root. The walk stops at the first saved
			// node that is no longer a child, so the deepest surviving ancestor is selected. For
			// example, a saved root, A, B with B removed selects root, A.
			for (int i = 1; i < mSelPath.getPathCount(); i++) {
				Object selElement = mSelPath.getPathComponent(i);
				int selElementIndex = model.getIndexOfChild(curParent, selElement);
				
				if (selElementIndex < 0)
					break;					

				curParentPath = curParentPath.pathByAddingChild(model.getChild(curParent, selElementIndex));
				curParent = selElement;
			}
			
			tree.setSelectionPath(curParentPath);
			// Cleared so a saved selection is restored only once.
			mSelPath = null;
		}		
	}

	/**
	 * Children are handled before their parent. Expanding a child path also expands its ancestors,
	 * so the parent's own state must be applied last to win.
	 */
	private void expandCollapseAsInApiRecursive(TreePath pParentPath, JTree pTree) {
		ScopeNode curParent = (ScopeNode) pParentPath.getLastPathComponent();
		
		for (Object curChild : curParent.getChildren()) {
			expandCollapseAsInApiRecursive(pParentPath.pathByAddingChild(curChild), pTree);
		}			

		if (curParent.isExpanded()) {
			pTree.expandPath(pParentPath);			
		} else {
			pTree.collapsePath(pParentPath);			
		}
	}		

}
