/*
 * Edits polygon and polyline objects through their point arrays. Callers see graphic points, which
 * are the model points with the element's local transformation applied, and setGraphicPoints maps
 * them back through the inverse before storing them and rebuilding the general path. Resizing
 * transforms the model points in place from the unrotated bounding box to the new rectangle.
 * Setting a fill colour on an open polyline swaps the source for a closed polygon, and isClosed
 * records that state.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.IGraphicsLogger;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

public class AAMFLineEditor extends AAMFObjectEditor implements
		IAAMFObjectPointProvider {
	public AAMFLineEditor(AAMFPolygon source) {
		super(source);
		isClosed = source.isClosed();
	}

	// sonderbehandlung für Polyline und Line

	public boolean isClosed = false;

	/**
	 * Squeezes the current graphic points into the rectangle and moves the rotation point to its
	 * centre; setGraphicPoints then maps them back to model coordinates.
	 */
	protected void calculateBoundingBoxForRotatedElements(Rectangle calculateFor)
	{
		// there is no unrotated Element from the object editor
		Point[] newPoints = AGraphicsHelper.pressPointsIntoRect(getGraphicPoints(),calculateFor);
		getAMFObject().setRotatePoint(new Point((int)calculateFor.getCenterX(),(int)calculateFor.getCenterY()));
		setGraphicPoints(newPoints);
	}
	
	public void setRotateAngleAroundCenter(int angle)
	{
		super.setRotateAngleAroundCenter(angle);
	}
	
	public Rectangle getBoundingBox() {
		return removeZeroDimensions(m_source.getBoundingBox());
	}

	/**
	 * Changes the given rectangle in place, raising a zero width or height to 1, so a horizontal
	 * line with a 10 by 0 box becomes 10 by 1; null is passed through.
	 */
	protected static Rectangle removeZeroDimensions(Rectangle rectangle) {
		if (rectangle==null) return null;
		if (rectangle.height == 0)
			rectangle.height = 1;
		if (rectangle.width == 0)
			rectangle.width = 1;
		return rectangle;
	}

	public Shape getShape() {
		Shape result = m_source.getFinalShape(new AffineTransform());
		Rectangle boundingBox = result.getBounds();
		// a degenerate shape is replaced by its bounding box with a minimal extent of 1
		if (boundingBox.width == 0) {
			boundingBox.width = 1;
			return boundingBox;
		} else if (boundingBox.height == 0) {
			boundingBox.height = 1;
			return boundingBox;
		}
		return result;
	}
	
	
	
	/**
	 * Hands this source's general path to the copy, so the copy starts from the same path.
	 */
	public AAMFObjectEditor createCopy()
	{
		// the copy gets the GeneralPath of this source
		AAMFLineEditor aamfEditor = (AAMFLineEditor) super.createCopy();

        aamfEditor.setInternalGeneralPath(getSourceGeneralPath(getAMFObject()));
		return aamfEditor;
	}

	private static GeneralPath getSourceGeneralPath( AAMFPolygon sourceForOperating )
    {
        return sourceForOperating.getInternalGeneralPath();
    }

    /**
     * Builds the correction transformation from the unrotated source box to the new rectangle,
     * moves each model point in place along with the reference point of a PointWithReferencePoint,
     * and then stores the result through setGraphicPoints.
     */
    protected void recalculateDependingPoints( Rectangle rectangle )
	{
		super.recalculateDependingPoints(rectangle);
		Rectangle sourceRectangle = 
			removeZeroDimensions(m_source.getUnrotatedBoundingBox()); // attention,
		// has to be the unrotated one

		AffineTransform transformator = AGraphicsHelper
				.getCorrectionTransformation(rectangle, sourceRectangle);
		Point[] toSetPoints = getAMFObject().getPoints();
		// Points are transformed in place (aNew is aOld); checker skips later entries that are the
		// same point object as one already handled, so a shared point is not moved twice.
		ArrayList checker = new ArrayList();
		for (int i = 0; i < toSetPoints.length; i++) {
			Point aOld = toSetPoints[i];
			
			if (containsSame(checker, aOld))
				continue;
			Point aNew = aOld;
			transformator.transform(aOld, aNew);
			if (aNew instanceof AArisMetafile.PointWithReferencePoint) {
				AArisMetafile.PointWithReferencePoint diffPoint = 
					(AArisMetafile.PointWithReferencePoint)aNew;
				AArisMetafile.PointWithType diff = diffPoint.getReferencePoint();
				if (diff!=null)
				{
					AArisMetafile.PointWithType diffAfterTransfer = diff;
					transformator.transform(diffAfterTransfer,diffAfterTransfer);
				}
			}
			checker.add(aOld);

		}
		setGraphicPoints(toSetPoints);

	}

	/**
	 * Uses identity (==), not equals, so two distinct points with the same coordinates are both
	 * transformed.
	 */
	private static boolean containsSame(ArrayList list, Object item) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) == item)
				return true;
		}
		return false;
	}

	
	
	public void setUnrotatedBoundingBox(Rectangle r) 
	{
        // this shall be used for the edit-operation, not for rotating
		recalculateDependingPoints(r);
		// das hat den Polygon-Internen-Rahmen gesetzt

		getAMFObject().updateGeneralPath();
	}

	/**
	 * The polyline test comes first; any other polygon uses the polygon branch, and any other
	 * source type throws IllegalStateException.
	 */
	private void setInternalGeneralPath(GeneralPath generalPath) {
		if (m_source instanceof AAMFPolyline)
			((AAMFPolyline)m_source).setInternalGeneralPath(generalPath);
		
		else if(m_source instanceof AAMFPolygon)
			((AAMFPolygon)m_source).setInternalGeneralPath(generalPath);
		
		else
			throw new IllegalStateException("internal AMFElement must be a polyline or a polygon");		
	}

	public void drawTo(AGraphics graphics, AffineTransform globalTransformation,
            AGraphicsBrush usableBrush,
            AGraphicsPen usablePen,
            boolean drawStroke) {
            	 getAMFObject().drawTo(graphics, globalTransformation, usableBrush, usablePen, drawStroke);
            } 

	/**
	 * A non-null colour on an open polyline closes its path and replaces the source with a polygon
	 * built from that path, the polyline's stroke server and its local transformation, so later
	 * fills act on a closed shape; isClosed being set makes this happen only once.
	 */
	public void setFillColor(Color newColor)
	{
		if(newColor!=null)
		{
			if(!isClosed && m_source  instanceof AAMFPolyline)
			{
				AAMFPolyline source = (AAMFPolyline)m_source;
				isClosed = true;
				GeneralPath path = source.getInternalGeneralPath();
				path.closePath();
				
				m_source = new AAMFPolygon(path, AAMFObject.CONST_NOT_FILLED_PAINT_SERVER, source.getStrokeServer(), source.getLocalElementTransformation()); 
			}
			
			super.setFillColor(newColor);
		}
		else
		{
			
			super.setFillColor(newColor);
		}
		
	}

	public AAMFPolygon getAMFObject() 
	{
		return (AAMFPolygon)m_source;
	}

	public void setAMFObject(AAMFObject source) {
        super.setAMFObject(source);
		// Recomputed for every new source, so the flag follows the object being edited.
		isClosed = (m_source instanceof AAMFPolygon) && ((AAMFPolygon)m_source).isClosed();
	}

	/**
	 * Returns an empty array when the object has no points, and with an identity transformation
	 * returns the array from getPoints unchanged; otherwise each point is cloned and transformed,
	 * leaving the model points as they are.
	 */
	public Point[] getGraphicPoints() {
		Point[] result = getAMFObject().getPoints();

		if(result==null)
		{
			return new Point[] {};
		}	

		Point[] resultCloned = new Point[result.length];
		AffineTransform localTransformation = getAMFObject().getLocalElementTransformation();
		if(localTransformation.isIdentity())
		{
			return result;
		}		
		//transformOnGraphics
		
		for (int i = 0; i < result.length; i++) 
		{
			resultCloned[i] = AGraphicsHelper.clonePointSecure(result[i]);
			localTransformation.transform(resultCloned[i],resultCloned[i]);
		}
		return resultCloned;

	}


	/**
	 * Returns the graphic points from before the change. With a translation by 10 in x, a new
	 * graphic point (15,5) is stored as model point (5,5); if the inverse fails, the error is
	 * logged and that entry stays null.
	 */
	public Point[] setGraphicPoints(Point[] pointsNew)
	{
		Point[] orig = getGraphicPoints();
		
		AffineTransform localTransformation = getAMFObject().getLocalElementTransformation();
		if(localTransformation.isIdentity())
		{
			//no calculation necessary, identical objects
			getAMFObject().setPoints(pointsNew);	
		}
		else
		{
			Point[]pointsResult = new Point[pointsNew.length];
			Point aOldToCompare = new Point(); 
			for(int iPointToSet=0;iPointToSet<pointsNew.length;iPointToSet++)
			{
				
				Point setPoints = AGraphicsHelper.clonePointSecure(pointsNew[iPointToSet]);
				aOldToCompare = AGraphicsHelper.clonePointSecure(setPoints);
				try
				{
					localTransformation.inverseTransform(setPoints, aOldToCompare);
					pointsResult[iPointToSet] = aOldToCompare;
				}
				catch(Exception ex)
				{
					IGraphicsLogger.Logger.severe(ex, null);					
					ex.printStackTrace();
				}
				
			}
			Assertions.assertArgument(aOldToCompare!=null,"no null points allowed!");
			getAMFObject().setPoints(pointsResult);	
		}
	
		getAMFObject().updateGeneralPath();
		return orig;
	}

	/**
	 * Reads the state from the model object rather than from the isClosed field.
	 */
	public boolean isClosed() {
		return getAMFObject().isClosed();		
	}
}
