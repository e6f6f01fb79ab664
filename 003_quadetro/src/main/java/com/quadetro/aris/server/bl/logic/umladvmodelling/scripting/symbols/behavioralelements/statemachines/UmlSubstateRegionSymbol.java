package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

/**
 * Symbol für Unterzustände.
 */
public final class UmlSubstateRegionSymbol extends UmlStateVertexBaseSymbol {

    /**
     * Konstruktor.
     */
    public UmlSubstateRegionSymbol() {
        // Registered for the general IUmlState metaclass, so the isSubstateRegion checks below
        // decide which states this symbol really stands for.
        super(Symbols.UML_SYMBOL_SUBSTATEREGION, UmlMetaclass.fromRuntimeInterface(IUmlState.class));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isSymbolForNodePresentationElement(
            IUmlNodePresentationElement nodePE) {
        // Only node presentations that isSubstateRegion accepts belong to this symbol, not every
        // state presentation.
        return UmlStatechartDiagramUtilities.isSubstateRegion(nodePE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
        // Same narrowing on the model side as for presentation elements.
        return UmlStatechartDiagramUtilities.isSubstateRegion(modelElement);
    }

    /**
     * Erzeugt ein Modellelement vom Typ UmlState, sofern der Parent ein concurrent
     * composite state ist.
     *
     * @param diagram Das Diagramm wird gebraucht, um das Element zu erzeugen
     * @param parentUmlPresentation Der Parent der neuen Region.
     *
     * {@inheritDoc}
     */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
            IUmlPresentation parentUmlPresentation) throws UmlScriptingException {

        //Parent ermitteln und Modellelement finden
        IUmlModelElement parentModelElement = getModelElement(parentUmlPresentation);

        //Der Parent darf keine simple oder final node sein
        if (!UmlStatechartDiagramUtilities.isCompositeState(parentModelElement)) {
            // Checked before anything is created, so a rejected parent leaves no orphan state in
            // the model.
            return null;
        }
        //Ist der Parent eine concurrent state?
        IUmlState parentState = (IUmlState)parentModelElement;
        // A region only makes sense inside a concurrent composite state; otherwise null is
        // returned and nothing is created.
        if (!parentState.isConcurrent()) {
            return null;
        }

        //Jetzt zum Subvertex machen
        IUmlState state = diagram.getElementFactory().createState(getNewElementName(), null);
        // Adding the new state as a subvertex is what makes it a region of the parent.
        parentState.addSubVertex(state);

        return state;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement(
            UmlDiagramImpl diagram, IUmlModelElement modelElement,
            IUmlPresentation parentPresentation) throws UmlScriptingException {

        // Without a parent there is nowhere to insert the region, so the call is logged and yields
        // null.
        if (parentPresentation==null) {
            ADebug.println("UmlSubstateRegionSymbol.createNewModelElement hat keinen Parent übergeben bekommen!");
            return null;
        }

        IUmlPresentationElement parentPE = getPresentationElement(parentPresentation);
        // A parent presentation that resolves to no presentation element is treated like a missing
        // parent.
        if (parentPE==null) {
            ADebug.println("UmlSubstateRegionSymbol.createNewModelElement hat keinen Parent übergeben bekommen!");
            return null;
        }

        //Prüfen, ob Parent concurrent state ist

        IUmlModelElement parentModelElement = parentPE.getModelElement();
        // The concurrency check is repeated here because this path starts from the parent
        // presentation element, not from createNewModelElement.
        if (!(parentModelElement instanceof IUmlState) ||
            !((IUmlState)parentModelElement).isConcurrent()) {
            return null;
        }

        //Jetzt PE bauen und in den Parent einfügen.
        IUmlNodePresentationElement nodePE = super.createNewNodePresentationElement(diagram, modelElement, parentPresentation);
        // The new node is nested inside the parent presentation element, so it is drawn within the
        // concurrent state.
        parentPE.insertPresentationElement(nodePE);

        return nodePE;
    }

    /**
     * {@inheritDoc}
     * @return Gibt immer true zurück
     */
    @Override
    public boolean needParentPresentation() {
        // A region can never be placed at the top level of a diagram.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canUseAsParent(IUmlPresentation parentPresentation)
    throws UmlScriptingException {

        //Abfrage ist nicht notwendig, Parent muss ungleich null sein.
        if (parentPresentation == null) {
            // A null parent is rejected here instead of failing in getModelElement.
            return false;
        }
        //Modellelement des Parents darf nur ein concurrent state sein
        IUmlModelElement parentModelElement = getModelElement(parentPresentation);
        // All three conditions must hold: an IUmlState that is concurrent and composite.
        if (parentModelElement instanceof IUmlState &&
            ((IUmlState)parentModelElement).isConcurrent() &&
            UmlStatechartDiagramUtilities.isCompositeState(parentModelElement)) {

            return true;
        }

        return false;
    }
}
