package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import java.awt.Point;

/**
 * Source() and Target() give the edge direction at the start. Once ILayEdgeInfo.isTurned() is
 * true, source and target have been swapped and the bends run in reverse as well.
 */
public interface LayEdgeInterface extends ILayoutEdge {

    /**
	 * Gibt den KnotenInterface zurück, welches die Source-Node (Quelle) des aktuellen Edges ist.
	 * Die Bedeutung der Source-Node ist nur in gerichteten Graphen hilfreich.
	 * Jede Edge ist zu Beginn von der Source-Node zur Target-Node (Ziel) gerichtet.
	 * @return Source-Node
	 * @see #Target()
	 * */
    LayNodeInterface Source();

    /**
     * Gibt den KnotenInterface zurück, welches die Target-Node (Ziel) des aktuellen Edges ist.
     * Die Bedeutung der Target-Node ist nur in gerichteten Graphen hilfreich.
     * Jede Edge ist zu Beginn von der Source-Node zur Target-Node (Ziel) gerichtet.
     * @return Target-Node
     * @see #Source()
     * */
    LayNodeInterface Target();

    /**
     * Gibt das ILayEdgeInfo- Objekt zurueck, welches Informationen zu diesem Edge beinhaltet,
     * die nicht direkt die Geometrie des Graph- Elements darstellen. (siehe ILayEdgeInfo).
     * @return EdgeInfo
     */
    ILayEdgeInfo getInformation();

    /**
     * Setzt das ILayEdgeInfo- Objekt, welches Informationen zu diesem Edge beinhaltet,
     * die nicht direkt die Geometrie des Graph- Elements darstellen. (siehe ILayEdgeInfo).
     * @param info EdgeInfo
     */
    void setInformation(ILayEdgeInfo info);

    /**
     * Gibt den gegenueberliegenden Knoten zurück.
     * @param node Referenzknoten
     * @return Falls das Edge von node ausgeht, wird Target() zurückgegeben, sonst Source()
     */
    LayNodeInterface Opposite(LayNodeInterface node);

    /**
     * Gibt die Richtung des Edges in Bezug auf den als Param angegebenen Knoten an.
     * Die gefundene Richtung wird als Integer übergeben.
     * @param node 
     */
    int detectAlignOnNode(LayNodeInterface node);

    /**
     * Ueberprueft ob alle im Edge gespeicherten Bends auf einer Linie liegen.
     * Ist dies der Fall, werden die inneren Bends entfernt.
     */
    void removeMiniBreaks();
        
    /**
     * Es werden alle inneren Bends entfernt, die in etwa genauso verlaufen wie ihre Nachbarn.
     */
    void removeSimilarBreaks();
    
    /**
     * Gibt die Richtung dieser Edge von bzw. zu Knoten p zurück
     * @param p betrachteter Knoten
     * @return Richtung von Knoten p
     */
    int getDirection(LayNode p);
    
    /**
     * Gibt an, ob diese Edge strukturaufbauend ist.
     */
    boolean isStructureBuildingEdge();
    
    /**
     * Declared separately from isStructureBuildingEdge(). The interface itself does not make one
     * the negation of the other.
     */
    boolean isNOTStructureBuildingEdge();
    
    boolean isTreeEdge();
    
	/**
	 * Verschiebt alle inneren bends und Anchor Nodes um die uebergebenen Inkremente.
	 * @param aktPos relative Position der Verschiebung
     * @see #shiftBendsWithoutPorts(Point)
     */
	void shiftBends(Point aktPos);
	
	/**
	 * Verschiebt alle inneren bends um die uebergebenen Inkremente, ohne die Ports. 
	 * @param aktPos relative Position der Verschiebung
     * @see #shiftBends(Point)
	 */
	void shiftBendsWithoutPorts(Point aktPos);
	
	/**
	 * Verschiebt den Port an der Source()-Node um die uebergebenen Inkremente.
	 * @param aktPos relative Position der Verschiebung
	 */
	void shiftSourcePort(Point aktPos);
	
	/**
	 * Verschiebt den Port an der Target()-Node um die uebergebenen Inkremente.
	 * @param aktPos relative Position der Verschiebung
     */
	void shiftTargetPort(Point aktPos);
}
