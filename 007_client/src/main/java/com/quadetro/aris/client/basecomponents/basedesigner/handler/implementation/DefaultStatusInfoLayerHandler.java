package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IStatusInfoLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/** Der <code>DefaultStatusInfoLayer</code> führt die eigentliche Arbeit bei der Darstellung von
 * Statusinformationen im Layer durch. <br/>
 */
public class DefaultStatusInfoLayerHandler implements IStatusInfoLayerHandler {

	/*
	 * Attribute
	 */

	/** Die Instanz von <code>DesignerPane</code>, für die der <code>DefaultStatusInfoLayerHandler</code>
	 * das Zeichnen besorgt. <br/>
	 */
	private DesignerPane m_designerPane;

	/** Der Index der Ebene, auf der sich der Layer befindet. <br/>
	 */
	private int m_index;

	/** Das Bild, das rechts unten neben der Statusinformation angezeigt wird. <br/>
	 */
	private Image m_image;

	/** Die Schriftart, mit der die Statusinformationen gezeichnet werden. */
	private Font m_font;

	/*
	 * Methoden
	 */

	/** Erzeugt eine Instanz von <code>DefaultStatusInfoLayerHandler</code>, die Instanz von
	 * <code>DesignerPane</code> wird im Konstruktor an die instanzspezifische Zugriffsmethode
	 * weitergereicht und zuvor auf <code>null</code> überprüft. <br/>
	 * @param p_designerPane die Instanz von <code>DesignerPane</code>, für die der
	 * <code>DefaultStatusInfoLayerHandler</code> das Zeichnen besorgt. <br/>
	 */
	public DefaultStatusInfoLayerHandler(DesignerPane p_designerPane) {
		// The layer index is looked up for the pane before the other constructor runs its null
		// check on the pane.
		this(p_designerPane, LayerAdministrationHelper.getStatusInfoLayerIndex(p_designerPane));
	}

	/** Erzeugt eine Instanz von <code>DefaultStatusInfoLayerHandler</code>, die Instanz von
	 * <code>DesignerPane</code> wird im Konstruktor an die instanzspezifische Zugriffsmethode weitergereicht
	 * und zuvor auf <code>null</code> überprüft. <br/>
	 * @param p_designerPane die Instanz von <code>DesignerPane</code>, für die der
	 * <code>DefaultStatusInfoLayerHandler</code> das Zeichnen besorgt. <br/>
	 * @param p_index Der Index der Ebene, auf der sich der Layer befindet. <br/>
	 */
	public DefaultStatusInfoLayerHandler(DesignerPane p_designerPane, int p_index) {

		//Paramterübernahme
		ADebug.Assert(p_designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = p_designerPane;
		m_index = p_index;
		m_image = null;
		// The font size is fixed. Because draw removes the zoom scale, the text keeps this size at
		// every zoom factor.
		m_font = new Font("SansSerif", Font.PLAIN, 11);
	}

	/** Behebt zyklische Referenzen auf den <code>DefaultStatusInfoLayerHandler</code>. <br/>
	 */
	public void dispose() {
		// After dispose both the pane and the font are null, so draw must not be called again.
		m_designerPane = null;
		m_image = null;
		m_font = null;
	}

	/** Liefert den Wert von <code>getName()</code>. <br/>
	 * @return der Name des <code>DefaultStatusInfoLayerHandler</code>
	 */
	public final String getName() {
		return DefaultValues.STATUSINFO_LAYER;
	}

	/** Liefert den Wert von <code>getIndex()</code>. <br/>
	 * @return der Index der Ebene, auf der sich der Layer befindet
	 */
	public int getIndex() {
		return m_index;
	}

	/** Setzt den Wert von <code>setIndex()</code>. <br/>
	 * @param p_index der Index der Ebene, auf der sich der Layer befindet
	 */
	public void setIndex(int p_index) {
		m_index = p_index;
	}

	/**
	 * Liefert die Statusinfo.
	 *
	 * @return	String mit Statusdaten
	 */
	public String getStatusInfo() {
		// setStatusInfo has no effect, so the text is always rebuilt from the current zoom and
		// grid state.
		return getDefaultStatusInfo();
	}

	/** Hat keine Wirkung; die Statusinfo wird aus Raster- und Zoomfaktor erzeugt.
	 * @param p_statusInfo der Text mit der Statusinfo
	 */
	public void setStatusInfo(String p_statusInfo) {
	}

	/** Ermöglicht es, eine Statusinformation zu erzeugen. <br/>
	 * Dabei handelt es sich um den Grundtext mit dem Rasterfaktor und dem Zoomfaktor.
	 * @return der Text der Statusinformation
	 */
	private String getDefaultStatusInfo() {
		DesignerPane designerPane = getDesignerPane();

		// Sprache ermitteln ..
		if (designerPane.getDesignerDocument().getEnvironmentController().getLocale() == null) {
			// Without a locale the text is empty, not null. draw then still runs and places an
			// empty string.
			return "";
		}
		IResourceBundle resourceBundle = BaseDesignerResourceBundle.getBundle(designerPane.getDesignerDocument()
				.getEnvironmentController().getLocale());

		// Zoom-Faktor der pane ermitteln ..
		String zoomFactor = Integer.toString(designerPane.getZoomFactor());

		// Grid-Faktor ermitteln aus Gridhandler ..
		Layer layer = LayerAdministrationHelper.getGridLayer(designerPane);
		// gridFactor stays empty only when there is no grid layer. In that case the zoom-only text
		// is used and gridFactor is never shown.
		String gridFactor = "";
		if (layer != null) {
			IGridLayerHandler gridLayerHandler = (IGridLayerHandler) layer.getLayerHandler();
			if (gridLayerHandler.isActive()) {
				// The grid size is shown in external units through toExternalSize, not as the
				// internal size.
				gridFactor = Integer.toString(gridLayerHandler.toExternalSize(gridLayerHandler.getSize()));
			} else {
				gridFactor = resourceBundle.getString("ID_STATUS_INFO_GRIDOFF.STB");
			}
		}
		String[] args = new String[] { gridFactor, zoomFactor };
		// With a grid layer the text gets two arguments, grid then zoom. Without one it gets only
		// the zoom.
		return (layer != null) ? resourceBundle.formatString("ID_STATUS_INFO.STB", args)
				: (resourceBundle != null ? resourceBundle.formatString("ID_STATUS_INFO2.STB", new String[] { zoomFactor }) : "");
	}

	/** Liefert das Bild, das in der rechten unteren Ecke des Layers angezeigt werden soll.
	 * @return das Bild, das rechts unten angezeigt wird
	 */
	public Image getImage() {
		return m_image;
	}

	/** Setzt das Bild, das in der rechten unteren Ecke des Layers angezeigt werden soll.
	 * @param p_image das neue Bild
	 */
	public void setImage(Image p_image) {
		m_image = p_image;
	}

	/** Zeichnet die Statusinformation unten rechts und, falls vorhanden, links daneben das Bild. <br/>
	 * @param p_graphics die aktuelle Kanvas, auf der gezeichnet wird
	 */
	public void draw(AGraphics p_graphics) {

		// gibt es einen Text ..
		String statusInfo = getStatusInfo();
		// Only null suppresses drawing. An empty text still goes through the whole positioning.
		if (statusInfo == null) {
			return;
		}

		// Die Skalierung wird aus der Transformation herausgerechnet, damit der Text
		// unabhängig vom Zoom in fester Größe gezeichnet wird.

		AffineTransform affineTransform = p_graphics.getTransform();

		// Abtrennen der Skalierung ..
		double scaleX = affineTransform.getScaleX();
		double scaleY = affineTransform.getScaleY();
		// A zero scale would make 1 / scale infinite. Double.MIN_VALUE is the smallest positive
		// double, so this check effectively skips only an exact zero scale.
		if (Math.abs(scaleX) <= Double.MIN_VALUE || Math.abs(scaleY) <= Double.MIN_VALUE) {
			return;
		}
		AffineTransform resetTransform = new AffineTransform(affineTransform);
		// Appending the inverse scale leaves a net scale of 1 and keeps the translation. For
		// example, at zoom 200 the scale 2 is followed by 0.5, so text and margins stay in
		// unscaled units.
		resetTransform.scale(1 / scaleX, 1 / scaleY);

		// Setzen der korrigierten Transformation
		p_graphics.setTransform(resetTransform);

		// Layer ..
		Rectangle dim = m_designerPane.getVisibleRect();

		// Setzen der fuer Texte im Status-Layer benutzen Font
		p_graphics.setFont(m_font);

		Dimension textSize = p_graphics.getStringBounds(statusInfo).getBounds().getSize();
		// The text box sits 10 units from the right and bottom of the visible area. For example, a
		// visible rect at x 0 with width 500 and a text width of 120 gives r.x = 370.
		Rectangle r = new Rectangle(dim.x + dim.width - textSize.width - 10, dim.y + dim.height - textSize.height
				- 10, textSize.width, textSize.height);
		// The translation offsets both the text and the image by one unit right and down.
		p_graphics.translate(1, 1);
		p_graphics.setColor(Color.black);
		// drawString takes the baseline as y. Adding the box height puts the text bottom at the
		// bottom of the box.
		p_graphics.drawString(statusInfo, r.x, r.y + r.height);

		// Failures while drawing the image are logged and swallowed, so the original transform is
		// still restored afterwards.
		try {
			// gibt es ein Bild ..
			Image image = this.getImage();
			if (image != null) {
				// The image ends 10 units left of the text and is centred vertically on it. For
				// example, a text height of 14 and an image height of 20 give imageY = r.y - 3.
				int imageX = r.x - image.getWidth(null) - 10;
				int imageY = r.y + (r.height - image.getHeight(null)) / 2;
				p_graphics.drawImage(image, imageX, imageY, image.getWidth(null), image.getHeight(null), m_designerPane);
			}
		} catch (Exception ex) {
			ADebug.println("StatusInfoLayer.draw: Exception beim Zeichnen des Images: " + ex.getMessage());
			ADebug.printStackTrace(ex);
		}

		// zurueck mit der Transformation
		p_graphics.setTransform(affineTransform);
	}

	/** Nicht von diesem Layer benötigt, s. <code>ILayerHandler</code>. <br/>
	 */
	public void drawOverview(AGraphics p_g) {
	}

	/** Nicht von diesem Layer benötigt, s. <code>ILayerHandler</code>. <br/>
	 */
	public void printPage(AGraphics p_g, int p_pageNumber, Rectangle p_maxScreen) {
	}

	/** Nicht von diesem Layer benötigt, s. <code>ILayerHandler</code>. <br/>
	 */
	public void exportMetafile(AGraphics p_g) {
	}

	/** Liefert den Wert von <code>getDesignerPane()</code>. <br/>
	 * @return die Instanz der <code>DesignerPane</code>.
	 */
	protected final DesignerPane getDesignerPane() {
		return m_designerPane;
	}
}
