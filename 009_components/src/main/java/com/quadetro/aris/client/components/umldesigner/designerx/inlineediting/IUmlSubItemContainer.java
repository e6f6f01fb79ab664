package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.util.List;

/**
 * Schnittstelle f√ºr SubItemContainer. Ein IUMLSubItemContainer ist ein Container
 * f√ºr <b>SubItems</b> hat die Aufgabe mit den SubItems zu interagieren wie zum Beispiel
 * der Auswahl einzelner SubItems.
 *
 */

public interface IUmlSubItemContainer {


    /**
     * Liefert alle <b>SubItems</b>, die sich in diesem SubItemContainer befinden.
     * 
     * @return Liste mit SubItems
     */
    public List getSubItems();


    /**
     * Liefert das SubItem, welches sich an der Position des √ºbergebenen Punktes befindet.
     * 
     * @param pos ein Punkt (Position)
     * @return SubItem an der √ºbergebenen Position oder <code>null</code>, falls kein SubItem an der angegebenen Position existiert.
     */
    public UmlInlineSubItem getItemAt(Point pos);


    /**
     * Liefert den SelectionHandler des Containers.
     * 
     * @return den SelectionHandler.
     */
    public UmlInlineSubItemSelectionHandler getSelectionHandler();


    /**
     * Zeichnet den SelectionMarker.
     * 
     * @param g der Graphics
     */
    public void drawSelectionMarker(AGraphics g);


    /**
     * Aktualisiert die SubItems des Containers.
     */
    public void refresh();
}
