/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import java.util.ArrayList;
import java.util.List;

/** The selected nodes of one tree view, in selection order. */
public class TreeviewSelection extends Selection implements Cloneable
{
    private final int m_treeviewID;
    private ArrayList<Object> m_selectedObjects;

    public TreeviewSelection(int treeviewID, List<Object> selectedObjects)
    {
        m_treeviewID = treeviewID;
        m_selectedObjects = new ArrayList<Object>(selectedObjects);
    }

    public TreeviewSelection(int treeviewID, ArrayList<Object> selectedObjects)
    {
        this(treeviewID, (List<Object>) selectedObjects);
    }

    public int getTreeviewID()
    {
        return m_treeviewID;
    }

    public ArrayList<Object> getSelectedObjects()
    {
        return m_selectedObjects;
    }

    public Object getFirstSelectedObject()
    {
        return m_selectedObjects.isEmpty() ? null : m_selectedObjects.get(0);
    }

    public Object clone()
    {
        return new TreeviewSelection(m_treeviewID, new ArrayList<Object>(m_selectedObjects));
    }
}
