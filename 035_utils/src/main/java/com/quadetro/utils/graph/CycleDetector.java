package com.quadetro.utils.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds a cycle among the nodes reachable from a start node. The graph is read anew on every
 * call, through the successor access.
 */
public class CycleDetector
{
    private final Object m_startNode;
    private final SuccessorAccess m_successorAccess;

    public CycleDetector(Object startNode, SuccessorAccess successorAccess)
    {
        m_startNode = startNode;
        m_successorAccess = successorAccess;
    }

    /**
     * Walks the graph depth first from the start node. A cycle need not run through the start
     * node; any cycle that can be reached from it is found.
     *
     * @return the nodes of the first cycle found, in successor order starting with the node at
     *         which the walk came back, or null if no cycle can be reached
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> detectCycle()
    {
        // nodes on the current path, each with its position in the path
        Map<Object, Integer> onPath = new HashMap<Object, Integer>();
        // nodes whose successors have all been walked without finding a cycle
        Set<Object> finished = new HashSet<Object>();
        List<Object> path = new ArrayList<Object>();
        List<Iterator<?>> successors = new ArrayList<Iterator<?>>();

        path.add(m_startNode);
        onPath.put(m_startNode, Integer.valueOf(0));
        successors.add(m_successorAccess.getSuccessors(m_startNode));

        while (!path.isEmpty())
        {
            int top = path.size() - 1;
            Iterator<?> it = successors.get(top);
            if (it.hasNext())
            {
                Object next = it.next();
                Integer position = onPath.get(next);
                if (position != null)
                {
                    return (List<T>) new ArrayList<Object>(path.subList(position.intValue(), path.size()));
                }
                if (!finished.contains(next))
                {
                    onPath.put(next, Integer.valueOf(path.size()));
                    path.add(next);
                    successors.add(m_successorAccess.getSuccessors(next));
                }
            }
            else
            {
                Object done = path.remove(top);
                successors.remove(top);
                onPath.remove(done);
                finished.add(done);
            }
        }
        return null;
    }
}
