package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Diese Meta-Info stellt diverse Informationen und Funktionalitäten zur Verfügung und muss immer von Knotenpräsentationen verwendet werden.
 * Prinzipiell gibt es zwei Einsatzfälle:
 * <ul>
 * <li>Referenz-Definition vom Domain-Layer
 * </li>
 * <li>Für das gesamte Handler-Handling für alle entsprechenden Handler-Methoden
 * </li>
 * </ul>
 */
public interface INodeMetaInfo extends IPresentationMetaInfo {

    /**
     * Diese Methode definiert eine Shape mit relativen Koordinaten (0|0) bis (1|1), 
     * wenn keine abweichende Shape definiert ist, wird die ShapeBox für die Zeichenroutine verwendet.
     * (z.B. für Diamant).
     * Die Shape wird z.B. fuer die Funktion "Platzieren + verbinden" verwendet um
     * "drop-targets" zu identifizieren. In diesem Fäll wird die ScaledShape in der ToolBar gemalt um die Relevanz für "drop" zu markieren.
     * <p>
     * This method defines a shape with relative coordinates (0|0) to (1|1), if no other area shall be defined, please use the box (e.g. for a diamond node).
     * The shape is used for the "drawPreview" method to mark position where a new node can be placed. Usually the shape is drawn within a tool bar.
     * </p>
     * @param p_previewArea the preview area
     * @return a shape or null.The contained coordinates are relative and range between (0|0) and (1|1). 
     */
    public Shape getScaledShape(Rectangle p_previewArea);

    /**
     * Diese Methode liefert die Größenänderungsoperation.
     * <p>
     * This method delivers the resizing operation.
     * </p>
     * @return the "ResizeOperation"
     */
    public ResizeOperation getResizeOperation();

    /**
     * Diese Methode liefert die Size der Presentation nach der initialen Erzeugung.
     * <p>
     * This method delivers the size of the presentation after its initial instantiation.
     * </p>
     * @return the initial size of the presentation.
     */
    public Dimension getInitialSize();


    /**
     * Liefert <i>true</i> wenn beim "paste new object" Vorgang am aktuellen Mauszeiger anstelle der Paste-Box gezeichnet
     * werden soll, <i>false</i> wenn die Paste-Box gemalt wird. 
     * @return <i>true</i> if the drawing shall occur at the position of the current mouse pointer
     */
    public boolean usePreviewBoundsForPlacing(DesignerComponent p_designer, Rectangle p_boundingBox); 

    /**
     * Liefert die LaneCellUsage-Information für eine Knotenpräsentation.
     * 
     * @return LaneCellUsage des Knotens
     */
    public LaneCellUsage getLaneCellUsage();

    /**
     * Liefert das PasteObject für einen Knoten. 
     * 
     * @return PasteObject des Knotens
     */
    public IPasteObject getPasteObject();
}
