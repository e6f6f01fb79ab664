/*
 * Specialises the tree layout so that subtrees from a chosen level on are laid out rotated, with
 * depth running along x. treeLayout stores the root position and change level, reorders the
 * out-edges of nodes at or below that level in reverse target order, and then runs the base
 * layout. Above the change level a parent sits at its left-most child, at its right-most child, or
 * centred over its children. From that level on, a parent sits one step right of its last child.
 * applyConvention rotates each subtree rooted at the change level and renumbers its y ranks
 * depth-first; x ranks are stored 1-based and shifted so the smallest becomes 1.
 */
package com.quadetro.graphlayout.classic.logic.topsort.generaltrees;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.comparators.LayNodeInterfaceXComparator;
import com.quadetro.graphlayout.classic.comparators.LayNodeInterfaceYComparator;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

public class ImprovedWalkerForTipConvention extends ImprovedWalker 
{
    
    /**
     * 1: take root to the left <br/>2: take root to the right <br/>
     * Other values: take middle
     */
    private int m_rootPosition;
    
    /**
     * Levels from changeLevel on are placed with the root right of its children,
     * the levels above follow the root position
     */
    private int m_changeLevel;
    
    /**
     * @param changeLevel levels from changeLevel on are placed with the root right of its children
     * @param rootPosition 1: take root to the left <br/>2: take root to the right <br/>
     * Other values: take middle
     */
    public void treeLayout(NodeList roots, int rootPosition, int changeLevel)
    {
        // Both fields must be set before super.treeLayout, since getParentPosition and
        // applyConvention read them during the walks.
        m_rootPosition = rootPosition;
        m_changeLevel = changeLevel;
        
        // Out-edge order is the base layout's sibling order, so this sort changes which child
        // counts as left-most for the affected nodes.
        reverseEdgesInVerticalArrangement(roots);
        
        super.treeLayout(roots);
    }

    protected void applyConvention(LayNodeInterface root)
    {
        if (!isLeaf(root))
        {
            // Recursion stops at the first non-leaf node on each path whose 0-based level equals
            // the change level and handles its whole subtree there; leaves elsewhere keep the
            // positions the walks gave them.
            if ( getYRang(root) == m_changeLevel)
            {
                // The rotation leaves the root's own y rank unchanged, because its distance from q
                // is 0, so the depth-first renumbering starts from the root's current rank.
                turnSubTree90CCW(root, getYRang(root), getXRang(root), getExternal(root).getPreliminary());
                doClassicTipOverConvention(root, root.getInformation().getPrNodeInfo().getYRank());
            }
            else
            {
                for (EdgeCursor ec = root.outEdges(); ec.ok(); ec.next())
                {
                    LayEdgeInterface e = (LayEdgeInterface) ec.edge();
                    if (e.isTreeEdge())
                        applyConvention(e.Target());
                }
            }
        }
    }

    private void reverseEdgesInVerticalArrangement(NodeList tree)
    {
        for (NodeCursor nc = tree.nodes(); nc.ok(); nc.next())
        {
            LayNodeInterface n = (LayNodeInterface) nc.node();
            // A 1-based rank above the change level means the 0-based level is at or below it.
            if (n.getInformation().getPrNodeInfo().getYRank() > m_changeLevel)
            {
                n.sortOutEdges(new ConnectionTargetXYCoordinateComparatorReverse());
            }
        }
    }

    /**
     * A unit gap instead of the base default of 2, so neighbouring preliminary positions map onto
     * neighbouring x ranks.
     */
    protected float getSeparation()
    {
        return 1.0f;
    }
    

    /**
     * Stored y ranks are 1-based; this is the 0-based level compared with m_changeLevel.
     */
    protected int getYRang(LayNodeInterface n)
    {
        return updateYFromClassicLayout(n);
    }

    private void updateYRangForClassicLayout(LayNodeInterface n, float delta)
    {
        // Truncates the float toward zero, then stores it 1-based.
        n.getInformation().getPrNodeInfo().setYRank((int) delta + 1);
    }

    private int updateYFromClassicLayout(LayNodeInterface n)
    {
        return n.getInformation().getPrNodeInfo().getYRank() - 1;
    }

    /**
     * y becomes the level y plus the node's preliminary distance from q in separation units, and x
     * grows by one separation per depth. Example: y 2, q 5, preliminary 3 and separation 1 give y
     * rank 5, which is level 4. Children are visited from the last out-edge backwards.
     */
    private void turnSubTree90CCW(LayNodeInterface s, int y, float x, float q)
    {
        //emul. cardinal root to left root -> maybe shift subroot further
        updateYRangForClassicLayout(s, y + ((q - getExternal(s).getPreliminary()) / getSeparation()));
        setXRang(s, x);
        EdgeCursor ec = s.outEdges();
        for (ec.toLast(); ec.ok(); ec.prev())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
                turnSubTree90CCW(e.Target(), y, x + getSeparation(), q);
        }
    }

    protected float getParentPosition(LayNodeInterface s)
    {
        float possibleParentPos = 0.0f;
        
        if (getYRang(s) >= m_changeLevel)
        {
             // At and below the change level the parent goes one separation right of its
             // right-most child.
             possibleParentPos = getExternal(getTheRightMostDirectChild(s)).getPreliminary() + getSeparation();
        }
        else
        {
            switch (m_rootPosition)
            {
                case 1:
                    possibleParentPos = getExternal(getTheLeftMostDirectChild(s)).getPreliminary();
                    break;
                case 2:
                    possibleParentPos = getExternal(getTheRightMostDirectChild(s)).getPreliminary();
                    break;
                default:
                    LayNodeInterface leftmostChild = getTheLeftMostDirectChild(s);
                    LayNodeInterface rightmostChild = getTheRightMostDirectChild(s);

                    //shift the right half of the children one step to the right so that the middle lands on a whole position.
                    if (Math.rint(getExternal(leftmostChild).getPreliminary()) % 2.0 != Math
                            .rint(getExternal(rightmostChild).getPreliminary()) % 2.0)
                    {
                        // The outer children's positions differ in parity, so their midpoint would
                        // be fractional; children numbered above half the right-most child's
                        // number move one separation right. Example: children 0 to 3 at 0, 1, 2, 3
                        // give childPosition 1, so numbers 2 and 3 move to 3 and 4 and the
                        // midpoint becomes 2.
                        int childPosition = getExternal(rightmostChild).getNumber() / 2;
                        for (EdgeCursor ec2 = s.outEdges(); ec2.ok(); ec2.next())
                        {
                            LayEdgeInterface e = (LayEdgeInterface) ec2.edge();
                            if (e.isTreeEdge())
                            {
                                LayNodeInterface child = e.Target();
                                if (getExternal(child).getNumber() > childPosition)
                                {
                                    getExternal(child).setPreliminary(getExternal(child).getPreliminary() + getSeparation());
                                    // The modifier moves too, so each shifted child's subtree
                                    // follows it in secondWalk.
                                    getExternal(child).setModifier(getExternal(child).getModifier() + getSeparation());
                                }
                            }
                        }
                    }
                    // Reads the right-most child's position after any parity shift.
                    possibleParentPos = (getExternal(leftmostChild).getPreliminary() + getExternal(rightmostChild).getPreliminary()) / 2.0f;
            }
        }
        
        return possibleParentPos;
    }

    private int doClassicTipOverConvention(LayNodeInterface s, int z)
    {
        // Returns the last y rank assigned in this subtree, so the next sibling starts one below
        // it.
        int zReturn = z;
        
        s.getInformation().getPrNodeInfo().setYRank(z);
        if (isLeaf(s))
        {
            zReturn = z;
        }
        else
        {
            List childs = new LinkedList();
            for (EdgeCursor ec = s.outEdges(); ec.ok(); ec.next())
            {
                LayEdgeInterface e = (LayEdgeInterface) ec.edge();
                if (e.isTreeEdge())
                    childs.add(e.Target());
            }
            
            // Collections.sort is stable, so the second sort keeps the x order among children the
            // y comparator treats as equal.
            Collections.sort(childs, new LayNodeInterfaceXComparator());
            Collections.sort(childs, new LayNodeInterfaceYComparator());
    
            for (Iterator it = childs.iterator(); it.hasNext();)
            {
                LayNodeInterface n = (LayNodeInterface) it.next();
                // Each child starts after the whole subtree of the previous child. Example: a node
                // at z with children A (which has one child) and B gives A z+1, A's child z+2 and
                // B z+3.
                zReturn = doClassicTipOverConvention(n, zReturn + 1);
            }
        }

        return zReturn;
    }
    
    protected void setXRang(LayNodeInterface subtreeRoot, float X)
    {
        // Stores the rounded x as a 1-based rank, e.g. 2.0 becomes 3; getXRang subtracts the 1
        // again.
        subtreeRoot.getInformation().getPrNodeInfo().setXRank((int) Math.rint(X + 1));
        LayouterDebug.println("Node:\t" + 
                              subtreeRoot.getInformation().getOccNum()  + "\tPrelim:\t" + 
                              getExternal(subtreeRoot).getPreliminary() + "\t=>\t" +
                              subtreeRoot.getInformation().getPrNodeInfo().getXRank() + "\tYPos\t" + getYRang(subtreeRoot));
    }

    private int getXRang(LayNodeInterface n)
    {
        return n.getInformation().getPrNodeInfo().getXRank() - 1;
    }
    
    protected void correctXRang(NodeList roots, int offset)
    {
        // Runs when offset is not 1. Subtracting offset - 1 from every rank moves the smallest to
        // 1; e.g. offset -2 adds 3 to each rank.
        if (offset < 1 || offset > 1)
        {
            //shift all nodes to the origin
            for (NodeCursor n = roots.nodes(); n.ok(); n.next())
            {
                LayNodeInterface node = (LayNodeInterface) n.node();
                node.getInformation().getPrNodeInfo().setXRank(node.getInformation().getPrNodeInfo().getXRank() - offset + 1);
                LayouterDebug.println("Rang corrected:\t" + node.getInformation().getOccNum() + "\tNow:\t" + node.getInformation().getPrNodeInfo().getXRank());
            }
        }
    }

    /**
     * Orders edges by descending bounding-box x of the target, then by descending target y.
     */
    private static class ConnectionTargetXYCoordinateComparatorReverse implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            LayEdgeInterface e1 = (LayEdgeInterface) o1;
            LayEdgeInterface e2 = (LayEdgeInterface) o2;

            int retVal = -(e1.Target().getInformation().getBoundingBox().x - e2.Target().getInformation().getBoundingBox().x);
            if (retVal != 0)
                return retVal;
            
            return -(e1.Target().getInformation().getBoundingBox().y - e2.Target().getInformation().getBoundingBox().y);
        }
    }
}
