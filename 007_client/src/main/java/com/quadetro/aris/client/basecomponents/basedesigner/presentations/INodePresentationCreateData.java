package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;

import java.awt.Rectangle;

/**
 * Hilfsinterface um die Daten für die Erzeugung einer Knotenpräsentation zu bündeln.
 */
public interface INodePresentationCreateData  {

    /**
     * Liefert die Meta-Info um Defaultwerte für den Knoten zu erzeugen.
     * @return the meta info of the node
     */
    public INodeMetaInfo getMetaInfo();

    /**
     * Liefert die Parent-Presentation.
     * @return the parent presentation
     */
    public Presentation getParent();

    /**
     * Liefert die Laneinformation der zu erzeugenden Knotenpräsentation
     * @return the lane cell
     */
    public ILaneCell getLaneCell();

    /**
     * Liefert das Event das die Erzeugung der Presentation angestoßen hat.
     * @return the event which is responsible for producing the presentation
     */
    public DesignerMouseEvent getEvent();

    /**
     * Liefert den Cause der Erzeugung der Presentation (Paste, Initial-Doc usw.)
     * @return the cause of the creation
     */
    public NewPresentationCause getCause();

    /**
     * Liefert den Bounds in dem die zu erzeugende Presentation gezeichnet werden soll.
     * @return the bounds for the new presentation
     */
    public Rectangle getInitialBounds();
}
