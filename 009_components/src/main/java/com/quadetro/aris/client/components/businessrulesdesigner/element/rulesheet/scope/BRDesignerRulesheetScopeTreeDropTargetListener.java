package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.ABRDesignerTransferable;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Drop target listener used for dnd of vocabulary elements (entities, attributes, roles) on the tree
 * of the scope model.
 * 
 *  
 */
public class BRDesignerRulesheetScopeTreeDropTargetListener implements DropTargetListener {

	private JTree  mTree;
	private BRDesignerRulesheetScopeTreeView  mView;
	
	/**
	 * Constructs a new instance with the given {@link BRDesignerRulesheetScopeTreeView} around.
	 * 
	 * @param pView the tree view
	 */
	public BRDesignerRulesheetScopeTreeDropTargetListener(BRDesignerRulesheetScopeTreeView pView) {
		mView = pView;
		mTree = mView.getTree();  
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragEnter(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dragEnter(DropTargetDragEvent pEvent) {
    // Only vocabulary elements can be dropped; any other drag is rejected as soon as it enters.
    if (pEvent.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR)) {
      pEvent.acceptDrag(pEvent.getDropAction());
    } else {
      pEvent.rejectDrag();
    }
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dragOver(DropTargetDragEvent pEvent) {
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dropActionChanged(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dropActionChanged(DropTargetDragEvent pEvent) {
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragExit(java.awt.dnd.DropTargetEvent)
	 */
	public void dragExit(DropTargetEvent pEvent) {
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#drop(java.awt.dnd.DropTargetDropEvent)
	 */
	public void drop(DropTargetDropEvent pEvent) {
    boolean isEverythingOK = false;
    
    BRDesignerRulesheetScopeTreeModel model = (BRDesignerRulesheetScopeTreeModel) mTree.getModel();
    Object toInsert = null;
    IElement elementToDrop;  /* last element of list is the dropped element */
    TreePath dropPath = null;
    
    try {
      List draggedList = (List) pEvent.getTransferable().getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
      // The list holds the dragged path, and only its last element is dropped. An empty list
      // throws, the exception is printed, and the drop is rejected.
      elementToDrop = (IElement) draggedList.get(draggedList.size() - 1);
      Point loc = pEvent.getLocation();
      dropPath = mTree.getPathForLocation(loc.x, loc.y);
      // A drop outside any row gives a null target node. The API decides whether that is allowed;
      // entities are added without a target node.
      ScopeNode selNode = null != dropPath ? (ScopeNode) dropPath.getLastPathComponent() : null; 
      IRulesheetTableModelAPI api = model.getAssetModelAPI();

      if (api.isAllowedDropScope(elementToDrop, selNode)) {
        // An element that is none of the three handled types leaves toInsert null and is rejected.
        if (elementToDrop instanceof IAttribute) {
        	toInsert = api.addScopeAttribute(selNode, (IAttribute) elementToDrop);
        } else if (elementToDrop instanceof IEntity) {
        	toInsert = api.addScopeEntity((IEntity) elementToDrop);
        } else if (elementToDrop instanceof IAssociationEnd) {
        	toInsert = api.addScopeAssociation(selNode, (IAssociationEnd) elementToDrop);
        }
      }   
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (null != toInsert) {
      isEverythingOK = true;
      
      if (null == dropPath) {
        /* root was dropped on */
        dropPath = new TreePath(model.getRoot());
      }
      
      // The insertion is reported before expanding, so the new child row exists when the path
      // opens.
      model.fireTreeNodesInserted(dropPath, toInsert);
      // This passes through the expansion listener, so the drop target is stored as expanded in
      // the API before the tree is rebuilt from it.
      mTree.expandPath(dropPath);
      pEvent.acceptDrop(DnDConstants.ACTION_COPY);
      mView.getController().expandCollapseAsInApi(false);
    } else {
      pEvent.rejectDrop();
    }        

    // Always called; true only when a node was inserted.
    pEvent.dropComplete(isEverythingOK);
	}

}
