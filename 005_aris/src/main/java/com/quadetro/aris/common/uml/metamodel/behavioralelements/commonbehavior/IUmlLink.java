/*
 * Declares a link. A link is an instance, so it inherits owner, slots, stimuli and all the
 * IUmlInstance hints. On top of that it holds an ordered list of owned link ends, a binary flag
 * and the stimuli it carries. Its link end and stimulus hints extend the LinkEndHint and
 * StimulusHint nested in IUmlInstance.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;

import java.util.List;

public interface IUmlLink
        extends IUmlInstance
{
    /**
     * Declared here although IUmlInstance declares none; for links it is false.
     */
    public static final boolean IS_ABSTRACT = false;

    boolean isBinary();

    /**
     * No add or remove methods are declared for link ends; only their order can be changed here.
     */
    List<IUmlLinkEnd> getOwnedLinkEnds();

    void setLinkEndPosition(IUmlLinkEnd p_linkEnd, int p_position);

    List<IUmlStimulus> getAssociatedStimuli();

    /**
     * Takes an interaction instance set as a filter and returns a List of stimuli. The selection
     * rule belongs to implementations.
     */
    List<IUmlStimulus> getSelectedStimuli(IUmlInteractionInstanceSet p_interactionInstanceSet);

    public static class IsBinaryChangedHint extends UpdateHint {}

    /**
     * LinkEndHint resolves to IUmlInstance.LinkEndHint, inherited as a member type, so getLinkEnd
     * works on these hints.
     */
    public static class LinkEndAddedHint extends LinkEndHint
    {
        public LinkEndAddedHint(IUmlLinkEnd p_linkEnd)
        {
            super(p_linkEnd);
        }
    }

    public static class LinkEndRemovedHint extends LinkEndHint
    {
        public LinkEndRemovedHint(IUmlLinkEnd p_linkEnd)
        {
            super(p_linkEnd);
        }
    }

    /**
     * Carries the moved link end only; read its new index from getOwnedLinkEnds.
     */
    public static class LinkEndPositionChangedHint extends LinkEndHint
    {
        public LinkEndPositionChangedHint(IUmlLinkEnd p_linkEnd)
        {
            super(p_linkEnd);
        }
    }

    /**
     * StimulusHint here is IUmlInstance.StimulusHint, not IUmlStimulus.StimulusHint.
     */
    public static class AssociatedStimulusAddedHint extends StimulusHint
    {
        public AssociatedStimulusAddedHint(IUmlStimulus p_stimulus)
        {
            super(p_stimulus);
        }
    }

    public static class AssociatedStimulusRemovedHint extends StimulusHint
    {
        public AssociatedStimulusRemovedHint(IUmlStimulus p_stimulus)
        {
            super(p_stimulus);
        }
    }
}
