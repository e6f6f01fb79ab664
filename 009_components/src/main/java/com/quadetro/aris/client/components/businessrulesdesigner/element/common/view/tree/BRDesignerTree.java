/*
 * Swing tree for the business rules designer whose tooltips and drag support depend on the element
 * type given at construction. setDragForBRD builds or tears down a drag source, listener and
 * gesture recognizer as one group. isDragForBRD reads that state from the drag source alone.
 * getToolTipText casts the tree's model to the model class of its type, so model and type must
 * match.
 */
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
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerFocusLostListener;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.testframework.TreeID;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class BRDesignerTree extends ATree {
	private DragSource mDragSource;
	private BRDesignerDragSourceAndGestureListener mDragSourceAndGestureListener;
	private DragGestureRecognizer mDragGestureRecognizer;
	/**
	 * Static, so every tree that calls addFocusLostListener registers this same listener instance.
	 */
	private static BRDesignerFocusLostListener mFocusLostListener = new BRDesignerFocusLostListener();
	private EBRDesignerElementType mType;
	
	public BRDesignerTree(TreeModel model, EBRDesignerElementType type) {
		super(model);
		mType = type;
	}

	public BRDesignerTree(TreeModel model, EBRDesignerElementType type, TreeID treeID) {
		super(model);
		mType = type;
		setName(treeID.toString());
	}
	
	public void setDragForBRD(boolean enable, boolean allowCopy) {
		if (enable) {
			// Enabling does nothing once a drag source exists, so a second call with a different
			// allowCopy keeps the first action; disable first to change it.
			if (null == mDragSource) {
				mDragSource = new DragSource();
				// allowCopy true gives ACTION_COPY_OR_MOVE and false gives ACTION_MOVE, and the
				// listener and recognizer get the same action so they agree.
				mDragSourceAndGestureListener = new BRDesignerDragSourceAndGestureListener(this,
						allowCopy ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE,
								mType);
				mDragGestureRecognizer = mDragSource.createDefaultDragGestureRecognizer(
						this,
						allowCopy ? DnDConstants.ACTION_COPY_OR_MOVE : DnDConstants.ACTION_MOVE,
								mDragSourceAndGestureListener);
			}
		} else if (null != mDragSource) {
			mDragSource.removeDragSourceListener(mDragSourceAndGestureListener);
			if (null != mDragGestureRecognizer) {
				// Detaching the recognizer from this tree stops it reacting to mouse gestures,
				// which removing the drag source listener alone would not do.
				mDragGestureRecognizer.setComponent(null);
				mDragGestureRecognizer = null;
			}
			mDragSourceAndGestureListener = null;
			mDragSource = null;
		}
	}
	public boolean isDragForBRD() {
		return null != mDragSource;
	}

	@Override
	public String getToolTipText(MouseEvent e) {
		String ret = null;
		TreePath path = getPathForLocation(e.getX(), e.getY());
		if (null != path) {
			Object lastPathComponent = path.getLastPathComponent();
			if ((lastPathComponent instanceof IElement)
					|| (lastPathComponent instanceof OperatorNode)
					|| (lastPathComponent instanceof TestNode)
					|| (lastPathComponent instanceof ScopeNode)
			) {
				// Each case casts the model and the node to its own types, so a tree of a given
				// type must hold only the matching node class among the four above; vocabulary
				// trees fall through to fixed text.
				switch (mType) {
				case VOCABULARY_TREE: 			//no break;
				case RULETEST_VOCABULARY_TREE: 	//no break;
				case RULESHEET_VOCABULARY_TREE: 					ret = "Not implemented"; break;
				case RULESHEET_OPERATORS_TREE: 						ret = ((BRDesignerRulesheetOperatorsTreeModel)getModel()).getOperationsLogic().getOperatorTooltip((OperatorNode)lastPathComponent); break;
				case RULETEST_TESTSHEET_TREE: 						ret = ((BRDesignerTestsheetTreeModel)getModel()).getSecondaryBusinessRulesLogic().getToolTip((TestNode)lastPathComponent); break;
				case RULESHEET_SCOPE: 								ret = ((BRDesignerRulesheetScopeTreeModel)getModel()).getAssetModelAPI().getToolTip((ScopeNode)lastPathComponent); break;
				default: break;
				}
			}
		}
		// Also reached with null when the pointer is over no qualifying node.
		return BRDesignerGUIUtils.createTooltip(ret);
	}

	public void addFocusLostListener() {
		addFocusListener(mFocusLostListener);
	}

	/**
	 * Empties the tree and clears the drag source and listener, so isDragForBRD then returns
	 * false; the gesture recognizer field is left as it is.
	 */
	public void release() {
		super.removeAll();
		mDragSource = null;
		mDragSourceAndGestureListener = null;
		// the focus lost listener is shared by all trees and must stay set
		mType = null;
	}
}
