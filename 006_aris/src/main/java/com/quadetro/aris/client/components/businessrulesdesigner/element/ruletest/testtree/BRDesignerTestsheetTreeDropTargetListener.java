/*
 * Accepts drags carrying vocabulary elements onto one test-sheet tree and turns a drop into new
 * test nodes. The drop handler takes the last dropped element and the node under the drop point,
 * then asks the model logic whether that drop is allowed for this tree. If it is, the handler adds
 * an attribute, an entity with its attributes, or an association, depending on the element type.
 * On success the saved expand/collapse state is restored and the drop location is expanded. A
 * failed add, an unhandled type or an exception rejects the drop.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop.ABRDesignerTransferable;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.tree.TreePath;

public class BRDesignerTestsheetTreeDropTargetListener implements DropTargetListener
{
	private BRDesignerTestsheetTree mTestTree;
	
	public BRDesignerTestsheetTreeDropTargetListener(BRDesignerTestsheetTree testTree) 
	{
		mTestTree = testTree;
	}

 	public void dragEnter(DropTargetDragEvent event)
 	{
 		// Acceptance is decided once, on entry; the other drag callbacks do nothing and leave it
 		// unchanged.
 		if (event.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR))
 			event.acceptDrag(event.getDropAction());
 		else
 			event.rejectDrag();
 	}
 	
 	public void dragOver(DropTargetDragEvent e)
 	{
 	}

 	public void dropActionChanged(DropTargetDragEvent e)
 	{
 	}

 	public void dragExit(DropTargetEvent e)
 	{
 	}

 	public void drop(DropTargetDropEvent event)
 	{
 		int action = event.getDropAction();
 		
 		boolean success = false;
 		TreePath path = null; 
 		
 		try 
 		{
 			List<?> objects = (List<?>) event.getTransferable().getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
 			// Only the last element of the dropped list is used; an empty list throws, which is
 			// caught, and the drop is rejected.
 			IElement object = (IElement) objects.get(objects.size() - 1);

 			Point point = event.getLocation();
 			// The path is null when the drop lands outside any row; the parent node is then null,
 			// and the logic decides whether that is allowed.
 			path = mTestTree.getView().getTree().getPathForLocation((int)point.getX(), (int)point.getY());

 			TestNode parentNode = null != path ? (TestNode)path.getLastPathComponent() : null;

 			ITestsheetTreeSetModelAPI logic = mTestTree.getRuletest().getSecondaryBusinessRulesLogic();
 			if(logic.isAllowedDropTestNode(mTestTree.getTreeID(), object, parentNode))
 			{
 		 		//store collapsed and expanded nodes due to tree updateTree
 				mTestTree.saveTreeExpandCollapseState();
 				
 				if (object instanceof IAttribute)
 				{
 					// An add counts as successful when it returns a non-null node.
 					success = (null != logic.addTestAttribute(mTestTree.getTreeID(), parentNode, (IAttribute) object));
 				}
 				else if (object instanceof IEntity)
 				{
 					// Entities are added without the drop target as parent.
 					success = (null != logic.addTestEntityAndAttributes(mTestTree.getTreeID(), (IEntity) object));
 				}
 				else if (object instanceof IAssociationEnd)
 				{
 					IAssociationEnd target = (IAssociationEnd)object;
 					
 					//the parent must be entity or association
 					if (parentNode instanceof TestAttribute)
 					{
 						// An association cannot hang under an attribute, so both the node and the
 						// path move up one level to the attribute's parent.
 						parentNode = parentNode.getParent();
						path = path.getParentPath();
					}
 					
 					// A move adds an embedded association with the target entity's attributes, and
 					// a copy adds a reference association through the ruletest. Any other action
 					// leaves success false.
 					if (action == DnDConstants.ACTION_MOVE)
 					{ 						
 						success = (null != logic.addTestAssociationImbeddedAndTargetEntityAttributes(mTestTree.getTreeID(), parentNode, target));
 					}
 					else
 					if (action == DnDConstants.ACTION_COPY)
 					{
 						success = mTestTree.getRuletest().addHREFAssociation(target, parentNode, mTestTree.getTreeID());
 					}
 				}
 			}
 		}
 		catch(Exception exc)
 		{
 			// Any exception is only printed; success stays false and the drop is rejected.
 			exc.printStackTrace();
 		}
 	
 		if (success)
 		{
 	 		//update tree and expand new node
 			mTestTree.updateTree();
 			
 			// A drop outside any row expands the root instead.
 			if (null == path)
 				path = new TreePath(mTestTree.getView().getTree().getModel().getRoot());
 			
 			mTestTree.getView().getTree().expandPath(path);
 			
 			event.acceptDrop(action);
 		}
 		else
 		{
 			event.rejectDrop();
 		}
 		// Reports the outcome to the drag source, whether the drop was accepted or rejected.
 		event.dropComplete(success);	 
 	}
}
