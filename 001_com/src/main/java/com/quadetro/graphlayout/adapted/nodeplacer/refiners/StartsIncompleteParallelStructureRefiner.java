/*
 * Merges a fork into one component placed over a shared target, for forks whose two or more
 * branches each lead only into that one target. The target must have a different number of
 * incoming arcs than the fork has branches. canRefine checks this shape. refine spreads the
 * branches along the dim1 axis, then centres both the fork and the shared target on the branch
 * row. createJoin then folds fork and branches into one component that takes over the fork's
 * predecessors and the arc to the target. init must run before refine.
 */
package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.LinkedList;

public class StartsIncompleteParallelStructureRefiner implements IRefiner {

    private Parameters m_parameters;
    private IRectangleManipulator m_dim1Manipulator;
    private IRectangleManipulator m_dim2Manipulator;

    public void init(Parameters parameters, IRectangleManipulator dim1Manipulator, IRectangleManipulator dim2Manipulator) {
        m_parameters = parameters;
        m_dim1Manipulator = dim1Manipulator;
        m_dim2Manipulator = dim2Manipulator;
    }

    public boolean canRefineBranches() {
        return false;
    }

    public boolean canRefineForks() {
        return true;
    }

    /**
     * Accepts c when each of its at least two successors is entered only from c and has exactly
     * one successor, the same one for all. Example: c->A,B with A->T, B->T, and T also entered
     * from D gives two branches against three predecessors of T, so c is accepted. Without D the
     * counts match and c is rejected.
     */
    public boolean canRefine(Component c) {
        if (c.successorCount() <= 1)
            return false;
        Component successorsSuccessor = null;
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessor(i);
            if (successor.predecessorCount() != 1)
                return false;
            if (successor.successorCount() != 1)
                return false;
            if (successorsSuccessor == null) {
                successorsSuccessor = successor.getSuccessor(0);
                continue;
            }
            if (successorsSuccessor != successor.getSuccessor(0))
                return false;
        }

        // successorsSuccessor is set by now: the first pass of the loop assigns it, and a branch
        // without a successor already returned false.
        if (c.successorCount() == successorsSuccessor.predecessorCount())
            return false;
        return true;
    }

    public void refine(Component c, LinkedList<Component> sortedComponents, LinkedList<Component> geographicallyComponents) {
        // Read before any rewiring; canRefine guarantees the first branch leads to the shared
        // target.
        Component successorsSuccessor = c.getSuccessor(0).getSuccessor(0);
        sortedComponents.remove(c);
        geographicallyComponents.remove(c);
        int offset = 0;
        // Each branch starts at offset, which then grows by its extent plus spacing. With a grid,
        // offset is first nudged so the branch's first node middle lands on a grid point.
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessor(i);
            // Branches and c are removed from both lists.
            sortedComponents.remove(successor);
            geographicallyComponents.remove(successor);
            if (m_parameters.isUseGrid()) {
                int correctionNeeded = m_dim1Manipulator.getMiddle(successor.getFirst().geometry().getBoundingBox())
                        - m_dim1Manipulator.getCoordinate(successor.getFullBB());
                offset += GridHelper.deltaToNextGridPoint(m_parameters, offset + correctionNeeded);
            }
            BranchForkRefiner.moveComponentTo(successor, offset, m_dim2Manipulator.getCoordinate(successor.getFullBB()), m_parameters.isHorizontalLayout());
            offset += m_dim1Manipulator.getDimension(successor.getFullBB());
            offset += m_dim1Manipulator.getAppropriateParameter(m_parameters);
        }

        Rectangle r0;
        Rectangle r1;
        int vMiddle;
        r0 = c.getSuccessor(0).getFirst().geometry().getBoundingBox();
        r1 = c.getSuccessor(c.successorCount() - 1).getFirst().geometry().getBoundingBox();
        // Middle between the first branch's first node start and the last branch's first node end.
        // Strategies 2 and 3 replace it by the outer node's align point; strategy 1 uses the
        // middle of the first longest-path branch's first node.
        vMiddle = (m_dim1Manipulator.getCoordinate(r0) + m_dim1Manipulator.getEnd(r1)) / 2;
        if (m_parameters.isUseGrid())
            vMiddle += GridHelper.deltaToNextGridPoint(m_parameters, vMiddle);
        if (m_parameters.getLongestPathLayoutStrategy() == 2)
            vMiddle = m_dim1Manipulator.getAlign(r0, m_parameters);
        if (m_parameters.getLongestPathLayoutStrategy() == 3)
            vMiddle = m_dim1Manipulator.getAlign(r1, m_parameters);

        if (m_parameters.getLongestPathLayoutStrategy() == 1) {
            Node node = null;
            for (int i = 0; i < c.successorCount(); i++) {
                Component successor = c.getSuccessor(i);
                if (successor.liesOnLongestPathCheckSimple()) {
                    node = successor.getFirst();
                    break;
                }
            }
            if (node != null) {
                Rectangle rectangle = node.geometry().getBoundingBox();
                vMiddle = m_dim1Manipulator.getMiddle(rectangle);
            }
        }

        // Both c and the shared target are moved so their first nodes' align points sit at
        // vMiddle. The target is moved but stays in both lists as a separate component.
        int spreadDelta = vMiddle - m_dim1Manipulator.getAlign(c.getFirst().geometry().getBoundingBox(), m_parameters) + m_dim1Manipulator.getCoordinate(c.getFullBB());
        BranchForkRefiner.moveComponentTo(c, spreadDelta, m_dim2Manipulator.getCoordinate(c.getFullBB()), m_parameters.isHorizontalLayout());
        spreadDelta = vMiddle - m_dim1Manipulator.getAlign(successorsSuccessor.getFirst().geometry().getBoundingBox(), m_parameters)
                + m_dim1Manipulator.getCoordinate(successorsSuccessor.getFullBB());
        BranchForkRefiner.moveComponentTo(successorsSuccessor, spreadDelta, m_dim2Manipulator.getCoordinate(successorsSuccessor.getFullBB()), m_parameters.isHorizontalLayout());
        Component joined = createJoin(c, successorsSuccessor);

        BranchForkRefiner.addComponent(joined, sortedComponents, geographicallyComponents);
    }

    /**
     * Unites the fork and its branches, but not the target, into a new component with unioned
     * boxes and hands the fork's predecessors over to it. It then replaces the branches among the
     * target's predecessors with the new component, so the target keeps its other predecessors.
     */
    private Component createJoin(Component forked, Component successorsSuccessor) {
        Component ret = new Component();
        Rectangle bb = new Rectangle(forked.getBB());
        Rectangle fullBB = new Rectangle(forked.getFullBB());
        ret.addNodes(forked.getNodes());
        for (int i = 0; i < forked.successorCount(); i++) {
            Component successor = forked.getSuccessor(i);
            ret.addNodes(successor.getNodes());
            bb.add(successor.getBB());
            fullBB.add(successor.getFullBB());
        }
        ret.setBB(bb);
        ret.setFullBB(fullBB);
        for (int i = 0; i < forked.predecessorCount(); i++) {
            ret.addPredecessor(forked.getPredecessor(i));
            Component predecessor = forked.getPredecessor(i);
            predecessor.replaceSuccessor(forked, ret);
        }
        ret.addSuccessor(successorsSuccessor);
        for (int i = 0; i < forked.successorCount(); i++) {
            successorsSuccessor.removePredecessor(forked.getSuccessor(i));
        }
        successorsSuccessor.addPredecessor(ret);
        return ret;
    }

}
