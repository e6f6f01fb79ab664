package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

/**
 * A ZThread is a list of nodes forming a path in the graph. Sub-threads that
 * branch off from its nodes are collected and distributed to the left and the
 * right side of the thread, which is then used to assign x-ranks.<p>
 * 
 * Each thread knows the range of y-ranks it occupies (m_From to m_To) and whether
 * these ends are nodes of the thread itself or marked neighbours.
 */
public final class ZThread
{
    private LayGraphInterface   m_Graph;

    private NodeList       m_ThreadNodes;

    private YList          m_LeftThreadList   = new YList();

    private YList          m_RightThreadList  = new YList();

    private int            m_From;
    private int            m_To;
    private boolean        m_FromIsNode;
    private boolean        m_ToIsNode;

/**
 * Builds the thread from the given nodes and distributes its sub-threads.
 */
public ZThread(LayGraphInterface graph, NodeList threadNodes, int sortingStrategy)
{
    m_Graph = graph;
    m_ThreadNodes = new NodeList(threadNodes.nodes());
    // Runs before this thread's nodes are marked, so only nodes marked earlier can widen the
    // range.
    calcMinMaxRank();
    // Must precede the sub-thread search, which skips marked nodes; otherwise it would walk back
    // into this thread.
    markThreadNodes();
    YList beginThreads = findSubThreads(sortingStrategy);
    sortThreads(beginThreads, sortingStrategy);
}
//------------------------------------------------------------------------
// Step 1: Build up ThreadList
//------------------------------------------------------------------------
private void markThreadNodes()
{
    for(NodeCursor it = m_ThreadNodes.nodes(); it.ok(); it.next())
    {
        ((LayNode)it.node()).getInformation().getPrNodeInfo().setIsMarked(true);
    }


}
//------------------------------------------------------------------------
private YList findSubThreads(int sortingStrategy)
{
    YList beginThreads = new YList();
    NodeCursor beginPoints = m_ThreadNodes.nodes();
    while(beginPoints.ok())
    {
        LayNode startNode = (LayNode)beginPoints.node();
        int rank = startNode.getInformation().getPrNodeInfo().getYRank();
        beginThreads.addAll(buildThreadList(filterOutCyclic(startNode.inEdges()).edges(), startNode, rank, sortingStrategy).cursor());
        
        EdgeList minDestFirst = new EdgeList(filterOutCyclic(startNode.outEdges()).edges());
        // Sub-threads toward targets with lower y-rank are built first and claim their nodes
        // first.
        minDestFirst.sort(new MinDestComparator());
        beginThreads.addAll(buildThreadList(minDestFirst.edges(), startNode, rank, sortingStrategy).cursor());
        beginPoints.next();
    }
    return beginThreads;
}
/**
 * 
 * @return EdgeList the given edges without the cyclic ones
 * @param edges y.base.EdgeCursor
 */
private EdgeList filterOutCyclic(EdgeCursor edges)
{
    // Builds a new list, so the node's own edge set keeps its cyclic edges.
    EdgeList list = new EdgeList(edges);
    EdgeCursor ec = list.edges();

    while (ec.ok())
    {
        LayEdgeInterface edge = (LayEdgeInterface)ec.current();
        if (edge.getInformation().isCyclicEdge())
            list.remove(edge);
        ec.next();
    }
    return list;
}
//---------------------------------------------------------------------------
private YList buildThreadList(EdgeCursor edges, LayNode sourceNode, int sourceRank, int sortingStrategy)
{
    YList subTreads = new YList();
    while(edges.ok())
    {
        LayEdge edge = (LayEdge)edges.edge();

        LayNodeInterface destNode = edge.Opposite(sourceNode);
        // if destNode is not already in any Thread
        if(!destNode.getInformation().getPrNodeInfo().isMarked() &&destNode.getInformation().GetPriority() == 0)
        {       
            boolean higher = destNode.getInformation().getPrNodeInfo().getYRank() > sourceRank;
            // MinRankComparator compares in reverse order, so "best" here means the lowest y-rank
            // when destNode lies at or below sourceRank.
            LayNodeInterface aimEucipe = findNodeWithRank(destNode, (higher)?(Comparator)new MaxRankComparator():new MinRankComparator());

            NodeList thisThread = buildThreadList(destNode, aimEucipe); 
            // No thread is built when the end node could not be reached.
            if(thisThread.size() > 0)
            {
                    subTreads.addLast(new ZThread(m_Graph, thisThread, sortingStrategy));
            }

        }
        edges.next();
    }
    return subTreads;
}


//---------------------------------------------------------------------------
/** 
 * Builds the node list of a sub-thread between two nodes, starting from
 * the one with the lower y-rank.<p>
 * 
 * @param start one end of the sub-thread
 * @param end the other end of the sub-thread
 */
private static NodeList buildThreadList(LayNodeInterface start, LayNodeInterface end)
{
    NodeList result=null;
    // The list always starts at the end with the smaller y-rank, because the path search only
    // climbs in rank.
    if(start.getInformation().getPrNodeInfo().getYRank() > end.getInformation().getPrNodeInfo().getYRank())
    {
        result = buildNodeList(end, start);
    }
    else
    {
        result = buildNodeList(start, end);
    }
    return result;
}
/** 
 * NodeList building of a subThread.  
 * 
 * @param start LayNodeInterface where the method should start to build
 * @param end LayNodeInterface the node the path should reach
 * @return NodeList nodes of this Thread, empty if end was not reached
 */
private static NodeList buildNodeList(LayNodeInterface start, LayNodeInterface end)
{
    NodeList result = new NodeList();
    if(start == end)
    {
        result.addFirst(start);
    }
    else
    {
    
        int yRank = start.getInformation().getPrNodeInfo().getYRank();
        result.addAll(getNodeListForEdges(start.getInEdges(), yRank, start, end).cursor());
        if(result.size() > 0)
        {
            result.addFirst(start);
            
        }
        else
        {
            // Out-edges are tried only when no path was found through the in-edges.
            result.addAll(getNodeListForEdges(start.getOutEdges(), yRank, start, end).cursor());
            if(result.size() > 0)
            {
                result.addFirst(start);
            }
        }
    }
    return result;
}
//---------------------------------------------------------------------------
/** 
 * Method used to get the subThread nodes  
 * 
 * @param iterator Iterator which holds the edges of the start node 
 * @param yRank Integer containing the YRank of the starting node
 * @param start LayNodeInterface containing the startNode
 * @param end LayNodeInterface which has to be reached 
 * @return NodeList the nodes of a subThread
 */
private static NodeList getNodeListForEdges(Iterator<ILayoutEdge> iterator, int yRank, LayNodeInterface start, LayNodeInterface end)
{
    NodeList result = new NodeList();

    // Stops at the first edge that yields a non-empty path, so only one branch is kept.
    while(iterator.hasNext() && result.size() == 0)
    {
        LayEdge parentEdge = ((LayEdge)iterator.next());
        LayNodeInterface parentNode = parentEdge.Opposite(start);
        // Only unmarked, priority-0 neighbours with a strictly higher y-rank are followed. Rank
        // rises on every step, so the recursion ends and the list comes out in ascending rank.
        if( !parentNode.getInformation().getPrNodeInfo().isMarked() && parentNode.getInformation().GetPriority() == 0 && 
             parentNode.getInformation().getPrNodeInfo().getYRank() > yRank)
        {
            NodeList subList = buildNodeList(parentNode, end);
            result.addAll(subList.cursor());
        }
    }
    return result;
}
//----------------------------------------------------------------------------
/**
 * Marks the node and searches its unmarked neighbourhood for the node
 * ranked highest by the comparator.
 * 
 * @return LayNodeInterface
 * @param start LayNodeInterface
 * @param comp Comparator
 */
private static LayNodeInterface findNodeWithRank(LayNodeInterface start, Comparator comp)
{
    // Marking before the search keeps the recursion from revisiting this node and bounds it by the
    // number of unmarked nodes. The mark is removed again once the search is done.
    start.getInformation().getPrNodeInfo().setIsMarked(true);
    LayNodeInterface eucipe = findNodeWithRank(start.getInEdges(), start, comp);
    LayNodeInterface outEucipe = findNodeWithRank(start.getOutEdges(), start, comp);
    start.getInformation().getPrNodeInfo().setIsMarked(false);
    return (outEucipe != start && comp.compare(outEucipe, eucipe) >= 0) ? outEucipe : eucipe;
}
//---------------------------------------------------------------------------
/**
 * 
 * @return LayNodeInterface
 * @param iterator Iterator
 * @param startNode LayNodeInterface
 * @param maxRankComp Comparator
 */
private static LayNodeInterface findNodeWithRank(Iterator<ILayoutEdge> iterator, LayNodeInterface startNode, Comparator maxRankComp)
{
    LayNodeInterface eucipe = startNode;
    
    while(iterator.hasNext())
    {
        LayEdge parentEdge = ((LayEdge)iterator.next());
        LayNodeInterface parentNode = parentEdge.Opposite(startNode);
        if( !parentNode.getInformation().getPrNodeInfo().isMarked() && parentNode.getInformation().GetPriority() == 0 && 
             parentNode != startNode)
        {
            // Ties (>= 0) move on to the later found node and keep searching from it.
            if(maxRankComp.compare(parentNode, eucipe) >= 0)
            {
                    eucipe = findNodeWithRank(parentNode,  maxRankComp);
            }
        }
    }
    return eucipe;
}
//---------------------------------------------------------------------------
/**
 * 
 * @param threadList YList
 * @param sortingStrategy int
 */
private void sortThreads(YList threadList, int sortingStrategy)
{
    // 1. step order ThreadsHeads by X-Coordinates
    // 2. step look at the position of the corresponding nodes of this thread
    // - if all heads lie on one side, split the threads at the middle
    // - otherwise distribute them by their positions
    // threads are placed where they cause fewer crossings first
    if(threadList.size() > 0)
    {
        Vector sortedThreadList = threadList.toVector();
        Collections.sort(sortedThreadList, new ThreadHeadXPositionComparator());
        // Split index for the tie-break below. Example: 5 threads give sep = 2; 4 threads give 2,
        // or 1 when sortingStrategy is not 0.
        int sep = sortedThreadList.size()/2;
        if(sortedThreadList.size()%2 != 1 && sortingStrategy != 0)
        {
            // even number of threads: the first part gets the smaller share
            sep--;
        }
        boolean posSmallLeft = false;// (1) every thread begins right side
        boolean posBigRight = false; // (2) every thread begins left side
        boolean middleEnds = false;  // (3) middle thread begins left, the next one right side
        boolean middleBeginsLeft = false; // (4) middle thread begins right side
        // 1. step -> look at corresponding nodes
        if(compareThisCorrespondingNodeWithThreadHead((ZThread)sortedThreadList.firstElement()) < 0)
        {
            posSmallLeft = true;
        }
        else if(compareThisCorrespondingNodeWithThreadHead((ZThread)sortedThreadList.lastElement()) > 0)
        {
            posBigRight = true;
        }
        else if(compareThisCorrespondingNodeWithThreadHead((ZThread)sortedThreadList.get(sep)) > 0 && 
            compareThisCorrespondingNodeWithThreadHead((ZThread)sortedThreadList.get(sep + 1)) < 0)
        {
            middleEnds = true;
        }
        else if(compareThisCorrespondingNodeWithThreadHead((ZThread)sortedThreadList.get(sep)) < 0)
        {
            middleBeginsLeft = true;
        }
        for(Iterator it = sortedThreadList.iterator(); it.hasNext();)
        {
            ZThread aThread = (ZThread)it.next();
            // Strategy 1 puts every sub-thread on the right, strategy 2 puts every one on the
            // left. Any other value places each thread on the side where it crosses fewer already
            // placed threads.
            if(sortingStrategy == 1)
            {
                insertThreadInList(aThread, m_RightThreadList);
            }
            else if(sortingStrategy == 2)
            {
                insertThreadInList(aThread, m_LeftThreadList);
            }
            else
            {
                // Only pairs with code 1 are counted. Enclosed or disjoint threads add nothing.
                int diffLeft = getCrossings(aThread, m_LeftThreadList);
                int diffRight = getCrossings(aThread, m_RightThreadList);
                if(diffLeft < diffRight)
                {
                    insertThreadInList(aThread, m_LeftThreadList);
                    
                }
                else if(diffLeft > diffRight)
                {
                    insertThreadInList(aThread, m_RightThreadList);
                    
                }
                else
                {
                    if(posSmallLeft)
                    {
                        // Strict test: with sep = 2, indices 0 and 1 go left and the rest go
                        // right.
                        if((sortedThreadList.indexOf(aThread) - sep) < 0)
                        {
                            insertThreadInList(aThread, m_LeftThreadList);
       
                        }
                        else
                        {
                            insertThreadInList(aThread, m_RightThreadList);
                            
                        }
                    }
                    else if(posBigRight)
                    {
    
                        // Non-strict test, unlike the case above: with sep = 2, indices 0 to 2 go
                        // left.
                        if((sortedThreadList.indexOf(aThread) - sep) <= 0)
                        {
                            insertThreadInList(aThread, m_LeftThreadList);
                            
                        }
                        else
                        {
                            insertThreadInList(aThread, m_RightThreadList);
                            
                        }
                    }
                    else if(middleEnds)
                    {
                        distributeBasedOnPositionThis(aThread);
                    }
                    else if(middleBeginsLeft)
                    {
                        if(compareThisCorrespondingNodeWithThreadHead(aThread) > 0)
                        {
                            insertThreadInList(aThread, m_LeftThreadList);
                        }
                        else
                        {
                            insertInAnotherSide(aThread, sep, sortedThreadList);
                        }
                    }
                    else
                    {
                        // threads beginning right of this thread go right,
                        // the others are placed by their position in the order
                        if(compareThisCorrespondingNodeWithThreadHead(aThread) < 0)
                        {
                            insertThreadInList(aThread, m_RightThreadList);
                        }
                        else
                        {
                            insertInAnotherSide(aThread, sep, sortedThreadList);
                        }
                    }
                }
            }
        }
    }
    niceThreadList(m_LeftThreadList);
    niceThreadList(m_RightThreadList);

}
//-------------------------------------------------------------
/**
 * 
 * @param aThread ZThread
 */
private void distributeBasedOnPositionThis(ZThread aThread)
{
    if(compareThisCorrespondingNodeWithThreadHead(aThread) > 0)
    {
        insertThreadInList(aThread, m_LeftThreadList);
    }
    else
    {
        insertThreadInList(aThread, m_RightThreadList);
    }
}
//------------------------------------------------------------- 
/**
 * Compares the x-position of this thread's node on the head's rank with
 * the head of the given thread.
 * 
 * @param aThread ZThread
 * @return int Integer.MIN_VALUE if this thread has no node on that rank
 */
private int compareThisCorrespondingNodeWithThreadHead(ZThread aThread)
{
    // Stays Integer.MIN_VALUE when this thread has no node on the head's y-rank.
    int diff = Integer.MIN_VALUE;
    LayNode aNode = getThreadHeadNode(aThread);
    LayNode thisNode = getThisThreadNodeOfTheSameRank(aNode.getInformation().getPrNodeInfo().getYRank());
    if(thisNode != null)
    {
        diff = new ZHelper.NodeXPositionComparator().compare(thisNode, aNode);
    }
    return diff;
}
//------------------------------------------------------------- 
/**
 * 
 * @param aThread ZThread
 * @param sep int
 * @param sortedThreads Vector
 */
private void insertInAnotherSide(ZThread aThread, int sep, Vector sortedThreads)
{
    int diffIndex = sortedThreads.indexOf(aThread) - sep;
    if(diffIndex == 0)
    {
        distributeBasedOnPositionThis(aThread);
    }
    else if(diffIndex < 0)
    {
        insertThreadInList(aThread, m_LeftThreadList);
    }
    else
    {
        insertThreadInList(aThread, m_RightThreadList);
    }
}
//-------------------------------------------------------------
/**
 * 
 * @param yRank int
 * @return LayNode
 */
private LayNode getThisThreadNodeOfTheSameRank(int yRank)
{
    LayNode n = null;
    for(NodeCursor it = m_ThreadNodes.nodes(); it.ok(); it.next())
    {
        LayNode aNode = (LayNode)it.node();
        if(aNode.getInformation().getPrNodeInfo().getYRank() == yRank)
        {
            n = aNode;
            break;
        }
    }
    return n;
}
//-------------------------------------------------------------
/**
 * 
 * @param threadList ZThread
 * @return LayNode
 */
private LayNode getThreadHeadNode(ZThread threadList)
{
    LayNode n = null;
    n = (LayNode)threadList.m_ThreadNodes.firstNode();
    return n;
}
//-------------------------------------------------------------
/**
 * 
 * @param aThread ZThread
 * @param threadList YList
 * @return int
 */
private static int getCrossings(ZThread aThread, YList threadList)
{
    int numberOfCrossings = 0;
    for(YCursor it = threadList.cursor(); it.ok(); it.next())
    {
        numberOfCrossings += getCrossingsInLevel(aThread, (YList)it.current());
    }
    return numberOfCrossings;
}
//-------------------------------------------------------------
/**
 * 
 * @param aThread ZThread
 * @param threadList YList
 * @return int
 */
private static int getCrossingsInLevel(ZThread aThread, YList threadList)
{
    int numberOfCrossings = 0;
    for(YCursor it = threadList.cursor(); it.ok(); it.next())
    {
        ZThread compThread = (ZThread)it.current();
        int i = compareThreads(aThread, compThread);
        if( i == 1 )
        {
            numberOfCrossings++;
        }
    }
    return numberOfCrossings;
}
//-------------------------------------------------------------
//---------------------------------------------------------------------------
/**
 * Calculates the y-rank range of the thread, extended by marked neighbours
 * of its first and last node.
 */
private void calcMinMaxRank()
{
    LayNode n1 = (LayNode)m_ThreadNodes.first();
    m_From = n1.getInformation().getPrNodeInfo().getYRank();
    int low = m_From;
    // m_From drops to the lowest y-rank among marked neighbours of the first node. m_FromIsNode
    // stays true only when no such neighbour lies below that node's own rank; m_To and m_ToIsNode
    // mirror this for the last node.
    int newFrom = findNeighbourMinRank(n1.inEdges(), n1, low);
    newFrom = findNeighbourMinRank(n1.outEdges(), n1, newFrom);
    m_FromIsNode = (newFrom == m_From);
    m_From = newFrom;
    n1 = (LayNode)m_ThreadNodes.last();
    m_To = n1.getInformation().getPrNodeInfo().getYRank();
    int high = m_To;
    int newTo = findNeighbourMaxRank(n1.inEdges(), n1, high);
    newTo = findNeighbourMaxRank(n1.outEdges(), n1, newTo);
    m_ToIsNode = (newTo == m_To);
    m_To = newTo;

}
//---------------------------------------------------------------------------
private static int findNeighbourMinRank(EdgeCursor neighbours, LayNode aNode, int minRank)
{
    int searchRank = minRank;
    for(; neighbours.ok(); neighbours.next())
    {
        LayEdge e = (LayEdge)neighbours.edge();
        if(e.Opposite(aNode).getInformation().getPrNodeInfo().isMarked())
        {
            searchRank = Math.min(searchRank, e.Opposite(aNode).getInformation().getPrNodeInfo().getYRank());
        }
    }
    return searchRank;
}
//---------------------------------------------------------------------------
private static int findNeighbourMaxRank(EdgeCursor neighbours, LayNode aNode, int maxRank)
{
    int searchRank = maxRank;
    for(; neighbours.ok(); neighbours.next())
    {
        LayEdge e = (LayEdge)neighbours.edge();
        if(e.Opposite(aNode).getInformation().getPrNodeInfo().isMarked())
        {
            searchRank = Math.max(searchRank, e.Opposite(aNode).getInformation().getPrNodeInfo().getYRank());
        }
    }
    return searchRank;

}
//---------------------------------------------------------------------------	
/**
 * 
 * @param aThread ZThread
 * @param threadList YList
 */
private static void insertThreadInList(ZThread aThread, YList threadList)
{
    // A column is a candidate when it returns 0 and no earlier column returned 2. A later
    // candidate replaces an earlier one, and a later 3 clears it. With no candidate left, the
    // thread opens a new column at the end, so every thread lands in exactly one column.
    ListCell positionCell = threadList.firstCell();
    ListCell actualZEBENCell = null;
    boolean nonCrossing = false;
    while(positionCell != null)
    {
        int compareResult = compareThreads(aThread, (YList)positionCell.getInfo());
        if(compareResult == 0 && !nonCrossing)
        {
            actualZEBENCell = positionCell;
        }
        else if(compareResult == 2)
        {
            nonCrossing = true;
        }
        else if(compareResult == 3)
        {
            // reuse is forbidden
            actualZEBENCell = null;
        }
        positionCell = positionCell.succ();
    }
    if(actualZEBENCell != null)
    {
        ((YList)actualZEBENCell.getInfo()).addLast(aThread);
    }
    else
    {
        YList aList = new YList();
        aList.addLast(aThread);
        threadList.addLast(aList);
    }

}
//-------------------------------------------------------------------	


/**
 * Orders threads by the x-position of their head node.
 */
private static class ThreadHeadXPositionComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        ZThread th0 = ((ZThread)o1);
        ZThread th1 = ((ZThread)o2);

        LayNode node0 =  (LayNode)th0.m_ThreadNodes.firstNode();
        LayNode node1 =  (LayNode)th1.m_ThreadNodes.firstNode();
        
        // Orders threads by ascending x of their first node.
        return node0.getInformation().getBoundingBox().getLocation().x -  node1.getInformation().getBoundingBox().getLocation().x;
    }
}

/**
 * 
 * @param x int
 * @return int the highest x-rank used
 */
public int setXRanks(int x)
{
    // Lays out the left columns, then this thread's single column, then the right columns, each
    // taking the next free rank. Example: with no sub-threads and x = 3, all thread nodes get rank
    // 3 and 3 is returned.
    int xNewRank = x - 1;
    // draw left subtree
    for(YCursor it = m_LeftThreadList.cursor(); it.ok(); it.next())
    {
        xNewRank++;
        xNewRank = setXRanks((YList)it.current(), xNewRank);
    }

    // set threadnode xRanks
    xNewRank++;
    for(NodeCursor it1 = m_ThreadNodes.nodes(); it1.ok(); it1.next())
    {
        ((LayNode)it1.node()).getInformation().getPrNodeInfo().setXRank(xNewRank);
    }
    
    // draw right subtree
    for(YCursor it = m_RightThreadList.cursor(); it.ok(); it.next())
    {
        xNewRank++;
        xNewRank = setXRanks((YList)it.current(), xNewRank);
    }
    return xNewRank;
}
//-----------------------------------------------
private int setXRanks(YList threadElements, int x)
{
    int newX = x - 1;
    int leftSize = 0;
    for(YCursor it = threadElements.cursor(); it.ok(); it.next())
    {
        ZThread t = (ZThread)it.current();
        leftSize = Math.max(leftSize,t.getLeftSize());
    }
    // Every thread in a column is shifted so that its own nodes land on the same rank. Example: x
    // = 5 with left sizes 0 and 2 gives changedX = 7, so the threads start at 7 and 5 and both put
    // their nodes on 7.
    int changedX = x + leftSize;
    for(YCursor it = threadElements.cursor(); it.ok(); it.next())
    {
        ZThread t = (ZThread)it.current();
        newX = Math.max(newX, t.setXRanks(changedX - t.getLeftSize()));
    }
    return newX;
}
//---------------------------------------------------------
private int getLeftSize()
{
    int i = 0;

    for(YCursor leftIt = m_LeftThreadList.cursor(); leftIt.ok(); leftIt.next())
    {
        i += getSize((YList)leftIt.current());
    }

    return i;
}
//-----------------------------------------------
private int getRightSize()
{
    int i = 0;

    for(YCursor it = m_RightThreadList.cursor(); it.ok(); it.next())
    {
        i += getSize((YList)it.current());
    }
    return i;
}
//---------------------------------------------------------
private static int getSize(YList threads)
{
    int l = 0, r = 0;
    for(YCursor it = threads.cursor(); it.ok(); it.next())
    {
        ZThread t = (ZThread)it.current();
        l = Math.max(t.getLeftSize(), l);
        r = Math.max(t.getRightSize(), r);
    }
    // A column is as wide as its widest left part plus its widest right part, plus one for the
    // threads' own nodes.
    return l + r + 1;
}
//---------------------------------------------------------
/**
 * 
 * @param aThread ZThread
 * @param threadList YList
 * @return int
 */
private static int compareThreads(ZThread aThread, YList threadList)
{
    // The worst code against any thread in the column wins. One thread that encloses aThread
    // therefore makes the whole column return 3, and an empty column returns 0.
    int equal = 0;
    for(YCursor it = threadList.cursor(); it.ok(); it.next())
    {
        int compRes = compareThreads(aThread, (ZThread)it.current());
        equal = Math.max(compRes, equal);
    }
    return equal;
}
//-------------------------------------------------------------
/**
 * 
 * @return int
 * @param ab ZThread
 * @param cd ZThread
 */
private static int compareThreads(ZThread ab, ZThread cd)
{
    // Result codes for the pair of y-rank ranges ab = [a,b] and cd = [c,d]: 0 means the ranges do
    // not overlap, so both threads may share one column; 1 means they partly overlap (crossing); 2
    // means ab lies inside cd; 3 means ab contains cd. The branch order matters because the later
    // tests assume the earlier ones failed.
    int realEqual = 0, crossing = 1,  nonCrossing = 2, encloses = 3;
        int a = ab.m_From;
        int b = ab.m_To;
        int c = cd.m_From;
        int d = cd.m_To;
        // Strict comparisons, so ranges that only touch, such as [2,5] and [5,8], fall through to
        // the end-point checks below.
        if ((a > d) || (c > b))
        {
            return realEqual;
        }
        else if ((c > a) && (c < b) && (d > b))
        {
            return crossing;
        }
        else if ((d > a) && (d < b) && (c < a))
        {
            return crossing;
        }
        else if ((a >= c) && (b <= d))
        {
            return nonCrossing;
        }
        else if ((a <= c) && (b >= d))
        {
            return encloses;
        }
        else if ((b == c) && ab.m_ToIsNode && cd.m_FromIsNode)
        {
            return crossing;
        }
        else if ((a == d) && ab.m_FromIsNode && cd.m_ToIsNode)
        {
            return crossing;
        }
        else
        {
            return realEqual;
        }
}
/**
 * Moves threads into earlier lists where they fit and removes empty lists.
 * 
 * @param zThreadLists YList
 */
private static void niceThreadList(YList zThreadLists)
{
    // With fewer than two columns there is no earlier column to move into.
    if(zThreadLists.size() <= 1)return;
    
    for(YCursor leftEndThreads = zThreadLists.cursor(); leftEndThreads.ok(); leftEndThreads.next())
    {
        YList eucipe = (YList)leftEndThreads.current();
        for(ListCell leftInsidePosIt = eucipe.firstCell(); leftInsidePosIt != null; leftInsidePosIt = leftInsidePosIt.succ())
        {
            ZThread thisThread = (ZThread)leftInsidePosIt.getInfo();
            for(YCursor leftEndThreads2 = zThreadLists.cursor(); leftEndThreads2.ok(); leftEndThreads2.next())
            {
                YList eucipe2 = (YList)leftEndThreads2.current();
                if(eucipe2 == eucipe)
                {
                    break;
                }
                // A thread moves into the first earlier column it overlaps with in no way.
                if(compareThreads(thisThread, eucipe2) == 0)
                {
                    eucipe2.addLast(thisThread);
                    eucipe.removeCell(leftInsidePosIt);
                    break;
                }
            }
        }
    }
    // Columns emptied by the moves are dropped so they take no x-rank.
    ListCell posIt = zThreadLists.firstCell();
    while(posIt != null)
    {
        if(((YList)posIt.getInfo()).size() == 0)
        {
            zThreadLists.removeCell(posIt);
        }
        posIt = posIt.succ();
    }
}
//----------------------------------------------------------------------------
private static class MaxRankComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        return ((LayNodeInterface)o1).getInformation().getPrNodeInfo().getYRank() -
                    ((LayNodeInterface)o2).getInformation().getPrNodeInfo().getYRank();
    }
}
//----------------------------------------------------------------------------
private static class MinDestComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        LayEdge x0 = (LayEdge)o1;
        LayEdge x1 = (LayEdge)o2;
        
        return x0.Target().getInformation().getPrNodeInfo().getYRank() -
            x1.Target().getInformation().getPrNodeInfo().getYRank();
    }
}
//----------------------------------------------------------------------------
private static class MinRankComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        return ((LayNodeInterface)o2).getInformation().getPrNodeInfo().getYRank() -
                    ((LayNodeInterface)o1).getInformation().getPrNodeInfo().getYRank();
    }
}
//----------------------------------------------------------------------------
}
