/*
 * Starts drags from a rule designer tree and drives the cursor feedback while the drag runs.
 * dragGestureRecognized checks the gesture against the allowed action mask, takes the selected
 * tree path, and wraps the selected node in a transferable chosen by the element type given at
 * construction. For vocabulary trees, getElementParents resolves every node on the path, root
 * first, to a vocabulary element by GUID, so the drop target receives the whole chain. startDrag
 * registers this same object as the drag source listener, so the cursor callbacks only receive
 * events after a drag has started here.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.corticon.rulesemf.operationsmodel.OperatorNodeType;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFilter;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFolder;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.EBRDVocabularyTreeNodeType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATree;

import java.awt.Cursor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * BRDesignerDragSourceAndGestureListener.java
 * 
 *            drag source handler and the listener for drag gestures
 */
public class BRDesignerDragSourceAndGestureListener implements
		DragSourceListener, DragGestureListener
{
	/**
	 * Bitmask of DnDConstants actions this source allows; gestures are tested against it, and it
	 * picks the no-drop cursor on exit.
	 */
	private int mDnDaction;
	private ATree mTree;
	private EBRDesignerElementType mType;

	public BRDesignerDragSourceAndGestureListener(
			final ATree tree,
			final int dnDaction,
			final EBRDesignerElementType type)
	{
		mTree = tree;
		mDnDaction = dnDaction;
		mType = type;
	}

	@Override
	public void dragDropEnd(final DragSourceDropEvent event)
	{
		// do nothing
	}

	@Override
	public void dragEnter(final DragSourceDragEvent event)
	{
		// Shows the drop variant of the cursor for the action the drop target currently reports.
		event.getDragSourceContext().setCursor(
				getDnDcursor(event.getDropAction(), true));
	}

	@Override
	public void dragOver(final DragSourceDragEvent event)
	{}

	@Override
	public void dragExit(final DragSourceEvent event)
	{
		// Uses the configured mask rather than the event's action; for example ACTION_COPY_OR_MOVE
		// has the move bit, so the cursor becomes DefaultMoveNoDrop.
		event.getDragSourceContext().setCursor(getDnDcursor(mDnDaction, false));
	}

	@Override
	public void dropActionChanged(final DragSourceDragEvent event)
	{
		// Follows the user action, which changes with modifier keys, so the cursor tracks the key
		// state.
		event.getDragSourceContext().setCursor(
				getDnDcursor(event.getUserAction(), true));
	}

	@Override
	public void dragGestureRecognized(final DragGestureEvent event)
	{
		// With a gesture of ACTION_COPY (1) and a mask of ACTION_MOVE (2), 1 & 2 is 0, so no drag
		// starts.
		if (0 != (event.getDragAction() & mDnDaction))
		{
			final TreePath path = mTree.getSelectionPath();

			// A count above one rules out a selection that is only the root; no selection gives
			// null.
			if (null != path && path.getPathCount() > 1)
			{

				// Domain vocabulary nodes are refused whatever the element type.
				if (path.getLastPathComponent() instanceof BRDVocabularyMutableTreeNode)
				{
					if (((BRDVocabularyMutableTreeNode) path
							.getLastPathComponent()).getTreeNodeUserObject()
							.getNodeType().equals(
									EBRDVocabularyTreeNodeType.DOMAIN))
					{
						return;
					}
				}

				final Object treeNodeObject = path.getLastPathComponent();
				ABRDesignerTransferable dt = null;

				// Element types not listed leave dt null, so no drag starts for them.
				switch (mType)
				{
					case RULESHEET_SCOPE:
						{
							// scope filter and scope folder cannot be dragged
							if (treeNodeObject instanceof ScopeFolder
									|| treeNodeObject instanceof ScopeFilter)
							{
								return;
							}
							else
							{
								// Every node that is neither a folder nor a filter must be a
								// ScopeNode for this cast.
								dt = new BRDesignerScopeTransferable(
										(ScopeNode) treeNodeObject);
							}
							break;
						}
					case RULESHEET_VOCABULARY_TREE:
					case RULETEST_VOCABULARY_TREE:
						{
							// The event component must be a BRDVocabularyTree; if resolution fails
							// the list is empty, but a transferable is still created and dragged.
							dt = new BRDesignerVocabularyTransferable(
									getElementParents(path,
											(BRDVocabularyTree) event
													.getComponent()));
							break;
						}
					case RULESHEET_OPERATORS_TREE:
						{
							final OperatorNode node = (OperatorNode) treeNodeObject;
							// operator folders cannot be dragged

							if (!node.getOperatorNodeType().equals(
									OperatorNodeType.FOLDER_LITERAL))
							{
								// Folder nodes leave dt null, so only leaf operators are dragged.
								dt = new BRDesignerOperatorTransferable(node);

							}
							break;
						}
					default:
						break;
				}
				if (null != dt)
				{
					try
					{
						// Passing this registers the listener, so the cursor methods above receive
						// the drag events.
						event.startDrag(
								getDnDcursor(event.getDragAction(), true), dt,
								this);
					}
					catch (final InvalidDnDOperationException ex)
					{
						// Thrown when the drag system cannot start, for example while another drag
						// is still running; the failure is only logged and nothing is dragged.
						ADebug.println("DragStart: " + toString());
					}
				}
			}
		}
	}

	/**
	 * The move bit is checked first, so ACTION_COPY_OR_MOVE (3) gets a move cursor; an action with
	 * neither bit always gets DefaultMoveNoDrop.
	 */
	private Cursor getDnDcursor(final int dropAction, final boolean drop)
	{
		if ((dropAction & DnDConstants.ACTION_MOVE) != 0)
		{
			return (drop) ? DragSource.DefaultMoveDrop
					: DragSource.DefaultMoveNoDrop;
		}
		else if ((dropAction & DnDConstants.ACTION_COPY) != 0)
		{
			return (drop) ? DragSource.DefaultCopyDrop
					: DragSource.DefaultCopyNoDrop;
		}
		else
		{
			return DragSource.DefaultMoveNoDrop;
		}
	}

	/**
	 * Returns one element per path node in root-to-leaf order; it is all or nothing, so one
	 * unresolved node, or a NullPointerException anywhere in the lookup, yields an empty list.
	 */
	private List<IElement> getElementParents(
			final TreePath path,
			final BRDVocabularyTree tree)
	{

		final List<IElement> elements = new ArrayList<IElement>();

		BRDVocabularyMutableTreeNode treeNode = null;
		final BRDVocabularyTreeModel model = tree.getTreeModel();
		IVocabularyModelAPI vocModelAPI;
		try
		{
			vocModelAPI = model.getVocabularyModelAPI();
			final Object[] nodes = path.getPath();

			for (int i = 0; i < nodes.length; i++)
			{
				// Every node on the path, the root included, must be a
				// BRDVocabularyMutableTreeNode.
				treeNode = (BRDVocabularyMutableTreeNode) nodes[i];

				// look up the element by its GUID
				final IElement element = vocModelAPI.findElementByGUID(treeNode
						.getTreeNodeUserObject().getGUID());

				/*
				 * this part is to associate data glossary elements to rule
				 * vocabulary elements (i.e. concrete children). To do that, the
				 * parent is first retrieved, based on the GUID. Then, its
				 * children are inspected until the concrete element matches the
				 * search parameter
				 */
				final IElement e = findElementbyGUID(treeNode,
						element,
						treeNode.getTreeNodeUserObject().isInherited(),
						vocModelAPI);

				if (null != e)
				{
					elements.add(e);
				}
				else
				{
					// A partial chain is thrown away so the drop never sees an incomplete path.
					return new ArrayList<IElement>();
				}

			}
			return elements;

		}
		catch (final NullPointerException npe)
		{
			return new ArrayList<IElement>();
		}

	}

	/**
	 * Attributes and association ends are resolved again among the children of the entity named by
	 * the parent tree node, so the concrete child carrying the node's GUID is returned; other
	 * elements are returned as found by GUID.
	 */
	private IElement findElementbyGUID(
			final BRDVocabularyMutableTreeNode treeNode,
			final IElement element,
			final boolean isInherited,
			final IVocabularyModelAPI vocModelAPI)
	{
		IElement result;

		if (element instanceof IAttribute)
		{
			final BRDVocabularyMutableTreeNode parent = (BRDVocabularyMutableTreeNode) treeNode
					.getParent();
			result = getVocabularyElementChildByGUID(
					vocModelAPI.findEntity(parent.getTreeNodeUserObject()
							.getNodeName()),
					element,
					treeNode.getTreeNodeUserObject().getGUID(),
					vocModelAPI,
					isInherited);
		}
		else if (element instanceof IAssociationEnd)
		{
			final BRDVocabularyMutableTreeNode parent = (BRDVocabularyMutableTreeNode) treeNode
					.getParent();
			final IAssociationEnd ae = (IAssociationEnd) getVocabularyElementChildByGUID(
					vocModelAPI.findEntity(parent.getTreeNodeUserObject()
							.getNodeName()),
					element,
					treeNode.getTreeNodeUserObject().getGUID(),
					vocModelAPI,
					isInherited);
			// Marks the association end with the node's inherited flag, which changes the shared
			// element returned by the lookup.
			ae.setDescendent(isInherited);
			result = ae;
		}
		else
		{
			result = element;
		}
		return result;
	}

	/**
	 * Returns notFound, the caller's own GUID lookup result, when parent is null or no child's
	 * GUID matches; candidates that are not IElement are skipped.
	 */
	private IElement getVocabularyElementChildByGUID(
			final IElement parent,
			final IElement notFound,
			final String guid,
			final IVocabularyModelAPI vocModelAPI,
			final boolean isInherited)
	{

		if (null != parent)
		{

			final Object childCandidates[] = vocModelAPI
					.getVocabularyElementChildren(parent, true, isInherited, false).toArray();
			for (final Object candidate : childCandidates)
			{
				if (!(candidate instanceof IElement))
				{
					continue;
				}
				if (guid.equals(((IElement) candidate).getGUID()))
				{

					return (IElement) candidate;

				}
			}
		}
		return notFound;
	}

}
