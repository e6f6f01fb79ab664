/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

import java.util.ArrayList;
import java.util.List;

/** The selected shapes of one diagram. */
public class DiagramSelection extends Selection
{
    private final int m_diagramID;
    private final List<Object> m_selectedObjects;

    public DiagramSelection(int diagramID, List<Object> selectedObjects)
    {
        m_diagramID = diagramID;
        m_selectedObjects = new ArrayList<Object>(selectedObjects);
    }

    public int getDiagramID()
    {
        return m_diagramID;
    }

    public List<Object> getSelectedObjects()
    {
        return m_selectedObjects;
    }
}
