package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

/**
 * 
 *         A good upper layer position can be found as follows: Consider a
 *         number line for all positions in upper layer, from 0 to n
 *         (including). The number at some position is the number of edge
 *         crossings, if one would insert an additional node at that position.
 *         To find the number, use function
 *         ABilayerCrossingCounter.countCrossings() with the position
 *         parameters. For larger layers a variant of binary search is used.
 *         Start with points 0 and n. Use the formula (0+n)/2 to get the middle
 *         point. Compute the number of edge crossings at this middle point and
 *         at both the points middle-1 and middle+1. If the crossings number at
 *         the middle point is larger than the crossings number to any side,
 *         the minimum is searched recursively on that side. If it is smaller
 *         than on both sides, the middle point is returned. Otherwise the
 *         search continues to the left. For smaller layers every position is
 *         tried and the minimum is taken.
 *  
 */

class AFindGoodUpperLayerInsertionPosition
{
    private ILayer m_upperLayer;

    private ILayer m_lowerLayer;

    private int m_nPosLowerNode;

    private int m_nPosUpperNode;

    private int m_nCrossings;

    /**
     * Keeps a position together with its crossing count so range endpoints are never recounted.
     */
    private static class ACandidatePosition
    {
        private final int m_nPosition;

        private final int m_nCrossings;

        ACandidatePosition(int nPos, int nCrossings)
        {
            m_nPosition = nPos;
            m_nCrossings = nCrossings;
        }

        int getPosition()
        {
            return m_nPosition;
        }

        int getCrossings()
        {
            return m_nCrossings;
        }
    }

    AFindGoodUpperLayerInsertionPosition(ILayer upperLayer, ILayer lowerLayer,
            int nPosLowerNode)
    {
        m_upperLayer = upperLayer;
        m_lowerLayer = lowerLayer;
        m_nPosLowerNode = nPosLowerNode;
        m_nCrossings = 0;
        m_nPosUpperNode = 0;

        findGoodUpperLayerPosition();
    }

    int getCrossingCount()
    {
        return m_nCrossings;
    }

    /**
     * Ranges from 0 to the upper layer's node count; the count means after the last node.
     */
    int getGoodUpperPosition()
    {
        return m_nPosUpperNode;
    }

    private void findGoodUpperLayerPosition()
    {
        int nNodes = m_upperLayer.getCount();
        // Below the threshold, every one of the n+1 positions is counted; at or above it, the
        // descent needs three counts per step over a halving range.
        if (nNodes >= 40) {
            // optimized binary search for minimum = steepest descent
            ACandidatePosition leftPosition = new ACandidatePosition(0, ABilayerCrossingCounter
                    .countCrossings(m_upperLayer, m_lowerLayer, 0, m_nPosLowerNode));
            ACandidatePosition rightPosition = new ACandidatePosition(nNodes, ABilayerCrossingCounter
                    .countCrossings(m_upperLayer, m_lowerLayer, nNodes, m_nPosLowerNode));
            ACandidatePosition candidatePosition = findGoodUpperLayerPosition(leftPosition, rightPosition);
            m_nPosUpperNode = candidatePosition.getPosition();
            m_nCrossings = candidatePosition.getCrossings();
        } else {
            // small amount of nodes -> search all possible upper layer positions
            m_nPosUpperNode = 0;
            int nMinimalCrossings = Integer.MAX_VALUE;
            // Inclusive bound, so the position after the last node is also tried.
            for (int i = 0; i <= nNodes; i++) {
                int nCrossings = ABilayerCrossingCounter.countCrossings(m_upperLayer, m_lowerLayer, i, m_nPosLowerNode);
                // The strict comparison keeps the leftmost position among equal minima.
                if (nCrossings < nMinimalCrossings ) {
                    nMinimalCrossings = nCrossings;
                    m_nPosUpperNode = i;
                }
            }
            m_nCrossings = (nMinimalCrossings == Integer.MAX_VALUE) ? 0 : nMinimalCrossings;
        }
    }

    private ACandidatePosition findGoodUpperLayerPosition(ACandidatePosition left, ACandidatePosition right)
    {
        // The range has collapsed to one position.
        if (left.getPosition() == right.getPosition()) {
            return left;
        } else if (left.getPosition() + 1 == right.getPosition()) {
            // Adjacent positions: the lower count wins, and left wins a tie.
            if (left.getCrossings() <= right.getCrossings()) {
                return left;
            } else { 
                return right;
            }
        } else {
            // Here right is at least left+2, so mid-1 and mid+1 stay within the range; with left 0
            // and right 3, mid is 1 and the neighbours are 0 and 2.
            int midCandidate = (left.getPosition() + right.getPosition()) / 2;
            ACandidatePosition midPosition = new ACandidatePosition(midCandidate, ABilayerCrossingCounter
                    .countCrossings(m_upperLayer, m_lowerLayer, midCandidate, m_nPosLowerNode));
            int nLeftCandidate = midCandidate - 1;
            ACandidatePosition smallLeftPosition = new ACandidatePosition(nLeftCandidate, ABilayerCrossingCounter
                    .countCrossings(m_upperLayer, m_lowerLayer, nLeftCandidate, m_nPosLowerNode));
            int nRightCandidate = midCandidate + 1;
            ACandidatePosition smallRightPosition = new ACandidatePosition(nRightCandidate, ABilayerCrossingCounter
                    .countCrossings(m_upperLayer, m_lowerLayer, nRightCandidate, m_nPosLowerNode));
            // Each branch recurses on a range that excludes mid, so the range shrinks every step
            // and recursion ends. The result is a local minimum, not necessarily the global one,
            // and a plateau where mid equals a neighbour is searched to the left.
            if (midPosition.getCrossings() > smallLeftPosition.getCrossings()) {
                // search slope descending to the left
                return findGoodUpperLayerPosition(left, smallLeftPosition);
            } else if (midPosition.getCrossings() > smallRightPosition.getCrossings()) {
                // search slope descending to the right
                return findGoodUpperLayerPosition(smallRightPosition, right);
            } else if (midPosition.getCrossings() < smallLeftPosition.getCrossings()
                && midPosition.getCrossings() < smallRightPosition.getCrossings()) {
                // this is a relative minimum
                return midPosition;
            } else {
                // large plateau contains minimum
                return findGoodUpperLayerPosition(left, smallLeftPosition);
            }
        }
    }

}
