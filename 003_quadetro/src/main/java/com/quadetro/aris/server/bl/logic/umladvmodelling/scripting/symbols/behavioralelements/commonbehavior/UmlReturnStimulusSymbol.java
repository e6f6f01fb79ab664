/*
 * Specialises the stimulus base symbol for return stimuli: a stimulus counts when its dispatch
 * action is a return action, and each new stimulus gets a return action created by the diagram's
 * factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_RETURNSTIMULUS}
 */
public final class UmlReturnStimulusSymbol extends UmlStimulusBaseSymbol {
    /**
     * Constructor for UmlReturnStimulusSymbol
     */
    public UmlReturnStimulusSymbol() {
        super(Symbols.UML_SYMBOL_RETURNSTIMULUS);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean canUseStimulus(IUmlStimulus stimulus) {
        // A null dispatch action fails the instanceof test, so such a stimulus is not treated as a
        // return stimulus.
        return stimulus.getDispatchAction() instanceof IUmlReturnAction;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlAction createDispatchAction(UmlDiagramImpl diagram, IUmlStimulus stimulus) {
        // The action is named after the simple metaclass name of IUmlReturnAction rather than a
        // generated element name, and null is passed as the second argument.
        return diagram.getElementFactory().createReturnAction(UmlMetaclass.fromRuntimeInterface(
            IUmlReturnAction.class).getSimpleMetaclassName(), null);
    }
}
