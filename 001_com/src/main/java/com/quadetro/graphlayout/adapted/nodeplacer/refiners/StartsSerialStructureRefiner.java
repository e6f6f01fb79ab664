/*
 * Merges two components that form a serial chain, one whose only successor has it as its only
 * predecessor, into a single component. refine takes both out of the work lists and shifts them
 * along the first dimension so that both first nodes share one alignment value. It then builds a
 * joined component that takes over the outer links and goes back into the lists. init must run
 * before refine, because refine reads the parameters and both manipulators.
 */
package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.LinkedList;

public class StartsSerialStructureRefiner implements IRefiner {
    private Parameters m_parameters;
    /**
     * Reads and moves coordinates along the aligned axis; the second manipulator's coordinate is
     * only read, so placement on that axis stays as it was.
     */
    private IRectangleManipulator m_dim1Manipulator;
    private IRectangleManipulator m_dim2Manipulator;

    public void init(Parameters aParameters,
                     IRectangleManipulator dim1Manipulator,
                     IRectangleManipulator dim2Manipulator) {
        m_parameters = aParameters;
        m_dim1Manipulator = dim1Manipulator;
        m_dim2Manipulator = dim2Manipulator;
    }

    public boolean canRefineBranches() {
        return true;
    }

    public boolean canRefineForks() {
        return true;
    }

    /**
     * True only for a chain link: exactly one successor, and that successor has exactly one
     * predecessor; a fork or a join on either side is refused.
     */
    public boolean canRefine(Component aComponent) {
        if (aComponent.successorCount() != 1) return false;
        if (aComponent.getSuccessor(0).predecessorCount() != 1) return false;
        return true;
    }

    public void refine(Component aComponent,
                       LinkedList<Component> max1PredComponents,
                       LinkedList<Component> max1SuccComponents) {
        Component lComponent1 = aComponent;
        Component lComponent2 = aComponent.getSuccessor(0);
        // Both are taken out of the lists before they move because the joined component replaces
        // them at the end.
        BranchForkRefiner.removeComponent(lComponent1, max1PredComponents, max1SuccComponents);
        BranchForkRefiner.removeComponent(lComponent2, max1PredComponents, max1SuccComponents);
        int lYAlignComp1 = m_dim1Manipulator.getAlign(lComponent1.getFirst().geometry().getBoundingBox(), m_parameters);
        int lYAlignComp2 = m_dim1Manipulator.getAlign(lComponent2.getFirst().geometry().getBoundingBox(), m_parameters);
        // Aligns to whichever first node sits further along, so neither component moves backward;
        // alignments 40 and 55 give target 55 and deltas 15 and 0.
        int lYAlign = Math.max(lYAlignComp1, lYAlignComp2);
        if (m_parameters.isUseGrid()) {
            lYAlign += GridHelper.deltaToNextGridPoint(m_parameters, lYAlign);
        }
        int lDelta1 = lYAlign - lYAlignComp1;
        // The target is the full bounding box's current coordinate plus the delta, and the
        // second-axis coordinate is passed unchanged.
        BranchForkRefiner.moveComponentTo(lComponent1,
                                          lDelta1 + m_dim1Manipulator.getCoordinate(lComponent1.getFullBB()),
                                          m_dim2Manipulator.getCoordinate(lComponent1.getFullBB()),
                                          m_parameters.isHorizontalLayout());
        int lDelta2 = lYAlign - lYAlignComp2;
        BranchForkRefiner.moveComponentTo(lComponent2,
                                          lDelta2 + m_dim1Manipulator.getCoordinate(lComponent2.getFullBB()),
                                          m_dim2Manipulator.getCoordinate(lComponent2.getFullBB()),
                                          m_parameters.isHorizontalLayout());
        // The join is built after both moves, so its bounding boxes cover the shifted positions.
        BranchForkRefiner.addComponent(createJoin(lComponent1, lComponent2), max1PredComponents, max1SuccComponents);
    }

    /**
     * Only the first component's predecessors and the second's successors are carried over and
     * redirected to the join, so the link between the two merged parts is not kept.
     */
    private Component createJoin(Component aComponent1, Component aComponent2) {
        Component lReturnValue = new Component();
        lReturnValue.addNodes(aComponent1.getNodes());
        lReturnValue.addNodes(aComponent2.getNodes());
        Rectangle lBB1 = new Rectangle(aComponent1.getBB());
        lBB1.add(aComponent2.getBB());
        lReturnValue.setBB(lBB1);
        Rectangle lBB2 = new Rectangle(aComponent1.getFullBB());
        lBB2.add(aComponent2.getFullBB());
        lReturnValue.setFullBB(lBB2);
        for (int i = 0; i < aComponent1.predecessorCount(); i++) {
            lReturnValue.addPredecessor(aComponent1.getPredecessor(i));
            aComponent1.getPredecessor(i).replaceSuccessor(aComponent1, lReturnValue);
        }
        for (int i = 0; i < aComponent2.successorCount(); i++) {
            lReturnValue.addSuccessor(aComponent2.getSuccessor(i));
            aComponent2.getSuccessor(i).replacePredecessor(aComponent2, lReturnValue);
        }
        return lReturnValue;
    }
}
