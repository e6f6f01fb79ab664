package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;

import java.awt.Rectangle;

/**
 * Hilfsinterface um alle Daten für die Erzeugung von Knoten- und Kantenpräsentation beim "paste" zu bündeln.
 */
public interface IPastePresentationsData {

    /**
     * Liefert die zu erzeugenden PastePresentationObjects
     * @return list of new paste presentation objects
     */
    public IPasteObject[] getPasteObjects();

    /**
     * Liefert die Bounds in denen Präsentationen gezeichnet werden sollen.
     * @return list of new bounds
     */
    public Rectangle[] getBounds();

    /**
     * Liefert das ausführende DesignerDocument. 
     * @return designer document
     */
    public DesignerDocument getDesignerDocument();


    /**
     * Liefert den Cause der Erzeugung der Presentation (Paste, Initial-Doc usw.)
     * @return the cause of the creation
     */
    public NewPresentationCause getCause();

}
