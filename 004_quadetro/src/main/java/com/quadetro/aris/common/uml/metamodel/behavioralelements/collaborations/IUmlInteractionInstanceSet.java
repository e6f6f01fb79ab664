package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.List;

/**
 * An interaction instance set owns a set of stimuli.
 */
public interface IUmlInteractionInstanceSet extends IUmlModelElement, Autonomous
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;

    /**
     * Base class for IStimulus update hints.
     */
    abstract public static class StimulusHint extends UpdateHint
    {

        /**
         * The stimulus becomes the hint's information object. getStimulus casts it back, which
         * holds because only an IUmlStimulus can be passed in.
         */
        public StimulusHint(IUmlStimulus link)
        {
            super(link);
        }

        /**
         * Returns the IStimulus.
         */
        final public IUmlStimulus getStimulus()
        {
            return (IUmlStimulus) getInformationObject();
        }
    }

    /**
     * Indicates, that a Stimulus was added to the ParticipatingStimuli.
     */
    public static class StimulusAddedHint extends StimulusHint
    {
        /**
         * Refers to the list getParticipatingStimuli returns. Added and removed hints share the
         * same payload and differ only in class.
         */
        public StimulusAddedHint(IUmlStimulus link)
        {
            super(link);
        }
    }

    /**
     * Indicates, that a IStimulus was removed from the ParticipatingStimuli. 
     */
    public static class StimulusRemovedHint extends StimulusHint
    {
        public StimulusRemovedHint(IUmlStimulus link)
        {
            super(link);
        }
    }


    /**
     * The stimuli participating in this interaction instance set.
     */
    public List<IUmlStimulus> getParticipatingStimuli();
    /**
     * These two are the only mutators declared for the participating stimuli. The method names say
     * Stimulus, while the getter says ParticipatingStimuli. getInteractionDiagram has no setter.
     */
    public void addStimulus(IUmlStimulus stimulus);
    public void removeStimulus(IUmlStimulus stimulus);

    
    /**
     * The interaction diagram owned by the interaction instance set.
     */
    public UmlDiagramDescriptor getInteractionDiagram();
    
    
}
