package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLanePropertiesData;
import com.quadetro.aris.common.basedesigner.utilities.FontHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * Defaultimplementierung f√ºr LaneHandler
 */
public class DefaultLaneLayerHandler implements ILaneLayerHandler {
	
	private DesignerPane m_designerPane;
	private int m_index;
	private ILanePropertiesData m_lanePropertyData;
	
	/**
	 * Draw mode codes, numbered 1 to 4. SCREEN and EXPORT_METAFILE take the plain draw path in
	 * drawLanes, OVERVIEW uses drawOverview, and PRINT_PAGE skips lanes that end before the page.
	 */
	private static int SCREEN = 1;
	private static int OVERVIEW = SCREEN + 1;
	private static int PRINT_PAGE = OVERVIEW + 1;
	private static int EXPORT_METAFILE = PRINT_PAGE + 1;

	
	/**
	 * Erzeugt ein neues Handlerobjekt mit einer zugeh√∂rigen DesignerPane
	 * 
	 * @param designerPane zugeh√∂rige DesignerPane
	 * @param index Index des Handlers
	 */
	public DefaultLaneLayerHandler(DesignerPane designerPane, int index) {
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = designerPane;
		m_index = index;
		// This is called from the constructor, so an override runs before any field initializers
		// of a subclass have run.
		initLanePropertyData();
	}

	/**
	 * Initialisiert die Daten zum Zeichnen der LaneHeader
	 */
	protected void initLanePropertyData() {
		setLanePropertyData(new DefaultLanePropertiesData());
	}
	
	/**
	 * This must be the last call on the handler. Drawing, printing and export all reach the pane,
	 * which is null afterwards.
	 */
	public void dispose() {
		m_designerPane = null;
		setLanePropertyData(null);
	}

	public final String getName() {
		return DefaultValues.LANE_LAYER;
	}

	public int getIndex() {
		return m_index;
	}

	public void setIndex(int index) {
		m_index = index;
	}

	/**
	 * Horizontal lanes are drawn first, so vertical separators paint over them where the two
	 * overlap.
	 */
	public void draw(AGraphics graphics) {
		drawLaneSeparators(LaneOrientation.HORIZONTAL, graphics, SCREEN, null);
		drawLaneSeparators(LaneOrientation.VERTICAL, graphics, SCREEN, null);
	}

	public void drawOverview(AGraphics graphics) {
		drawLaneSeparators(LaneOrientation.HORIZONTAL, graphics, OVERVIEW, null);
		drawLaneSeparators(LaneOrientation.VERTICAL, graphics, OVERVIEW, null);
	}

	/**
	 * Zeichnet die SwimLane Trenner
	 * 
	 * @param orientation Swimlanerichtung
	 * @param graphics das Grafikobjekt
	 * @param drawMode DrawMode
	 * @param printBounds Drucksettings
	 */
	private void drawLaneSeparators(LaneOrientation orientation, AGraphics graphics, int drawMode, Rectangle printBounds) {
		Rectangle rectClip = graphics.getClipBounds();
		
		// Without a clip the whole pane is used as the clip, so every lane is drawn.
		if (rectClip == null) {			
			Dimension paneSize = getDesignerPane().getPaneDimension();
			rectClip = new Rectangle(0, 0, paneSize.width, paneSize.height);
		}
		
		drawLanes(orientation, graphics, rectClip, drawMode, printBounds);
	}

	/**
	 * Zeichnet die Lanes
	 * 
	 * @param orientation Swimlanerichtung
	 * @param graphics das Grafikobjekt
	 * @param rcClip Cliprect
	 * @param drawMode DrawMode
	 * @param printBounds Drucksettings
	 */
	private void drawLanes(LaneOrientation orientation, AGraphics graphics, Rectangle rcClip, int drawMode, Rectangle printBounds) {
		ILane[] lanes = getLanes(orientation);
		int paneIndex = 0;
		
		// A null lane array draws nothing.
		if (lanes == null)
			return;
		
		int numLanes = lanes.length;
		for (int i = 0; i < numLanes; i++) {
			// Sizes are summed, so each lane gets its end offset. For example, sizes 100, 150 and
			// 80 give 100, 250 and 330.
			paneIndex += getLaneSize(lanes[i]); // end position of the lane
			if (drawMode == OVERVIEW) {
				lanes[i].getLaneDrawHandler().drawOverview(graphics, rcClip, paneIndex, null);
			}
			else {
				// When printing, a lane is drawn only if it ends after the page start on its own
				// axis: x for vertical lanes, y for horizontal ones. printBounds must not be null
				// in this mode.
				if (drawMode == PRINT_PAGE) {
					if (orientation == LaneOrientation.VERTICAL) {
						if (printBounds.x < paneIndex) {
							lanes[i].getLaneDrawHandler().draw(graphics, rcClip, paneIndex, null);
						}
					}
					else {
						if (printBounds.y < paneIndex) {
							lanes[i].getLaneDrawHandler().draw(graphics, rcClip, paneIndex, null);
						}
					}
				}
				else {
					lanes[i].getLaneDrawHandler().draw(graphics, rcClip, paneIndex, null);
				}
			}
		}
	}

	/**
	 * Each orientation is drawn with only its own axis translated. The transform is restored
	 * between the passes so the two offsets never add up.
	 */
	public void printPage(AGraphics graphics, int pageIndex, Rectangle pageRect) {
		/*
		 * vertical and horizontal offsets are translated separately
		 */
		AffineTransform oldFormat = graphics.getTransform();		
		graphics.translate(0, pageRect.y);
		exportMetafileOrPrintPage(LaneOrientation.VERTICAL, graphics, PRINT_PAGE, pageRect);
		
		graphics.setTransform(oldFormat);	
		graphics.translate(pageRect.x, 0);
		exportMetafileOrPrintPage(LaneOrientation.HORIZONTAL, graphics, PRINT_PAGE, pageRect);
		
		/*
		 * Set the clipping area to the page
		 */
		graphics.setTransform(oldFormat);	
		// The transform is restored first, so the page clip is applied in untransformed
		// coordinates.
		graphics.clip(new Rectangle(pageRect));
	}
	
	public void exportMetafile(AGraphics graphics) {
		exportMetafileOrPrintPage(LaneOrientation.VERTICAL, graphics, EXPORT_METAFILE, null);
		exportMetafileOrPrintPage(LaneOrientation.HORIZONTAL, graphics, EXPORT_METAFILE, null);
	}
	
	/**
	 * Zeichnet bzw. druckt die SwimLane
	 * @param orientation Richtung der SwimaLane
	 * @param graphics das Grafikobjekt
	 * @param printOption Druckoptionen
	 * @param pageRect Drucksettings
	 */
	private void exportMetafileOrPrintPage(LaneOrientation orientation, AGraphics graphics, int printOption, Rectangle pageRect) {
		boolean printVertical = (orientation == LaneOrientation.VERTICAL);
		double printFactor = LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR;
		
		// The drawer and the header size are both looked up for the inverted orientation.
		ILaneDrawer laneDrawer = getLaneDrawer(orientation.invert());
		boolean printPage = (printOption == PRINT_PAGE);
		
		// Outside printing the size comes from the clip bounds, so the graphics must carry a clip
		// here. Printing uses pageRect instead.
		Dimension laneHeaderSize = LaneHeaderControlHelper.getLaneHeaderControlDimension(getDesignerDocument(), orientation.invert(), printPage ? pageRect.getSize() : graphics.getClipBounds().getSize());
		
		int xOffset = printPage ? pageRect.x : 0;
		int yOffset = printPage ? pageRect.y : 0;
		
		// The header strip sits before the lanes at negative coordinates: above them for vertical
		// lanes, left of them for horizontal ones. The offset along the lanes comes from the page.
		Rectangle laneHeaderRect = new Rectangle(printVertical ? xOffset : -laneHeaderSize.width, printVertical ? -laneHeaderSize.height : yOffset, laneHeaderSize.width, laneHeaderSize.height);

		// Only the extent across the lanes is enlarged, and the result is cut to int. For example,
		// factor 2 and height 20 give y -40 and height 40.
		if (printVertical) {
			laneHeaderRect.y *= printFactor;
			laneHeaderRect.height *= printFactor;
		}
		else {
			laneHeaderRect.x *= printFactor;
			laneHeaderRect.width *= printFactor;
		}

		ILane[] lanes = getLanes(orientation);
		int headerStart = 0;
		int paneIndex = 0;
		int laneSize = 0;
		boolean laneShown = false;
		AGraphicsFont laneHeaderFont = null;
		
		// With no lanes, not even the pool background is drawn.
		if (0 < lanes.length) {
			/* Zuerst Pool zeichnen */
			if (laneDrawer != null)
				laneDrawer.drawHeaderBackground(false, printVertical, graphics, laneHeaderRect);
			
			for (ILane current : lanes) {
				laneSize = getLaneSize(current);
				paneIndex += laneSize;
				
				// A hidden lane draws no header but still advances paneIndex and headerStart, so
				// later headers keep their positions.
				laneShown = isLaneShown(current, laneSize);
					
				if (laneShown && laneDrawer != null) {
					AGraphicsFont origFont = current.getLanePropertyHandler().getHeaderFont();
					laneHeaderFont = FontHelper.getResizedFont(origFont, (int) printFactor * origFont.getHeight());
					
					// One shared data object is overwritten for every lane right before its header
					// is drawn.
					updateLanePropertyData(headerStart, paneIndex, current, laneHeaderFont, m_lanePropertyData);
					laneDrawer.drawLaneHeader(false, printVertical, graphics, laneHeaderRect, m_lanePropertyData);
				}
				// The next header starts one unit past this lane's end. For example, an end of 100
				// gives a start of 101.
				headerStart = paneIndex + 1;
			}

			// Separators are drawn after the headers, so they appear on top of them.
			drawLaneSeparators(orientation, graphics, printOption, pageRect);

			/* When printing, the corners are shifted by the page offset */
			if (printOption == PRINT_PAGE) {
				// A copy is shifted by the page offset, leaving laneHeaderRect unchanged.
				Rectangle paintedLaneHeaderRect = new Rectangle(laneHeaderRect);
				paintedLaneHeaderRect.x += pageRect.x;
				paintedLaneHeaderRect.y += pageRect.y;
				if (laneDrawer != null)
					laneDrawer.drawCorners(false, printVertical, graphics, paintedLaneHeaderRect);
			} else {
				if (laneDrawer != null)
					laneDrawer.drawCorners(false, printVertical, graphics, laneHeaderRect);
			}
		}
	}

	/**
	 * Aktualisiert die LanePropertyData Datenobjekte
	 * @param paneStart Start
	 * @param paneEnd Ende
	 * @param lane die Lane
	 * @param laneHeaderFont Font des Headers
	 * @param lanePropData 	das zu aktualisierende Datenobjekt
	 */
	protected void updateLanePropertyData(int paneStart, int paneEnd, ILane lane, AGraphicsFont laneHeaderFont, ILanePropertiesData lanePropData) {
		lanePropData.setHeaderStart(paneStart);
		// The size is the end minus the start. For example, a start of 101 and an end of 250 give
		// 149.
		lanePropData.setHeaderSize(paneEnd - paneStart);
		lanePropData.setHeaderText(lane.getLanePropertyHandler().getHeaderText());
		lanePropData.setHeaderFont(laneHeaderFont);
		lanePropData.setHeaderBackgroundColor(lane.getLanePropertyHandler().getHeaderBackgroundColor());
	}
	
	/**
	 * Gibt die zugeh√∂rige DesignerPane zur√ºck
	 * 
	 * @return DesignerPane
	 */
	protected final DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	/**
	 * Gibt das zugeh√∂rige DesignerDocument zur√ºck
	 * 
	 * @return DesignerDocument
	 */
	protected final DesignerDocument getDesignerDocument() {
		return m_designerPane.getDesignerDocument();
	}

	/**
	 * Pr√ºft, ob die Lanes sichtbar ist.
	 * 
	 * @param lane die Lane
	 * @param laneHeaderControlSize Groesse der Lane
	 * @return true, wenn die Lane sichtbar ist, sonst false
	 */
	private boolean isLaneShown(ILane lane, int laneHeaderControlSize) {
		return getDesignerDocument().getLaneController().isLaneShown(lane, laneHeaderControlSize);
	}
	
	/**
	 * Gibt den LaneDrawer zur√ºck
	 * 
	 * @param orientation horizontal oder vertical
	 * @return LaneDrawer
	 */
	private ILaneDrawer getLaneDrawer(LaneOrientation orientation) {
		return getDesignerDocument().getLaneHeaderController().getLaneDrawer(orientation);
	}
	
	/**
	 * Gibt die Lanes zur√ºck
	 * 
	 * @param orientation horizontal oder vertical
	 * @return Lanes
	 */
	private ILane[] getLanes(LaneOrientation orientation) {
		return getDesignerDocument().getLaneAdministrationController().getLanes(orientation);
	}
	
	/**
	 * Gibt die Groesse der Lane zur√ºck
	 * 
	 * @param lane die Lane
	 * @return Groesse
	 */
	private int getLaneSize(ILane lane) {
		return lane.getLaneSizeHandler().getSize();
	}
	
	/**
	 * Setzt das property data Object
	 * 
	 * @param propertyData 
	 */
	protected void setLanePropertyData(ILanePropertiesData propertyData){
		m_lanePropertyData = propertyData;
		
	}
}
