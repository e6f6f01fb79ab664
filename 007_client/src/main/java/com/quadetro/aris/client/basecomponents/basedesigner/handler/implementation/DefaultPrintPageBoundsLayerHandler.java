package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Stroke;

/** 
* Der <code>PrintPageBoundsLayerHandler</code> führt die eigentliche Arbeit der Layer durch.
* Der Layer dient zur Darstellung von Separatorlinien im Druckbildschirm. 
*/
public class DefaultPrintPageBoundsLayerHandler implements IPrintPageBoundsLayerHandler {

	/*
	 * Attribute
	 */

	/**
	 * Der Index der Ebene, auf der sich der Layer befindet. <br/>
	 */
	private int m_index;

	/**
	 * Ist die Bedingung erfüllt, dass der Layer gezeichnet wird. <br/>
	 */
	private boolean m_isActive;

	/**
	 * Der Pen, mit dem die Trennlinien gezeichnet werden.
	 */
	private static AGraphicsPen PRINT_PREVIEW_PEN = new AGraphicsPen(1, 1, Color.red);

	/** 
	 * Die Instanz von <code>DesignerPane</code>, für die der <code>PrintPageBoundsLayerHandler</code> das Zeichnen besorgt. <br/>
	 */
	private DesignerPane m_designerPane;

	/*
	 * Methoden
	 */

	/** 
	 * Erzeugt eine Instanz von <code>PrintPageBoundsLayerHandler</code>, die Instanz von <code>DesignerPane</code>  wird im Konstruktor an die instanzspezifische Zugriffsmethode weitergereicht und zuvor auf <code>null</code> überprüft. <br/>
	 */
	public DefaultPrintPageBoundsLayerHandler(DesignerPane p_designerPane, int p_index) {
		ADebug.Assert(p_designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = p_designerPane;
		m_index = p_index;
		m_isActive = false;
	}

	/** 
	 * Behebt zyklische Referenzen auf den <code>PrintPageBoundsLayerHandler</code>. <br/>
	 */
	public void dispose() {
		// After dispose, draw fails with a NullPointerException when the layer is active, because
		// getPrintHandler dereferences the pane.
		m_designerPane = null;
	}

	/**
	 * Liefert den Wert von <code>getName()</code>. <br/>
	 *
	 * @return	der Name des <code>PrintPageBoundsLayerHandlers</code>
	 */
	public final String getName() {
		return DefaultValues.PRINT_PAGEBOUNDS_LAYER;
	}

	/**
	 * Liefert den Wert von <code>getIndex()</code>. <br/>
	 *
	 * @return	der Index der Ebene, auf der sich der <code>PrintPageBoundsLayerHandler</code> befindet
	 */
	public int getIndex() {
		return m_index;
	}

	/**
	 * Setzt den Wert von <code>setIndex()</code>. <br/>
	 *
	 * @param p_index	der Index der Ebene, auf der sich der <code>PrintPageBoundsLayerHandler</code> befindet
	 */
	public void setIndex(int p_index) {
		m_index = p_index;
	}

	/**
	 * Bestimmt, ob der <code>PrintPageBoundsLayerHandler</code> aktiv ist, d.h. gezeichnet wird. <br/>
	 *
	 * @return	<code>true</code>, falls der <code>PrintPageBoundsLayerHandler</code> aktiv ist, <code>false</code>, falls nicht
	 */
	public boolean isActive() {

		return m_isActive;
	}

	/**
	 * Setzt den Wert von <code>isActive()</code>. <br/>
	 *
	 * @param p_active	der Boolwert, der bestimmt, ob der <code>PrintPageBoundsLayerHandler</code> aktiv ist, also gezeichnet wird
	 */
	public void setActive(boolean p_active) {

		m_isActive = p_active;
	}

	/**
	 * Liefert den Pen mit dem der <code>PrintPageBoundsLayerHandler</code> seine Trennlinien zeichnet. <br/>
	 */
	public AGraphicsPen getPen() {
		// The pen is a static field, so every instance returns the same object. Any change to it
		// affects the separator lines in all panes.
		return PRINT_PREVIEW_PEN;
	}

	/** 
	 * Dient zur Darstellung von Separatorlinien im Druckbildschirm an den Stellen, wo die Papierränder sind. <br/>
	 */
	public void draw(AGraphics g) {

		//nachschauen, ob PrintPreview aktiv ist...
		if (!isActive()) {
			// An inactive layer returns before the print handler is looked up. The clip and page
			// format are therefore never touched.
			return;
		}

		//Min- und Maxwerte des zu zeichnenden Bereichs bestimmen
		Rectangle graphicsClip = g.getClipBounds();
		// The clip bounds limit which separators are drawn. Lines outside the repaint area are
		// skipped, but the loops below still step from the origin up to the clip's far edge.
		int xMin = (int) graphicsClip.getMinX();
		int yMin = (int) graphicsClip.getMinY();
		int xMax = (int) graphicsClip.getMaxX();
		int yMax = (int) graphicsClip.getMaxY();

		//Informationen zum Drucken übernehmen
		IPrintHandler printHandler = getPrintHandler();
		// The print scale is a percentage. It divides the printable page size below, so at 100 one
		// page on screen equals one printable page.
		short printScale = printHandler.getPrintScale();
		APageFormat aPageFormat = printHandler.getPageFormat();

		//Größe einer bedruckbaren Seite ermitteln
		Dimension pageSize = PrintHelper.getPrintPreviewModel(getDesignerPane()).getPrintablePageSize(aPageFormat, printScale);

		//bisherigen Grafikeinstellungen merken
		Stroke grafikOldStroke = g.getStroke();
		// Stroke and colour are saved so they can be restored after drawing. Otherwise layers
		// drawn later would inherit the red separator pen.
		Color grafikOldColor = g.getColor();
		//Pen für Linien setzen
		g.setPen(getPen());

		//X-Linien zeichnen, falls welche sichtbar sind.
		int increment = MathHelper.doubleToInt(pageSize.width * 100d / printScale);
		// Stepping starts at one page width, never at 0, so no line is drawn on the left edge of
		// the first page. A position equal to xMax is not drawn.
		for (int posX = increment; posX < xMax; posX += increment) {
			// Positions left of the clip are stepped over but not drawn. This keeps every line on
			// an exact multiple of the page size, whatever the clip.
			if (xMin <= posX) {
				g.drawLine(posX, yMin, posX, yMax);
			}
		}

		//Y-Linien
		increment = MathHelper.doubleToInt(pageSize.height * 100d / printScale);
		// The rows follow the same rule with the page height. Horizontal lines span only the clip
		// width, not the whole pane.
		for (int posY = increment; posY < yMax; posY += increment) {
			if (yMin <= posY) {
				g.drawLine(xMin, posY, xMax, posY);
			}
		}

		//alten Stroke und alte Farbe wiederherstellen
		g.setStroke(grafikOldStroke);
		g.setColor(grafikOldColor);

	}

	/** 
	 * Nicht von diesem Layer benötigt, s.<code>ILayerHandler</code>. <br/>
	 */
	public void drawOverview(AGraphics p_graphics) {
	}

	/** 
	 * Nicht von diesem Layer benötigt, s. <code>ILayerHandler</code>. <br/>
	 */
	public void printPage(AGraphics p_graphics, int p_pageNumber, Rectangle p_pageRectangle) {
	}

	/**
	 * Nicht von diesem Layer benötigt, s. <code>ILayerHandler</code>. <br/>
	 */
	public void exportMetafile(AGraphics p_graphics) {
	}

	/**
	 * Liefert den Wert von <code>getDesignerPane()</code>. <br/>
	 * 
	 * @return	die Instanz der <code>DesignerPane</code>
	 */
	protected final DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	/*
	 * Zugriffsmethoden
	 */

	protected final IPrintHandler getPrintHandler() {
		// The handler is resolved on every call, so it always follows the document's current print
		// handler and page format.
		return m_designerPane.getDesignerDocument().getPrintHandler();
	}
}
