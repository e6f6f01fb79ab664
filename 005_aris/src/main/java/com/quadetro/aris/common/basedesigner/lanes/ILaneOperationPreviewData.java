package com.quadetro.aris.common.basedesigner.lanes;

import com.quadetro.aris.common.basedesigner.lanes.helper.LaneOperationPreview;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;

/**
 * Interface to describe the mechanism to draw the preview of a lane operation.
 */
public interface ILaneOperationPreviewData
{
	/**
	 * Returns the current preview operation.
	 * @return current preview operation.
	 */
	LaneOperationPreview getPreviewOperation();

	/**
	 * Sets the preview operation which should draw.
	 * @param previewOperation the type to set.
	 */
	void setPreviewOperation(final LaneOperationPreview previewOperation);

	/**
	 * Returns the current coordinates of the preview. Only relevant for move lanes preview.
	 * @return coordinates of the preview.
	 */
	Point getCoordinates();

	/**
	 * Sets the coordinates of the preview operation.
	 * @param coordinates the coordinates to set.
	 */
	void setCoordinates(final Point coordinates);

	/**
	 * Gets the start position in which the swimlane should be previewed.
	 * @return start position.
	 */
	int getStartPosition();

	/**
	 * Sets the start position in which the swimlane should be previewed.
	 * @param startPosition position to set.
	 */
	void setStartPosition(final int startPosition);

	/**
	 * Gets the end position in which the swimlane should be previewed.
	 * @return end position.
	 */
	int getEndPosition();

	/**
	 * Sets the end position in which the swimlane should be previewed.
	 * @param endPosition position to set.
	 */
	void setEndPosition(final int endPosition);

	/**
	 * Returns the length of the preview rectangle. Only relevant for resize lane previews.
	 * @return length to preview.
	 */
	int getLength();

	/**
	 * Set the length of the preview rectangle. Only relevant for resize lane previews.
	 * @param length to preview.
	 */
	void setLength(final int length);

	/**
	 * Gets the pen for the line rectangle.
	 * @return pen for the line rectangle.
	 */
	AGraphicsPen getPen();

	/**
	 * Sets the pen for the line rectangle.
	 * @param pen to set.
	 */
	void setPen(final AGraphicsPen pen);
}
