package com.quadetro.aris.common.basedesigner.lanes;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * Interface to describe the mechanism to draw different parts of the header control and to create different graphic data.
 */
public interface ILaneDrawer
{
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
	void drawLaneSeparator(final boolean useClipBounds,
	                       final boolean changeOrientation,
	                       final AGraphics graphics,
	                       final AGraphicsPen pen,
	                       final int from,
	                       final int to,
	                       final int distance);

	/**
	 * Draws the lane header with the given AGraphics.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds size of the control.
	 * @param propertiesData data which describes the appearance of the header.
	 */
	void drawLaneHeader(final boolean useClipBounds,
	                    final boolean changeOrientation,
	                    final AGraphics graphics,
	                    final Rectangle bounds,
	                    final ILanePropertiesData propertiesData);

	/**
	 * Draws the header background with the given AGraphics.
	 * @param useClipBounds determines the size of the header.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds determinate the size of the control.
	 */
	void drawHeaderBackground(final boolean useClipBounds,
	                          final boolean changeOrientation,
	                          final AGraphics graphics,
	                          final Rectangle bounds);

	/**
	 * Draws the preview of a lane operation.
	 * @param useClipBounds use the clip bounds as to check the snippt for drawing.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param laneOperationPreviewData data which describes the preview
	 */
	void drawLaneOperationPreview(final boolean useClipBounds,
	                              final boolean changeOrientation,
	                              final AGraphics graphics,
	                              final ILaneOperationPreviewData laneOperationPreviewData);

	/**
	 * Draws the corner.
	 * @param useClipBounds use the clip bounds as to check the snippet for drawing.
	 * @param changeOrientation true if drawing control is rotated (relevant for vertical direction ).
	 * @param graphics AGraphics device for drawing.
	 * @param bounds determinate the size for the drawing.
	 */
	void drawCorners(final boolean useClipBounds,
	                 final boolean changeOrientation,
	                 final AGraphics graphics,
	                 final Rectangle bounds);

	/**
	 * Creates new user data for extended layouting lanes (e.g. other headerControlSize, /margin sizes)
	 */
	ILanePropertiesData createNewLanePropertyData();

	/**
	 * Meant to extended in inheriting classes.
	 */
	void initLaneProperties(ILanePropertiesData propertiesData,
	                        final IDesignerLane lane,
	                        double factor,
	                        double offsetToStart);
}
