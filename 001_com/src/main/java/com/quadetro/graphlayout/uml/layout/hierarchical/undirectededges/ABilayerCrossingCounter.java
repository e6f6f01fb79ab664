/*
 * Counts edge crossings between two adjacent layers, optionally as if one extra edge ran from a
 * new upper-layer node to a new lower-layer node. The edges become a list of lower-layer positions
 * in upper-layer order, and the crossings are the inversions in that list, counted as the swaps of
 * an insertion sort.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

class ABilayerCrossingCounter
{
    static int countCrossings(ILayer upperLayer, ILayer lowerLayer)
    {
        int[] inversionList = inversionList(upperLayer, lowerLayer, -1, -1);
        int nCrossings = sortWithInsertions(inversionList);
        return nCrossings;
    }

    static int countCrossings(ILayer upperLayer, ILayer lowerLayer, int nPosUpperNode, int nPosLowerNode)
    {
        int[] inversionList = inversionList(upperLayer, lowerLayer, nPosUpperNode, nPosLowerNode);
        int nCrossings = sortWithInsertions(inversionList);
        return nCrossings; 
    }

    private static int[] inversionList(ILayer upperLayer, ILayer lowerLayer, int nPosUpperNode, int nPosLowerNode)
    {
        // A negative upper position means no virtual edge; the two-argument overload passes -1.
        boolean bInsertNode = nPosUpperNode >= 0;
        boolean bInserted = false;
        LinkedList<Integer> listNumbers = new LinkedList<Integer>();
        Iterator iterNodes = upperLayer.getNodes();
        while (iterNodes.hasNext()) {
            INode node = (INode) iterNodes.next();
            // The virtual entry goes before the edges of the node now at nPosUpperNode. If no node
            // has that position, the entry is appended after the loop.
            if (bInsertNode && !bInserted && nPosUpperNode == upperLayer.getPosition(node)) {
                // achieved virtual edge ----> insert new node
                listNumbers.add(new Integer(nPosLowerNode));
                bInserted = true;
            }
            Iterator iterLowerNodes = upperLayer.getLowerNodes(node);
            while (iterLowerNodes.hasNext()) {
                INode lowerNode = (INode) iterLowerNodes.next();
                int nNumInLowerLayer = lowerLayer.getPosition(lowerNode);
                // Lower positions at or after the new lower node move right by one. For upper A→1
                // and B→0, inserting at upper 1 and lower 1 gives [2, 1, 0], which is 3 crossings.
                if (bInsertNode && nNumInLowerLayer >= nPosLowerNode) {
                    nNumInLowerLayer++;
                }
                listNumbers.add(new Integer(nNumInLowerLayer));
            }
        }
        if (bInsertNode && !bInserted) {
            listNumbers.add(new Integer(nPosLowerNode));
            bInserted = true;
        }
        int[] inversionList = toIntArray(listNumbers);
        return inversionList;
    }

    private static int[] toIntArray(Collection<Integer> col)
    {
        int[] intArray = new int[col.size()];

        int i = 0;
        Iterator iterInt = col.iterator();
        while (iterInt.hasNext()) {
            intArray[i++] = ((Integer) iterInt.next()).intValue();
        }

        return intArray;
    }

    private static int sortWithInsertions(int[] values)
    {
        // (modified insertion sort algorithm)
        int nAdditionalEdges = 0;

        // put minimum element in first position (as guard)
        for (int i = values.length - 1; i > 0; i--) {
            // Each swap here and each shift below removes exactly one inversion, so [2,0,1] yields
            // 2. Equal values aren't swapped, so edges sharing a lower node don't count. This pass
            // leaves the minimum at index 0, which stops the inner loop before j reaches 0.
            if (values[i] < values[i - 1]) {
                int dummy = values[i];
                values[i] = values[i - 1];
                values[i - 1] = dummy;
                nAdditionalEdges++;
            }
        }

        for (int i = 2; i < values.length; i++) {
            int value = values[i];
            int j = i;
            while (value < values[j - 1]) {
                values[j] = values[j - 1];
                j--;
                nAdditionalEdges++;
            }
            values[j] = value;
        }

        return nAdditionalEdges;
    }

}
