/*
 * Classifies state chart model and presentation elements as plain states, composite states,
 * substate regions or synch states, and supports structural edits on a state chart diagram. A
 * state counts only when its metaclass is exactly State, and isRegion then splits regions from
 * composite states. The regions of a composite node are read from its embedded presentation
 * elements and ordered top to bottom by YPosComparator; findPositioningRegion uses that order to
 * pick a region for a child node. The remaining methods guard against containment loops, create
 * the diagram's state machine when it is missing and delete duplicate presentations of a vertex.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class UmlStatechartDiagramUtilities {
	private UmlStatechartDiagramUtilities() {
	}

    public static boolean isSubstateRegion(IUmlPresentationElement pe) {
        // Only nodes qualify; edges and other presentation elements give false even if their model
        // element is a region.
        if (!(pe instanceof IUmlNodePresentationElement)) {
            return false;
        }
        return isSubstateRegion(pe.getModelElement());
    }

    public static boolean isSubstateRegion(IUmlModelElement modelElement) {
        if (!isState(modelElement)) {
            return false;
        }
        return ((IUmlState) modelElement).isRegion();
    }

    /**
     * Requires the exact State metaclass, so an element whose metaclass differs from State's is
     * rejected even when it implements IUmlState.
     */
    public static boolean isState(IUmlModelElement modelElement) {
        if (!(modelElement instanceof IUmlState)) {
            return false;
        }
        if (modelElement.getMetaclass() != UmlMetaclass.fromRuntimeInterface(IUmlState.class)) {
            return false;
        }
        return true;
    }

    public static boolean isCompositeState(IUmlPresentationElement pe) {
        if (!(pe instanceof IUmlNodePresentationElement)) {
            return false;
        }
        return isCompositeState(pe.getModelElement());
    }
    
    /**
     * Composite here means any exact State that is not a region; whether it has substates is not
     * checked.
     */
    public static boolean isCompositeState(IUmlModelElement modelElement) {
    	if (!isState(modelElement)) {
			return false;
    	}
		return !((IUmlState) modelElement).isRegion(); 
    }

	/**
	 * Unlike the other tests, this takes any presentation element, node or not.
	 */
	public static boolean isSynchState(IUmlPresentationElement pe) {
		return pe.getModelElement() instanceof IUmlSynchState;
	}

    /**
     * Returns the shared immutable empty list for non-composite elements, so callers must not add
     * to the result. Otherwise it collects the embedded presentation elements that are region
     * nodes, sorted by the y of their bounding rectangles; regions with equal y keep their
     * embedding order because the sort is stable.
     */
    public static List getSubstateRegionsSorted(IUmlPresentationElement pe) {
		if (!isCompositeState(pe)) {
			return Collections.EMPTY_LIST;
		}

		ArrayList regionsSorted = new ArrayList();

		for (Iterator embeddedPe = pe.getEmbeddedPresentationElements(); embeddedPe.hasNext();) {
			IUmlPresentationElement cur = (IUmlPresentationElement) embeddedPe.next();
			if (isSubstateRegion(cur)) {
				regionsSorted.add(cur);
			}
		}

		Collections.sort(regionsSorted, new YPosComparator());

		return regionsSorted;
	}

    /**
     * Walks the container chain upward from modelElement's container and returns true when
     * substate is found there, that is, when the second argument encloses the first at any depth;
     * an element never counts as enclosing itself. Example: with T inside S inside top, (T, S) and
     * (T, top) give true and (S, T) gives false.
     */
    public static boolean isSubState(IUmlStateVertex modelElement, IUmlState substate) {
        IUmlState parent = modelElement.getContainer();
        while (parent != null) {
            if (parent == substate) {
                return true;
            }
            parent = parent.getContainer();
        }
        return false;
    }

    /**
     * False when origin and context are the same, or when origin is a state that already encloses
     * context. Example: with context T inside origin S the answer is false, which keeps the
     * container chain free of loops.
     */
    public static boolean canAddSubstate(IUmlStateVertex origin, IUmlState context) {
        if (origin == context) {
            return false;
        }
        if (origin instanceof IUmlState) {
            if (isSubState(context, (IUmlState) origin)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stellt sicher, dass im Diagramm eine StateMachine gesetzt ist.
     *
     * @param diag
     * @return eine Referenz auf die StateMachine, nie <b>null</b>
     */
    public static IUmlStateMachine ensureStateMachine(IUmlStateChartDiagram diag) {
        ADebug.Assert(diag != null, "Parameter darf nicht null sein!");

        IUmlStateMachine machine = diag.getStateMachine();
        if (machine == null) {
            // A missing machine is named after the diagram and placed in the diagram's namespace
            // before it is attached to the diagram.
            machine = diag.getRuntimeEnvironment().getElementFactory().createStateMachine(diag.getName(), null);
            UmlCommonUtilities.setNamespace(machine, diag);
            diag.setStateMachine(machine);
        }
        return machine;
    }

    /**
     * Entfernt mehrfach vorkommende Modellelemente als grafische Kopien.
     *
     * @param diag das Diagramm
     */
    public static void removeMultipleOccCopys(IUmlStateChartDiagram diag) {
        // Keeps the first presentation element met for each state vertex, in the order
        // getPresentationElements yields them, and deletes every later one; presentation elements
        // of other model elements are left alone. Vertices are matched through the HashSet's
        // equals and hashCode.
        HashSet processed = new HashSet();
        for (IUmlPresentationElement pe : diag.getPresentationElements()) {
            IUmlModelElement modelElement = pe.getModelElement();
            if (!(modelElement instanceof IUmlStateVertex)) {
                continue; //only StateVertexes needed
            }
            if (processed.contains(modelElement)) {
                //already processed, delete this PE
                pe.deleteElement();
            } else {
                processed.add(modelElement);
            }
        }
    }

	/**
	 * Liefert die Substate-Region, in denen das <var>context</var>-Element relativ zu den Regionen des Parents positioniert ist.
	 * 
	 * @return Eine Substate-Region oder <code>null</code>, falls das <var>context</var>-Element keinen Parent hat oder der Parent weniger als zwei Regionen besitzt.
	 */
	public static IUmlNodePresentationElement findPositioningRegion(IUmlNodePresentationElement context) {
		IUmlPresentationElement parent = context.getParentPresentationElement();
		if (parent == null) {
			return null;
		}

		// The context's bounds come from getBounds, while the region order comes from
		// getBoundingRect in YPosComparator.
		Rectangle bounds = context.getBounds();

		List allRegions = UmlStatechartDiagramUtilities.getSubstateRegionsSorted(parent);
		final int allRegionsSize = allRegions.size();
		if (allRegionsSize < 2) {
			return null;
		}

		// If no region intersects the context's bounds, index 0 stays, so the first region is the
		// fallback.
		int currentRegion = 0;
		for (int i = 0; i < allRegionsSize; i++) {
			IUmlNodePresentationElement cur = (IUmlNodePresentationElement) allRegions.get(i);
			// The first overlapping region in top-to-bottom order wins, even when the context
			// overlaps several.
			if (cur.getBounds().intersects(bounds)) {
				currentRegion = i;
				break;
			}
		}

		// Example with three regions: intersecting the third (index 2) gives index 1, and
		// intersecting the first gives index 0; with two regions, the last maps to index 0.
		if (currentRegion == allRegionsSize - 1) {
			// wenn das Element sich in der letzten Region befindet, wird die vorletzte Region als Position verwendet
			currentRegion = Math.max(0, allRegionsSize - 2);
		}

		return (IUmlNodePresentationElement) allRegions.get(currentRegion);
	}
}
