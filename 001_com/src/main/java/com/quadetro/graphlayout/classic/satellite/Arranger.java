/*
 * Abstract strategy that writes grid positions for a batch of nodes, relative to an origin,
 * through each node's SetPosXY. Call setNodes first, because subclasses compute the column and row
 * counts there and arrange then walks that cursor.
 */
package com.quadetro.graphlayout.classic.satellite;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.Comparator;

import y.base.NodeCursor;

public abstract class Arranger {
    private int m_type;
    protected NodeCursor m_nodes = null;
    protected int m_columns = 0;
    protected int m_rows = 0;
    
    protected Arranger(int _type) {
        m_type = _type;
    }
    
    abstract public void arrange(int _startX, int _startY);

    public int getTotalColumns() {
        return m_columns;
    }

    public int getTotalRows() {
        return m_rows;
    }

    public void setNodes(NodeCursor _nodes) {
        m_nodes = _nodes;
    }
    
    public abstract Comparator<LayNodeInterface> getComparator();
    public int getType() {
        return m_type;
    }

}
