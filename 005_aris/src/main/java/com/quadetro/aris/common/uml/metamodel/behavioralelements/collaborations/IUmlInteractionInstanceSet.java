/*
 * Declares a model element that groups an editable list of participating stimuli and exposes an
 * interaction diagram descriptor. StimulusAddedHint and StimulusRemovedHint report membership
 * changes by wrapping the affected stimulus, which getStimulus returns through a typed cast.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.List;

public interface IUmlInteractionInstanceSet
        extends IUmlModelElement, Autonomous
{
    public static final boolean IS_ABSTRACT = false;

    /**
     * Changed only through addStimulus and removeStimulus; each change has a matching hint below.
     */
    List<IUmlStimulus> getParticipatingStimuli();

    void addStimulus(IUmlStimulus p_stimulus);

    void removeStimulus(IUmlStimulus p_stimulus);

    /**
     * Read-only here; no setter is declared for the diagram descriptor.
     */
    UmlDiagramDescriptor getInteractionDiagram();


    /**
     * Distinct from the nested StimulusHint types of IUmlInstance and IUmlStimulus, even though
     * they share a simple name. Code handling hints must name the enclosing interface to tell them
     * apart.
     */
    public static abstract class StimulusHint
            extends UpdateHint
    {
        public StimulusHint(IUmlStimulus p_stimulus)
        {
            super(p_stimulus);
        }

        public final IUmlStimulus getStimulus()
        {
            return (IUmlStimulus) getInformationObject();
        }
    }

    public static class StimulusAddedHint
            extends StimulusHint
    {
        public StimulusAddedHint(IUmlStimulus p_stimulus)
        {
            super(p_stimulus);
        }
    }

    public static class StimulusRemovedHint
            extends StimulusHint
    {
        public StimulusRemovedHint(IUmlStimulus p_stimulus)
        {
            super(p_stimulus);
        }
    }
}
