/*
 * Shows a stimulus as a leaf node, ordered among its siblings by its place in its interaction
 * instance set when it belongs to one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;

public class UmlStimulusNode extends UmlModelElementBaseNode {
    public UmlStimulusNode(final UmlPackageTreeModel tree, final IUmlStimulus stimulus) {
        super(tree, stimulus);
    }

    public final IUmlStimulus getStimulus() {
        return (IUmlStimulus)getUmlModelElement();
    }

    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlStimulusNode))
            return false;
        final UmlStimulusNode stimulusNode = (UmlStimulusNode)node;
        return getStimulus().equals(stimulusNode.getStimulus());
    }

    public boolean isLeaf() {
        return true;
    }

    /**
     * Without a set, the base key is used. Otherwise the key is the index in the set's
     * participating stimuli as an unpadded decimal string: the third stimulus gives "2", and a
     * stimulus missing from that list gives "-1".
     */
    protected String getSortKey() {
        if (getStimulus().getInteractionInstanceSet() == null)
            return super.getSortKey();
        IUmlStimulus stimulus = getStimulus();
        return Integer.toString(stimulus.getInteractionInstanceSet().getParticipatingStimuli().indexOf(stimulus));
    }
}
