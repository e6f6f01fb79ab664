/*
 * Merges a fork whose branches end in leaf components into one component with a tidy placement,
 * where at least one of those leaves is reached from more than one branch. canRefine checks this
 * shape. refine lays the branches side by side along the dim1 axis starting at 0, then lays the
 * distinct leaf components ("joined") out the same way in a second row. It centres the fork over
 * the branch row and moves the joined row so its middle sits under the fork. Finally it puts back
 * in place of all of them a single component built by createJoin. init must run first, because
 * refine reads the stored parameters and both manipulators.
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

public class StartsExtendedParallelStructureRefiner implements IRefiner {

    private Parameters m_parameters;
    /**
     * Axis along which siblings are spread out and aligned; every offset, middle and align point
     * in this class is measured on it.
     */
    private IRectangleManipulator m_dim1Manipulator;
    /**
     * Cross axis: each move passes the component's current coordinate on it, so placement here
     * never changes it.
     */
    private IRectangleManipulator m_dim2Manipulator;

    public void init(Parameters parameters, IRectangleManipulator dim1Manipulator, IRectangleManipulator dim2Manipulator) {
        m_parameters = parameters;
        m_dim1Manipulator = dim1Manipulator;
        m_dim2Manipulator = dim2Manipulator;
    }

    /**
     * Only fork components are offered to this refiner; it never takes branches.
     */
    public boolean canRefineBranches() {
        return false;
    }

    public boolean canRefineForks() {
        return true;
    }

    /**
     * Accepts c when it has at least two successors, each entered only from c and leading on to at
     * least one component. The components those lead to must number at least two, have no
     * successors, be entered only from c's successors, and include at least one reached twice.
     * Example: c->A,B with A->X,Y and B->Y gives two distinct targets against three arcs, so c is
     * accepted; with B->Z instead, three arcs reach three distinct targets and c is rejected.
     */
    public boolean canRefine(Component c) {
        if (c.successorCount() <= 1)
            return false;
        LinkedList successors = new LinkedList();
        int sumOfEnteringArcs = 0;
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessors().get(i);
            if (successor.predecessorCount() != 1)
                return false;
            if (successor.successorCount() == 0)
                return false;
            for (int j = 0; j < successor.successorCount(); j++) {
                Component successorsSuccessor = successor.getSuccessors().get(j);
                if (!successors.contains(successorsSuccessor))
                    successors.add(successorsSuccessor);
            }
            // Counts arcs with repeats, unlike the distinct list, so the two differ exactly when
            // some joined component is entered more than once.
            sumOfEnteringArcs += successor.successorCount();
        }
        if (sumOfEnteringArcs == successors.size())
            return false;
        // A single common target is rejected; only two or more joined components qualify.
        if (successors.size() == 1)
            return false;
        for (int i = 0; i < successors.size(); i++) {
            Component joined = (Component) successors.get(i);
            if (joined.successorCount() != 0)
                return false;
            // Every predecessor of a joined component must be one of c's branches, so all of them
            // end up inside the merged component as well.
            for (int j = 0; j < joined.predecessorCount(); j++) {
                Component forked = joined.getPredecessors().get(j);
                if (!c.getSuccessors().contains(forked))
                    return false;
            }
        }
        return true;
    }

    /**
     * Relies on a prior true canRefine: it reads the first and last successor and the first and
     * last joined component without checks.
     */
    public void refine(Component c, LinkedList<Component> sortedComponents, LinkedList<Component> geographicallyComponents) {
        sortedComponents.remove(c);
        int offset = 0;
        // Places branches from 0: each starts at offset, then offset grows by the branch's full
        // extent plus the spacing from getAppropriateParameter. Widths 40 and 60 with spacing 20
        // put them at 0 and 60, leaving offset at 140.
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessor(i);
            BranchForkRefiner.removeComponent(successor, sortedComponents, geographicallyComponents);
            // correctionNeeded is the distance from the branch box's start to its first node's
            // middle. Snapping offset + correctionNeeded therefore puts that middle, not the box
            // edge, on the grid.
            if (m_parameters.isUseGrid()) {
                int correctionNeeded = m_dim1Manipulator.getMiddle(successor.getFirst().geometry().getBoundingBox())
                        - m_dim1Manipulator.getCoordinate(successor.getFullBB());
                offset += GridHelper.deltaToNextGridPoint(m_parameters, offset + correctionNeeded);
            }
            BranchForkRefiner.moveComponentTo(successor, offset, m_dim2Manipulator.getCoordinate(successor.getFullBB()), m_parameters.isHorizontalLayout());
            offset += m_dim1Manipulator.getDimension(successor.getFullBB());
            offset += m_dim1Manipulator.getAppropriateParameter(m_parameters);
        }

        // distinct successors of the fork's successors, i.e. the joining components
        LinkedList<Component> joined = new LinkedList<>();
        for (int i = 0; i < c.successorCount(); i++) {
            Component successor = c.getSuccessor(i);
            for (int j = 0; j < successor.successorCount(); j++) {
                Component successorsSuccessor = successor.getSuccessor(j);
                if (!joined.contains(successorsSuccessor))
                    joined.add(successorsSuccessor);
            }
        }

        // move the joining component on the longest path to the side given by the strategy
        int longestPathIndex = -1;
        Component longestPathComponent = null;
        // Only the first joined component reported on the longest path is moved. Strategy 2 puts
        // it first, strategy 3 last, and any other strategy keeps the discovery order.
        for (int i = 0; i < joined.size(); i++) {
            Component candidate = joined.get(i);
            if (candidate.liesOnLongestPathCheckSimple()) {
                longestPathIndex = i;
                longestPathComponent = candidate;
                break;
            }
        }
        if (longestPathIndex != -1) {
            int targetIndex = -1;
            if (m_parameters.getLongestPathLayoutStrategy() == 2)
                targetIndex = 0;
            if (m_parameters.getLongestPathLayoutStrategy() == 3)
                targetIndex = joined.size() - 1;
            if (targetIndex != -1) {
                joined.remove(longestPathIndex);
                joined.add(targetIndex, longestPathComponent);
            }
        }

        // Same placement rule as the branch row, again from 0; the whole row is shifted into place
        // further down.
        int joinedOffset = 0;
        for (int i = 0; i < joined.size(); i++) {
            Component joinedComponent = joined.get(i);
            BranchForkRefiner.removeComponent(joinedComponent, sortedComponents, geographicallyComponents);
            if (m_parameters.isUseGrid()) {
                int correctionNeeded = m_dim1Manipulator.getMiddle(joinedComponent.getFirst().geometry().getBoundingBox())
                        - m_dim1Manipulator.getCoordinate(joinedComponent.getFullBB());
                joinedOffset += GridHelper.deltaToNextGridPoint(m_parameters, joinedOffset + correctionNeeded);
            }
            BranchForkRefiner.moveComponentTo(joinedComponent, joinedOffset, m_dim2Manipulator.getCoordinate(joinedComponent.getFullBB()), m_parameters.isHorizontalLayout());
            joinedOffset += m_dim1Manipulator.getDimension(joinedComponent.getFullBB());
            joinedOffset += m_dim1Manipulator.getAppropriateParameter(m_parameters);
        }

        Rectangle r0;
        Rectangle r1;
        int vMiddle;
        // r0 and r1 are the first nodes of the outermost branches after placement. vMiddle is the
        // middle of the span from r0's start to r1's end, grid-snapped when a grid is used.
        r0 = c.getSuccessor(0).getFirst().geometry().getBoundingBox();
        r1 = c.getSuccessor(c.successorCount() - 1).getFirst().geometry().getBoundingBox();
        vMiddle = (m_dim1Manipulator.getCoordinate(r0) + m_dim1Manipulator.getEnd(r1)) / 2;
        if (m_parameters.isUseGrid())
            vMiddle += GridHelper.deltaToNextGridPoint(m_parameters, vMiddle);
        if (m_parameters.getLongestPathLayoutStrategy() == 2)
            vMiddle = m_dim1Manipulator.getAlign(r0, m_parameters);
        if (m_parameters.getLongestPathLayoutStrategy() == 3)
            vMiddle = m_dim1Manipulator.getAlign(r1, m_parameters);

        // Strategy 1 centres on the first node of the first branch on the longest path; if no
        // branch is on it, the value from above stays.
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

        // Target start of c's full box that puts its first node's align point at vMiddle. Example:
        // vMiddle 100, align point 30 and box start 10 give 80, so the align point moves by 70 to
        // 100.
        int spreadDelta = vMiddle - m_dim1Manipulator.getAlign(c.getFirst().geometry().getBoundingBox(), m_parameters) + m_dim1Manipulator.getCoordinate(c.getFullBB());
        BranchForkRefiner.moveComponentTo(c, spreadDelta, m_dim2Manipulator.getCoordinate(c.getFullBB()), m_parameters.isHorizontalLayout());

        Rectangle rJoined0 = joined.getFirst().getFirst().geometry().getBoundingBox();
        Rectangle rJoined1 = joined.getLast().getFirst().geometry().getBoundingBox();
        // Derived from the joined row the same way as vMiddle, but strategy 1 below looks at c's
        // branches, not at the joined components.
        int joinedMiddle = (m_dim1Manipulator.getCoordinate(rJoined0) + m_dim1Manipulator.getEnd(rJoined1)) / 2;
        if (m_parameters.isUseGrid())
            joinedMiddle += GridHelper.deltaToNextGridPoint(m_parameters, joinedMiddle);
        if (m_parameters.getLongestPathLayoutStrategy() == 2)
            joinedMiddle = m_dim1Manipulator.getAlign(rJoined0, m_parameters);
        if (m_parameters.getLongestPathLayoutStrategy() == 3)
            joinedMiddle = m_dim1Manipulator.getAlign(rJoined1, m_parameters);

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
                joinedMiddle = m_dim1Manipulator.getMiddle(rectangle);
            }
        }

        // shift the joining components so that they line up with the fork
        int joinedDelta = joinedMiddle - m_dim1Manipulator.getAlign(c.getFirst().geometry().getBoundingBox(), m_parameters) + m_dim1Manipulator.getCoordinate(c.getFullBB());
        // joinedDelta is where c's box would have to start for its align point to sit at
        // joinedMiddle. Subtracting it from c's current start gives a shift that carries
        // joinedMiddle exactly onto c's current align point. Example: c starting at 80 with its
        // align point at 100, and joinedMiddle 70, give joinedDelta 50 and shift 30.
        int shift = m_dim1Manipulator.getCoordinate(c.getFullBB()) - joinedDelta;
        for (int i = 0; i < joined.size(); i++) {
            BranchForkRefiner.moveComponentBy(joined.get(i), shift, 0, m_parameters.isHorizontalLayout());
        }
        // From here c refers to the merged component, which is what gets added back.
        c = createJoin(c, joined);

        BranchForkRefiner.addComponent(c, sortedComponents, geographicallyComponents);
    }

    /**
     * Builds one component from the fork, its branches and the joined components, taking all their
     * nodes. Its boxes are copies of the fork's, widened by Rectangle.add to the union of all
     * parts. The fork's predecessors are linked to it in both directions; no successors are added,
     * since joined components have none.
     */
    private Component createJoin(Component forked, LinkedList<Component> joined) {
        Component ret = new Component();
        Rectangle bb = new Rectangle(forked.getBB());
        Rectangle fullBB = new Rectangle(forked.getFullBB());
        ret.addNodes(forked.getNodes());
        for (int i = 0; i < forked.successorCount(); i++) {
            Component successor = forked.getSuccessors().get(i);
            ret.addNodes(successor.getNodes());
            bb.add(successor.getBB());
            fullBB.add(successor.getFullBB());
        }
        for (int i = 0; i < joined.size(); i++) {
            Component successor = joined.get(i);
            ret.addNodes(successor.getNodes());
            bb.add(successor.getBB());
            fullBB.add(successor.getFullBB());
        }
        ret.setBB(bb);
        ret.setFullBB(fullBB);
        for (int i = 0; i < forked.predecessorCount(); i++) {
            ret.addPredecessor(forked.getPredecessors().get(i));
            Component predecessor = forked.getPredecessors().get(i);
            predecessor.replaceSuccessor(forked, ret);
        }
        return ret;
    }

}
