/*
 * Keeps a stack-like path of graph nodes with a parallel list of ignore flags, one flag per node
 * at the same index. add pushes and remove pops both lists together, so they always have equal
 * length. hasIncreased reports whether the latest change was a push.
 */
package com.quadetro.aris.server.bl.logic.bo.graph;

import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;

import java.util.ArrayList;
import java.util.Iterator;

public class ABOGraphPath {
    private ArrayList m_Path = new ArrayList();
    private ArrayList m_IgnoreList = new ArrayList();
    private boolean m_hasIncreased = false;

    public void add(IBOGraphNode element, boolean ignore) {
        setPathIncrease(true);
        m_Path.add(element);
        m_IgnoreList.add(ignore ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty path, since it removes at size minus one.
     */
    public void remove() {
        setPathIncrease(false);
        m_Path.remove(m_Path.size() - 1);
        m_IgnoreList.remove(m_IgnoreList.size() - 1);
    }

    public IBOGraphNode getLastElement() {
        return (m_Path.size() == 0) ? null : (IBOGraphNode) m_Path.get(m_Path.size() - 1);
    }

    public Boolean getLastIgnore() {
        return (m_IgnoreList.size() == 0) ? null : (Boolean) m_IgnoreList.get(m_IgnoreList.size() - 1);
    }

    private void setPathIncrease(boolean value) {
        m_hasIncreased = value;
    }

    public boolean hasIncreased() {
        return m_hasIncreased;
    }

    public int size() {
        return m_Path.size();
    }

    /**
     * Writes each node's toString followed by a comma and a space, so two nodes print as {a, b, }
     * and an empty path prints as {}.
     */
    public void printPath(IBOOut out) {
        final StringBuffer buffer = new StringBuffer("{");
        Iterator it = m_Path.iterator();
        while (it.hasNext())
            buffer.append(it.next().toString()).append(", ");
        buffer.append("}");
        out.println(buffer.toString());
    }

    public Iterator iterator() {
        return m_Path.iterator();
    }

    public IBOGraphNode get(int idx) {
        return (IBOGraphNode) m_Path.get(idx);
    }

    public Boolean getIgnore(int idx) {
        return (Boolean) m_IgnoreList.get(idx);
    }
}
