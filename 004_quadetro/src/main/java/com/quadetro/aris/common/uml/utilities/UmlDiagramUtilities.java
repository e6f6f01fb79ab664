/*
 * Links UML diagrams with the model elements they show. One method reads the element shown by a
 * state machine or interaction diagram. Another reads the diagram stored on an activity graph,
 * state machine or interaction instance set. setVisualizingDiagram uses both readers and links a
 * pair only when neither side is linked yet. A further helper checks whether a plugin lists a
 * metaclass among its supported UML models.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;

import java.util.List;

public final class UmlDiagramUtilities {

    /**
     * To avoid instantiation.
     */
    private UmlDiagramUtilities() {
    }

    /**
     * Returns null for null and for any diagram that is neither a state machine diagram nor an
     * interaction diagram.
     */
    public static IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram) {
        if (diagram instanceof IUmlStateMachineDiagram) {
            return ((IUmlStateMachineDiagram)diagram).getStateMachine();
        } else if (diagram instanceof IUmlInteractionDiagram) {
            return ((IUmlInteractionDiagram)diagram).getInteractionInstanceSet();
        }
        return null;
    }

    /**
     * For an activity graph, only the first of its activity diagrams is returned, and an empty
     * list gives null. The activity graph test comes first, so an activity graph never reaches the
     * state machine branch.
     */
    public static UmlDiagramDescriptor getVisualizingDiagram(IUmlModelElement element) {
        if (element instanceof IUmlActivityGraph) {
            List list = ((IUmlActivityGraph)element).getActivityDiagrams();
            if (list.size() > 0) {
                return (UmlDiagramDescriptor) list.get(0);
            }
            return null;
        } else if (element instanceof IUmlStateMachine) {
            return ((IUmlStateMachine)element).getStatechartDiagram();
        } else if (element instanceof IUmlInteractionInstanceSet) {
            return ((IUmlInteractionInstanceSet)element).getInteractionDiagram();
        }
        return null;
    }

    /**
     * The link is made only when both sides are unlinked. The state machine branch excludes
     * activity graphs, so an activity graph can be attached only to an activity diagram. A type
     * pair that matches no branch returns false and changes nothing.
     */
    public static boolean setVisualizingDiagram(IUmlModelElement element, IUmlDiagram diagram) {
        if (getVisualizedModelElement(diagram) != null
            || getVisualizingDiagram(element) != null) {
            return false;
        }
        if (element instanceof IUmlActivityGraph && diagram instanceof IUmlActivityDiagram) {
            ((IUmlActivityDiagram)diagram).setActivityGraph((IUmlActivityGraph)element);
            return true;
        } else if (element instanceof IUmlStateMachine && !(element instanceof IUmlActivityGraph)
            && diagram instanceof IUmlStateChartDiagram) {
            ((IUmlStateChartDiagram)diagram).setStateMachine((IUmlStateMachine)element);
            return true;
        } else if (element instanceof IUmlInteractionInstanceSet && diagram instanceof IUmlInteractionDiagram) {
            ((IUmlInteractionDiagram)diagram).setInteractionInstanceSet((IUmlInteractionInstanceSet)element);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Metaclasses are matched with ==, so the one passed in must be the same object the plugin
     * returns. A null plugin throws NullPointerException.
     */
    public static boolean isDiagramTypeSupported(UmlMetaclass metaclass, ISoaPlugin plugin) {
        UmlMetaclass[] metaclasses = plugin.supportedUmlModels();
        for (int i = 0; i < metaclasses.length; i++) {
            if (metaclasses[i] == metaclass) {
                return true;
            }
        }
        return false;
    }

}
