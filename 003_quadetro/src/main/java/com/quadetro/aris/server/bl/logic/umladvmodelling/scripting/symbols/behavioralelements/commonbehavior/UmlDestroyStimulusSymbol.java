/*
 * Stimulus edge symbol for destruction messages. It accepts only stimuli whose dispatch action is
 * a destroy action, and it gives new stimuli such an action. Unlike the create stimulus, it keeps
 * the superclass's target rule and links no classifier.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public final class UmlDestroyStimulusSymbol extends UmlStimulusBaseSymbol
{
    public UmlDestroyStimulusSymbol()
    {
        super(Symbols.UML_SYMBOL_DESTROYSTIMULUS);
    }

    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus)
    {
        // A stimulus without a dispatch action yields false, because instanceof is false for null.
        return stimulus.getDispatchAction() instanceof IUmlDestroyAction;
    }

    @Override
    protected IUmlAction createDispatchAction(UmlDiagramImpl diagram, IUmlStimulus stimulus)
    {
        // The action is named with IUmlDestroyAction's simple metaclass name. The stimulus
        // argument is not read.
        String name = UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class).getSimpleMetaclassName();
        return diagram.getElementFactory().createDestroyAction(name, null);
    }
}
