package com.quadetro.aris.common.basedesigner.lanes.implementation;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILaneOperationPreviewData;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneOperationPreview;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * Default implementation to describe the mechanism to draw different parts of the header control and to create different
 * graphic data.
 */
public class DefaultLaneDrawer implements ILaneDrawer
{
	/**
	 * Triangle for resize handler UI. Each time initialize the properties, because reuse the instance of the triangle.
	 */
	private Polygon m_resizeTriangle;

	/**
	 * Creates a instance of the {@link ILaneDrawer}.
	 */
	public DefaultLaneDrawer()
	{
		// One three-point polygon is reused for every move preview. drawMoveLanesPreview
		// overwrites all six coordinates before each fill, so the zero values here are never
		// drawn.
		m_resizeTriangle = new Polygon(new int[] {0, 0, 0}, new int[] {0, 0, 0}, 3);
	}

	/**
	 * Draws the separator between two lanes.
	 * @param useClipBounds use the clip bounds or rectangle as to check the snippet for drawing. Use the rectangle
	 *        parameter otherwise.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param pen pen for stroking the line
	 * @param from from x position of line.
	 * @param to from y position of line.
	 * @param distance length of the line.
	 */
	public void drawLaneSeparator(final boolean useClipBounds,
	                              final boolean changeOrientation,
	                              final AGraphics graphics,
	                              final AGraphicsPen pen,
	                              final int from,
	                              final int to,
	                              final int distance)
	{
		// setPen may change both stroke and color, so both are saved here and restored at the end.
		// A null pen leaves the current pen in place.
		final Stroke oldStroke = graphics.getStroke();
		final Color oldColor = graphics.getColor();
		
		// set new stroke and color
		if(pen != null) {
			graphics.setPen(pen);
		}

		// Rotated mode draws a vertical line of the given length downward from (from, to).
		// Otherwise the line runs to the right. For example, from 10, to 5 and distance 30 give
		// (10,5)-(10,35) when rotated, and (10,5)-(40,5) when not.
		if(changeOrientation) {
			graphics.drawLine(from, to, from, to + distance);
		} else {
			graphics.drawLine(from, to, from + distance, to);
		}

		// reset old values
		graphics.setStroke(oldStroke);
		graphics.setColor(oldColor);
	}

	/**
	 * Draws the lane header with the given AGraphics.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 * @param propertiesData data which describes the appearance of the header.
	 */
	public void drawLaneHeader(final boolean useClipBounds,
	                           final boolean changeOrientation,
	                           final AGraphics graphics,
	                           final Rectangle bounds,
	                           final ILanePropertiesData propertiesData)
	{
		// Order matters: the background is filled first so the separator and text are painted over
		// it, and the border goes last so nothing covers it.
		drawLaneHeaderBackground(useClipBounds, changeOrientation, graphics, bounds, propertiesData);
		drawLaneHeaderSeparator(useClipBounds, changeOrientation, graphics, bounds, propertiesData);
		drawLaneHeaderText(useClipBounds, changeOrientation, graphics, bounds, propertiesData);

		drawHeaderBorder(useClipBounds, changeOrientation, graphics, bounds);
	}

	/**
	 * Draws the header background with the given AGraphics.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 */
	public void drawHeaderBackground(final boolean useClipBounds,
	                                 final boolean changeOrientation,
	                                 final AGraphics graphics,
	                                 final Rectangle bounds)
	{
		final Color oldColor = graphics.getColor();
		final Rectangle clipBounds = graphics.getClipBounds();

		// With useClipBounds the whole clip area is filled; otherwise only the given bounds are
		// filled.
		final Rectangle drawBounds = useClipBounds ? clipBounds : bounds;

		// draw background of header
		graphics.setColor(LaneDefaultValues.LANE_HEADER_BG_COLOR);
		graphics.fillRect(drawBounds.x, drawBounds.y, drawBounds.width, drawBounds.height);

		// The border always takes the given bounds, even when the fill used the clip bounds.
		drawHeaderBorder(useClipBounds, changeOrientation, graphics, bounds);

		graphics.setColor(oldColor);
	}

	/**
	 * Draws the header border.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 */
	public void drawHeaderBorder(final boolean useClipBounds,
	                             final boolean changeOrientation,
	                             final AGraphics graphics,
	                             final Rectangle bounds)
	{
		// controlSize - 1 places the line on the last pixel inside the control. For a width of 100
		// it sits at offset 99.
		final int controlSize = getControlSize(changeOrientation, bounds);

		// set separator color
		graphics.setColor(LaneDefaultValues.LANEHEADER_SEPARATOR_COLOR);
		drawHorizontalLine(useClipBounds, changeOrientation, graphics, 0, controlSize - 1, bounds);
	}

	/**
	 * Draws the preview of a lane operation.
	 * @param useClipBounds use the clip bounds as to check the snippt for drawing.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param laneOpetarionPreviewData data which describes the preview
	 */
	public void drawLaneOperationPreview(final boolean useClipBounds,
	                                     final boolean changeOrientation,
	                                     final AGraphics graphics,
	                                     final ILaneOperationPreviewData laneOpetarionPreviewData)
	{
		// Null preview data draws nothing. A mode that is neither of the two constants also draws
		// nothing, because the comparison is by identity.
		if(laneOpetarionPreviewData != null) {
			final LaneOperationPreview mode = laneOpetarionPreviewData.getPreviewOperation();

			if(mode == LaneOperationPreview.MOVE_LANES) {
				drawMoveLanesPreview(changeOrientation, graphics, laneOpetarionPreviewData);
			} else if(mode == LaneOperationPreview.RESIZE_LANES) {
				drawResizeLanesPreview(changeOrientation, graphics, laneOpetarionPreviewData);
			}
		}
	}

	/**
	 * Draws the lane move preview.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction).
	 * @param graphics AGraphics device for drawing.
	 * @param laneOpetarionPreviewData data which describes the preview
	 */
	public void drawMoveLanesPreview(final boolean changeOrientation,
	                                 final AGraphics graphics,
	                                 final ILaneOperationPreviewData laneOpetarionPreviewData)
	{
		// Rotated mode tracks the cursor's x and the normal mode its y. getCoordinates() must not
		// be null for a move preview.
		final int indicator = changeOrientation ? laneOpetarionPreviewData.getCoordinates().x :
		                                          laneOpetarionPreviewData.getCoordinates().y;
		final int start = laneOpetarionPreviewData.getStartPosition();
		final int end = laneOpetarionPreviewData.getEndPosition();

		// The bounds are inclusive: an indicator equal to start or end still draws the marker.
		if(indicator < start || end < indicator) {
			// The cursor is outside the swimlane region, leave here if so.
			return;
		}

		final Color oldColor = graphics.getColor();
		final int triangleSize = 10;
		// The triangle's apex sits one pixel past the end position, and its base lies triangleSize
		// away and spans 2 * triangleSize. With end 200 in rotated mode, the points are (201,0),
		// (211,10) and (191,10).
		int controlSize = end + 1;

		graphics.setColor(Color.BLACK);

		if(changeOrientation) {
			m_resizeTriangle.xpoints[0] = controlSize;
			m_resizeTriangle.ypoints[0] = 0;
			m_resizeTriangle.xpoints[1] = controlSize + triangleSize;
			m_resizeTriangle.ypoints[1] = triangleSize;
			m_resizeTriangle.xpoints[2] = controlSize - triangleSize;
			m_resizeTriangle.ypoints[2] = triangleSize;
		} else {
			// Same triangle with x and y swapped, pointing in from the left edge instead of the
			// top.
			m_resizeTriangle.ypoints[0] = controlSize;
			m_resizeTriangle.xpoints[0] = 0;
			m_resizeTriangle.ypoints[1] = controlSize + triangleSize;
			m_resizeTriangle.xpoints[1] = triangleSize;
			m_resizeTriangle.ypoints[2] = controlSize - triangleSize;
			m_resizeTriangle.xpoints[2] = triangleSize;
		}

		graphics.fill(m_resizeTriangle);

		//reset old color
		graphics.setColor(oldColor);
	}

	/**
	 * Draws the lane resize preview.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction).
	 * @param graphics AGraphics device for drawing.
	 * @param laneOpetarionPreviewData data which describes the preview
	 */
	public void drawResizeLanesPreview(final boolean changeOrientation,
	                                   final AGraphics graphics,
	                                   final ILaneOperationPreviewData laneOpetarionPreviewData)
	{
		// The start and end positions are used as the x and y of the line origin, and getLength
		// gives its extent. The preview pen is not applied, so the line uses the pen graphics
		// already holds.
		final int x = laneOpetarionPreviewData.getStartPosition();
		final int y = laneOpetarionPreviewData.getEndPosition();
		final int separatorSize = laneOpetarionPreviewData.getLength();

		if(changeOrientation) {
			graphics.drawLine(x, y, x, y + separatorSize);
		} else {
			graphics.drawLine(x, y, x + separatorSize, y);
		}
	}

	/**
	 * Draws the corner.
	 * @param useClipBounds use the clip bounds as to check the snippet for drawing.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds determinate the size for the drawing.
	 */
	public void drawCorners(final boolean useClipBounds,
	                        final boolean changeOrientation,
	                        final AGraphics graphics,
	                        final Rectangle bounds)
	{
		// Corners are painted only when drawing against explicit bounds; clipped redraws skip them
		// entirely.
		if(!useClipBounds) {
			final Color oldColor = graphics.getColor();

			// The square is controlSize - 1 on each side, placed at negative offsets so it lies
			// before the origin. For example, controlSize 30 gives a 29x29 fill starting at -30.
			final int controlSize = getControlSize(changeOrientation, bounds);
			final int size = controlSize - 1;

			// fill the complete corner with color
			graphics.setColor(LaneDefaultValues.CORNER_BG_COLOR);

			if(changeOrientation) {
				graphics.fillRect(bounds.x - controlSize, -controlSize, size, size);
			} else {
				graphics.fillRect(-controlSize, bounds.y - controlSize, size, size);
			}

			// draw the separator lines to each side
			graphics.setColor(LaneDefaultValues.CORNER_SEPARATOR_COLOR);
			// setDefaultPen takes the current color, so it must follow the setColor call above.
			// Reversing the two would draw with the old color.
			setDefaultPen(graphics);
			if(changeOrientation) {
				graphics.drawLine(bounds.x, -controlSize, bounds.x, 0);
			} else {
				graphics.drawLine(-controlSize, bounds.y, 0, bounds.y);
			}

			graphics.setColor(oldColor);
		}
	}

	/**
	 * Creates new user data for extended layouting lanes (e.g. other headerControlSize, /margin sizes)
	 * @return new instance of {@link ILanePropertiesData}.
	 */
	public ILanePropertiesData createNewLanePropertyData()
	{
		// default lane property data
		return new DefaultLanePropertiesData();
	}

	/**
	 * Meant to extended in inheriting classes.
	 * @param propertiesData lane properties data which holds paint properties of the header control.
	 * @param lane lane which describes the appearance of the object.
	 * @param factor current scaling factor.
	 * @param startPosition start position of the lane.
	 */
	public void initLaneProperties(final ILanePropertiesData propertiesData,
	                               final IDesignerLane lane,
	                               final double factor,
	                               final double startPosition)
	{
		// nothing here ;-)
	}

	/**
	 * Draws the lane header with the given AGraphics.
	 * @param useClipBounds use clip bounds of the graphics.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 * @param propertiesData data which describes the appearance of the header.
	 */
	public void drawLaneHeaderBackground(final boolean useClipBounds,
	                                     final boolean changeOrientation,
	                                     final AGraphics graphics,
	                                     final Rectangle bounds,
	                                     final ILanePropertiesData propertiesData)
	{
		final Color oldColor = graphics.getColor();
		final Rectangle clipBounds = graphics.getClipBounds();

		// The header is drawn across the full control thickness (controlSize), while its length
		// along the lane comes from headerStart and headerSize.
		final int controlSize = getControlSize(changeOrientation, bounds);

		final Rectangle drawBounds = useClipBounds ? clipBounds : bounds;

		// draw background of header depending on selection of the lane
		if(propertiesData.isSelected()) {
			// The selection color replaces the configured header background while the lane is
			// selected.
			graphics.setColor(LaneDefaultValues.SELECTED_LANE_HEADER_BG_COLOR);
		} else {
			graphics.setColor(propertiesData.getHeaderBackgroundColor());
		}

		if(changeOrientation) {
			graphics.fillRect(propertiesData.getHeaderStart(),
			                  drawBounds.y,
			                  propertiesData.getHeaderSize(),
			                  controlSize); // draw background
		} else {
			graphics.fillRect(drawBounds.x,
			                  propertiesData.getHeaderStart(),
			                  controlSize,
			                  propertiesData.getHeaderSize()); // draw background
		}

		graphics.setColor(oldColor);
	}

	/**
	 * Draws the lane header separator which separate the header from the lane drawing area.
	 * @param useClipBounds true if clip is given.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 * @param propertiesData data which describes the appearance of the header text.
	 */
	public void drawLaneHeaderSeparator(final boolean useClipBounds,
	                                    final boolean changeOrientation,
	                                    final AGraphics graphics,
	                                    final Rectangle bounds,
	                                    final ILanePropertiesData propertiesData)
	{
		final Color oldColor = graphics.getColor();

		final int controlSize = getControlSize(changeOrientation, bounds);
		// The separator sits at the header's end, headerStart + headerSize. For example, start 40
		// and size 100 put it at 140.
		final int firstSpace = propertiesData.getHeaderStart() + propertiesData.getHeaderSize();

		// set new color
		graphics.setColor(LaneDefaultValues.LANE_SEPARATOR_COLOR);

		// The line starts 2 pixels in and is controlSize - 5 long, so it stops short of both edges
		// of the control. Without clip bounds drawVerticalLine counts the distance from the far
		// edge less the length, so -3 gives the same start as 2 with clip bounds.
		drawVerticalLine(useClipBounds, changeOrientation, graphics, firstSpace, useClipBounds ? 2 : -3, controlSize - 5, bounds);

		// reset to old values
		graphics.setColor(oldColor);
	}

	/**
	 * Draws the independent horizontal line with or without clip.
	 * @param useClipBounds determines if it have to use the clip bounds for drawing
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for the drawing.
	 * @param from start point of the line.
	 * @param distance y offset where the line start.
	 * @param bounds Bounds them determinate where the drawing started and stopped
	 */
	public void drawHorizontalLine(final boolean useClipBounds,
	                               final boolean changeOrientation,
	                               final AGraphics graphics,
	                               final int from,
	                               final int distance,
	                               final Rectangle bounds)
	{
		// This resets the pen to width 1 in the current color, so callers set the color before
		// calling.
		setDefaultPen(graphics);

		if(changeOrientation) {
			final Rectangle clipBounds = graphics.getClipBounds();
			// With explicit bounds the line begins 2 pixels before bounds.x and is 2 pixels longer
			// than the width. For x 0 and width 100 it runs from -2 to 100.
			final int x = useClipBounds ? clipBounds.x : bounds.x - 2;
			final int y = useClipBounds ? distance : bounds.y + distance;

			graphics.drawLine(x, y, x + (useClipBounds ? clipBounds.width : bounds.width + 2), y);
		} else {
			final Rectangle clipBounds = graphics.getClipBounds();
			// In the normal orientation this "horizontal" line is drawn vertically, at offset
			// distance from bounds.x.
			final int x = useClipBounds ? distance : bounds.x + distance;
			final int y = useClipBounds ? clipBounds.y : bounds.y - 2;

			graphics.drawLine(x, y, x, y + (useClipBounds ? clipBounds.height : bounds.height + 2));
		}
	}

	/**
	 * Draws the independent vertical line with or without clip.
	 * @param useClipBounds determines if it has to use the clip bounds for drawing
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param from start point of the line.
	 * @param distance width offset where the line start.
	 * @param height height of the line
	 * @param bounds Bounds them determinate where the drawing started and stopped
	 */
	public static void drawVerticalLine(final boolean useClipBounds,
	                                    final boolean changeOrientation,
	                                    final AGraphics graphics,
	                                    final int from,
	                                    final int distance,
	                                    final int height,
	                                    final Rectangle bounds)
	{
		setDefaultPen(graphics);

		if(changeOrientation) {
			// With clip bounds, distance is an absolute coordinate. Without them, the line is
			// shifted so it ends at distance + bounds.y + bounds.height - 1. For distance 2,
			// height 25, bounds.y 0 and bounds.height 30, it runs from 7 to 31.
			int y = distance;
			if(!useClipBounds) {
				y = distance - height + bounds.y + bounds.height;
			}
			graphics.drawLine(from, y, from, y + height - 1);
		} else {
			// Mirror of the rotated case, with x taking the place of y.
			int x = distance;
			if(!useClipBounds) {
				x = distance - height + bounds.x + bounds.width;
			}
			graphics.drawLine(x, from, x + height - 1, from);
		}
	}

	/**
	 * Draws the lane header text with the given AGraphics.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 * @param propertiesData data which describes the appearance of the header text.
	 */
	public void drawLaneHeaderText(final boolean useClipBounds,
	                               final boolean changeOrientation,
	                               final AGraphics graphics,
	                               final Rectangle bounds,
	                               final ILanePropertiesData propertiesData)
	{
		final Color oldColor = graphics.getColor();
		final int headerSize = propertiesData.getHeaderSize();
		final AGraphicsFont headerFont = propertiesData.getHeaderFont();
		AffineTransform transformBackup = null;
		// Clipped drawing uses tighter margins: 4 and 4 instead of 20 and 10.
		final int widthMargin = useClipBounds ? 4 : 20;
		final int fontOffsetHorizontal = useClipBounds ? 4 : 10;
		// The baseline is computed before any transform is applied, from the untransformed bounds.
		final int fontOffsetVertical = getTextBaseLine(useClipBounds, changeOrientation, bounds);

		graphics.setColor(headerFont.getColor());
		graphics.setFont(headerFont.getFont());

		// In the normal orientation the text is drawn rotated by -90 degrees. The origin moves to
		// the header's end (headerStart + headerSize) so the text reads upward from there. The
		// transform is saved only in this branch and restored only in the matching branch below.
		if(!changeOrientation) {
			transformBackup = graphics.getTransform();
			// translate drawing context to text position
			graphics.translate((useClipBounds ? 0 : bounds.x + bounds.width) + fontOffsetVertical,
			                   propertiesData.getHeaderStart() + headerSize);
			// rotate by -90 degrees
			graphics.rotate(-Math.PI / 2);
		}

		// fit text to available width
		final String fittedText = AGraphicsHelper.fitStringToWidth(graphics,
		                                                           propertiesData.getHeaderText(),
		                                                           headerSize - widthMargin);
		// center text by using right bound
		final int xOffsetForCentering = (headerSize - fontOffsetHorizontal -
		                                 AGraphicsHelper.getStringWidth(graphics, fittedText)) / 2;

		// Rotated mode needs no transform; the text is placed directly after the header start,
		// with the same 2-pixel inset as the other branch.
		if(changeOrientation) {
			final int y = useClipBounds ? 0 : bounds.y + bounds.height;
			graphics.drawString(fittedText,
			                    propertiesData.getHeaderStart() + 2 + xOffsetForCentering,
			                    y + fontOffsetVertical);
		} else {
			// draw text with normal coordinates in transformed space
			graphics.drawString(fittedText, 2 + xOffsetForCentering, 0);
			// restore transform backup (remove translate and rotate from coordinates)
			graphics.setTransform(transformBackup);
		}

		// The font is not restored; only the color is reset.
		graphics.setColor(oldColor);
	}

	/**
	 * Gets the offset of the headers text.
	 */
	protected static int getTextBaseLine(final boolean useClipBounds,
	                                     final boolean changeOrientation,
	                                     final Rectangle bounds)
	{
		// With clip bounds the baseline is controlSize - 6. Otherwise it is minus 20% of the
		// bounds thickness, for example -10 for a thickness of 50, which moves the text back
		// inside the control from its outer edge.
		final int result = useClipBounds ? getControlSize(changeOrientation, bounds) -
		                                   (useClipBounds ? 6 : 15) :
		                                   -MathHelper.doubleToInt((changeOrientation ?
		                                                            bounds.getHeight() :
		                                                            bounds.getWidth()) *
		                                                           0.2);
		return result;
	}

	/**
	 * Returns the size of the control, depended if the changeOrientation flag is set or not.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param bounds size of the control.
	 * @return controlSize
	 */
	public final static int getControlSize(final boolean changeOrientation, final Rectangle bounds)
	{
		// The thickness of the control is its height in rotated mode and its width otherwise.
		return changeOrientation ? bounds.height : bounds.width;
	}

	private static void setDefaultPen(AGraphics graphics)
	{
		// A new width-1 pen is created on every call, in whatever color is current at that moment.
		graphics.setPen(new AGraphicsPen(0, 1, graphics.getColor()));
	}
}
