/*
 * Keeps the model behind a state machine diagram consistent with what the diagram shows.
 * ensureStateMachine and ensureTopState give the diagram a state machine and the machine a top
 * state on demand, guessing or creating the top when it is absent. The remaining methods attach
 * vertices that have no container to the top state, detach vertices the diagram no longer shows,
 * or delete presentation elements whose vertex sits in a container that is neither shown nor the
 * top. Those that need the top state obtain it through ensureTopState.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;

public class UmlStateVertexUtilities {
    private UmlStateVertexUtilities() {
    }

    /**
     * Dispatches on the diagram kind; an activity diagram gets its activity graph, which serves as
     * its state machine. Any other kind triggers an assertion and returns null, which callers here
     * treat as nothing to do.
     */
    public static IUmlStateMachine ensureStateMachine(IUmlStateMachineDiagram diag) {
        ADebug.Assert(diag != null, "Parameter darf nicht null sein");
        if (diag instanceof IUmlStateChartDiagram) {
            return UmlStatechartDiagramUtilities.ensureStateMachine((IUmlStateChartDiagram) diag);
        } else if (diag instanceof IUmlActivityDiagram) {
            return UmlActivityDiagramUtilities.ensureActivityGraph((IUmlActivityDiagram) diag);
        } else {
            //unbekannter Typ von StateMachineDiagram
            ADebug.Assert(false, "unbekannter Typ von stateMachineDiagramm");
            return null;
        }
    }

    /**
     * Stellt sicher, dass im Diagramm ein Top-Zustand gesetzt ist.
     *
     * @return Eine Referenz auf den Top-Zustand.
     */
    public static IUmlState ensureTopState(IUmlStateMachineDiagram diag) {
        // Null only when no state machine could be obtained.
        IUmlStateMachine machine = UmlStateVertexUtilities.ensureStateMachine(diag);
        if (machine == null) {
            return null;
        }
        IUmlState top = machine.getTop();
        if (top == null) {
            // kein top, also versuchen erraten
            top = findTopStateCandidate(diag);
            if (top == null) {
                //konnte keinen Kandidaten finden
                // also erstellen wir einen neuen Zustand
                top = machine.getRuntimeEnvironment().getElementFactory().createState(machine.getName(), null);
            }
            // The top is stored on the machine whether it was guessed or newly created, so later
            // calls return it directly.
            machine.setTop(top);
        }
        return top;
    }

    /**
     * Each live presentation element showing a state vertex is handled as follows. A vertex whose
     * container is shown in the diagram, or is the top, is left alone, and one without a container
     * is added to the top state. When the container is neither shown nor the top, the presentation
     * element is deleted and the model element is not moved. Ensuring the top first may create the
     * machine and the top state.
     */
    public static void validateTopStateRelationships(IUmlStateMachineDiagram diag) {
        IUmlState top = UmlStateVertexUtilities.ensureTopState(diag);
        if (top == null) {
            return;
        }
        for (IUmlPresentationElement pe : diag.getPresentationElements()) {
            if (pe.isDeleted()) {
                continue;
            }
            if (!(pe.getModelElement() instanceof IUmlStateVertex)) {
                continue;
            }
            IUmlStateVertex context = (IUmlStateVertex) pe.getModelElement();
            IUmlState parent = context.getContainer();
            // Example: a vertex inside state S stays when S also appears in the diagram; if S is
            // not shown and is not the top, the branch below deletes the vertex's presentation
            // element.
            if ((parent != null && diag.hasPresentation(parent)) || (parent == top)) {
                continue;
            }
            if (parent == null) {
                top.addSubVertex(context);
            } else {
                // Element loeschen, parent ist nicht relevant
                pe.deleteElement();
            }
        }
    }

    /**
     * Guesses the top as the single container, itself not shown in the diagram, that holds the
     * shown vertices; vertices without a container, or whose container is shown, are ignored.
     * Example: X and Y inside hidden S give S, while adding Z inside hidden T makes the result
     * null, as does a diagram with no such vertex. Unlike validateTopStateRelationships, deleted
     * presentation elements are not skipped.
     */
    private static IUmlState findTopStateCandidate(IUmlStateMachineDiagram diag) {
        IUmlState candidate = null;
        for (IUmlPresentationElement pe : diag.getPresentationElements()) {
            if (!(pe.getModelElement() instanceof IUmlStateVertex)) {
                continue;
            }
            IUmlState container = ((IUmlStateVertex) pe.getModelElement()).getContainer();
            if (container == null || diag.hasPresentation(container)) {
                continue; // not top, skip
            }
            //this is a candidate, if there is only one
            if (candidate == null || candidate == container) {
                candidate = container;
                continue;
            }
            //there is more than one top candidate, so this does not work
            return null;
        }
        return candidate;
    }

    /**
     * Detaches the vertex from its container only once the diagram reports no presentation of it;
     * while one remains, the containment is kept. The cast assumes the element sits on a state
     * machine diagram.
     */
    public static void removeFromStatemachine(IUmlPresentationElement sourcePe) {
        if (!(sourcePe.getModelElement() instanceof IUmlStateVertex)) {
            return;
        }
        IUmlStateMachineDiagram diag = (IUmlStateMachineDiagram) sourcePe.getDiagram();
        IUmlStateVertex vertex = (IUmlStateVertex) sourcePe.getModelElement();
        if (diag.hasPresentation(vertex)) {
            return;
        }
        IUmlState parent = vertex.getContainer();
        if (parent != null) {
            parent.removeSubVertex(vertex);
        }
    }

    /**
     * A vertex that already has a container keeps it; otherwise it is put into the top state,
     * which ensureTopState may create first.
     */
    public static void addToTopState(IUmlPresentationElement sourcePe) {
        if (!(sourcePe.getModelElement() instanceof IUmlStateVertex)) {
            return;
        }
        IUmlStateMachineDiagram diag = (IUmlStateMachineDiagram) sourcePe.getDiagram();
        IUmlStateVertex vertex = (IUmlStateVertex) sourcePe.getModelElement();
        if (vertex.getContainer() == null) {
            IUmlState top = ensureTopState(diag);
            if (top != null) {
                top.addSubVertex(vertex);
            }
        }
    }
}
