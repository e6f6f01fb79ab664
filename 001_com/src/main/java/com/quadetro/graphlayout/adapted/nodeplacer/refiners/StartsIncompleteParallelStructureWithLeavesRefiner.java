/*
 * Merges a fork into a single component over a shared target, for forks whose branches either end
 * as leaves or lead into that one target. No leaf may reach further along the layout direction
 * than any branch that continues. canRefine checks the shape and these extents. refine spreads all
 * branches, leaves included, along the dim1 axis and centres the fork and the target on that row.
 * createJoin then folds fork and branches into one component linked to the fork's predecessors and
 * to the target. init must run before either canRefine or refine, since canRefine already reads
 * the layout direction.
 */
package com.quadetro.graphlayout.adapted.nodeplacer.refiners;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.nodeplacer.BranchForkRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class StartsIncompleteParallelStructureWithLeavesRefiner implements IRefiner {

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
     * Needs at least two successors, each entered only from c with at most one successor, the
     * non-leaf ones all leading to one target. There must also be at least one leaf, and the
     * leaves may not reach past any continuing branch.
     */
    public boolean canRefine(Component c) {
        if (c.successorCount() <= 1)
            return false;
        // leaves are collected under the null key, other successors under themselves
        HashMap referenceExits = new HashMap();
        Component successorsSuccessor = null;
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessor(i);
            if (successor.predecessorCount() != 1)
                return false;
            if (successor.successorCount() > 1)
                return false;
            // comp stays null for a leaf, so all leaves share one map entry holding their furthest
            // end.
            Component comp = null;
            if (successor.successorCount() != 0) {
                if (successorsSuccessor == null) {
                    successorsSuccessor = successor.getSuccessor(0);
                } else if (successorsSuccessor != successor.getSuccessor(0))
                    return false;
                comp = successor;
            }
            Integer integer = (Integer) referenceExits.get(comp);
            // Far end of the branch's full box: x + width for a horizontal layout, y + height
            // otherwise; each key keeps its maximum.
            int vMaxInteger;
            if (m_parameters.isHorizontalLayout())
                vMaxInteger = successor.getFullBB().x + successor.getFullBB().width;
            else
                vMaxInteger = successor.getFullBB().y + successor.getFullBB().height;
            if (null == integer)
                referenceExits.put(comp, new Integer(vMaxInteger));
            else
                referenceExits.put(comp, Integer.valueOf(Math.max(integer.intValue(), vMaxInteger)));
        }

        if (successorsSuccessor == null)
            return false;
        // Compares all of c's successors, leaves included, with the number of the target's
        // predecessors whose only predecessor is c.
        if (c.successorCount() == countCorrectPredecessors(successorsSuccessor, c))
            return false;
        Integer area = (Integer) referenceExits.get(null);
        if (area == null)
            return false;
        // The leaf entry is itself among the values, so this rejects only when some continuing
        // branch ends before the furthest leaf. Example: leaves ending at 120 with branches ending
        // at 150 and 130 pass; a branch ending at 110 rejects.
        for (Iterator iterator = referenceExits.values().iterator(); iterator.hasNext();) {
            Integer integer1 = (Integer) iterator.next();
            if (area.intValue() > integer1.intValue())
                return false;
        }

        return true;
    }

    /**
     * Counts the target's predecessors that have c as their single predecessor, i.e. branches of
     * this fork entering it.
     */
    private int countCorrectPredecessors(Component successorsSuccessor, Component c) {
        int ret = 0;
        for (Iterator iterator = successorsSuccessor.getPredecessors().iterator(); iterator.hasNext();) {
            Component predecessor = (Component) iterator.next();
            if (predecessor.predecessorCount() == 1 && predecessor.getPredecessor(0) == c)
                ret++;
        }

        return ret;
    }

    public void refine(Component c, LinkedList<Component> sortedComponents, LinkedList<Component> geographicallyComponents) {
        Component successorsSuccessor = null;
        // The target comes from the first successor that has one, skipping leaves; canRefine
        // ensured such a successor exists.
        for (Iterator iterator = c.getSuccessors().iterator(); iterator.hasNext();) {
            Component successor = (Component) iterator.next();
            if (successor.successorCount() != 0) {
                successorsSuccessor = successor.getSuccessor(0);
                break;
            }
        }

        sortedComponents.remove(c);
        geographicallyComponents.remove(c);
        int offset = 0;
        // Leaves take their slot in the row like any branch, in c's successor order. Each starts
        // at offset, which grows by extent plus spacing and is grid-nudged so the first node's
        // middle hits a grid point.
        for (Iterator iterator1 = c.getSuccessors().iterator(); iterator1.hasNext();) {
            Component successor = (Component) iterator1.next();
            // Branches are removed from both lists, like c.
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
        // The span runs over the outermost successors' first nodes whether those are leaves or
        // not. Strategies 2 and 3 replace it with an outer node's align point, and strategy 1 with
        // the first longest-path branch's node middle.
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

        // Fork and target both get their first node's align point on vMiddle, keeping their dim2
        // position; the target remains a separate component in the lists.
        int spreadDelta = vMiddle - m_dim1Manipulator.getAlign(c.getFirst().geometry().getBoundingBox(), m_parameters) + m_dim1Manipulator.getCoordinate(c.getFullBB());
        BranchForkRefiner.moveComponentTo(c, spreadDelta, m_dim2Manipulator.getCoordinate(c.getFullBB()), m_parameters.isHorizontalLayout());
        spreadDelta = vMiddle - m_dim1Manipulator.getAlign(successorsSuccessor.getFirst().geometry().getBoundingBox(), m_parameters)
                + m_dim1Manipulator.getCoordinate(successorsSuccessor.getFullBB());
        BranchForkRefiner.moveComponentTo(successorsSuccessor, spreadDelta, m_dim2Manipulator.getCoordinate(successorsSuccessor.getFullBB()), m_parameters.isHorizontalLayout());
        Component joined = createJoin(c, successorsSuccessor);

        BranchForkRefiner.addComponent(joined, sortedComponents, geographicallyComponents);
    }

    /**
     * Folds the fork and all its successors, leaves included, into the new component and hands
     * over the fork's predecessors. The new component becomes the target's predecessor in place of
     * the branches.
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
