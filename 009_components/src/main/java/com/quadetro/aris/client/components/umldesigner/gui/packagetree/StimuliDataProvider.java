package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the stimuli of an interaction instance set under its node and keeps those child nodes in
 * sync on notifications.
 */
public class StimuliDataProvider extends TreeDataProvider
{
	public StimuliDataProvider(UmlPackageTreeModel treeModel)
	{
		super(treeModel);
	}

	@Override
	public List getChildNodes(UmlPackageTreeNode node) throws UmlDesignerException
	{
		// Only interaction instance set nodes have children: one node per participating stimulus,
		// in iteration order.
		IUmlInteractionInstanceSet interactionInstanceSet = getInteractionInstanceSetFromNode(node);
		if (interactionInstanceSet == null) {
			return Collections.EMPTY_LIST;
		}

		UmlPackageTreeModel treeModel = getTreeModel();
		List stimulusNodes = new ArrayList();
		for (Iterator iter = interactionInstanceSet.getParticipatingStimuli().iterator(); iter.hasNext();) {
			IUmlStimulus stimulus = (IUmlStimulus)iter.next();
			stimulusNodes.add(new UmlStimulusNode(treeModel, stimulus));
		}
		return stimulusNodes;
	}

	@Override
	public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint)
	{
		// remove old stimulus node
		removeStimulus(node);
		// add new stimulus node
		addStimulus(node, hint);
	}

	/**
	 * Removes old stimulus node from interaction instance set node.
	 * 
	 * @param node
	 */
	private void removeStimulus(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlStimulusNode))
			return;

		UmlPackageTreeNode parentNode = node.getParentNode();
		// A null parent passes the instanceof test as false, so a detached stimulus node is left
		// alone.
		IUmlInteractionInstanceSet interactionInstanceSet = getInteractionInstanceSetFromNode(parentNode);
		if (interactionInstanceSet == null)
			return;

		// if interactionInstanceSet associated with stimulus node is not the same as interactionInstanceSet
		// of its parent node, then this stimulus node represents an old stimulus node, which
		// should be removed
		if (interactionInstanceSet != ((UmlStimulusNode)node).getStimulus().getInteractionInstanceSet())
			parentNode.removeChildNode(node);
	}

	/**
	 * Adds new stimulus node to interaction instance set node.
	 * 
	 * @param node
	 * @param hint
	 */
	private void addStimulus(UmlPackageTreeNode node, UpdateHint hint)
	{
		// Deletion hints never add a node, so an element being deleted is not shown again.
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint
			|| hint instanceof IUmlElement.ElementDeletedHint)
			return;

		IUmlInteractionInstanceSet interactionInstanceSet = getInteractionInstanceSetFromNode(node);
		if (interactionInstanceSet == null)
			return;

		UmlPackageTreeModel treeModel = getTreeModel();

		Observable originator = hint.getOriginator();
		IUmlStimulus stimulus = null;

		if (originator == interactionInstanceSet) {
			// handle add stimulus notify
			if (hint instanceof IUmlInteractionInstanceSet.StimulusAddedHint)
				stimulus = ((IUmlInteractionInstanceSet.StimulusAddedHint)hint).getStimulus();
		}
		else if (originator instanceof IUmlStimulus) {
			// the notification comes from the stimulus itself
			stimulus = (IUmlStimulus)originator;
		}

		// Both notification paths require the stimulus to belong to this set. A StimulusAddedHint
		// for a stimulus owned elsewhere adds nothing.
		if (stimulus != null
			&& stimulus.getInteractionInstanceSet() == interactionInstanceSet) {
			node.addChildNode(new UmlStimulusNode(treeModel, stimulus));
		}
	}

	@Override
	public List getCreateNewItemInfos(UmlPackageTreeNode node)
	{
		// Returns null rather than an empty list, so callers must handle null.
		return null;
	}

	/**
	 * Returns the IUmlInteractionInstanceSet associated with the given node, if the node really represents an interaction instance set.
	 * Returns null otherwise.
	 * 
	 * @param node
	 * @return the associated IUmlInteractionInstanceSet or null
	 */
	private static IUmlInteractionInstanceSet getInteractionInstanceSetFromNode(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement interactionInstanceSet = ((UmlNamespaceElementNode)node).getUmlModelElement();
		if (!(interactionInstanceSet instanceof IUmlInteractionInstanceSet)) {
			return null;
		}
		return (IUmlInteractionInstanceSet)interactionInstanceSet;
	}
}
