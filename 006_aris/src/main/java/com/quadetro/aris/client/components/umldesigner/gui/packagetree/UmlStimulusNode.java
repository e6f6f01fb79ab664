/*
 * Wraps a stimulus as a leaf node in the package tree; nodes match when they hold equal stimuli.
 * When the stimulus belongs to an interaction instance set, the node sorts by the stimulus's
 * position in that set.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;

public class UmlStimulusNode extends UmlModelElementBaseNode
{
	public UmlStimulusNode(UmlPackageTreeModel packageTreeModel, IUmlStimulus stimulus)
	{
		super(packageTreeModel, stimulus);
	}

	public final IUmlStimulus getStimulus()
	{
		return (IUmlStimulus) getUmlModelElement();
	}

	protected boolean isSameNode(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlStimulusNode))
		{
			return false;
		}

		UmlStimulusNode other = (UmlStimulusNode) node;
		return getStimulus().equals(other.getStimulus());
	}

	public boolean isLeaf()
	{
		return true;
	}
	
	protected String getSortKey()
	{
		// Without an instance set the base sort key is used; otherwise the key is the stimulus's
		// index in the participating stimuli as a decimal string, e.g. the third entry gives "2"
		// and an absent one gives "-1".
		if (getStimulus().getInteractionInstanceSet() == null)
			return super.getSortKey();
		else
			return Integer.toString(getStimulus().
						getInteractionInstanceSet().
						getParticipatingStimuli().indexOf(getStimulus()));
	}
}
