/*
 * Builds the label stack for a link in an interaction diagram. The instance name compartment comes
 * first, then one stimulus label for each stimulus the link selects for the diagram's interaction
 * instance set, sorted with StimulusComparator. The list is rebuilt only when its labels no longer
 * match the sorted stimuli one-for-one, or when the layout must be recalculated. The name
 * compartment is created once and reused across rebuilds.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.StimulusComparator;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StimulusCompartment extends CompositeLabel {

	private InstanceNameCompartment nameCompartment;
	
	public StimulusCompartment(IUmlEdgePresentationElement link) {
		super(link.getModelElement(), link, TopListFormatter.getInstance());
		// Both assertions guard the constructor's preconditions: the edge must present a link and
		// lie on an interaction diagram. The casts in getLink and getInteractionInstanceSet depend
		// on them.
		Assertions.assertArgument(link.getModelElement() instanceof IUmlLink);
		Assertions.assertArgument(link.getDiagram() instanceof IUmlInteractionDiagram);
		// The name compartment is created once, before any list exists, and re-added on every
		// rebuild so the same instance is kept.
		nameCompartment = new InstanceNameCompartment(getLink(), link);
	}

    protected final void refreshLabelList() {
        // A rebuild happens when the labels are stale or the layout must be recalculated;
        // otherwise the existing labels are kept.
        if (!isLabelListUpToDate() || mustLayoutBeRecalculated())
            createNewLabelList();
    }
    
	private boolean isLabelListUpToDate() {
        Iterator it = getStimuli().iterator();
        Iterator itLabels = getLabels().iterator();
		// The first label is the name compartment.
		if(itLabels.hasNext())
			itLabels.next();
		
        // Compares stimuli with labels position by position, by identity. For example, stimuli
        // [a,b] against labels [name,a,c] fail on the second pair.
        while (it.hasNext() && itLabels.hasNext())
			if(((StimulusLabel) itLabels.next()).getModelElement() != it.next())
				return false;

        // Anything left over on either side means the counts differ, for instance after a stimulus
        // was added or removed.
        if (it.hasNext() || itLabels.hasNext())
			return false;

        return true;
    }

    private void createNewLabelList() {
        // Clears every label, the name compartment included. The name compartment is then re-added
        // first, keeping it at the front as isLabelListUpToDate expects.
        removeAllLabels();
        addLabel(nameCompartment);
        Iterator it = getStimuli().iterator();
        while (it.hasNext()) {
            IUmlStimulus stimulus = (IUmlStimulus) it.next();
            final IUmlPresentationElement presentationStimulus = getPresentationElement();
            // Every stimulus label shares this compartment's own edge presentation element.
            StimulusLabel stimulusLabel = new StimulusLabel(stimulus, (IUmlEdgePresentationElement)presentationStimulus);
            addLabel(stimulusLabel);
        }
    }

    /**
	 * Return the link as model element.
	 */
	private IUmlLink getLink() {
		return (IUmlLink)getModelElement();
	}

	/**
	 * Get the interaction instance set of this diagram.
	 */
	private IUmlInteractionInstanceSet getInteractionInstanceSet() {
		return ((IUmlInteractionDiagram)getPresentationElement().getDiagram()).getInteractionInstanceSet();
	}

	/**
	 * Get all stimuli between the link's instances.
	 * An instance set must be selected to get any stimuli.
	 */
	private List getStimuli() {
		// With no instance set selected there are no stimuli, so only the name compartment is
		// shown.
		if(getInteractionInstanceSet() == null)
			return Collections.EMPTY_LIST;

		// The selected stimuli are copied into a new list, so sorting does not reorder the
		// collection the link returns.
		List stimuli = new ArrayList();
		Iterator itStimuli = getLink().getSelectedStimuli(getInteractionInstanceSet()).iterator();
		while(itStimuli.hasNext()) {
			stimuli.add(itStimuli.next());
		}
		// Sorting gives the fixed order that isLabelListUpToDate compares against the existing
		// labels.
		Collections.sort(stimuli, StimulusComparator.getInstance());
		return stimuli;
	}
}
