package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;

import java.util.List;

/**
 * An instance of an Association.
 */
public interface IUmlLink extends IUmlInstance {

    /**
     * IUmlLinkObject inherits this constant and the one in IUmlObject, so it declares its own to
     * keep the simple name unambiguous.
     */
    boolean IS_ABSTRACT = false;

    /**
     * Says if a link is binary or not.
     *
     * @return boolean if link is binary or not 
     */
    boolean isBinary();

    /**
     * All link ends associated with the links.
     *
     * @return a collection of all link ends.
     */
    List<IUmlLinkEnd> getOwnedLinkEnds();

    /**
     * Set a new position for the given link end.
     * If necessary the position of other link ends changes.
     *
     * @param linkEnd the link end for which the position has to be changed.
     * @param pos      the new position in the link end sequence.
     */
    void setLinkEndPosition(IUmlLinkEnd linkEnd, int pos);

    /**
     * All stimuli entities connected with this link.
     *
     * @return a collection of all stimuli.
     */
    List<IUmlStimulus> getAssociatedStimuli();

    /**
     * Returns the stimuli sent over this link from a specified interaction instance set,
     * whereas the sender is known.
     *
     * @param interactionInstanceSet from which the stimuli are sent
     * @return all outgoing stimuli over this link
     */
    List<IUmlStimulus> getSelectedStimuli(IUmlInteractionInstanceSet interactionInstanceSet);


    /**
     * Called when link end was added.
     */
    class LinkEndAddedHint extends IUmlInstance.LinkEndHint {
        /**
         * getLinkEnd is the inherited final accessor. Only the hint class separates these
         * link-side events from the instance-side connected and disconnected hints.
         */
        public LinkEndAddedHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }
    }

    /**
     * Called when position of link end was changed.
     */
    class LinkEndPositionChangedHint extends IUmlInstance.LinkEndHint {
        /**
         * The hint carries only the moved link end. The new position is read from
         * getOwnedLinkEnds.
         */
        public LinkEndPositionChangedHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }
    }

    /**
     * Called when link end was removed.
     */
    class LinkEndRemovedHint extends IUmlInstance.LinkEndHint {
        /**
         * The hint carries only the removed link end, not its former position.
         */
        public LinkEndRemovedHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }
    }

    /**
     * Called when associated stimulus was added.
     */
    class AssociatedStimulusAddedHint extends IUmlInstance.StimulusHint {
        /**
         * This reuses IUmlInstance.StimulusHint. It has the same payload type as the incoming and
         * outgoing hints but is a distinct class.
         */
        public AssociatedStimulusAddedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    /**
     * Called when associated stimulus was removed.
     */
    class AssociatedStimulusRemovedHint extends IUmlInstance.StimulusHint {
        /**
         * Counterpart of AssociatedStimulusAddedHint.
         */
        public AssociatedStimulusRemovedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    
    /**
     * Called when value of isBinary attribute changes
     */
    class IsBinaryChangedHint extends UpdateHint {        
    }
}
