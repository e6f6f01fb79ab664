/*
 * Groups the nodes of one graph component so the layout can check whether the group touches
 * central nodes of other components, move all its y-ranks by one offset and pick its top member.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphComponent {

    private List<LayNodeInterface> m_nodes;

    public GraphComponent() {
        m_nodes = new ArrayList<LayNodeInterface>();
    }

    public void addMember(LayNodeInterface node) {

        m_nodes.add(node);
    }

    /**
     * @return false if a member has a central neighbor belonging to another component
     */
    public boolean isStandalone() {
        Iterator neighborIt;
        boolean standalone = true;
        // The break ends only the scan of the current member's neighbors; the outer loop goes on,
        // but the result cannot turn back to true.
        for (LayNodeInterface node : m_nodes) {
            neighborIt = node.getNeighborNodes();
            while (neighborIt.hasNext()) {
                LayNodeInterface currentNeighbor = (LayNodeInterface) neighborIt.next();
                // Components are compared by reference, so two distinct component objects count as
                // different.
                if (currentNeighbor.isCentralNode()
                        && currentNeighbor.getInformation().getPrNodeInfo().getCompo() != node
                                .getInformation().getPrNodeInfo().getCompo()) {
                    standalone = false;
                    break;
                }
            }
        }
        return standalone;
    }

    /**
     * @param offset
     * @return the maximum shifted y-rank
     */
    public int shiftYRang(int offset) {
        // newRank initialization doesn't matter, that's just to conform the compiler 
        int maxRank = 0;
        // maxRank starts at 0, so an empty component, or one whose new ranks are all negative,
        // returns 0; ranks 2 and 5 with offset 3 become 5 and 8, and 8 is returned.
        int newRank = 0;
        for (LayNodeInterface node : m_nodes) {
            newRank = node.getInformation().getPrNodeInfo().getYRank() + offset;
            node.getInformation().getPrNodeInfo().setYRank(newRank);
            maxRank = Math.max(maxRank, newRank);
        }
        return maxRank;
    }

    /**
     * @return the member with the lowest y-rank
     */
    public LayNodeInterface getRootNode() {
        LayNodeInterface root = null;
        int rank = 0, minRank = Integer.MAX_VALUE;
        for (LayNodeInterface node : m_nodes) {
            rank = node.getInformation().getPrNodeInfo().getYRank();
            // Strict less-than keeps the earliest member on equal ranks; an empty list returns
            // null.
            if (rank < minRank) {
                minRank = Math.min(minRank, rank);
                root = node;
            }
        }
        return root;
    }

}
