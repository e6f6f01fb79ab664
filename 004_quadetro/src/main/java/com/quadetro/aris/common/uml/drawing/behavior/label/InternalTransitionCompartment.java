/*
 * Rebuilds the labels shown inside a state in a fixed order: entry, exit and do-activity actions,
 * then the submachine, then one label per internal transition. Each action label appears only when
 * that action exists and the do/entry/exit option is on. The submachine label needs its own
 * option. Internal transitions are always listed, with no option check here.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;

public class InternalTransitionCompartment extends CompositeLabel
{

    public InternalTransitionCompartment(IUmlState state, IUmlPresentationElement ipe)
    {
        super(state, ipe, TopListFormatter.getInstance());
    }

    protected void refreshLabelList()
    {
        // No up-to-date check, so every refresh discards and recreates all labels.
        removeAllLabels();
        IUmlState umlstate = getState();
        IUmlAction promAction = umlstate.getEntry();
        boolean boolStateDoEntExit = getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION);
        if(promAction != null && boolStateDoEntExit)
        {
            // Each action label gets a fixed key string, passed through as-is.
            addLabel(new SpecialStateActionLabel("STATE_ENTRY.ZZZ", promAction, getPresentationElement()));
        }
        promAction = umlstate.getExit();
        if(promAction != null && boolStateDoEntExit)
        {
            addLabel(new SpecialStateActionLabel("STATE_EXIT.ZZZ", promAction, getPresentationElement()));
        }
        promAction = umlstate.getDoActivity();
        if(promAction != null && boolStateDoEntExit)
        {
            addLabel(new SpecialStateActionLabel("STATE_DOACTIVITY.ZZZ", promAction, getPresentationElement()));
        }
        IUmlStateMachine iusm = umlstate.getSubMachine();
        if(iusm != null && getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES))
        {
            addLabel(new SubMachineLabel(iusm, getPresentationElement()));
        }
        Iterator iterator = umlstate.getInternalTransitions().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IUmlTransition iutrans = (IUmlTransition)iterator.next();
            // A null control icon label means no signal symbol can suppress the trigger or effect
            // text of these labels.
            addLabel(new InternalTransitionLabel(iutrans, getPresentationElement(), null));
        } while(true);
    }

    private IUmlState getState()
    {
        return (IUmlState)getModelElement();
    }
}
