/*
 * Accepts drags only when they carry vocabulary elements, and on a drop turns the dragged element
 * into new test nodes in the tree identified by the owning tree's ID. The drop takes the last
 * transferred element, finds the test node under the cursor and asks the API whether the drop is
 * allowed there. It then adds an attribute, an entity with its attributes, or an association,
 * depending on the element's type. On success it rebuilds the tree's expansion from the API and
 * accepts the drop; otherwise, or if anything throws, it rejects it.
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
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * Controller for the DropTargetListener.
 * Handles an IElement drop.
 *
 */
public class BRDesignerTestsheetTreeDropTargetListener implements DropTargetListener
{
	private BRDesignerTestsheetTree mTestTree;

	public BRDesignerTestsheetTreeDropTargetListener(BRDesignerTestsheetTree testTree)
	{
		mTestTree = testTree;
	}

	public void dragEnter(DropTargetDragEvent event)
	{
		// accept only drags of vocabulary elements
		if (event.isDataFlavorSupported(ABRDesignerTransferable.VOCAB_FLAVOR))
			event.acceptDrag(event.getDropAction());
		else
			event.rejectDrag();
	}

	public void dragOver(DropTargetDragEvent event)
	{
	}

	public void dropActionChanged(DropTargetDragEvent event)
	{
	}

	public void dragExit(DropTargetEvent event)
	{
	}

	public void drop(DropTargetDropEvent event)
	{
		int action = event.getDropAction();
		boolean accepted = false;

		try
		{
			Transferable transferable = event.getTransferable();
			@SuppressWarnings("unchecked")
			List<Object> vocabAssets = (List<Object>)transferable.getTransferData(ABRDesignerTransferable.VOCAB_FLAVOR);
			// Only the last element of the transferred list is used; an empty list throws here,
			// which is caught below and ends in a rejected drop.
			Object obj = vocabAssets.get(vocabAssets.size() - 1);
			IElement element = (IElement)obj;

			// retrieve source and target nodes for the dragging action
			Point location = event.getLocation();
			TreePath path = mTestTree.getView().getTree().getPathForLocation(location.x, location.y);
			// Dropping onto empty space yields no path, so the target node is null and the API's
			// allow check decides whether that is acceptable.
			TestNode node = null != path ? (TestNode)path.getLastPathComponent() : null;

			// check whether drop is allowed and add the new test node
			ITestsheetTreeSetModelAPI api = mTestTree.getRuletest().getSecondaryAssetModelAPI();
			// Each add call below counts as success only if it returns a non-null node or true, so
			// a permitted drop can still be rejected.
			if (api.isAllowedDropTestNode(mTestTree.getTreeID(), element, node))
			{
				if (element instanceof IAttribute)
				{
					if (null != api.addTestAttribute(mTestTree.getTreeID(), node, (IAttribute)element))
						accepted = true;
				}
				else if (element instanceof IEntity)
				{
					// Entities are added to the tree as a whole; the node under the cursor is not
					// passed on.
					if (null != api.addTestEntityAndAttributes(mTestTree.getTreeID(), (IEntity)element))
						accepted = true;
				}
				else if (element instanceof IAssociationEnd)
				{
					IAssociationEnd end = (IAssociationEnd)element;

					// look for the parent node
					TestNode parent = node instanceof TestAttribute ? node.getParent() : node;
					// Association ends dropped onto an attribute hang under that attribute's
					// parent. A move drop creates an embedded association, a copy drop creates a
					// reference association through the ruletest, and any other action leaves the
					// drop rejected.
					if (action == DnDConstants.ACTION_MOVE)
					{
						if (null != api.addTestAssociationImbeddedAndTargetEntityAttributes(mTestTree.mTreeID, parent, end))
							accepted = true;
					}
					else if (action == DnDConstants.ACTION_COPY)
					{
						if (mTestTree.getRuletest().addHREFAssociation(end, parent, mTestTree.mTreeID))
							accepted = true;
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (accepted)
		{
			// Reloads the tree and reapplies the API's expansion flags so the new nodes appear;
			// the selection is not restored.
			mTestTree.expandCollapseAsInApi(false);
			event.acceptDrop(action);
		}
		else
			event.rejectDrop();

		// the drag and drop is complete
		event.dropComplete(accepted);
	}
}
