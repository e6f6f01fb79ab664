/*
 * Assigns block numbers to the nodes and edges of a KPI calculation graph for cycle detection.
 * build first counts every node's incoming edges, then picks parentless nodes and save points as
 * start nodes and measures how many nodes each reaches. It then numbers the start nodes' subtrees,
 * largest first, by depth-first traversal, writing numbers into each connection's block id and
 * each node's range. Nodes left unvisited and parentless get negative numbers afterwards. All
 * state lives in the nodes: parent counts are incremented here and never reset, and visited flags
 * stay set after numbering.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.server.bl.logic.bo.debug.ABOKPIBlockGraphPrint;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Dieser Generator durchläuft den Kennzahlenbaum und setzt für jede Kennzahl
 * eine Bereichssnummer.
 *
 */
public class ABONodeBlockGenerator
{
    /**
     * baut für die Knoten in den übergebenen Listen einen Bereich auf. Es werden auch
     * Knoten berücksichtigt, die auf der zweiten Liste liegen.
     * @param aRootList
     * @param aSecondaryList
     * @return zuletzt vergebene Bereichsnummer
     */
    public static int build(ArrayList aRootList, ArrayList aSecondaryList, int aStartId, IBOOut aOut)
    {
        int count = buildIntern(aRootList, aSecondaryList, aStartId);
        // Unvisited parentless nodes of the root list are numbered before those of the secondary
        // list, continuing from the last id the traversal used.
        count = setRangesForUnvisitedNodes(aRootList, count);
        count = setRangesForUnvisitedNodes(aSecondaryList, count);

        // At output level 7 or higher, statistics and a dot file are written. Those helpers cast
        // entries to ABOImportCalcNodeBase, so this path needs lists of that class.
        if(aOut.getLevel() >= 7)
        {
            writeDebugInfo(aRootList,aSecondaryList,aOut);
        }

        return count;
    }

    public static int setRangesForUnvisitedNodes(ArrayList aNodeList, int aCount)
    {
        int count = aCount;
        for(int cnt=0; cnt < aNodeList.size(); cnt++)
        {
            IBONodeBlock currentNode = (IBONodeBlock)aNodeList.get(cnt);
            // For example, with aCount 10 and two such nodes, they get ranges -11 and -12, and 12
            // is returned.
            if(!currentNode.isVisited() && currentNode.getParentCount() == 0)
            {
                //additional node found
               count++;
               currentNode.setRange(-count);
            }
        }
        return count;
    }

    public static int buildIntern(ArrayList aRootList, ArrayList aSecondaryList, int aStartId)
    {
        // Both lists are counted before either is scanned for start nodes, so an edge from the
        // secondary list makes its target a non-root in the root list too.
        countParent(aRootList);
        countParent(aSecondaryList);

        ArrayList sortedRootnodes = new ArrayList();
        getSortRootNodes(aRootList,sortedRootnodes);
        // The second call appends the secondary start nodes and re-sorts the whole list, so the
        // order is by subtree size across both lists.
        getSortRootNodes(aSecondaryList,sortedRootnodes);
        return enumerateNodes(sortedRootnodes, aStartId);
    }

    public static int build(ArrayList aRootList, int aStartId)
    {
        return setRangesForUnvisitedNodes(aRootList, buildIntern(aRootList,new ArrayList(),aStartId));
    }

    private static void writeDebugInfo(ArrayList aRootList, ArrayList aSecondaryList, IBOOut aOut)
    {
        //ergebniss zusammenfassen
        writeParentCountStatistic(aRootList,aOut);
        writeParentCountStatistic(aSecondaryList,aOut);
        writeRangeStatistic(aRootList,aOut);
        writeRangeStatistic(aSecondaryList,aOut);

        ABOKPIBlockGraphPrint.createDotFile("KPIBlockId.dot", aRootList,aSecondaryList);
    }


    private static void getSortRootNodes(ArrayList aRootList, ArrayList aRootNodes)
    {
        getRootNodes(aRootList, aRootNodes);
        countAllSubNodes(aRootNodes);
        Collections.sort(aRootNodes,new ABONodeCounterCmp());
    }

    private static void countAllSubNodes(ArrayList aRootNodes)
    {
        for(int i=0; i < aRootNodes.size(); i++)
        {
            ABONodeCounter currentCounter = (ABONodeCounter)aRootNodes.get(i);
            IBONodeBlock currentNode = currentCounter.getNode();
            // The first pass marks nodes visited and counts them. The second pass starts from that
            // count with aVisited false, clears the same marks, and its result is discarded.
            // Without this reset, enumerateSubTree would skip those nodes as already visited.
            int counter = countSubNodes(currentNode, true, 0, currentNode.isSavePoint());
            currentCounter.setCounter(counter);

            //visited flag reseten
            countSubNodes(currentNode, false, counter, currentNode.isSavePoint());
        }
    }

    private static void getRootNodes(ArrayList aRootList, ArrayList aRootNodes)
    {
        for(int i = 0; i < aRootList.size(); i++)
        {
            IBONodeBlock currentNode = (IBONodeBlock)aRootList.get(i);
            if(currentNode != null && (isRootNode(currentNode) || currentNode.isSavePoint()))
                aRootNodes.add(new ABONodeCounter(currentNode));
        }
    }

    private static int countSubNodes(IBONodeBlock aBlock, boolean aVisited, int aCounter, boolean aFromRoot)
    {
        int counter = aCounter;
        // Each entered node adds one, the starting node included. For example, a root with two
        // childless children counts 3.
        counter++;
        Iterator lIterator = aBlock.ratioNodeIterator();
        if( lIterator != null)
        {
            //allowed to go over the node from another rootnode
            if(aFromRoot || !aBlock.isSavePoint())
            {
                //visit all child
                while(lIterator.hasNext())
                {
                    IBONodeCxnBlock cxnBlock = (IBONodeCxnBlock)lIterator.next();
                    // A node is marked only once it has an outgoing edge, so a childless node is
                    // never marked and is counted again for each edge that reaches it.
                    aBlock.setVisited(aVisited);

                    //only if the node was not visited
                    if( cxnBlock.getCalcNode() != null
                        && cxnBlock.getCalcNode().isVisited() != aVisited)
                    {
                        counter = countSubNodes(cxnBlock.getCalcNode(), aVisited, counter, false);
                    }
                }
            }
        }
        return counter;
    }


    private static int enumerateNodes(ArrayList aSortedRootNodes, int aStartId)
    {
        // Ids continue across start nodes, so a subtree numbered later never reuses an earlier
        // number.
        int id = aStartId;
        for(int i = 0; i < aSortedRootNodes.size(); i++)
        {
            IBONodeBlock currentNode = ((ABONodeCounter)aSortedRootNodes.get(i)).getNode();
            if(currentNode != null && (isRootNode(currentNode) || currentNode.isSavePoint()))
                id = enumerateSubTree(currentNode, id, currentNode.isSavePoint());
        }
        return id;
    }

    /**
     *
     * @param aBlock node block
     * @param aStartId which is used to distinguish different node blocks
     * @param aFromRoot is necessary to prevent from loop over a  savepoint
     * this can occur if the first node in a cycle is a root node also
     *
     * @return last id used for this block
     */
    private static int enumerateSubTree(IBONodeBlock aBlock, int aStartId, boolean aFromRoot)
    {
        int id = aStartId;
        Iterator lIterator = aBlock.ratioNodeIterator();
        if( lIterator != null)
        {
            //prevent looping over a savepoint
            if(aFromRoot || !aBlock.isSavePoint())
            {
                //visit all child
                while(lIterator.hasNext())
                {
                    IBONodeCxnBlock cxnBlock = (IBONodeCxnBlock)lIterator.next();
                    // Each outgoing edge gets its own id. setRange is called with that id before
                    // the descent and again with the id returned after it, so the last call
                    // carries the highest id in the subtree. For example, starting at 0, a node
                    // with two childless children gets edge ids 1 and 2, the children get -1 and
                    // -2, and 2 is returned.
                    id++;
                    aBlock.setRange(id);
                    aBlock.setVisited(true);

                    //write the range in the connection block
                    cxnBlock.setBlockId(id);

                    //only if the node was not visited
                    if( cxnBlock.getCalcNode() != null
                        && !cxnBlock.getCalcNode().isVisited())
                    {
                        // The recursion passes aFromRoot false, so a save point met below is not
                        // expanded here, only when enumerateNodes starts from it.
                        id = enumerateSubTree(cxnBlock.getCalcNode(), id, false);
                    }
                    aBlock.setRange(id);
                }
            }
        }

        //referenced node that was not enumerated through its own edges
        if((lIterator==null || !aBlock.isVisited()) && aBlock.getParentCount() != 0)
        {
            // A node with parents that got no edge numbering, such as a childless node or a save
            // point reached from another node, takes the negated current id.
            aBlock.setRange(-id);
            aBlock.setVisited(true);
        }
        return id;
    }

    private static boolean isRootNode(IBONodeBlock aBlock)
    {
        return aBlock.getParentCount() == 0;
    }

    private static void countParent(ArrayList aRootList)
    {
        for(int cnt=0; cnt < aRootList.size(); cnt++)
        {
            IBONodeBlock calcNode = (IBONodeBlock)aRootList.get(cnt);
            Iterator lIterator = calcNode.ratioNodeIterator();
            if( lIterator != null)
            {
                while(lIterator.hasNext())
                {
                    IBONodeCxnBlock cxnBlock = (IBONodeCxnBlock)lIterator.next();

                    if(cxnBlock.getCalcNode() == null)
                        continue;

                    // Each edge with a target adds one to that target, so two edges to the same
                    // node count twice. Edges without a target are ignored.
                    cxnBlock.getCalcNode().incParentCount();
                }
            }
        }
    }

    private static void writeParentCountStatistic(ArrayList aRootList, IBOOut aOut)
    {
        for(int cnt=0; cnt < aRootList.size(); cnt++)
        {
            ABOImportCalcNodeBase calcNode = (ABOImportCalcNodeBase)aRootList.get(cnt);
            aOut.println(calcNode.getKPIDef().getCoreId()+" : "+calcNode.getParentCount());
        }
    }

    private static void writeRangeStatistic(ArrayList aRootList, IBOOut aOut)
    {
        for(int cnt=0; cnt < aRootList.size(); cnt++)
        {
            ABOImportCalcNodeBase calcNode = (ABOImportCalcNodeBase)aRootList.get(cnt);
            aOut.println(calcNode.getKPIDef().getCoreId()+" : "+calcNode.getStartRange()+" : "+calcNode.getEndRange()+" : "+calcNode.getParentCount());
        }
    }



    /**
     * Pairs a start node with the number of nodes its traversal reached, which is the sort key.
     */
    static class ABONodeCounter
    {
        private IBONodeBlock m_Node = null;
        private int m_Counter = 0;

        public ABONodeCounter(IBONodeBlock aNode)
        {
            m_Node = aNode;
        }

        public int getCounter()
        {
            return m_Counter;
        }

        public void setCounter(int aCounter)
        {
            m_Counter = aCounter;
        }

        public IBONodeBlock getNode()
        {
            return m_Node;
        }

        public void setNode(IBONodeBlock aNode)
        {
            m_Node = aNode;
        }

        public int hashCode()
        {
            return m_Counter;
        }
    }

    static class ABONodeCounterCmp implements Comparator
    {
        public int compare(Object aObj1, Object aObj2)
        {
            ABONodeCounter counter1 = (ABONodeCounter)aObj1;
            ABONodeCounter counter2 = (ABONodeCounter)aObj2;

            // Descending order, so the largest subtree is numbered first and receives the lowest
            // ids.
            return counter2.getCounter() - counter1.getCounter();
        }
    }
}
