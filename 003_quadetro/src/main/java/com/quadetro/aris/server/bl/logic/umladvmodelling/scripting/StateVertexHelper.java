package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.properties.UmlAdvModellingResourceBundle;

/**
 * Helper class for handling state vertices in state machine and state chart diagrams.
 */
public class StateVertexHelper
{
    private StateVertexHelper()
    {
        // hide constructor
    }

    /**
     * Does nothing for elements that are not state vertices, or for diagrams that are not state
     * machine diagrams.
     */
    public static void insertStateInStateMachineDiagram(final UmlDiagramImpl callingDiagram, IUmlModelElement modelElement)
        throws UmlScriptingException
    {
        IUmlDiagram diagram = callingDiagram.getDiagram();
        if (!(modelElement instanceof IUmlStateVertex) || !(diagram instanceof IUmlStateMachineDiagram)) {
            return;
        }

        final IUmlStateVertex stateVertex = (IUmlStateVertex) modelElement;
        final IUmlStateMachineDiagram stateMachineDiagram = (IUmlStateMachineDiagram) diagram;

        // Ensure that the state machine diagram has a state machine
        UmlStateVertexUtilities.ensureStateMachine(stateMachineDiagram);
        // This check must run before re-parenting, so the top state is never moved under itself.
        checkIsTopState(stateVertex, stateMachineDiagram);
        setTopState(stateVertex, stateMachineDiagram);
    }

    /**
     * Sets the given state vertex as a child of the top level state of the state machine diagram
     * @param stateVertex the state vertex
     * @param stateMachineDiagram the state machine diagram
     */
    public static void setTopState(IUmlStateVertex stateVertex, IUmlStateMachineDiagram stateMachineDiagram) {
        // Creates the top state if the diagram has none, so it runs after ensureStateMachine
        // above.
        IUmlState topState = UmlStateVertexUtilities.ensureTopState(stateMachineDiagram);
        IUmlState container = stateVertex.getContainer();
        IUmlState topLevelState = stateVertex.getTopLevelState();

        // A vertex already somewhere under this top state keeps its current container, even if
        // that container is a nested state.
        if (topState == topLevelState) {
            return;
        }
        if (container != null) {
            // The vertex is detached from its old container before it is attached, so it never has
            // two parents.
            container.removeSubVertex(stateVertex);
        }
        if (topState != null) {
            topState.addSubVertex(stateVertex);
        }
    }

    /**
     * Checks if the given state vertex is the top state
     * @param stateVertex the state vertex
     * @param stateMachineDiagram the state machine diagram
     * @exception UmlScriptingException if the state vertex is the top state
     */
    public static void checkIsTopState(IUmlStateVertex stateVertex, IUmlStateMachineDiagram stateMachineDiagram)
        throws UmlScriptingException
    {
        // Only full states can be top states; other vertex kinds pass unchecked.
        if (!(stateVertex instanceof IUmlState)) {
            return;
        }
        IUmlState state = (IUmlState) stateVertex;
        if (state.isTop()) {
            String errMsg = UmlAdvModellingResourceBundle.getBundle(stateMachineDiagram.getRuntimeEnvironment().getLocale()).
                            formatString("STATE_IS_TOPSTATE.ERR", new String[]{stateVertex.getName()});
            throw new UmlScriptingException(errMsg);
        }
    }

    /**
     * Checks that there is not already an occurrence copy of the given model element in the given diagram
     * @param modelElement the model element
     * @param diagram the diagram
     * @exception UmlScriptingException if the diagram already contains an occurrence of the model element
     */
    public static void avoidOccCopys(IUmlModelElement modelElement, IUmlDiagram diagram)
        throws UmlScriptingException
    {
        // Applies only to state vertices in state chart diagrams; every other combination passes.
        if (!(modelElement instanceof IUmlStateVertex) || !(diagram instanceof IUmlStateChartDiagram)) {
            return;
        }
        final IUmlStateChartDiagram stateChartDiagram = (IUmlStateChartDiagram) diagram;
        final IUmlStateVertex stateVertex = (IUmlStateVertex) modelElement;
        for (IUmlPresentationElement presentationElement : stateChartDiagram.getPresentationElements()) {
            // The match is by reference identity. The method throws on the first occurrence found,
            // so one existing occurrence is enough to reject.
            if (presentationElement.getModelElement() == modelElement) {
                String errMsg = UmlAdvModellingResourceBundle.getBundle(stateChartDiagram.getRuntimeEnvironment().getLocale()).
                                formatString("MULTIPLE_OCCCOPYS_OF_STATE.ERR", new String[]{stateVertex.getName()});
                throw new UmlScriptingException(errMsg);
            }
        }
    }

    /**
     * Returns true, if the given state vertex is a second level state in a state chart diagram
     * @param stateVertex the state vertex
     * @return true, if the given state vertex is a second level state
     */
    public static boolean isSecondLevelState(IUmlStateVertex stateVertex) {
        // This is true only when the direct container is the top state. For example, a state
        // nested two levels down returns false.
        IUmlState container = stateVertex.getContainer();
        if (container == null || !container.isTop()) {
            return false;
        }
        return true;
    }
}
