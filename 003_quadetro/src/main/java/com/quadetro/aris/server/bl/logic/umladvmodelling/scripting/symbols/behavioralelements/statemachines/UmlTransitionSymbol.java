package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * Symbol für eine Transition
 */
public class UmlTransitionSymbol extends UmlEdgePresentationElementSymbol {

    public UmlTransitionSymbol() {
        // The symbol id and the IUmlTransition metaclass tie this edge symbol to transitions.
        super(Symbols.UML_SYMBOL_TRANSITION, UmlMetaclass.fromRuntimeInterface(IUmlTransition.class));
    }

    /**
     * Gibt an, ob die Source sinnvoll ist.
     *
     * @param source Source für diese Transition
     * @return Gibt true zurück, wenn source überhaupt zulässig ist.
     *
     * {@inheritDoc}
     */
    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl source) {

        //ACHTUNG:
        //Man prüft nicht, ob es eine zulässige Source für diese Systemtransition ist, sondern allg.

        //Jetzt das Modellelement der Source holen.
        IUmlModelElement sourceModelElement = getModelElement(source);

        //Eine Source muss ein uml state vertex sein, keine final node!
        if (!(sourceModelElement instanceof IUmlStateVertex)) {
            // Anything that is not a state vertex cannot start a transition.
            return false;
        }
        if (sourceModelElement instanceof IUmlFinalState) {
            // A final state may be a target but never a source, since no transition leaves it.
            return false;
        }

        //Sonst OK
        return true;
    }

    /**
     * Gibt an, ob das Element target sinnvoll als Target angenommen wird.
     *
     * @param target Target für diese Transition
     * @return Gibt true zurück, wenn target überhaupt zulässig ist
     *
     * {@inheritDoc}
     */
    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl target) {

        //Jetzt das Modellelement des Targets holen.
        IUmlModelElement targetModelElement = getModelElement(target);

        //Ziel muss ein uml state vertex sein
        if (!(targetModelElement instanceof IUmlStateVertex)) {
            // Anything that is not a state vertex cannot end a transition.
            return false;
        }

        //Eine initial pseudostate darf nicht als target verwendet werden
        if (targetModelElement instanceof IUmlPseudoState) {
            // Only the INITIAL kind is excluded. Fork, join and other pseudostates remain valid
            // targets.
            if (((IUmlPseudoState)targetModelElement).getKind() == UmlPseudoStateKind.INITIAL) {
                return false;
            }
        }

        //Sonst OK
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canBeReflexive() {

        //Eine Transition darf auf sich selber zeigen
        return true;
    }

    /**
     * Neues Modellelement erzeugen
     *
     * @param diagram Diagramm, in welchem Element angelegt werden wird
     * @param source Source
     * @param target Target
     * @throws UmlScriptingException
     *
     * {@inheritDoc}
     */
    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl source, UmlPresentationImpl target) throws UmlScriptingException {

        // The casts rely on both ends having passed the source and target checks above; other
        // element types would raise a ClassCastException here.
        return diagram.getElementFactory().createTransition(getNewElementName(),
                (IUmlStateVertex)getModelElement(source), (IUmlStateVertex)getModelElement(target), null
                );
    }
}
