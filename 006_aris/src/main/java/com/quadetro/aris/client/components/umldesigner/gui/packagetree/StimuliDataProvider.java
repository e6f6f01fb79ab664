/*
 * Builds and updates the package-tree nodes that list the stimuli taking part in an interaction
 * instance set. getChildNodes makes one UmlStimulusNode for each participating stimulus when the
 * node wraps an IUmlInteractionInstanceSet. handleUmlNotify keeps those children in step with the
 * model. It first drops a stimulus node whose stimulus no longer belongs to the parent's set, then
 * adds a node when a hint reports a stimulus joining the set. The static helper at the end decides
 * for all three paths whether a node stands for such a set.
 */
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

public class StimuliDataProvider extends TreeDataProvider {

	public StimuliDataProvider(UmlPackageTreeModel par1TreeModel) {
		super(par1TreeModel);
	}

	/**
	 * Any node that is not a namespace element node wrapping an interaction instance set gets the
	 * shared empty list. Otherwise a fresh list holds one new UmlStimulusNode per stimulus, in the
	 * order getParticipatingStimuli iterates them.
	 */
	public List getChildNodes(UmlPackageTreeNode par1Node) throws UmlDesignerException {
		IUmlInteractionInstanceSet eivInteractionInstanceSet =
				getInteractionInstanceSetFromNode(par1Node);
		if (eivInteractionInstanceSet == null)
			return Collections.EMPTY_LIST;

		UmlPackageTreeModel eivTreeModel = getTreeModel();
		List eivChildNodes = new ArrayList();
		Iterator eivStimuliIt =
				eivInteractionInstanceSet.getParticipatingStimuli().iterator();
		while (eivStimuliIt.hasNext()) {
			IUmlStimulus eivStimulus = (IUmlStimulus) eivStimuliIt.next();
			eivChildNodes.add(new UmlStimulusNode(eivTreeModel, eivStimulus));
		}

		return eivChildNodes;
	}

	/**
	 * Removal and addition run on every notification. Each returns early unless the node fits its
	 * role: removal acts on a stimulus node, addition on a node holding the set.
	 */
	public void handleUmlNotify(UmlPackageTreeNode par1Node, UpdateHint par2Hint) {
		removeStimulus(par1Node);
		addStimulus(par1Node, par2Hint);
	}

	private void removeStimulus(final UmlPackageTreeNode par1Node) {
		if (!(par1Node instanceof UmlStimulusNode))
			return;

		UmlPackageTreeNode eivParentNode = par1Node.getParentNode();
		IUmlInteractionInstanceSet eivInteractionInstanceSet =
				getInteractionInstanceSetFromNode(eivParentNode);
		if (eivInteractionInstanceSet == null)
			return;

		// Compares by reference: the node stays only while its stimulus still points back to the
		// very set held by the parent node.
		if (eivInteractionInstanceSet !=
				((UmlStimulusNode) par1Node).getStimulus().getInteractionInstanceSet())
			eivParentNode.removeChildNode(par1Node);
	}

	private void addStimulus(final UmlPackageTreeNode par1Node, final UpdateHint par2Hint) {
		// Deletion hints never add a node, so a stimulus that is being deleted is not shown again.
		if ((par2Hint instanceof IUmlElement.ElementWillBeDeletedHint) ||
                (par2Hint instanceof IUmlElement.ElementDeletedHint))
			return;

		IUmlInteractionInstanceSet eivInteractionInstanceSet =
				getInteractionInstanceSetFromNode(par1Node);
		if (eivInteractionInstanceSet == null)
			return;

		UmlPackageTreeModel eivTreeModel = getTreeModel();

		Observable eivOriginator = par2Hint.getOriginator();
		IUmlStimulus eivStimulus = null;
		// A hint sent by the set itself counts only when it is a StimulusAddedHint, while any hint
		// sent by a stimulus uses that stimulus. Either way, the stimulus must report this same
		// set before a node is added.
		if (eivOriginator == eivInteractionInstanceSet) {
			if (par2Hint instanceof IUmlInteractionInstanceSet.StimulusAddedHint) {
				eivStimulus =
						((IUmlInteractionInstanceSet.StimulusAddedHint) par2Hint).getStimulus();
			}
		} else if (eivOriginator instanceof IUmlStimulus) {
			eivStimulus = (IUmlStimulus) eivOriginator;
		}

		if ((eivStimulus == null) ||
				(eivStimulus.getInteractionInstanceSet() != eivInteractionInstanceSet))
			return;

		par1Node.addChildNode(new UmlStimulusNode(eivTreeModel, eivStimulus));
	}

	public List getCreateNewItemInfos(UmlPackageTreeNode par1PackageTreeNode) {
		return null;
	}

	/**
	 * Liefert einen IUmlInteractionInstanceSet, dessen UmlModelElement an
	 * par1Node haengt, oder <code>null</code>, wenn der UmlModelElement an
	 * par1Node nicht vom Typ IUmlInteractionInstanceSet ist.
	 */
	private static IUmlInteractionInstanceSet getInteractionInstanceSetFromNode(
		UmlPackageTreeNode par1Node) {
		if (!(par1Node instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement eivModelElement =
				((UmlNamespaceElementNode) par1Node).getUmlModelElement();
		if (!(eivModelElement instanceof IUmlInteractionInstanceSet))
			return null;

		return (IUmlInteractionInstanceSet) eivModelElement;
	}

}
