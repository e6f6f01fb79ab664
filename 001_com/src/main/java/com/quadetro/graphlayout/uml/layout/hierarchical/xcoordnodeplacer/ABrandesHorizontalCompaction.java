/*
 * Computes one x coordinate per node of a layered graph for a single horizontal direction, from
 * the blocks of vertically aligned nodes given by ABrandesVerticalAlignment. The constructor runs
 * every phase in a fixed order. First each node is its own sink with an infinite shift. Then each
 * block root is placed recursively against the neighbor block toward the direction. Next every
 * node takes its root's x plus the shift stored for the sink of the root's class. Last, all
 * coordinates move so the widest node at the smallest center has its left edge at 0. Callers then
 * read or adjust the results through getX and setX.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADataProviderKeys;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class determines a horizontal compaction in one horizontal direction in order to
 * horizontally align the nodes of the proper layered graph according to their vertical alignments
 **/
class ABrandesHorizontalCompaction
{
    /**
     * Start x of the first placed block when compacting toward RIGHT; LEFT starts at 2000000000
     * instead, and its coordinates decrease from there.
     */
    private static int LEFTMOSTXCOORD = 400;
    /**
     * Marks a class that received no shift; absoluteCoordinates adds nothing for it.
     */
    private static final int INFINITY = Integer.MAX_VALUE;

    private ABrandesVerticalAlignment m_verticalAlignment;

    private ALayeredLayoutGraph m_layeredLayoutGraph;

    /**
     * Maps each node to the sink of its class; blocks sharing a sink are packed directly against
     * each other.
     */
    private HashMap<INode, INode>    m_mapNode2SinkNode;

    /**
     * Shift of a class, keyed by its sink node; it is only ever lowered by taking a minimum.
     */
    private HashMap<INode, Integer> m_mapNode2Shift;

    /**
     * During placement this holds x only for block roots; after absoluteCoordinates it holds x for
     * every node.
     */
    private HashMap<INode, Integer> m_mapNode2X;

    /**
     * Edge of each root's block on the direction side: the root's x plus or minus half the widest
     * node in the block. The next block must clear this boundary.
     */
    private HashMap<INode, Integer> m_mapNode2MaxBlockX;

    private ABrandesHorizontalDirection m_horizDirection;

    private int m_nMinXSeparation;


    /**
     * creates a horizontal compacter 
     * @param verticalAlignment  vertical alignments of a {@link ALayeredLayoutGraph}
     * @param layeredLayoutGraph layered layout graph of a layout graph
     * @param horizDir horizontal direction of the compaction
     * @param nMinXSeparation minimal distance of 2 nodes in one layer
     */
    public ABrandesHorizontalCompaction(ABrandesVerticalAlignment verticalAlignment, ALayeredLayoutGraph layeredLayoutGraph, ABrandesHorizontalDirection horizDir, int nMinXSeparation)
    {
        m_verticalAlignment = verticalAlignment;
        m_layeredLayoutGraph = layeredLayoutGraph;
        m_horizDirection = horizDir;
        m_nMinXSeparation = nMinXSeparation;

        m_mapNode2SinkNode = new HashMap<INode, INode>();
        m_mapNode2Shift =  new HashMap<INode, Integer>();
        m_mapNode2X = new HashMap<INode, Integer>();
        m_mapNode2MaxBlockX = new HashMap<INode, Integer>();

        initSink();
        initShift();
        relativeCoordinates();
        absoluteCoordinates();
    }

    /**
     * @param node 
     * @return x coordinate of node
     */
    int getX(INode node)
    {
        // Unboxing throws NullPointerException for a node with no x, such as a non-root node
        // before absoluteCoordinates has run.
        return m_mapNode2X.get(node).intValue();
    }

    void setX(INode node, int x)
    {
        m_mapNode2X.put(node, new Integer(x));
    }

    private int getMaxBlockX(INode node)
    {
        return m_mapNode2MaxBlockX.get(node).intValue();
    }

    private int getWidth(INode node)
    {
        return m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node).getWidth();
    }

    private int getWidthIncludingSpaceForSelfEdges(INode node)
    {
        return getWidth(node) + getSpaceForSelfEdges(node);
    }

    private int getSpaceForSelfEdges(INode node)
    {
        IDataProvider selfEdgeDp = m_layeredLayoutGraph.getLayoutGraph().getDataProvider(ADataProviderKeys.SELF_EDGES);
        // A node with self edges reserves two separations of extra width, for example 200 when the
        // separation is 100.
        return (selfEdgeDp != null && selfEdgeDp.getObject(node) != null)? 2 * m_nMinXSeparation: 0;
    }

    private void setMaxBlockX(INode node, int maxx)
    {
        m_mapNode2MaxBlockX.put(node, new Integer(maxx));
    }

/* ** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
 * 
 * INITIALIZE SINK AND SHIFT
 * 
 * *** *** *** *** *** *** *** *** *** *** *** *** *** *** **/

    // initialize sink function
    private void initSink()
    {
        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());
            m_mapNode2SinkNode.put(node, node);
        }
    }

    // initialize shift function
    private void initShift()
    {
        Integer inf = new Integer(INFINITY);
        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());
            m_mapNode2Shift.put(node, inf);
        }
    }

    private INode getSink(INode node)
    {
        return m_mapNode2SinkNode.get(node);
    }

    private void setSink(INode node, INode sink)
    {
        m_mapNode2SinkNode.put(node, sink);
    }

    private int getShift(INode node)
    {
        return m_mapNode2Shift.get(node).intValue();
    }

    private void setShift(INode node, int shift)
    {
        m_mapNode2Shift.put(node, new Integer(shift));
    }

    private boolean hasDefinedX(INode node)
    {
        return m_mapNode2X.containsKey(node);
    }

/* ** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
 * 
 * INITIALIZE X RELATIVE TO BLOCKS
 * 
 * *** *** *** *** *** *** *** *** *** *** *** *** *** *** **/

    // place blocks of the graph
    private void relativeCoordinates()
    {
        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());
            if (isRootOfItsAlignment(node))
                placeBlock(node);
        }
    }

    private boolean isRootOfItsAlignment(INode node)
    {
        return getRootOfItsAlignment(node) == node;
    }

    private INode getRootOfItsAlignment(INode node)
    {
        return m_verticalAlignment.getRootAlignedNode(node);
    }

/* ** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
 * 
 * INITIALIZE X ABSOLUTE
 * 
 * *** *** *** *** *** *** *** *** *** *** *** *** *** *** **/

    // absolute coordinates
    private void absoluteCoordinates()
    {
        // Copy needed: the loop overwrites root x values while other nodes of the same block still
        // have to read the root's unshifted relative x.
        HashMap<INode, Integer> relativeX = new HashMap<INode, Integer>(m_mapNode2X);
        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());

            setX(node, relativeX.get(getRootOfItsAlignment(node)).intValue());

            INode root = getRootOfItsAlignment(node);
            INode sink = getSink(root);
            int shift = getShift(sink);

            if (shift < INFINITY)
            {
                // For LEFT, coordinates run downward from 2000000000, so the class shift is
                // subtracted.
                setX(node, getX(node) + ((m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? shift : -shift));
            }
        }

        shiftToLeft();
    }

	/**
     * shifts all coords to have start values left.
     * 
     * Depending on real shift direction:
     * determines leftmost node positon and shift all 
     * other node positions toward it. 
     */
    private void shiftToLeft()
    {
        int leftMost = getLeftmostCenterX();
        
        // since the positions are center coordinates, we have to adjust the value to shift by the half node width, too
        int shift = -leftMost + getWidth(leftMost) / 2;

        // positions are already in place --> do nothing
        if (shift == 0)
            return;

        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = (INode) iter.next();

            setX(node, getX(node) + shift);
        }

    }

    private int getLeftmostCenterX()
    {
        int leftMostX = Integer.MAX_VALUE;
        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());
            if (getX(node) < leftMostX)
                leftMostX = getX(node);
        }
        return leftMostX;
    }
    
    /**
     * Width of the widest node whose center equals x; 0 if no node has that center.
     */
    private int getWidth(int x)
    {
        int maxWidth = 0;

        for (Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
        {
            INode node = ((INode) iter.next());
            if (getX(node) == x && getWidth(node) > maxWidth)
                maxWidth = getWidth(node);
        }
        return maxWidth;
    }

/* ** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
 * 
 * PLACE BLOCK
 * 
 * *** *** *** *** *** *** *** *** *** *** *** *** *** *** **/

    // place block
    private void placeBlock(INode root)
    {
        // Also ends the recursion: a root gets its x before its neighbors are examined, so a block
        // that is reached again returns at once.
        if (isAlreadyPlaced(root))
            return;

        setX(root, getInitialLeftmostCoord());
        int rbWidth = getWidthIncludingSpaceForSelfEdges(root);

        INode current = root;
        do
        {
            // Each node of the block is checked for a neighbor in its layer on the direction side;
            // each such neighbor's block is placed first.
            if (existsLeftNeighborBlock(current))
            {
                INode leftNeighbour = getLeftNode(m_layeredLayoutGraph.getLayering().getLayer(current), current);
                INode u = getRootOfItsAlignment(leftNeighbour);
                placeBlock(u);

                // A root adopts the sink of its first neighbor class only; a neighbor from any
                // other class adds a shift to that class instead.
                if (getSink(root) == root)
                    setSink(root, getSink(u));

                if (areInSameClass(root, u))
                    setX(root, xCoordForRootNodeInSameClass(root, u, current));
                else
                    setShift(getSink(u), shiftValueForRootToLeftNeighborClass(root, u, current));
            }

            // Tracks the widest node of the block, self edge space included, for the maxBlockX
            // computed after the walk.
            if (rbWidth < getWidthIncludingSpaceForSelfEdges(current))
                rbWidth = getWidthIncludingSpaceForSelfEdges(current);

            // The alignment links form a ring, so the walk returns to root after visiting each
            // node of the block once.
            current = m_verticalAlignment.getNextAlignedNode(current);

        } while (current != root);

        // Example for RIGHT: a root at 580 whose widest node is 60 wide gives maxBlockX 610.
        setMaxBlockX(root, getX(root) + ((m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? rbWidth / 2 : -(rbWidth / 2)));
    }

    private boolean isAlreadyPlaced(INode node)
    {
        return hasDefinedX(node);
    }

    private int getInitialLeftmostCoord()
    {
        // LEFT blocks start far to the right and are pulled leftward by taking minimums.
        return (m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? LEFTMOSTXCOORD : 2000000000;
    }

    private boolean areInSameClass(INode v, INode u)
    {
        return (getSink(v) == getSink(u)) ? true : false;
    }

    private int xCoordForRootNodeInSameClass(INode v, INode u, INode leftNeighbour)
    {
        int x;

        if (m_horizDirection == ABrandesHorizontalDirection.RIGHT)
        {
            // Example with separation 100: maxBlockX(u) 450 and a current node 60 wide give
            // max(400, 450 + 100 + 30) = 580.
            x = Math.max(getX(v), getMaxBlockX(u) + m_nMinXSeparation + getWidth(leftNeighbour) / 2);
        }
        else
        {
            x = Math.min(getX(v), getMaxBlockX(u) - m_nMinXSeparation - getWidth(leftNeighbour) / 2);
        }

        return x;
    }
    
    private int shiftValueForRootToLeftNeighborClass(INode v, INode u, INode leftNeighbour)
    {
        INode uSink = getSink(u);
        int xProposal = 0;

        if (m_horizDirection == ABrandesHorizontalDirection.RIGHT)
        {
            // Example: x(v) 400 and x(u) 1000, with widths 60 for the current node and 80 for u
            // and separation 100, give 600 - 170 = 430. The result is then reduced against any
            // shift the class already holds.
            xProposal = getX(v) - getX(u);
        }
        else
        {
            xProposal = getX(u) - getX(v);
        }
        int widthLeftNeighborHalf = getWidth(leftNeighbour) / 2;
        int widthUHalf = getWidth(u) / 2;
        widthLeftNeighborHalf += widthUHalf;
        widthLeftNeighborHalf += m_nMinXSeparation;

        xProposal -= widthLeftNeighborHalf;

        // Several blocks can push the same class, and the smallest proposal wins so every gap is
        // respected.
        return Math.min(getShift(uSink), xProposal);
    }

    private boolean existsLeftNeighborBlock(INode node)
    {
        ILayer nodelayer = m_layeredLayoutGraph.getLayering().getLayer(node);

        // In LEFT mode, the neighbor on the direction side is at the next higher position, and
        // getLeftNode takes it from getRight.
        if (m_horizDirection == ABrandesHorizontalDirection.RIGHT)
            return (nodelayer.getPosition(node) > 0) ? true : false;
        else
            return (nodelayer.getPosition(node) < (nodelayer.getCount() - 1)) ? true : false;
    }

    private INode getLeftNode(ILayer layer, INode node)
    {
        if (m_horizDirection == ABrandesHorizontalDirection.RIGHT)
            return layer.getLeft(node);
        return layer.getRight(node);
    }
}
