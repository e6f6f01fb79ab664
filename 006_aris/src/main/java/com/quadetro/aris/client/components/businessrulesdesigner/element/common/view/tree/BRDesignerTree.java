package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.BRDesignerDragSourceAndGestureListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree.BRDesignerRulesheetOperatorsTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerFocusLostListener;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.ATree;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** Tree component of the Business Rules Designer. */
public class BRDesignerTree 
       extends ATree
{

	// ===========================================================
    // FIELDS AND CONSTANTS
    // ===========================================================
	
	private DragSource mDragSource;
	private BRDesignerDragSourceAndGestureListener mDragSourceAndGestureListener;
	/**
	 * Static, so one listener is shared by all trees. release on any tree clears it for every
	 * tree.
	 */
	private static BRDesignerFocusLostListener mFocusLostListener = new BRDesignerFocusLostListener();
	private EBRDesignerElementType mType;
	
	//field of expanded paths
	private Enumeration<TreePath> mExpandedPaths = null;
	
	//field of last selected item path
	private TreePath mSelPath = null;
	
	// ===========================================================
    // CONSTRUCTOR
    // ===========================================================
	
	/** Constructor. */
	public BRDesignerTree(TreeModel treeModel, EBRDesignerElementType type) 
	{
		super(treeModel);
		this.mType = type;
	}
	
	// ===========================================================
    // GETTERS AND SETTERS
    // ===========================================================
	
	/** Retrieves last selection path */
	public TreePath getLastSelectionPath() 
	{
		return mSelPath;
	}
	
	// ==========================================================
	// OBJECT METHODS
	// ==========================================================
	
	/** Save the expand/collapse state and optionally save the selected items */
	public void saveExpandCollapseState(boolean bSaveSelection)
    {
        // Get the expanded paths of this tree
		mExpandedPaths = getExpandedDescendants(new TreePath((Object)getModel().getRoot()));
        // Get the currently selected path
        if(bSaveSelection)
            mSelPath = getSelectionPath();
    }
    
	/** Restore the expand/collapse state and optionally set selected items */
    public void restoreExpandCollapseState(boolean restoreSelection)
    {
    	// tell model that it has changed
        ABRDesignerTreeModel model = (ABRDesignerTreeModel)getModel();
        // JTree drops its expansion state on a structure change, so the saved paths must be
        // re-expanded after this event, not before.
        model.fireTreeStructureChanged();

        // restore the expand state
        if(null != mExpandedPaths)
        {
            // The saved enumeration is consumed here. A second restore without a new save expands
            // nothing.
            while(mExpandedPaths.hasMoreElements())
                expandPath(mExpandedPaths.nextElement());
        }
        
        // restore selection
        if(restoreSelection && null != mSelPath)
        {
            // In order to be sure that every selected path is there we need to build up our
            // composed path from the model
            Object newSelNode = model.getRoot();
            TreePath newSelPath = new TreePath(newSelNode);
            // Starts at 1 because component 0 is the root, which is taken from the current model.
            // For example, saved [root, A, B] with B gone selects [root, A].
            for(int i = 1; i < mSelPath.getPathCount(); ++i)
            {
            	// Search for the selected item in the new model
                Object object = mSelPath.getPathComponent(i);
                // The saved node objects must still be found by the model's getIndexOfChild for
                // the selection to go deeper.
                if(model.getIndexOfChild(newSelNode, object) < 0)
                    // If we do not find the node the last correct selection 
                    // was the one before that
                    break;
                // Advance to next path level
                newSelPath = newSelPath.pathByAddingChild(object);
                newSelNode = object;
            }
            
            setSelectionPath(newSelPath);
        }
        
    }
	
	/** Sets whether the tree is draggable for BR designer elements using a Drag & Drop operation. */
	public void setDragForBRD(boolean isDragForBRDesigner, boolean copyOrMoveMode)
	{
			
		// The drag source is created only once. Calling again with a different copyOrMoveMode
		// keeps the first mode until dragging is switched off.
		if(isDragForBRDesigner)
		{
			// If there is no DragSource for the ATree components
			if(null == mDragSource)
			{
				mDragSource = new DragSource();
				
				// copyOrMoveMode allows copy or move; otherwise only move is allowed. The listener
				// and the recognizer get the same action.
				mDragSourceAndGestureListener = new BRDesignerDragSourceAndGestureListener(this, 
																						   (copyOrMoveMode ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE),
																						   mType);
				
				mDragSource.createDefaultDragGestureRecognizer(this, 
															   (copyOrMoveMode ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE), 
															   mDragSourceAndGestureListener);
			}
		}
		else if(null != mDragSource)
		{
			// Remove the drag source and drag source and gesture listener
			mDragSource.removeDragSourceListener(mDragSourceAndGestureListener);
			mDragSourceAndGestureListener = null;
			mDragSource = null;
		}
		
	}
	
	/** @return Tells whether this component is draggable for the elements of the BR Designer. */
	public boolean isDragForBRD() {
		return (null != mDragSource);
    }
	
    /** 
      * Overriding for having tooltips.
      * Retrieves our tooltip value
      * 
      * @param mouseEvent the triggering mouse event
      * @return the tooltip
      */
	@Override
	public String getToolTipText(MouseEvent mouseEvent)
	{
		// Stays null unless the node type and the tree type both match one of the cases below.
		String pTooltip = null;
		 // A path object identifying the node under the cursor, a null object
        // will be returned if the is no node under the cursor
		TreePath treePath = getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
		
		// If path not 'null' get through the hierarchy to the selected path
		if(null != treePath)
		{
			// Get the last component of the selected path
			Object o = treePath.getLastPathComponent();
			// Only these node types provide a tooltip
			if(o instanceof IElement 			||
			   o instanceof OperatorNode 		||
			   o instanceof TestNode ||
			   o instanceof ScopeNode)
			{
				// Get the specific tooltip
				switch(mType)
				{
					case VOCABULARY_TREE :
					case RULETEST_VOCABULARY_TREE :						
					case RULESHEET_VOCABULARY_TREE :
						// Each cast relies on the tree type matching the model class passed to the
						// constructor.
						pTooltip = ((BRDesignerVocabularyTreeModel)getModel()).getToolTip(
															(IElement)o,
												    		treePath.getPathCount() == 1);
						break;
					case RULESHEET_OPERATORS_TREE :
						pTooltip = ((BRDesignerRulesheetOperatorsTreeModel)getModel()).getOperationsLogic().getOperatorTooltip((OperatorNode)o);
						break;
					case RULETEST_TESTSHEET_TREE :
						pTooltip = ((BRDesignerTestsheetTreeModel)getModel()).getSecondaryBusinessRulesLogic().getToolTip((TestNode)o);
						break;
					case RULESHEET_SCOPE :
						pTooltip = ((BRDesignerRulesheetScopeTreeModel)getModel()).getBusinessRulesLogic().getToolTip((ScopeNode)o);
						break;
					default :
						break;
				}
			}
		}
		
		// Returns an empty string, never null, when there is no tooltip.
		return (null != pTooltip) ? ATooltipHelper.createTooltip(pTooltip) : "";
	}
	
	/** Adds the shared FocusLost listener to this tree. */
	public void addFocusLostListener()
	{
		addFocusListener(mFocusLostListener);
	}
	
	/**
	 * Clears this tree's references. Because the focus listener is static, clearing it affects
	 * every tree.
	 */
	public void release()
	{
		super.removeAll();
		
		mDragSource = null;
		
		mDragSourceAndGestureListener = null;
		
		mFocusLostListener = null;
		
		mType = null;
		
		mExpandedPaths = null;
		
		mSelPath = null;
	}
	
}
