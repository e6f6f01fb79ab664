/*
 * Checks UML state vertices and moves them into place when they are inserted or pasted into the
 * current state machine diagram of the designer. A single insert goes through
 * insertStateInStateMachineDiagram and a paste through prepareStateVertexesForPaste. Both run
 * their checks first and move vertices under the diagram's top state only afterwards. The insert
 * path asks about a foreign state machine before it rejects top states, while the paste path
 * rejects top states first. A rejection, or a confirmation the user declines, is thrown as
 * UmlDesignerException before any container changes. avoidOccCopys separately refuses a second
 * presentation of the same vertex on a state chart diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StateVertexUtilities {
    private StateVertexUtilities() {
    }

    /**
     * Does nothing unless the element is a state vertex and the designer currently shows a state
     * machine diagram. The two checks run before setTopState, so a thrown UmlDesignerException
     * leaves the vertex's container unchanged.
     */
    public static void insertStateInStateMachineDiagram(UmlDesignerComponent designerComp, IUmlModelElement modelElem) throws UmlDesignerException {
        IUmlDiagram currentDiagram = designerComp.getDiagram();
        if (!(modelElem instanceof IUmlStateVertex) || !(currentDiagram instanceof IUmlStateMachineDiagram)) {
            return;
        }
        IUmlStateVertex stateVertex = (IUmlStateVertex) modelElem;
        IUmlStateMachineDiagram stateMachineDiagram = (IUmlStateMachineDiagram) currentDiagram;
        checkStateMachine(designerComp, stateVertex, stateMachineDiagram);
        checkIsTopState(stateVertex, stateMachineDiagram);
        setTopState(stateVertex, stateMachineDiagram);
    }

    /**
     * Moves the vertex directly under the top state from ensureTopState. If the vertex's top-level
     * state already is that state, it returns with no change, even when the vertex is nested
     * several levels deep. Otherwise the vertex is removed from its old container before it is
     * added. If topState is null, the vertex is left with no container.
     */
    public static void setTopState(IUmlStateVertex stateVertex, IUmlStateMachineDiagram stateMachineDiagram) {
        IUmlState topState = UmlStateVertexUtilities.ensureTopState(stateMachineDiagram);
        IUmlState oldContainer = stateVertex.getContainer();
        if (topState == stateVertex.getTopLevelState()) {
            return;
        }
        if (oldContainer != null) {
            oldContainer.removeSubVertex(stateVertex);
        }
        if (topState != null) {
            topState.addSubVertex(stateVertex);
        }
    }

    /**
     * ensureStateMachine is called even in macro mode, but in macro mode no question is asked.
     * Otherwise a vertex that already belongs to a different state machine than the diagram's
     * needs the user's confirmation. Any answer other than option 0 throws a UmlDesignerException
     * with no message.
     */
    public static void checkStateMachine(UmlDesignerComponent desigerComp, IUmlStateVertex stateVertex, IUmlStateMachineDiagram stateMachineDiagram) throws UmlDesignerException {
        IUmlStateMachine stateMachine = UmlStateVertexUtilities.ensureStateMachine(stateMachineDiagram);
        IUmlStateMachine oldSM = stateVertex.getStateMachine();
        if (desigerComp.isMacroModeActive()) {
            return;
        }
        if (oldSM != null && oldSM != stateMachine) {
            String msg = createMessageInOtherStateMachine(stateMachineDiagram, stateVertex, oldSM);
            boolean retVal = AOptionPane.showConfirmDialog(desigerComp.getContainer()
                                                                      .getParentFrame(), msg, desigerComp.getContainer()
                                                                                                         .getApplicationTitle(), 0) == 0; //positive result
            if (!retVal) {
                throw new UmlDesignerException();
            }
        }
    }

    /**
     * The resource key depends on whether the old owner is an activity graph. The message is
     * formatted with the vertex name first and the old owner's name second, in the locale of the
     * diagram's runtime environment.
     */
    private static String createMessageInOtherStateMachine(IUmlStateMachineDiagram stateMachineDiagram, IUmlStateVertex stateVertex, IUmlStateMachine oldSM) {
        String resourceKey;
        if (oldSM instanceof IUmlActivityGraph) {
            resourceKey = "STATE_INOTHER_ACTIVITYGRAPH.INF";
        } else {
            resourceKey = "STATE_INOTHER_STATEMACHINE.INF";
        }
        IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(stateMachineDiagram.getRuntimeEnvironment()
                                                                                                  .getLocale());
        String msg = bundle.formatString(resourceKey, new String[] {stateVertex.getName(),
                                                                    oldSM.getName()});
        return msg;
    }

    /**
     * Vertices that are not IUmlState always pass. A state whose isTop is true is rejected with a
     * localized message naming it, so a top state can never be inserted or pasted through this
     * class.
     */
    public static void checkIsTopState(IUmlStateVertex stateVertex, IUmlStateMachineDiagram stateMachineDiagram) throws UmlDesignerException {
        if (!(stateVertex instanceof IUmlState)) {
            return;
        }
        String msg;
        if (((IUmlState) stateVertex).isTop()) {
            IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(stateMachineDiagram.getRuntimeEnvironment()
                                                                                                      .getLocale());
            msg = bundle.formatString("STATE_IS_TOPSTATE.STR", new String[] {stateVertex.getName()});
            throw new UmlDesignerException(msg);
        }
    }

    /**
     * Applies only to a state vertex on a state chart diagram. It throws as soon as any
     * presentation element on the diagram refers to the very same object (an identity comparison),
     * so each vertex is shown at most once per diagram. An empty diagram always passes.
     */
    public static void avoidOccCopys(IUmlModelElement modelElem, IUmlDiagram diagram) throws UmlDesignerException {
        if (!(modelElem instanceof IUmlStateVertex) || !(diagram instanceof IUmlStateChartDiagram)) {
            return;
        }
        IUmlStateChartDiagram stateChartDiagram = (IUmlStateChartDiagram) diagram;
        IUmlStateVertex stateVertex = (IUmlStateVertex) modelElem;
        List pes = stateChartDiagram.getPresentationElements();
        for (Iterator it = pes.iterator(); it.hasNext();) {
            IUmlPresentationElement pe = (IUmlPresentationElement) it.next();
            if (pe.getModelElement() == modelElem) {
                IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(stateChartDiagram.getRuntimeEnvironment()
                                                                                                         .getLocale());
                String msg = bundle.formatString("MULTIPLE_OCCCOPYS_OF_STATE.STR", new String[] {stateVertex.getName()});
                throw new UmlDesignerException(msg);
            }
        }
    }

    /**
     * True only when the vertex's direct container is a top state. For example, a state inside a
     * state that is itself inside the top state gives false, and so does a vertex with no
     * container.
     */
    public static boolean isSecondLevelState(IUmlStateVertex stateVertex) {
        IUmlState container = stateVertex.getContainer();
        if (container == null) {
            return false;
        }
        return container.isTop();
    }

    /**
     * Skips diagrams that are not state machine diagrams. Each element of pasteObjects must be an
     * IUmlModelElement, or the cast fails, and elements that are not vertices are skipped by every
     * step. Both checks walk the whole collection before setTopStates moves anything, so a
     * rejection leaves every pasted vertex where it was.
     */
    public static void prepareStateVertexesForPaste(UmlDesignerComponent designerComp, Collection pasteObjects) throws UmlDesignerException {
        IUmlDiagram currentDiagram = designerComp.getDiagram();
        if (!(currentDiagram instanceof IUmlStateMachineDiagram)) {
            return;
        }
        IUmlStateMachineDiagram stateMachineDiagram = (IUmlStateMachineDiagram) currentDiagram;
        checkNoTopStates(stateMachineDiagram, pasteObjects);
        checkStateMachines(designerComp.getContainer(), stateMachineDiagram, pasteObjects);
        setTopStates(stateMachineDiagram, pasteObjects);
    }

    /**
     * Only second-level states are moved under this diagram's top state. Vertices nested deeper
     * keep their current container.
     */
    private static void setTopStates(IUmlStateMachineDiagram stateMachineDiagram, Collection pasteObjects) {
        for (Iterator it = pasteObjects.iterator(); it.hasNext();) {
            IUmlModelElement mo = (IUmlModelElement) it.next();
            if (!(mo instanceof IUmlStateVertex)) {
                continue;
            }
            IUmlStateVertex stateVertex = (IUmlStateVertex) mo;
            if (isSecondLevelState(stateVertex)) {
                setTopState(stateVertex, stateMachineDiagram);
            }
        }
    }

    /**
     * Asks once for each vertex that belongs to another state machine. YES moves on to the next
     * vertex, and YESTOALL ends the loop, so later vertices are not checked at all. Any other
     * answer throws. For example, with three foreign vertices and the answers YES and then
     * YESTOALL, the third vertex is never asked about.
     */
    private static void checkStateMachines(IUmlDesignerContainer uiContainer, IUmlStateMachineDiagram stateMachineDiagram, Collection pasteObjects) throws UmlDesignerException {
        IUmlStateMachine stateMachine = UmlStateVertexUtilities.ensureStateMachine(stateMachineDiagram);
        for (Iterator it = pasteObjects.iterator(); it.hasNext();) {
            IUmlModelElement mo = (IUmlModelElement) it.next();
            if (!(mo instanceof IUmlStateVertex)) {
                continue;
            }
            IUmlStateVertex stateVertex = (IUmlStateVertex) mo;
            IUmlStateMachine oldSM = stateVertex.getStateMachine();
            if (oldSM != null && oldSM != stateMachine) {
                String msg = createMessageInOtherStateMachine(stateMachineDiagram, stateVertex, oldSM);
                DialogOption option = DialogUtilities.showYesToAllDialog(uiContainer, uiContainer.getApplicationTitle(),
                                                                         msg);
                if (option == DialogOption.YESTOALL) {
                    break;
                }
                if (option != DialogOption.YES) {
                    throw new UmlDesignerException();
                }
            }
        }
    }

    /**
     * Fails on the first top state found in the collection's iteration order.
     */
    private static void checkNoTopStates(IUmlStateMachineDiagram stateMachineDiagram, Collection pasteObjects) throws UmlDesignerException {
        for (Iterator it = pasteObjects.iterator(); it.hasNext();) {
            IUmlModelElement mo = (IUmlModelElement) it.next();
            if (mo instanceof IUmlStateVertex) {
                checkIsTopState((IUmlStateVertex) mo, stateMachineDiagram);
            }
        }
    }

}
