/*
 * Renders a designer model onto Java2D graphics or into a new BufferedImage, together with its
 * lane headers, background, special grid and contained objects. getModelImage sizes an image
 * through getImageAndGraphicsForModelDrawing and then calls drawModel. drawModel first scales the
 * graphics and shifts the origin by the lane header size (doScale), then draws the background, the
 * lanes and finally the objects. Sizes and bounding boxes are in aris coordinates; header sizes
 * are measured in pixels and converted with the current scale factor. All members are static and
 * share one background drawer, one lane drawer and one measuring graphics object.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.background.IBackgroundDrawer;
import com.quadetro.aris.common.basedesigner.background.implementation.DefaultBackgroundDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static helper holding the drawing pipeline and the coordinate and size calculations it relies
 * on; IGraphicsConstants supplies the header colours used by drawSpecialGrid.
 */
public class AModelDrawer implements IGraphicsConstants {
	/**
	 * Graphics on a 10x10 dummy image, used only to ask calcScale for scale correction factors
	 * when no real target graphics exists yet.
	 */
	private static final AGraphics2D g_graphics2DForCaclulationOfScaleCorrectionFactor;
	/**
	 * 12 point SansSerif font for the centred placeholder text of models that are not drawable;
	 * getSizeForGraphicNotAvailable measures with the same font.
	 */
	private static final AGraphicsFont g_FontForTextGraphicNotAvailable;

	static {
		BufferedImage theDummyImageForGraphicsObject = new BufferedImage(10, 10, BufferedImage.TYPE_BYTE_INDEXED);
		g_graphics2DForCaclulationOfScaleCorrectionFactor = new AGraphics2D(theDummyImageForGraphicsObject.createGraphics(),
				false);

		g_FontForTextGraphicNotAvailable = new AGraphicsFont(12, 0, 0, false, false, false, (byte) 0, 0, "SansSerif");
	}

	/**
	 * Distance from the content to the right or bottom edge of its lane cell within which
	 * getIncreaseBoundsOfLaneModel extends the bounds to that edge.
	 */
	private static final int MAX_MARGIN = 700; // in aris coordinates
	/**
	 * Scales the model's lane header size down to the header size in pixels, e.g. a header height
	 * of 40 gives 28 pixels.
	 */
	private static final float MAGIC_HEADERSIZE_FACTOR = 0.7f;

	private static IBackgroundDrawer m_backgroundDrawer = new DefaultBackgroundDrawer();
	private static ILaneDrawer g_laneDrawer = new AAttributeBasedModelingLaneDrawer();

	/**
	 * Private so the class is used only through its static methods.
	 */
	private AModelDrawer() {
	}

	/**
	 * The temporary 10x10 graphics only serves to measure the header when no cutRect is given;
	 * with a cutRect the image has exactly the cut size. Edge segments are flagged for
	 * recomputation before drawing so connections are laid out anew for this output.
	 */
	public static BufferedImage getModelImage(IDesignerModel model, IDesignerArisPresentation[] objectsToBeDrawn, boolean drawBackground, int scale, Rectangle cutRect,
			int imageType) {
		AGraphics2D grw = new AGraphics2D((Graphics2D) (new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics()),
				true);
		APair p = getImageAndGraphicsForModelDrawing(scale, (cutRect != null) ? cutRect.getSize() : getSizeWithHeader (model,grw, scale), imageType,
				cutRect);
		model.getEdgeManager().segmentsNeedRecomputation ();
		drawModel(model, objectsToBeDrawn, (AGraphics) p.getSecond(), drawBackground, scale, cutRect);

		BufferedImage image = (BufferedImage) p.getFirst();
		return image;
	}

	/**
	 * Image pixels are the aris size times the correction factor, rounded up, e.g. width 1000 with
	 * factor 0.5 gives 500. The translation moves the cut origin (or 0,0) to the image's top left
	 * corner. TYPE_INT_ARGB images stay transparent; every other type is filled white first.
	 */
	public static APair<BufferedImage, AGraphics2D> getImageAndGraphicsForModelDrawing (int scale, Dimension size, int imageType, Rectangle cutRect) {
		double dXScaleFactor = getXScaleCorrectionFactor(scale);
		double dYScaleFactor = getYScaleCorrectionFactor(scale);
		BufferedImage image = new BufferedImage((int) Math.ceil(size.width * dXScaleFactor), (int) Math.ceil(size.height * dYScaleFactor), imageType);
		Rectangle cutRectCorrected = new Rectangle((cutRect != null) ? cutRect.x : 0, (cutRect != null) ? cutRect.y : 0, size.width, size.height);
		AGraphics2D grw = new AGraphics2D(image.createGraphics (), false);
		if (imageType == BufferedImage.TYPE_INT_ARGB) {
			// Transparent Background for PNG Generation
		} else {
			grw.setColor(Color.WHITE);
			grw.fillRect(0, 0, image.getWidth(), image.getHeight());
		}
		grw.translate (-cutRectCorrected.x * dXScaleFactor, -cutRectCorrected.y * dYScaleFactor);
		return new APair (image, grw);
	}

	/**
	 * Liefert den Korrekturfaktor der X-Skalierung, den die Graphische API
	 * fuer die gegebene Skalierung berechnet.
	 *
	 * @param scale in Procent
	 * @return der Skalierungsfaktor in X-Richtung
	 */
	public static double getXScaleCorrectionFactor (int scale) {
		// The factor comes from calcScale on the shared dummy graphics, so it does not depend on a
		// particular output device; scale 100 is passed as 1.0.
		return g_graphics2DForCaclulationOfScaleCorrectionFactor.calcScale ((double) scale / 100D,
				254.0).getScaleX ();
	}

	/**
	 * Same calculation as getXScaleCorrectionFactor, returning the Y component.
	 */
	public static double getYScaleCorrectionFactor (int scale) {
		return g_graphics2DForCaclulationOfScaleCorrectionFactor.calcScale ((double) scale / 100D,
				254.0).getScaleY ();
	}

	public static void drawModel (IDesignerModel model, AGraphics grw, boolean drawBackground, int scale, Rectangle cutRect) {
		// Draws every sorted occurrence of the model.
		drawModel (model, model.getSortedDesignerOccs(), grw, drawBackground, scale, cutRect);
	}

	public static void drawModel (IDesignerModel model, IDesignerArisPresentation [] objectsToBeDrawn, AGraphics grw, boolean drawBackground, int scale, Rectangle cutRect) {
		// doScale changes grw for the remaining calls: it applies the scale and shifts the origin
		// by the header size, so the headers are drawn at negative coordinates.
		AffineTransform tr = AModelDrawer.doScale(grw, model, (short) scale);

		Dimension size = getSizeWithHeader (model,grw,scale);

		// Models whose method type is neither standard nor transformation mapping get only a grey
		// placeholder text.
		if (!isDrawableModelType(model)) {
			String text = model.getTextGraphicNotAvailable ();
			grw.setFont(g_FontForTextGraphicNotAvailable);
			Rectangle2D bounds = grw.getStringBounds (text);
			grw.setColor(new Color (128, 128, 128));
			// Centres the text: x is (width - text width) / 2, and the baseline is moved down by
			// half the text height less the descent so the glyphs sit in the middle.
			grw.drawString (text, (float) ((size.width - bounds.getWidth ()) / 2.0),
					(float) ((size.height + bounds.getHeight ()) / 2.0 - grw.getFontMetrics().getDescent ()));
		} else {

			if (drawBackground) {
				drawBackground(grw, model);
			}
			// Lanes are drawn before the objects because drawLanes ends by clipping grw to the
			// inside of the header border, which then also limits the objects.
			drawLanes(grw, new Rectangle (cutRect != null ? cutRect.x : 0, cutRect != null ? cutRect.y : 0, size.width, size.height), model, tr.getScaleX(), tr.getScaleY(), scale);

			drawOccsInternal (objectsToBeDrawn, grw, cutRect);
		}
	}

	public static void drawOccsInternal (IDesignerArisPresentation [] objectsToBeDrawn, AGraphics grw, Rectangle cutRect) {
		// expandAndSort turns the given presentations into the ordered list of drawable unions;
		// objects drawn later appear on top.
		List<IDesignerHasUnion> unionsToBeDrawn = AModelHelper.expandAndSort (objectsToBeDrawn);
		for (IDesignerHasUnion occ : unionsToBeDrawn) {
			// Objekte, welche nicht im zu zeichnenen Bereich (cutRect) liegen sollen nicht gezeichnet
			// werden.
			if ((cutRect == null) || cutRect.intersects (occ.getFullBoundingBox())) {
				// Only reached for unions whose full bounding box intersects cutRect, or for every
				// union when cutRect is null.
				AArisObjectDrawer.draw(occ, grw);
			}
		}
	}

	/**
	 * Berechnet die Groesse des Models inklusive Kopfzeile. Wie die Methode:
	 * getSizeWithHeader (IDesignerModel model, AGraphics grw, double scale).
	 * 
	 * @param model
	 * @param scale in %
	 * @return
	 */
	public static Dimension getSizeWithHeader(IDesignerModel model, AGraphics grw, int scale) {
		// Percent is turned into a factor, e.g. 150 becomes 1.5.
		return getSizeWithHeader(model, grw, (double) scale / 100);
	}

	public static boolean isDrawableModelType(IDesignerModel model) {
		// A model is drawable when its method and type number form either a standard model or a
		// transformation mapping model.
		return AMethodHelper.isStandardModel(model.getModelMethod (), model.getTypeNum()) ||
				AMethodHelper.isTransformationMappingModel (model.getModelMethod (), model.getTypeNum());
	}

	/**
	 * Berechnet die Groesse des Models ab Ursprung inklusive der Groesse der
	 * Kopfzeile.
	 *
	 * @param model
	 * @return
	 */
	public static Dimension getSizeWithHeader (IDesignerModel model, AGraphics grw, double scale) {
		// Header size is added in both directions: a bounding box with x 100 and width 400 gives
		// width 500, and a header width of 30 makes it 530.
		Dimension size = getSizeWithoutHeader(model);
		Dimension headerSize = AModelDrawer.getHeaderSize (model,grw,scale);
		size.height += headerSize.height;
		size.width += headerSize.width;

		return size;
	}

	/**
	 * Dimension of the size of the graphic that replaces Graphic not available
	 * @param model
	 * @param scale
	 * @return
	 */
	public static Dimension getSizeForGraphicNotAvailable (IDesignerModel model, double scale) {
		// The text bounds get a border of 40 and are divided by the scale, so the result is in
		// aris coordinates: text 200x15 at scale 0.5 gives 480x110.
		Dimension dim = ATextHelper.getBounds (model.getTextGraphicNotAvailable (), g_FontForTextGraphicNotAvailable.getCanvasFont ());
		int dimensionBorder = 40;
		return new Dimension ((int)((dim.width + dimensionBorder) / scale), (int)((dim.height + dimensionBorder) / scale));
	}


	/**
	 * Berechnet die Groesse der Kopfzeile unter Beruecksichtigung der Skalierung
	 * des Graphic2D.
	 *
	 * @param model
	 * @param grw
	 * @param scale
	 * @return
	 */
	public static Dimension getHeaderSize(IDesignerModel model, AGraphics grw, int scale) {
		// Percent is converted to a factor before delegating.
		return getHeaderSize(model, grw, (double) scale / 100);
	}

	public static Dimension getHeaderSize (IDesignerModel model, AGraphics grew, double scale) {
		Dimension resultSize = null;

		// Only lane models have headers; every other model reports 0x0. The factor comes from
		// calcScale on the passed graphics, so it can differ from the dummy graphics.
		if (model.isLaneModel()) {
			AffineTransform tr = computeScale(grew, scale);

			resultSize = new Dimension(getHeaderWidth (model,tr.getScaleX()), getHeaderHeight (model,tr.getScaleY()));
		} else {
			resultSize = new Dimension(0, 0);
		}
		return resultSize;
	}

	/**
	 * Berechnet die Groesse des Models ab Ursprung ohne die Groesse der
	 * Kopfzeile.
	 *
	 * @param model
	 * @return
	 */
	public static Dimension getSizeWithoutHeader(IDesignerModel model) {
		// Width and height are the far edges measured from 0, so empty space left of or above the
		// content is included.
		Rectangle boundingBoxOfModel = model.getFullBoundingBox();
		// DIMENSION MUSS RELATIV ZUM ORIGIN 0 berechnet werden
		return new Dimension ((boundingBoxOfModel.x + boundingBoxOfModel.width),
				(boundingBoxOfModel.y + boundingBoxOfModel.height));
	}

	/**
	 * Return the BoundingBox of the drawed Model.
	 *
	 * @param negotiatedModel
	 * @param useFullBox
	 *            use the FullBoundsforcxn instead the normal BoundingBox
	 * @return the bounding box of the objects in the model, ignoring
	 *         invisible connections.
	 */
	public static Rectangle getBoundingBox(IDesignerModel negotiatedModel, boolean useFullBox) {
		// Copies the sorted occurrences into a mutable list for the overload below.
		List<IDesignerHasUnion> occsList = new ArrayList (Arrays.asList (negotiatedModel.getSortedDesignerOccs()));
		return getBoundingBox (negotiatedModel, occsList, useFullBox);
	}

	public static Rectangle getBoundingBox (IDesignerModel negotiatedModel, List<IDesignerHasUnion> unionsToBeDrawn, boolean useFullBox) {

		// Works on a copy without invisible connections, so the caller's list stays unchanged; an
		// empty result gives an empty rectangle at 0,0.
		List<IDesignerHasUnion> unionsToBeConsideredInBoundingBox = removeInsvisbleCxns (unionsToBeDrawn);

		if (unionsToBeConsideredInBoundingBox == null || unionsToBeConsideredInBoundingBox.size() == 0)
			return new Rectangle(0, 0, 0, 0);

		Rectangle navRect = useFullBox ? unionsToBeConsideredInBoundingBox.get(0).getFullBoundingBox() : unionsToBeConsideredInBoundingBox
				.get(0).getBoundingBox();

		// Each further box is merged into navRect with Rectangle.union, which writes the union
		// into its third argument.
		for (int i = 1; i < unionsToBeConsideredInBoundingBox.size (); i++) {
			Rectangle.union (navRect, useFullBox ? unionsToBeConsideredInBoundingBox.get(i).getFullBoundingBox()
					: unionsToBeConsideredInBoundingBox.get(i).getBoundingBox(), navRect);
		}

		if (useFullBox) {
			// Add lines width border.
			navRect.width += 2;
			// The extra 2 in each direction leaves room for the outline strokes at the right and
			// bottom edges.
			navRect.height += 2;
		}
		if ((useFullBox) && negotiatedModel.isLaneModel ()) {
			// Only the full box of a lane model is extended toward the edge of its lane cell.
			return getIncreaseBoundsOfLaneModel(negotiatedModel, navRect);
		}
		return navRect;
	}

	private static List<IDesignerHasUnion> removeInsvisbleCxns (List<IDesignerHasUnion> unionsToBeDrawn) {
		List<IDesignerHasUnion> unionsToBeConsideredInBoundingBox = new ArrayList (unionsToBeDrawn);
		for (Iterator<IDesignerHasUnion> itA = unionsToBeConsideredInBoundingBox.iterator(); itA.hasNext();) {
			IDesignerHasUnion union = itA.next();
			// Invisible connections are removed through the iterator so the loop keeps working
			// while the copy shrinks.
			if (AArisObjectDrawer.isInvisibleCxn (union)) {
				itA.remove();
			}
		}
		return unionsToBeConsideredInBoundingBox;
	}

	/**
	 * Looks up the lane cell containing the bottom right corner; without a cell the bounds stay as
	 * they are. With rx 1000 and a cell ending at 1500, 1000 + 700 >= 1500 gives incX 500 and the
	 * width reaches the cell edge; a cell ending at 2000 is out of reach and incX stays 0.
	 */
	private static Rectangle getIncreaseBoundsOfLaneModel(IDesignerModel model, Rectangle r) {
		Rectangle ret = new Rectangle(r);
		int rx = (int) r.getMaxX();
		int ry = (int) r.getMaxY();
		ADesignerLaneCell cell = AModelHelper.findLaneCell(model, rx, ry);
		if (cell == null) {
			return ret;
		}
		int cellMaxX = (int) cell.getBoundingBox().getMaxX();
		int cellMaxY = (int) cell.getBoundingBox().getMaxY();
		int incX = 0;
		int incY = 0;
		if (rx + MAX_MARGIN >= cellMaxX) {
			incX = cellMaxX - rx;
		}
		if (ry + MAX_MARGIN >= cellMaxY) {
			incY = cellMaxY - ry;
		}
		return ret.union(new Rectangle(rx, ry, incX, incY));
	}

	public static int pixelToArisCoord(int pixel, double actScale) {
		// Division rounded to the nearest integer, e.g. 30 pixels at factor 0.5 gives 60.
		return (int) Math.round(pixelToArisCoord((double) pixel, actScale));
	}

	public static double pixelToArisCoord(double pixel, double actScale) {
		return pixel / actScale;
	}


	/**
	 * Converts an aris coordinate into pixels by multiplying with the scale factor.
	 * @param pixel
	 * @param actScale
	 * @return
	 */
	public static double arisCoordToPixel(double pixel, double actScale) {
		// The inverse of pixelToArisCoord, without rounding.
		return pixel * actScale;
	}

	public static AffineTransform doScale(AGraphics grw, IDesignerModel model, short scale) {
		// Percent to factor, e.g. 75 becomes 0.75.
		return doScale (grw, model, ((double) scale) / (double) 100);
	}

	public static AffineTransform doScale (AGraphics grw, IDesignerModel model, double scale) {
		AffineTransform tr = AModelDrawer.computeScale (grw, scale);
		// Scales grw and then translates it; the translation is given in aris units, so the header
		// offsets are in the scaled coordinate system.
		grw.scale (tr.getScaleX(), tr.getScaleY());

		if (model != null) {
			// With a model, the origin moves right and down by the header size so that the headers
			// fit into the top left area; without one only the scale is applied.
			grw.translate(getHeaderWidth (model,tr.getScaleX()), getHeaderHeight (model,tr.getScaleY()));
		}
		return tr;
	}

	/**
	 * Height of the lane header in aris coordinates, obtained by dividing the
	 * pixel height by the scale factor of the Graphic2D.
	 *
	 * @return
	 */
	public static int getHeaderHeight (IDesignerModel model, double scaleFactor) {
		// Header pixels are rounded and then turned into aris units: header size 40 gives 28
		// pixels, which at factor 0.5 is 56 aris units.
		return pixelToArisCoord (Math.round (getLaneHeaderHeightInPixel(model)), scaleFactor);
	}

	/**
	 * Width of the lane header in aris coordinates, obtained by dividing the
	 * pixel width by the scale factor of the Graphic2D.
	 *
	 * @return
	 */
	public static int getHeaderWidth (IDesignerModel model, double scaleFactor) {
		// Same calculation as getHeaderHeight, using the width of the lane header size.
		return pixelToArisCoord (Math.round (getLaneHeaderWidthInPixel(model)), scaleFactor);
	}

	public static float getLaneHeaderHeightInPixel(IDesignerModel model) {
		return MAGIC_HEADERSIZE_FACTOR * (float) model.getLaneHeaderSize().height;
	}

	public static float getLaneHeaderWidthInPixel(IDesignerModel model) {
		return MAGIC_HEADERSIZE_FACTOR * (float) model.getLaneHeaderSize().width;
	}

	public static boolean specialGridMode(IDesignerModel model) {
		// Requires all of these: not a lane model, special grid flag set, grid size of at least
		// 300 and grid in use.
		return !model.isLaneModel() && model.getSpecialGridMode() && (model.getGridSize() >= 300) && model.getUseGrid();
	}

	public static int getActiveCxnGrid(IDesignerModel model) {
		// Connections snap to half the active grid in special grid mode, at least 1: 300 gives 150
		// and 1 gives 1 instead of 0.
		return specialGridMode(model)
				? Math.max(1, model.getActiveGrid() / 2)
				: model.getActiveGrid();
	}

	private static AffineTransform computeScale(AGraphics grw, double scaleFactor) {
		return grw.calcScale (scaleFactor, 254.0);
	}

	public static void drawBackground (AGraphics grw, IDesignerModel model) {
		// The wallpaper is passed only while the background image is visible; otherwise only the
		// background colour is painted.
		Image image = model.isBackgroundImageVisible () ? model.getWallPaper () : null;
		m_backgroundDrawer.draw (false, grw, image, AGraphicsBrush.toJavaColor (model.getBackGroundColor ()));
	}

	public static void drawClearedBackground(AGraphics grw, Color bgColor) {
		// Paints only the given colour, with no image.
		m_backgroundDrawer.draw(false, grw, null, bgColor);
	}

	public static void drawLine (AGraphics grw, Line2D.Double line, Color color, double xA, double yA, double xE, double yE) {
		grw.setColor (color);
		Rectangle clipRect = grw.getClipBounds ();
		// A line lying completely beyond one side of the clip bounds is skipped before anything is
		// drawn.
		if (xA < clipRect.x && xE < clipRect.x) return;
		if (clipRect.getMaxX () < xA && clipRect.getMaxX () < xE) return;
		if (yA < clipRect.y && yE < clipRect.y) return;
		if (clipRect.getMaxY () < yA && clipRect.getMaxY () < yE) return;

		// Each end point is clamped to the clip bounds on its own; the callers here only pass
		// horizontal or vertical lines, for which this keeps the line on its axis.
		xA = Math.min (clipRect.getMaxX (), Math.max (clipRect.x, xA));
		xE = Math.min (clipRect.getMaxX (), Math.max (clipRect.x, xE));

		yA = Math.min (clipRect.getMaxY (), Math.max (clipRect.y, yA));
		yE = Math.min (clipRect.getMaxY (), Math.max (clipRect.y, yE));

		// The caller's Line2D is reused for every segment instead of allocating a new one.
		line.setLine (xA, yA, xE, yE);
		grw.draw (line);
	}

	public static void drawLanes(AGraphics grw, Rectangle clipRect, IDesignerModel model, double scaleX, double scaleY,
			double scalePercentage) {
		// Without lanes, or with a zero header size, nothing is drawn and no clip is set.
		if (!model.isLaneModel()) {
			return;
		}

		int headerHeight = getHeaderHeight (model,scaleY);
		int headerWidth = getHeaderWidth (model,scaleX);
		if (headerHeight == 0 || headerWidth == 0) {
			return;
		}

		// The right and bottom limits are extended by the header size because the origin was
		// shifted by that amount in doScale.
		int clipRight = (int) clipRect.getMaxX() + headerWidth;
		int clipBottom = (int) clipRect.getMaxY() + headerHeight;
		int clipLeft = clipRect.x;
		int clipTop = clipRect.y;

		// Width of one device pixel in aris units, e.g. 2.0 at factor 0.5; used for the gaps
		// around the header cells and the final clip.
		double lineWidthInPagePixel = pixelToArisCoord(1.0, scaleX);
		final int ADDITIONAL_HEADER_BACKGROUND_SIZE = 10;
		// Header background strips along the top and the left, each 10 larger toward the outside
		// so no gap remains at the edge.
		g_laneDrawer.drawHeaderBackground(false, false, grw, new Rectangle(clipLeft - headerWidth, clipTop - headerHeight - ADDITIONAL_HEADER_BACKGROUND_SIZE, clipRect.width + headerWidth, headerHeight + ADDITIONAL_HEADER_BACKGROUND_SIZE));
		g_laneDrawer.drawHeaderBackground(false, true, grw, new Rectangle(clipLeft - headerWidth - ADDITIONAL_HEADER_BACKGROUND_SIZE, clipTop - headerHeight, headerWidth + ADDITIONAL_HEADER_BACKGROUND_SIZE, clipRect.height + headerHeight));

		IDesignerLane[] verticalLanes = model.getSortedDesignerVerticalLanes();
		IDesignerLane[] horizontalLanes = model.getSortedDesignerHorizontalLanes();

		// make lane header font bigger
		AGraphicsFont defaultHeaderFont = LaneDefaultValues.LANE_HEADER_FONT;
		// Font height grows as the scale falls, so printed headers stay readable: at 50 percent it
		// is 2 times the enlarge factor times the default height.
		double height = 100. / scalePercentage * LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR * defaultHeaderFont.getHeight();

		AGraphicsFont headerFont = new AGraphicsFont((int) height, defaultHeaderFont.getEscapement(), defaultHeaderFont.getWeight(), defaultHeaderFont.isItalic(), defaultHeaderFont.isUnderline(),
				defaultHeaderFont.isStrikeOut(), defaultHeaderFont.getPitchandfamily(), defaultHeaderFont.getCharSet(), defaultHeaderFont.getFontname(), defaultHeaderFont.getColor());

		// One properties object serves all lanes; the fields set in the loop are overwritten for
		// each lane.
		ILanePropertiesData laneProps = g_laneDrawer.createNewLanePropertyData();
		laneProps.setSelected(false);
		laneProps.setHeaderFont(headerFont);

		for (int i = 0; i < verticalLanes.length + horizontalLanes.length; ++i) {
			// A single index runs through the vertical lanes first and then through the horizontal
			// ones.
			IDesignerLane lane = i < verticalLanes.length ? verticalLanes[i] : horizontalLanes[i - verticalLanes.length];
			int laneWidth = lane.getEndBorder() - lane.getStartBorder();

			// set default Values
			laneProps.setHeaderText(lane.getText(model.getDesignerLanguage()));
			laneProps.setHeaderStart(lane.getStartBorder());
			laneProps.setHeaderSize(laneWidth);

			// initLaneProperties runs after the defaults so it can replace them; the background
			// colour set next overrides any colour it sets.
			g_laneDrawer.initLaneProperties(laneProps, lane, scaleX, scaleY);

			laneProps.setHeaderBackgroundColor(DesignerColors.getLaneHeaderBackgroundColor());

			// draw the additional Grid for Attribute Based Modeling
			if (AAttributeBasedModelingHelper.isActiveAttributeBasedModelingLane(lane)) {
				// The scaling grid starts at the end of the header (start plus size) of an active
				// attribute based modelling lane.
				AAttributeBasedModelingHelper.drawScalingGrid(grw, clipRect, laneProps.getHeaderStart() + laneProps.getHeaderSize(), lane);
			}

			// find all Lanes that crosses the clippingRect and draw them

			if (lane.isHorizontal() && (clipTop <= lane.getStartBorder() && lane.getStartBorder() <= clipBottom || clipTop <= lane.getEndBorder() && lane.getEndBorder() <= clipBottom)) {

				// A horizontal lane is drawn when its start or end border lies between clipTop and
				// clipBottom: a separator at its end border and a header on the left.
				g_laneDrawer.drawLaneSeparator(false, false, grw, lane.getPen(), clipLeft, lane.getEndBorder(), clipRight);

				// The header starts 2 line widths below max(clipTop, start) and is 3 line widths
				// shorter than the visible lane part, leaving a gap at each separator.
				g_laneDrawer.drawLaneHeader(
						false,
						false,
						grw,
						new Rectangle(clipLeft - headerWidth - ADDITIONAL_HEADER_BACKGROUND_SIZE, (int) (Math.max(clipTop, lane.getStartBorder()) + 2 * lineWidthInPagePixel), headerWidth + 1
								* ADDITIONAL_HEADER_BACKGROUND_SIZE, (int) (Math.min(laneWidth, lane.getEndBorder() - clipTop) - 3 * lineWidthInPagePixel)), laneProps);
			}

			// Vertical lanes use the same test and layout on the x axis, with the header placed
			// above the drawing area.
			if (!lane.isHorizontal() && (clipLeft <= lane.getStartBorder() && lane.getStartBorder() <= clipRight || clipLeft <= lane.getEndBorder() && lane.getEndBorder() <= clipRight)) {

				g_laneDrawer.drawLaneSeparator(false, true, grw, lane.getPen(), lane.getEndBorder(), clipTop, clipBottom);

				g_laneDrawer
						.drawLaneHeader(
								false,
								true,
								grw,
								new Rectangle((int) (Math.max(clipLeft, lane.getStartBorder()) + 2 * lineWidthInPagePixel), clipTop - headerHeight - ADDITIONAL_HEADER_BACKGROUND_SIZE, (int) (Math
										.min(laneWidth, lane.getEndBorder() - clipLeft)
										- 3 * lineWidthInPagePixel), headerHeight + 1 * ADDITIONAL_HEADER_BACKGROUND_SIZE), laneProps);

			}
		}
		// restrict further drawing to the area inside the border line
		Rectangle clipRectWithBorder = new Rectangle(clipRect);
		// The double line width is added to the int fields with compound assignment, so it is
		// narrowed to int.
		clipRectWithBorder.x += lineWidthInPagePixel;
		clipRectWithBorder.y += lineWidthInPagePixel;
		clipRectWithBorder.width -= lineWidthInPagePixel;
		clipRectWithBorder.height -= lineWidthInPagePixel;
		// Clipping inside the border keeps objects drawn later from covering the header border.
		grw.clip(clipRectWithBorder);
	}

	public static void drawSpecialGrid(AGraphics grw, IDesignerModel model, double scaleFactor, Rectangle clipRect, boolean withHeader) {
		// Nothing is drawn unless specialGridMode holds.
		if (!specialGridMode(model)) {
			return;
		}

		// Grid lines fall at grid/2 plus multiples of grid: with grid 300 and no header they are
		// at 150, 450, 750 and so on.
		int grid = model.getActiveGrid();
		int maxX = (int) clipRect.getMaxX();
		int maxY = (int) clipRect.getMaxY();
		int minX = clipRect.x;
		int minY = clipRect.y;

		Color backColor = new Color(192, 192, 192);

		// zeichne header

		final int headerWidth = withHeader ? getHeaderHeight (model,scaleFactor) : 0;
		// The clip is widened up and to the left by the header size so that the header strips can
		// be painted.
		grw.clip(new Rectangle(minX - headerWidth, minY - headerWidth, clipRect.width + headerWidth, clipRect.height + headerWidth));

		if (withHeader) {
			// zeichne evtl. Kopfzeile
			grw.setColor(HEADER_COLOR);
			// Header strips along the top and the left in HEADER_COLOR.
			grw.fillRect(minX - headerWidth, minY - headerWidth, clipRect.width, headerWidth);
			grw.fillRect(minX - headerWidth, minY - headerWidth, headerWidth, clipRect.height);
		}

		// Variables for calculating the Header Border

		double lineWidthInPage = withHeader ? pixelToArisCoord(1.0, scaleFactor) : 0.0;

		if (withHeader) {
			// The stroke is one device pixel wide in aris units, so it keeps its pixel width at
			// any scale.
			grw.setStroke(new BasicStroke ((float) lineWidthInPage));
		}

		Line2D.Double line = new Line2D.Double();
		// Each header tick pairs a line in HEADER_LINE1_COLOR with one in HEADER_LINE2_COLOR
		// offset by one line width.
		drawLine (grw, line, HEADER_LINE1_COLOR, minX, minY - headerWidth, minX, minY - lineWidthInPage);
		drawLine (grw, line, HEADER_LINE2_COLOR, minX + lineWidthInPage, minY - headerWidth, minX + lineWidthInPage, minY - lineWidthInPage);
		// The loop counts from headerWidth and draws at x - headerWidth, so the lines land on the
		// grid positions; values below minX + headerWidth are skipped.
		for (int x = headerWidth + grid / 2; x < maxX; x += grid) {
			if (x >= minX + headerWidth) {
				drawLine (grw, line, backColor, x - headerWidth, minY, x - headerWidth, maxY);
				if (withHeader) {
					drawLine (grw, line, HEADER_LINE1_COLOR, (x - headerWidth), minY - headerWidth, (x - headerWidth), minY - lineWidthInPage);
					drawLine (grw, line, HEADER_LINE2_COLOR, (x - headerWidth) + lineWidthInPage, minY - headerWidth, (x - headerWidth) + lineWidthInPage, minY - lineWidthInPage);
				}
			}
		}
		if (withHeader) {
			drawLine (grw, line, HEADER_LINE1_COLOR, minX, minY, maxX - headerWidth, minY);
		}
		// Draw Header Border Horizontal
		drawLine (grw, line, HEADER_LINE1_COLOR, minX - headerWidth, minY, minX - lineWidthInPage, minY);
		drawLine (grw, line, HEADER_LINE2_COLOR, minX - headerWidth, minY + lineWidthInPage, minX - lineWidthInPage, minY + lineWidthInPage);

		// Horizontal lines use the same positions and offsets on the y axis.
		for (int y = headerWidth + grid / 2; y < maxY; y += grid) {
			if (y >= minY + headerWidth) {
				drawLine (grw, line, backColor, minX, y - headerWidth, maxX, y - headerWidth);
				if (withHeader) {
					drawLine (grw, line, HEADER_LINE1_COLOR, minX - headerWidth, y - headerWidth, minX - lineWidthInPage, y - headerWidth);
					drawLine (grw, line, HEADER_LINE2_COLOR, minX - headerWidth, (y - headerWidth) + lineWidthInPage, minX - lineWidthInPage, (y - headerWidth) + lineWidthInPage);
				}
			}
		}
		if (withHeader) {
			drawLine (grw, line, HEADER_LINE1_COLOR, minX, minY, minX, maxY - headerWidth);
		}
		// restrict further drawing to the area inside the header border
		Rectangle clipRectWithBorder = new Rectangle(clipRect);
		clipRectWithBorder.x += lineWidthInPage;
		clipRectWithBorder.y += lineWidthInPage;
		clipRectWithBorder.width -= headerWidth;
		clipRectWithBorder.height -= headerWidth;
		// Narrows later drawing to the area inside the header border, just as drawLanes does for
		// lanes.
		grw.clip(clipRectWithBorder);
	}
}
