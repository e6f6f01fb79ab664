/*
 * Holds a fixed dependency graph between service types, keyed by their integer values, and answers
 * which services must start before, or stop before, a given one. The private constructor builds
 * the graph once through init, and the lazily created singleton is the only instance. After
 * construction the map is only read. addEdge refuses cycles and drops edges already implied
 * through an intermediate node. The query methods walk the graph recursively and merge results
 * without duplicates.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADependencyManager {

    private static ADependencyManager g_theInstance = null;

    /**
     * Each key's list holds the nodes it depends on directly. Every edge target also gets a key,
     * possibly with an empty list.
     */
    private final Map<Integer, List<Integer>> m_oNodes = new HashMap();

    public static synchronized ADependencyManager theInstance() {
        if (g_theInstance == null) {
            g_theInstance = new ADependencyManager();
        }
        return (g_theInstance);
    }

    /**
     * A post-order walk: each child's own start dependencies are added before the child, so
     * dependencies come before dependents, and the queried type is left out. serviceType must be a
     * node of the graph. With the graph from init, type 3 yields 0, 6, 1, 11, 10, 7, 8, 9, 2.
     */
    public List<Integer> getStartDependencies(eServiceType serviceType) {

        List<Integer> ret = new ArrayList();

        List<Integer> children = m_oNodes.get(serviceType.value());
        for (Integer child_key : children) {
            List<Integer> deps = getStartDependencies(eServiceType
                .from_int(child_key));

            for (Integer dep_key : deps) {
                if (!ret.contains(dep_key))
                    ret.add(dep_key);
            }
            if (!ret.contains(child_key))
                ret.add(child_key);
        }

        return ret;
    }
    
    /**
     * Recursively collects every node whose list names serviceType, placing each after its own
     * dependents so the outermost services come first. Siblings follow HashMap iteration order,
     * and the queried type is excluded. For type 2 the result holds 3 and 4.
     */
    public List<Integer> getStopDependencies(eServiceType serviceType) {

        List<Integer> ret = new ArrayList();

        for (Integer mainKey : m_oNodes.keySet()) {
            List<Integer> children = m_oNodes.get(mainKey);
            if (children.contains(serviceType.value())) {
                 List<Integer> deps = getStopDependencies(eServiceType.from_int(mainKey.intValue()));

                    for (Integer dep_key : deps) {
                        if (!ret.contains(dep_key))
                            ret.add(dep_key);
                    }
                 
                if (!ret.contains(mainKey))
                    ret.add(mainKey);         
            }
        }

        return ret;
    }
    
    public List<Integer> getStopDependencies(eServiceType[] services) {

        List<Integer> ret = new ArrayList<Integer>();
        
        // Walks the array from last to first and appends each type's stop list without repeats.
        for (int i = services.length; i > 0; i--) {
            List<Integer> deps = getStopDependencies(services[i-1]);
            for (Integer dep : deps) {
                if (!ret.contains(dep))
                    ret.add(dep);
            }
        }
        
        return ret;
    }

    /**
     * Skips the edge when a direct child of a already lists b; otherwise adds it and runs the
     * cycle check. If the check fails, the edge is removed again, a is dropped if its list is now
     * empty, and UnknownException is thrown. Finally b is removed from any list that also holds a,
     * since b is reached through a: addEdge(7, 1) removes 1 from node 4, which already lists 7.
     */
    private void addEdge(Integer a, Integer b) {

        List<Integer> children = m_oNodes.get(a);
        if (children == null) {
            children = new ArrayList();
            m_oNodes.put(a, children);
        } else {
            for (Integer child : children) {
                List<Integer> grch = m_oNodes.get(child);
                if (grch.contains(b))
                    return;
            }
        }

        children.add(b);

        List<Integer> bel = m_oNodes.get(b);
        if (bel == null) {
            m_oNodes.put(b, new ArrayList());
        }

        if (hasCycle()) {
            // b is declared Integer, so this call is remove(Object) and deletes the value, not an
            // index.
            children.remove(b);
            if (children.isEmpty())
                m_oNodes.remove(a);
            throw new UnknownException();
        }

        for (Integer grandnode : m_oNodes.keySet()) {
            List<Integer> mylist = m_oNodes.get(grandnode);
            if (mylist.contains(a) && mylist.contains(b)) {
                mylist.remove(b);
            }
        }

    }

    private boolean hasCycle() {
        List<Integer> vis = new ArrayList();
        for (Integer startnode : m_oNodes.keySet()) {
            List<Integer> dep = m_oNodes.get(startnode);
            if (hasCycle(dep, startnode, vis)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when node appears again below children. Each child is tried both as a path
     * toward node and as a new start. A child joins the shared visited list once neither search
     * finds a cycle, and a target already in visited ends the search with false.
     */
    private boolean hasCycle(List<Integer> children, 
                             Integer node, 
                             List<Integer> visited) {

        if (children == null || children.isEmpty()
            || visited.contains(node))
            return false;

        if (children.contains(node))
            return true;

        for (Integer child : children) {
            List<Integer> innerChildren = m_oNodes.get(child);
            if (hasCycle(innerChildren, node, visited)
                || hasCycle(innerChildren, child, visited))
                return true;
            else
                visited.add(child);
        }

        return false;
    }

    private void init() {
        addEdge(2, 0);
        addEdge(2, 1);

        addEdge(3, 0);
        addEdge(3, 6);
        addEdge(3, 10);
        addEdge(3, 7);
        addEdge(3, 8);
        addEdge(3, 9);
        addEdge(3, 2);

        addEdge(4, 1);
        addEdge(4, 6);
        addEdge(4, 10);
        addEdge(4, 7);
        addEdge(4, 8);
        addEdge(4, 9);
        addEdge(4, 2);

        addEdge(7, 1);

        addEdge(8, 1);

        addEdge(9, 1);

        addEdge(10, 1);
        addEdge(10, 11);

        addEdge(5, 1);
        addEdge(5, 8);
    }

    private ADependencyManager() {
        init();
    }

}
