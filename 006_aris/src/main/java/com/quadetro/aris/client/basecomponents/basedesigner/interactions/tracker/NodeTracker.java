package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 *	Diese Klasse stellt die grundlegende Implementierung für Knotentracker wie 
 *	z. B. Größenänderung dar.
 *
 */
public class NodeTracker extends RectangleTracker implements INodeTracker {
	
	// ---------------------------------------------------------------------
	// member	

	/**
	 *	Referenz auf den Knoten.
	 */
	private final NodePresentation m_node;

	// ---------------------------------------------------------------------
	// constructors
	
	/**
	 *	Öffentlicher Konstruktor für diese Klasse.
	 * 	@param node Referenz auf den zu Modifizierenen Knoten.
	 */
	public NodeTracker(NodePresentation node) {
		super(node.getDesignerPane(), node.getBoundingRect());
		
		m_node = node;
	}

	// ---------------------------------------------------------------------
	// NodeTracker methods
	
	/**
	 * Liefert den bearbeiteten Knoten als Präsentation.
	 */
	public final Presentation getPresentation() {
		return m_node;
	}

	/**
	 * Liefert die bearbeitete Knoten Präsentation.
	 */
	public final NodePresentation getNodePresentation() {
		return m_node;
	}

	// ---------------------------------------------------------------------
	// protected methods
	
	/**
	 *	Zeichnet die zur Größenänderung passende Vorschaugrafik.
	 */
	public void drawPreview(AGraphics graphics) {
		Rectangle resizeRect = getResizeRect();
		ADebug.Assert(resizeRect != null,
			    "Vorschau muss zunächst mit 'calcResizeRect' berechnet werden!");

		NodePresentation csr = getNodePresentation();
		csr.getNodeDrawHandler().drawPreview(graphics, resizeRect, RESIZE_NODE_PREVIEW);
	}
	
	// ---------------------------------------------------------------------
	// overwritten RectangleTracker methods

	/**
	 *	Acquire the resize operation on the target node.
	 * 
	 */
	protected final ResizeOperation getResizeOperation() {
		return getNodePresentation().getNodeHandler().getResizeOperation(
				ResizeOperationCause.NONE);
	}
	
	/**
	 *	Berechnet den Größenänderungsbereich für den Knoten unter Berücksichtigung
	 *	der Laufbahnzellen und des umgebenden Elements.
	 *	@param orgPos Bezugsposition
	 *	@param centerMode Centermode flag
	 */
	protected void calcResizeRect(Rectangle orgPos, boolean centerMode) {
		//	die Bestandteile des Rects
		ResizeOperation resizeOperation = getResizeOperation();
		// Only the dimensions the resize operation changes are taken from orgPos; a width-only
		// operation keeps the current y and height.
		Rectangle p = getResizeRect();
		
		if (resizeOperation.changesWidth()) {
			p.x = orgPos.x;
			p.width = orgPos.width;
		}
		if (resizeOperation.changesHeight()) {
			p.y = orgPos.y;
			p.height= orgPos.height;
		}
		
        // das ResizeRect wird so angepasst, dass es innerhalb des Rechtecks bzw. des Laufbahnrechtecks liegt
        
	    DesignerDocument designerDocument = getDesignerPane().getDesignerDocument();
        LaneCellUsage laneCellUsage = getNodePresentation().getMetaInfo().getLaneCellUsage();
        // The lane cell is looked up at the node's current top-left corner, not at the resize
        // rectangle.
        ILaneCell laneCell = LaneCellHelper.getLaneCell(designerDocument, getNodePresentation().getBoundingRect().getLocation());
                
        
        // Elemente, die in einem LaneCell liegen müssen
        if (laneCellUsage == LaneCellUsage.NEED_LANECELL && laneCell == null) {
            // A node that needs a lane cell but is not in one takes the rectangle without lane or
            // parent adaptation.
            setResizeRect(p);
            return;
        }

        // NEED_LANECELL reaches here only with a lane cell; NO_LANECELL_BUT_ADAPT adapts to the
        // cell only when one was found.
        if ((laneCellUsage == LaneCellUsage.NEED_LANECELL) || ((laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) && laneCell != null)) {
            // Bestimmtung der LaneCell; sowie des Resize anpassen
            ILaneCellController lcController = designerDocument.getLaneCellController();
            p = lcController.adaptBoundingRectToLaneCell(laneCell, m_node, p, centerMode);
        }
        else if (laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) {
            // hier wie bei Hintergrundelementen verfahren, so platzieren das der Schnittbereich maximiert 
            // wird, so dass gerade so viel Platz bleibt wie für die Vorschau ist.
            Rectangle trackRect = LaneCellHelper.getNoLaneCellRectangle(getDesignerPane().getDesignerDocument());
            // Moves p in place into the non-lane area; the pane is passed only in center mode.
            MoveResizeHelper.moveRectangleInRectangle(getNodePresentation(), p, trackRect, centerMode ? getDesignerPane() : null);
        }

        // den Bereich an das umgebende Element anpassen
        Presentation parent = getNodePresentation().getParentPresentation();
        // An adaptation may return null; the parent is then skipped, and the previous resize rect
        // stays in place.
        if (parent != null && p != null) {
			p = parent.getEmbeddingLocationHandler().adaptEmbeddedNodeBoundingRect(getNodePresentation(), null, p);
        }

		if (p != null) {
			setResizeRect(p);
		}
	}

	/**
	 * Rundet den übergebenen Wert auf einen sinnvollen GUI-Wert
	 * -> Zwischenschicht zur designer Grid Layer
	 */
	protected int snapToGrid(double doubleValue) {
		IGridLayerHandler handler = getGridLayerHandler();
		// Without a grid handler, the cast truncates toward zero: 12.7 becomes 12 and -12.7
		// becomes -12.
		int intValue = (handler != null) ?
			    handler.snapToGrid(getNodePresentation(), doubleValue)
			  : (int) doubleValue;
	
		return intValue;
	}

	/**
	 *	Richtet die Dimension im Rahmen der zur Verfügung stehenden Möglichkeiten
	 *	des Knotens aus.
	 *	@param X X-Position des zu ermittelnden Werts
	 *	@param Dim Im Grid ausgerichtet Dimension
	 *	@param forWidth <code>true</code> wenn die Dimension für die Breite
	 *					angegeben ist; Dimension für die Höhe sonst
	 */
	@Override
	protected int alignDimensionToNodeCapabilities(
		  int X
		, int Dim
		, boolean forWidth
	)
	{
		// die Ermittelung der Ausrichtung und ihrer Anwendung besteht aus
		// folgenden Schritten:
		//
		// 1) ursprüngliche Dimensionen besorgen
		// 2) Rechteck mit den Dimensionen bestücken
		// 3) Rechteck mit den Knotenfähigkeiten anpassen
		// 4) beschränktes Rechteck auf Ersteller zurückführen
		
		// ursprüngliche Dimensionen besorgen
		Rectangle org = new Rectangle(m_node.getShape().getBounds());
		
		// Bestücken des neuen Rechtecks: Änderungen werden relativ zum
		// ursprünglichen Rechteck übernommen
		Rectangle p = new Rectangle(org);
		// A negative Dim anchors at the far edge; with x 100 and width 50 (maxX 150), Dim -30
		// gives x 120 and width 30.
		RectangleHitHandle handle = getResizeHandle();
		if (forWidth) {
			if (Dim < 0) {
				// Linksausrichtung; Anker ist die rechte Kante
				p.x = (int) (org.getMaxX() + Dim);
			}
			p.width = Math.abs(Dim);
		}
		else {
			if (Dim < 0) {
				// Oberausrichtung; Anker ist die untere Kante
				p.y = (int) (org.getMaxY() + Dim);
			}
			p.height = Math.abs(Dim);
		}

		// es kann vorkommen, das die Fähigkeiten des Knotens eingeschränkt sind
		// (z. B. Position für abziehbare Attribute); den Einschränkungsbereich
		// besorgen
		Rectangle clip = m_node.getNodeHandler().getScaledShape(p).getBounds();
		
		// Rückführung des eingeschränkten Bereichs zum Anker
		if (forWidth) {
			// The constrained size is measured back from the anchor; for a left handle with org
			// maxX 150 and clip minX 110, the result is 40.
			if (handle.isLeftHandle()) {
				// linke Anfasser: Anker rechte Kante
				X = (int) (org.getMaxX() - clip.getMinX());
			}
			else {
				// mittlere Anfasser: Anker linke Kante
				X = (int) (clip.getMaxX() - org.getMinX());
			}
		}
		else {
			if (handle.isTopHandle()) {
				// obere Anfasser: Anker ist untere Kante
				X = (int) (org.getMaxY() - clip.getMinY());
			}
			else {
				// mittlere Anfasser: Anker ist obere Kante
				X = (int) (clip.getMaxY() - org.getMinY());
			}
		}
		
		// falls es das Originalelement war, dass einen negativen Wert besessen 
		// hatte, das Ergebnis invertieren
		if (X > 0 && Dim < 0) {
			// Restores the sign of a negative input; a result of zero or less is left as it is.
			X *= -1;
		}
		
		return X;
	}

	/**
	 *	Richtet die Dimension im Rahmen der zur Verfügung stehenden Möglichkeiten
	 *	des Knotens aus.
	 *	@param bezug Bezugsposition
	 *	@param dim Dimension
	 *	@param forWidth <code>true</code> wenn die Dimension für die Breite
	 *					angegeben ist; Dimension für die Höhe sonst
	 */
	protected int alignDimensionToGrid(
		  final int bezug
		, final int dim
		, final boolean forWidth
	)
	{
		IGridLayerHandler handler = getDesignerPane().getGridLayerHandler();
		NodePresentation csr = m_node;
		return handler.alignDimensionToGrid(bezug, dim, csr, forWidth);
	}
	
	// ---------------------------------------------------------------------
	// member
	
	private static final DefaultDrawOptions RESIZE_NODE_PREVIEW = new DefaultDrawOptions(StandardDrawCause.RESIZE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);
	
	
	BufferedImage m_previewImage = null;
	
}
