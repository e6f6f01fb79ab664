package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Point;

/**
 * Hilfsinterface um die Daten für die Erzeugung einer Kante zu bündeln.
 */
public interface IEdgePresentationCreateData {

    /**
     * Liefert die Meta-Info um Defaultwerte für die Kante zu erzeugen.
     * @return the meta info of the edge
     */
    public IEdgeMetaInfo getMetaInfo();

    /**
     * Liefert die Source-Presentation.
     * @return the source presentation
     */
    public Presentation getSource();

    /**
     * Liefert die Target-Presentation.
     * @return the target presentation
     */
    public Presentation getTarget();

    /**
     * Liefert die Parent-Presentation.
     * @return the parent presentation
     */
    public Presentation getParent();

    /**
     * Liefert das Event das die Erzeugung der Presentation angestoßen hat.
     * @return the event which is responsible for producing the presentation
     */
    public DesignerMouseEvent getEvent();

    /**
     * Liefert die Punkte der zu erzeugenden Kante.
     * @return the points of the new edge
     */
    public Point[] getEdgePoints();

    /**
     * Liefert <i>true</i> wenn die Kante orthogonal sein soll, <i>false</i> sonst.
     * @return <i>true</i> if edge shall be orthogonal. <i>false</i> else
     */
    public boolean isOrthogonal();

}
