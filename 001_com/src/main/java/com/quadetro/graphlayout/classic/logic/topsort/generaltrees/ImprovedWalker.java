/*
 * Computes x positions for a rooted tree. numberNodes indexes siblings. firstWalk then works
 * bottom-up, setting preliminary positions and pushing overlapping subtrees apart through
 * apportion and executeShifts. secondWalk then works top-down, adding the accumulated modifiers
 * and passing each final x to the abstract setXRang. Only edges with isTreeEdge set count as tree
 * structure: a node's parent is the source of its first incoming tree edge, and sibling order is
 * out-edge order. Working values live in an ExternalInfoImprovedWalker attached to each listed
 * node's PrNodeInfo while treeLayout runs, and are detached afterwards; subclasses hook in through
 * applyConvention, correctXRang, getParentPosition, arrangeParent and getSeparation.
 */
package com.quadetro.graphlayout.classic.logic.topsort.generaltrees;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Logical implementation of the TreeLayout algorithm described in 
 * "A Node Positioning Algorithm for General Trees".
 */
public abstract class ImprovedWalker
{
    /**
     * Creates a layout of the tree below the first node of the given list.
     */
    public void treeLayout(NodeList roots)
    {
        //initialize external information fields
        for (NodeCursor n = roots.nodes(); n.ok(); n.next())
        {
            // Every node in the list, not only the first, gets a fresh info object with itself as
            // ancestor; the walks expect every node reachable through tree edges from the first
            // node to be in this list.
            LayNodeInterface root = (LayNodeInterface) n.node();
            ExternalInfoImprovedWalker externalInfo = new ExternalInfoImprovedWalker();
            externalInfo.setAncestor(root);
            root.getInformation().getPrNodeInfo().setExternal(externalInfo);
        }

        //run layout on the first root
        LayNodeInterface root = (LayNodeInterface) roots.first();
        // Order matters: moveSubTree divides by differences of sibling numbers, so numbering must
        // come before firstWalk, and secondWalk consumes the preliminary and modifier values
        // firstWalk leaves behind.
        numberNodes(root);
        firstWalk(root);
        secondWalk(root, 0.0f);
        
        // Runs after all x ranks are set, so the minimum taken next reflects whatever the hook
        // changes.
        applyConvention(root);

        //Bounding protection
        int boundingXOffset = getMinXRank(roots.nodes());

        //remove external information objects
        releaseResources(roots);

        //shift all nodes to towards the origin
        correctXRang(roots, boundingXOffset);
    }

    /**
     * With NODE_SIZE the default gap between neighbouring siblings is 1.0 + 1.0 = 2.0, see
     * getSeparation.
     */
    public static final float SIBLING_SEPARATION = 1.0f;

    public static final float NODE_SIZE = 1.0f;

    /**
     * Returns the smallest x rank among the cursor's nodes, or Integer.MAX_VALUE for an empty
     * cursor; the cursor is rewound first, so its current position does not matter.
     */
    private static int getMinXRank(NodeCursor nc)
    {
        int temp = Integer.MAX_VALUE; 
        for (nc.toFirst(); nc.ok(); nc.next())
            temp = Math.min(((LayNodeInterface) nc.node()).getInformation().getPrNodeInfo().getXRank(), temp);
        return temp;
    }

    /**
     * Sets the external info of every listed node back to null once the walks no longer need it.
     */
    private void releaseResources(NodeList nodes)
    {
        for (NodeCursor n = nodes.nodes(); n.ok(); n.next())
            ((LayNodeInterface) n.node()).getInformation().getPrNodeInfo().setExternal(null);
    }
    
    /**
     * Hook for shifting the final x ranks by the minimum found in treeLayout; does nothing here.
     */
    protected void correctXRang(NodeList roots, int offset)
    {
    }

    /**
     * Hook for reworking the layout below root after x ranks are set; does nothing here.
     */
    protected void applyConvention(LayNodeInterface root)
    {
    }

    /** Numbers the tree children of every node from left to right, starting at 0. */
    private void numberNodes(LayNodeInterface n)
    {
        // Two passes: all tree children of n are numbered before any grandchild is visited.
        // Numbers restart at 0 for each parent, e.g. three tree children get 0, 1, 2; non-tree
        // out-edges are skipped and use up no number.
        int number = 0;
        for (EdgeCursor ec = n.outEdges(); ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
                getExternal(e.Target()).setNumber(number++);
        }
        for (EdgeCursor ec = n.outEdges(); ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
                numberNodes(e.Target());
        }
    }

    /** calculates real x coordinates */
    private void secondWalk(LayNodeInterface v, float m)
    {
        // Pre-order: m is the sum of the modifiers of all proper ancestors of v, so v's own
        // modifier reaches only its descendants.
        calculateXRang(v, m);
        //recursive part
        for (EdgeCursor ec = v.outEdges(); ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
                secondWalk(e.Target(), m + getExternal(v).getModifier());
        }
    }

    /**
     * Final x is preliminary plus the inherited modifier sum, e.g. preliminary 3 with m 4 gives 7;
     * it is stored through setXRang and also returned.
     */
    protected float calculateXRang(LayNodeInterface subtreeRoot, float m)
    {
        float realX = getExternal(subtreeRoot).getPreliminary() + m;
        setXRang(subtreeRoot, realX);
        return realX;
    }

    /**
     * Subclasses decide how the float x becomes the node's stored x rank.
     */
    protected abstract void setXRang(LayNodeInterface n, float X);

    protected ExternalInfoImprovedWalker getExternal(LayNodeInterface n)
    {
        // Only valid while treeLayout has the info attached; the cast relies on the object having
        // been created there.
        return (ExternalInfoImprovedWalker) n.getInformation().getPrNodeInfo().getExternal();
    }

    private void firstWalk(LayNodeInterface v)
    {
        ExternalInfoImprovedWalker external = getExternal(v);

        // A leaf goes one separation right of its left sibling's preliminary position, e.g.
        // sibling at 2 with separation 2 gives 4, or at 0 when it is the first child.
        LayNodeInterface leftsibling = getLeftSibling(v);
        if (isLeaf(v)) //base case
        {
            if (leftsibling != null)
                external.setPreliminary(getNextSiblingsPosition(leftsibling));
            else
                external.setPreliminary(0.0f);
        } else
        { // recursive
            // The left-most child is the first default ancestor; apportion may replace it after
            // each child.
            LayNodeInterface defaultAncestor = getTheLeftMostDirectChild(v);

            for (EdgeCursor ec = v.outEdges(); ec.ok(); ec.next())
            {
                LayEdgeInterface e = (LayEdgeInterface) ec.edge();
                if (e.isTreeEdge())
                {
                    LayNodeInterface succ = e.Target();
                    // Post-order: each child's subtree is fully placed before apportion pushes it
                    // right to clear the siblings on its left; the returned default ancestor is
                    // passed on to the next child.
                    firstWalk(succ);
                    defaultAncestor = apportion(succ, defaultAncestor);
                }
            }

            //execute reverse shifts
            executeShifts(v);

            //----arrange parent node v
            arrangeParent(leftsibling, v, getParentPosition(v));
        }

    }

    /** removes overlapping of subtrees */
    private LayNodeInterface apportion(LayNodeInterface v, LayNodeInterface defaultAncestor)
    {
        // For a first child nothing is compared and the default ancestor comes back unchanged.
        LayNodeInterface returnValue = defaultAncestor;

        LayNodeInterface leftsibling = getLeftSibling(v);
        if (leftsibling != null)
        {
            // vipr/vopr: inside/outside contour of the right subtree (v),
            // vil: inside contour of the left subtree, vopl: outside contour of the left subtree;
            // the s* values are the accumulated modifiers along these contours
            LayNodeInterface vipr, vopr, vil, vopl;
            float sipr, sopr, sil, sopl;
            vipr = vopr = v;
            vil = leftsibling;
            // v has a left sibling here, so the left-most sibling is neither v nor null.
            vopl = (getTheLeftMostSibling(vipr));
            // Each sum starts with the modifier of its contour's start node and later collects the
            // modifiers met along that contour.
            sipr = getExternal(vipr).getModifier();
            sopr = getExternal(vopr).getModifier();
            sil = getExternal(vil).getModifier();
            sopl = getExternal(vopl).getModifier();
            // Walks both subtrees level by level while the left subtree's right contour and v's
            // left contour both continue.
            while ((nextRight(vil) != null && nextLeft(vipr) != null))
            {
                vil = nextRight(vil);
                vipr = nextLeft(vipr);
                vopl = nextLeft(vopl);
                vopr = nextRight(vopr);

                // Records v as the owner of the node on the right outer contour, so a later
                // ancestor lookup from a right sibling can find v.
                getExternal(vopr).setAncestor(v);

                // Overlap is the left contour's x plus separation minus the right contour's x;
                // e.g. left at 5, right at 4 with separation 2 gives a shift of 3.
                float shift = (getExternal(vil).getPreliminary() + sil)
                        - (getExternal(vipr).getPreliminary() + sipr) + getSeparation();
                if (shift > 0)
                {
                    // The left end of the move is vil's recorded ancestor if that is a sibling of
                    // v, otherwise the default ancestor.
                    LayNodeInterface temp = ancestor(vil, v, defaultAncestor);
                    moveSubTree(temp, v, shift);
                    // Only the right-side sums grow: moveSubTree has already moved v's whole
                    // subtree through its preliminary and modifier.
                    sipr = sipr + shift;
                    sopr = sopr + shift;
                }

                // Each sum takes in the modifier of the node just stepped to.
                sil = sil + getExternal(vil).getModifier();
                sipr = sipr + getExternal(vipr).getModifier();
                sopl = sopl + getExternal(vopl).getModifier();
                sopr = sopr + getExternal(vopr).getModifier();
            }

            // The left subtree is deeper. The thread lets later contour walks continue from the
            // bottom of v's right contour into the left subtree, and the modifier bridges the
            // difference between the two accumulated sums.
            if ((nextRight(vil) != null && nextRight(vopr) == null))
            {
                getExternal(vopr).setThread(nextRight(vil));
                getExternal(vopr).setModifier(getExternal(vopr).getModifier() + sil - sopr);
            }
            // v's subtree is deeper, so the left subtree's outer left contour is threaded into it,
            // and v becomes the default ancestor for the next sibling.
            if ((nextLeft(vipr) != null && nextLeft(vopl) == null))
            {
                getExternal(vopl).setThread(nextLeft(vipr));
                getExternal(vopl).setModifier(getExternal(vopl).getModifier() + sipr - sopl);
                returnValue = v; // new default ancestor
            }

        }
        return returnValue;
    }

    private LayNodeInterface ancestor(LayNodeInterface vil, LayNodeInterface v, LayNodeInterface defaultAncestor)
    {
        LayNodeInterface possibleAncestor = getExternal(vil).getAncestor();
        return areSiblings(possibleAncestor, v) ? possibleAncestor : defaultAncestor;
    }

    private void moveSubTree(LayNodeInterface wl, // left root of subtree
            LayNodeInterface wr, // right root of subtree
            float shift)
    {
        ExternalInfoImprovedWalker external_wr = getExternal(wr);
        ExternalInfoImprovedWalker external_wl = getExternal(wl);

        // wr moves at once; the siblings between wl and wr get their share later through change
        // values that executeShifts accumulates. Example: numbers 0 and 3 with shift 6 give change
        // -2 on wr and +2 on wl. wl must lie left of wr, so the difference is positive.
        int subtrees = external_wr.getNumber() - external_wl.getNumber();
        external_wr.setChange(external_wr.getChange() - shift / ((float) subtrees));
        external_wl.setChange(external_wl.getChange() + shift / ((float) subtrees));
        external_wr.setShift(external_wr.getShift() + shift);
        // Moving both preliminary and modifier shifts wr together with its whole subtree, since
        // descendants inherit the modifier in secondWalk.
        external_wr.setPreliminary(external_wr.getPreliminary() + shift);
        external_wr.setModifier(external_wr.getModifier() + shift);

    }

    // next left contour of node v
    private LayNodeInterface nextLeft(LayNodeInterface v)
    {
        // A leaf continues the contour through its thread, which stays null where no deeper
        // contour was linked; an inner node continues to its left-most tree child.
        LayNodeInterface temp = isLeaf(v) ? getExternal(v).getThread() : getTheLeftMostDirectChild(v);
        return temp;
    }

    // next right contour of node v
    private LayNodeInterface nextRight(LayNodeInterface v)
    {
        // Mirror of nextLeft, using the right-most tree child.
        LayNodeInterface temp = isLeaf(v) ? getExternal(v).getThread() : getTheRightMostDirectChild(v);
        return temp;
    }

    /**
     * Applies the accumulated shift and change values to the children,
     * walking from the right-most to the left-most child.
     */
    private void executeShifts(LayNodeInterface v)
    {
        // Children are visited right to left; each moves by the running shift, and change
        // accumulates across them. Example for children 0 to 3 after moveSubTree(0, 3, 6): child 3
        // moves 0 more, 2 moves 4, 1 moves 2 and 0 moves 0, spacing the gap evenly.
        float shift = 0.0f;
        float change = 0.0f;

        EdgeCursor ec = v.outEdges();
        for (ec.toLast(); ec.ok(); ec.prev())
        {
            LayEdgeInterface child = (LayEdgeInterface) ec.edge();
            if (child.isTreeEdge())
            {
                ExternalInfoImprovedWalker external = getExternal(child.Target());
                external.setPreliminary(external.getPreliminary() + shift);
                external.setModifier(external.getModifier() + shift);
                change += external.getChange();
                shift += change + external.getShift();
            }
        }
    }

    /** Sets preliminary position of an inner node*/
    protected void arrangeParent(LayNodeInterface vil, LayNodeInterface v, float innerPosition)
    {
        // With a left sibling, v goes one separation right of it, and its modifier moves the
        // children so their centre falls under v. Example: sibling at 2, separation 2 and children
        // centred at 1 give preliminary 4 and modifier 3. Without a left sibling, v sits directly
        // at innerPosition.
        ExternalInfoImprovedWalker external_v = getExternal(v);
        if (vil != null)
        {
            external_v.setPreliminary(getNextSiblingsPosition(vil));
            external_v.setModifier(external_v.getPreliminary() - innerPosition);
        } else
        {
            external_v.setPreliminary(innerPosition);
        }
    }

    protected float getParentPosition(LayNodeInterface v)
    {
        // Midpoint of the outer children's preliminary positions, e.g. 0 and 4 give 2; v must have
        // at least one tree child.
        float leftmostChild = getExternal(getTheLeftMostDirectChild(v)).getPreliminary();
        float rightmostChild = getExternal(getTheRightMostDirectChild(v)).getPreliminary();
        float innerPosition = (leftmostChild + rightmostChild) / 2;

        return innerPosition;
    }

    protected float getNextSiblingsPosition(LayNodeInterface v)
    {
        return getExternal(v).getPreliminary() + getSeparation();
    }

    protected float getSeparation()
    {
        return SIBLING_SEPARATION + NODE_SIZE;
    }

    protected boolean isLeaf(LayNodeInterface n)
    {
        // Only outgoing tree edges count; a node whose out-edges are all non-tree edges is a leaf.
        int counter = 0;

        for (EdgeCursor ec = n.outEdges(); ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
            {
                counter++;
                break;
            }
        }

        return counter == 0;
    }

    protected LayNodeInterface getTheRightMostDirectChild(LayNodeInterface vil)
    {
        LayNodeInterface possibleRightChild = null;

        EdgeCursor ec = vil.outEdges();
        // Scans from the last out-edge backwards, so the right-most child is the target of the
        // last tree edge; null if there is none.
        for (ec.toLast(); ec.ok(); ec.prev())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
            {
                possibleRightChild = e.Target();
                break;
            }
        }

        return possibleRightChild;
    }

    protected LayNodeInterface getTheLeftMostDirectChild(LayNodeInterface vil)
    {
        LayNodeInterface possibleLeftChild = null;

        LayEdgeInterface possibleLeftEdge = getFirstTreeEdge(vil.outEdges()); 
        if (possibleLeftEdge != null)
            possibleLeftChild = possibleLeftEdge.Target();

        return possibleLeftChild;
    }

    /** Returns first edge in edgeCursor where isTreeEdge equals true. */
    protected LayEdgeInterface getFirstTreeEdge(EdgeCursor ec)
    {
        LayEdgeInterface possibleTreeEdge = null;

        // Advances the given cursor itself, so callers pass a fresh cursor.
        for (; ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
            {
                possibleTreeEdge = e;
                break;
            }
        }

        return possibleTreeEdge;
    }

    protected LayNodeInterface getTheLeftMostSibling(LayNodeInterface v)
    {
        LayNodeInterface possibleLeftSibling = null;

        // Returns null for a node without an incoming tree edge and when v already is its parent's
        // left-most child.
        LayEdgeInterface e = getFirstTreeEdge(v.inEdges());
        if (e != null)
        {
            possibleLeftSibling = getTheLeftMostDirectChild(e.Source());
            if (possibleLeftSibling.equals(v))
                possibleLeftSibling = null;
        }

        return possibleLeftSibling;
    }

    protected LayNodeInterface getLeftSibling(LayNodeInterface v)
    {
        LayNodeInterface possibleLeftSibling = null;

        // Keeps the last tree child seen before v in the parent's out-edge order; null when v
        // comes first or has no incoming tree edge.
        for (EdgeCursor ec = v.inEdges(); ec.ok(); ec.next())
        {
            LayEdgeInterface e = (LayEdgeInterface) ec.edge();
            if (e.isTreeEdge())
            {
                for (EdgeCursor ecc = e.Source().outEdges(); ecc.ok(); ecc.next())
                {
                    LayEdgeInterface possibleLeftSiblingEdge = (LayEdgeInterface) ecc.edge();
                    if (possibleLeftSiblingEdge.isTreeEdge())
                    {
                        if (possibleLeftSiblingEdge.Target().equals(v))
                            break;
                        possibleLeftSibling = possibleLeftSiblingEdge.Target();
                    }
                }
                // Only the first incoming tree edge is taken as the parent link.
                break;
            }
        }

        return possibleLeftSibling;
    }

    protected boolean areSiblings(LayNodeInterface v, LayNodeInterface w)
    {
        boolean sibling = false;

        // True when v's parent, taken from its first incoming tree edge, has an edge to w
        // according to getEdgeTo; false when v has no incoming tree edge.
        LayEdgeInterface e = getFirstTreeEdge(v.inEdges());
        if (e != null)
            if(e.Source().getEdgeTo(w) != null)
                sibling = true;

        return sibling;
    }

    /**
     * Per-node working state: treeLayout sets ancestor, numberNodes sets number, and the walks
     * change the rest.
     */
    protected static class ExternalInfoImprovedWalker
    {
        public ExternalInfoImprovedWalker()
        {
        }

        public ExternalInfoImprovedWalker(float mod, float prelim)
        {
            setModifier(mod);
            setPreliminary(prelim);
        }

        /**
         * Position relative to the parent's placement, before secondWalk adds the ancestors'
         * modifiers.
         */
        private float m_preliminary = 0.0f;

        /**
         * Added to the x of every descendant in secondWalk.
         */
        private float m_modifier = 0.0f;

        /**
         * Next contour node for a leaf, followed by nextLeft and nextRight.
         */
        private LayNodeInterface m_thread = null;

        /**
         * Subtree owner used by apportion's ancestor lookup; starts as the node itself.
         */
        private LayNodeInterface m_ancestor = null;

        /**
         * Pending per-sibling adjustments consumed by executeShifts.
         */
        private float m_change = 0.0f;

        private float m_shift = 0.0f;

        /**
         * Position among the parent's tree children, starting at 0.
         */
        private int m_number = 0;

        public float getPreliminary()
        {
            return m_preliminary;
        }

        public void setPreliminary(float preliminary)
        {
            m_preliminary = preliminary;
        }

        public float getModifier()
        {
            return m_modifier;
        }

        public void setModifier(float modifier)
        {
            m_modifier = modifier;
        }

        public LayNodeInterface getThread()
        {
            return m_thread;
        }

        public void setThread(LayNodeInterface thread)
        {
            m_thread = thread;
        }

        public LayNodeInterface getAncestor()
        {
            return m_ancestor;
        }

        public void setAncestor(LayNodeInterface ancestor)
        {
            m_ancestor = ancestor;
        }

        public float getChange()
        {
            return m_change;
        }

        public void setChange(float change)
        {
            m_change = change;
        }

        public float getShift()
        {
            return m_shift;
        }

        public void setShift(float shift)
        {
            m_shift = shift;
        }

        public int getNumber()
        {
            return m_number;
        }

        public void setNumber(int number)
        {
            m_number = number;
        }
    }
}
