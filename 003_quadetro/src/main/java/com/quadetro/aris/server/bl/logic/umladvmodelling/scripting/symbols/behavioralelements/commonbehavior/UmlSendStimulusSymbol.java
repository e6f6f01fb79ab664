/*
 * Specialises the stimulus base symbol for send stimuli: a stimulus counts when its dispatch
 * action is a send action, and each new stimulus gets a send action from the diagram's factory,
 * marked asynchronous.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_SENDSTIMULUS}
 */
public final class UmlSendStimulusSymbol extends UmlStimulusBaseSymbol {
    /**
     * Constructor for UmlSendStimulusSymbol
     */
    public UmlSendStimulusSymbol() {
        super(Symbols.UML_SYMBOL_SENDSTIMULUS);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // A null dispatch action fails the instanceof test, so such a stimulus is not recognised
        // as a send stimulus.
        return stimulus.getDispatchAction() instanceof IUmlSendAction;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlAction createDispatchAction(UmlDiagramImpl diagram, IUmlStimulus stimulus) {
        // The action is named after the simple metaclass name of IUmlSendAction, just as the
        // return stimulus symbol names its action.
        IUmlSendAction sendAction = diagram.getElementFactory().createSendAction(
            UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class).getSimpleMetaclassName(),
            null);
        // The flag is set before the action is returned, so every send action created here starts
        // out asynchronous.
        sendAction.setAsynchronous(true);
        return sendAction;
    }
}
