package com.quadetro.aris.common.basedesigner.lanes.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.ILaneOperationPreviewData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneOperationPreview;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;

/**
 * Implementation to describe the mechanism to draw the preview of a lane operation.
 */
public class LaneOperationPreviewData implements ILaneOperationPreviewData
{
	/** LaneOperationPreview m_previewOperation */
	private LaneOperationPreview m_previewOperation;
	/** Point m_coordinates */
	private Point m_coordinates;
	/** int m_startPosition */
	private int m_startPosition;
	/** int m_endPosition */
	private int m_endPosition;
	/** int m_length */
	private int m_length;
	/** AGraphicsPen m_pen */
	private AGraphicsPen m_pen;

	/**
	 * Default constructor. Sets all member to null and/or to zero.
	 */
	public LaneOperationPreviewData()
	{
		// The default constructor bypasses setPreviewOperation, so the operation starts as null.
		// Until it is set, drawLaneOperationPreview draws nothing. A move preview also needs
		// coordinates set, because they are dereferenced without a check.
		m_previewOperation = null;
		m_coordinates = null;
		m_startPosition = 0;
		m_endPosition = 0;
		m_length = 0;
		m_pen = null;
	}

	/**
	 * Constructs a preview data instance with the given parameters.
	 * @param previewOperation operation to perform. Cannot be null!
	 * @param coordinates coordinates of the current position. Only important for move lanes operation
	 * @param startPosition start position of the preview
	 * @param endPosition end position of the preview
	 * @param length length of the preview rectangle. Only important for resize lane operation.
	 * @param pen pen for painting.
	 */
	public LaneOperationPreviewData(final LaneOperationPreview previewOperation,
	                                final Point coordinates,
	                                final int startPosition,
	                                final int endPosition,
	                                final int length,
	                                final AGraphicsPen pen)
	{
		// Only the operation goes through its asserting setter; coordinates and pen may be null
		// here.
		setPreviewOperation(previewOperation);
		m_coordinates = coordinates;
		m_startPosition = startPosition;
		m_endPosition = endPosition;
		m_length = length;
		m_pen = pen;
	}

	/** @see ILaneOperationPreviewData#getPreviewOperation */
	public LaneOperationPreview getPreviewOperation()
	{
		return m_previewOperation;
	}

	/** @see ILaneOperationPreviewData#setPreviewOperation */
	public void setPreviewOperation(final LaneOperationPreview previewOperation)
	{
		ADebug.Assert(previewOperation != null, "Parameter \"previewOperation\" darf nicht null sein!");
		m_previewOperation = previewOperation;
	}

	/** @see ILaneOperationPreviewData#getCoordinates() */
	public Point getCoordinates()
	{
		// The stored Point itself is returned, so changes made by the caller change this preview's
		// coordinates too.
		return m_coordinates;
	}

	/** @see ILaneOperationPreviewData#setCoordinates */
	public void setCoordinates(Point coordinates)
	{
		// Null is accepted here, but a move preview that reads the coordinates needs a non-null
		// value.
		m_coordinates = coordinates;
	}

	/** @see ILaneOperationPreviewData#getStartPosition */
	public int getStartPosition()
	{
		return m_startPosition;
	}

	/** @see ILaneOperationPreviewData#setStartPosition */
	public void setStartPosition(final int startPosition)
	{
		m_startPosition = startPosition;
	}

	/** @see ILaneOperationPreviewData#getEndPosition */
	public int getEndPosition()
	{
		return m_endPosition;
	}

	/** @see ILaneOperationPreviewData#setEndPosition */
	public void setEndPosition(final int endPosition)
	{
		m_endPosition = endPosition;
	}

	/** @see ILaneOperationPreviewData#getLength */
	public int getLength()
	{
		return m_length;
	}

	/** @see ILaneOperationPreviewData#setLength */
	public void setLength(final int length)
	{
		m_length = length;
	}

	/** @see ILaneOperationPreviewData#getPen */
	public AGraphicsPen getPen()
	{
		return m_pen;
	}

	/** @see ILaneOperationPreviewData#setPen */
	public void setPen(final AGraphicsPen pen)
	{
		// Null is accepted; no check is made on the pen.
		m_pen = pen;
	}
}
