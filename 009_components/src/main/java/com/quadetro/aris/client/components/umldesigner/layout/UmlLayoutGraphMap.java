package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IVerticalLane;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mappt Präsentationen und Lanes auf die zugehörigen Layout-Elemente.
 * 
 */
class UmlLayoutGraphMap
{
    /**
     * Mappt Elementpräsentationen auf ILayoutElement.
     */
    private final HashMap m_presentationToLayoutElementMap;
    
    /**
     * Mappt ILanes auf IVerticalLanes.
     */
    private final HashMap m_laneToLayoutElementMap;
    
    /**
     * Mappt Presentationen leerer Subregions auf einen unsichtbaren
     * Dummy-Knoten (INode) innerhalb der Subregion.
     */
    private final HashMap m_emptySubregionDummyNodeMap;
    
    /**
     * Dummy-Lane des Graphen.
     */
    private IVerticalLane m_dummyLane;
    
    /**
     * All three maps start empty. The dummy lane stays null until addDummyLane is called, so
     * getDummyLane returns null before that.
     */
    UmlLayoutGraphMap()
    {
        m_presentationToLayoutElementMap = new HashMap();
        m_laneToLayoutElementMap = new HashMap();
        m_emptySubregionDummyNodeMap = new HashMap();

        m_dummyLane = null;
    }

    /**
     * Fügt dieser Map eine Präsentation hinzu.
     *
     * @param presentation Presentation, dessen Layout berechnet wurde.
     * @param layoutElement ILayoutElement, welches das Layout modelliert.
     */
    void addPresentation(Presentation presentation, ILayoutElement layoutElement)
    {
        // Only NodePresentation→INode and EdgePresentation→IEdge pairs are stored, which is what
        // lets getLayoutNode and getLayoutEdge cast without checking. A mismatched pair stores
        // nothing and throws. Adding the same presentation again replaces its element.
        if (presentation instanceof NodePresentation && layoutElement instanceof INode)
            m_presentationToLayoutElementMap.put(presentation, layoutElement);
        else if (presentation instanceof EdgePresentation && layoutElement instanceof IEdge)
            m_presentationToLayoutElementMap.put(presentation, layoutElement);
        else
        {
            System.err.println("p_iLayoutElement muss eine Implementiertung von IEdge oder INode sein.");
            throw new IllegalArgumentException();
        }
    }

    /**
     * Gibt den in das Layout transformierten Knoten der jeweiligen Präsentation zurück.
     *
     * @param presentation NodePresentation, dessen Layout gelesen werden soll.
     * @return INode, welches den Knoten repräsentiert.
     */
    INode getLayoutNode(NodePresentation presentation)
    {
        // Returns null for a presentation that was never added.
        return (INode) m_presentationToLayoutElementMap.get(presentation);
    }
    
    /**
     * Fügt dieser Map eine Präsentation hinzu.
     *
     * @param presentation NodePresentation, deren Subregions, SyncStates etc leer sind.
     * @param iLayoutNode INode, ein unsichtbarer Dummy-Knoten innerhalb der NodePresentation.
     */
    void addLayoutEmptySubregionDummyNode(NodePresentation presentation, INode iLayoutNode)
    {
        // Kept apart from the main map, so dummy nodes never appear in getPresentations. A second
        // call for the same presentation replaces the dummy node.
        m_emptySubregionDummyNodeMap.put(presentation, iLayoutNode);
    }

    /**
     * Gibt den INode, welches das Layout der jeweiligen, leeren Präsentation repräsentiert, zurück.
     *
     * @param presentation NodePresentation, deren Subregions, SyncStates etc leer sind.
     * @return INode, der unsichtbare Dummy-Knoten oder null, falls nicht vorhanden.
     */
    INode getLayoutEmptySubregionDummyNode(NodePresentation presentation)
    {
        return (INode) m_emptySubregionDummyNodeMap.get(presentation);
    }
    
    /**
     * Gibt die in das ILayout transformierte Kante der jeweiligen Präsentation zurück.
     *
     * @param presentation EdgePresentation, dessen Layout gelesen werden soll.
     * @return IEdge, welches das Layout der Kante repräsentiert.
     */
    IEdge getLayoutEdge(EdgePresentation presentation)
    {
        return (IEdge) m_presentationToLayoutElementMap.get(presentation);
    }

    /**
     * Fügt der Map ein Mapping von ILane auf IVerticalLane hinzu.
     * 
     * @param lane ILane, für das ein IVerticalLane transformiert wurde.
     * @param iLaneLayout Layout der ILane.
     */
    void addLane(ILane lane, IVerticalLane iLaneLayout)
    {
        // A second call for the same lane replaces its layout.
        m_laneToLayoutElementMap.put(lane, iLaneLayout);
    }

    /**
     * Ruft den Eintrag für eine ILane ab.
     * 
     * @param lane ILane, für das ein IVerticalLane abgerufen werden soll.
     * @return IVerticalLane oder null, falls nicht vorhanden.
     */
    public IVerticalLane getLayoutLane(ILane lane)
    {
        return (IVerticalLane) m_laneToLayoutElementMap.get(lane);
    }

    /**
     * Merkt sich die Referenz auf das dummy-lane layout-element.
     *
     * @param dummyLane Layout der ILane.
     */
    public void addDummyLane(IVerticalLane dummyLane)
    {
        // Only one dummy lane is kept, and it is not in the lane map, so getLanes never contains
        // it.
        m_dummyLane = dummyLane;
    }
    
    /**
     * Liefert das dummy-lane layout-element zurück.
     *
     * @return Layout der ILane.
     */
    public IVerticalLane getDummyLane()
    {
        return m_dummyLane;
    }

    /**
     * Liefert alle Presentations zurück.
     *
     * @return alle Presentations zurück.
     */
    public List getPresentations()
    {
        // Returns a new list, so callers can change it without touching the map. It holds both
        // node and edge presentations, in HashMap order rather than insertion order.
        return new ArrayList(m_presentationToLayoutElementMap.keySet());
    }
    
    /**
     * Liefert alle Swimlanes zurück.
     *
     * @return Liste mit Swimlanes
     */
    public List getLanes()
    {
        // Returns a new list in HashMap order. Lanes without a mapping are not included.
        return new ArrayList(m_laneToLayoutElementMap.keySet());
    }

}
