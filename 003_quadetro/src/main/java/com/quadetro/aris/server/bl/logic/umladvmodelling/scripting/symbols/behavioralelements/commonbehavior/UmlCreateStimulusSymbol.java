/*
 * Stimulus edge symbol for creation messages. It accepts only stimuli whose dispatch action is a
 * create action, allows only object lifelines as targets, and gives new stimuli a create action.
 * That action's instantiated classifier is copied from the receiver when the receiver has one.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public final class UmlCreateStimulusSymbol extends UmlStimulusBaseSymbol
{
    public UmlCreateStimulusSymbol()
    {
        super(Symbols.UML_SYMBOL_CREATESTIMULUS);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // The target test is made on the presentation element, not the model element, because it
        // is the lifeline form of an object that qualifies.
        return UmlSequenceDiagramUtilities.isObjectLifelineObjectElement(getPresentationElement(presentation));
    }

    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus)
    {
        // A stimulus with no dispatch action yields false, since instanceof is false for null.
        return stimulus.getDispatchAction() instanceof IUmlCreateAction;
    }

    @Override
    protected IUmlAction createDispatchAction(UmlDiagramImpl diagram, IUmlStimulus stimulus)
    {
        // The new action is named with the simple metaclass name of IUmlCreateAction.
        String name = UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class).getSimpleMetaclassName();
        IUmlCreateAction action = diagram.getElementFactory().createCreateAction(name, null);
        // Both the receiver and its classifier relationship can be absent. The instantiation is
        // set only when both exist; otherwise the action is returned with none.
        if (   (stimulus.getReceiver() != null)
            && (stimulus.getReceiver().getRelationshipToClassifier() != null))
        {
            action.setInstantiation(stimulus.getReceiver().getRelationshipToClassifier().getClassifier());
        }
        return action;
    }
}
