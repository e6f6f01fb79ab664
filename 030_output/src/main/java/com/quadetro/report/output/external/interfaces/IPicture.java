package com.quadetro.report.output.external.interfaces;

import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.output.exceptions.AOutputObjectException;

import java.awt.Point;

/**
 * Interface describing necessary access to pictures.
 */
public interface IPicture extends IPictureBase {

    public double getZoom();

    public void setZoom(double value);

    /**
     * Draw arc
     *
     * @param nLeftRect X position of the upper left corner of the picture bounding rect
     * @param nTopRect Y position of the upper left corner of the picture bounding rect
     * @param nRightRect X position of the lower right corner of the picture bounding rect
     * @param nBottomRect Y position of the lower right corner of the picture bounding rect
     * @param nXRadialStart X position of the arc start point
     * @param nYRadialStart Y position of the arc start point
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#drawArc
     */
    public boolean Arc( short nLeftRect, short nTopRect, short nRightRect,
                        short nBottomRect, short nXRadialStart, short nYRadialStart ) throws AOutputObjectException;

    /**
     * Draw 3d rectangle
     *
     * @param nX X position of the upper left corner
     * @param nY Y position of the upper left corner
     * @param nWidth Rectangle width
     * @param nHeight Rectangle height
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#draw3DRect
     */
    public boolean Draw3dRect( int nX, int nY, int nWidth, int nHeight ) throws AOutputObjectException;

    /**
     * Draw 3d rectangle edge
     *
     * @param nLeft X position of the upper left corner
     * @param nTop Y position of the upper left corner
     * @param nRight X position of the lower right corner
     * @param nBottom Y position of the lower right corner
     * @param nEdge Edge id
     * @param nType Edge style
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#draw3DRect
     */
    public boolean DrawEdge( int nLeft, int nTop, int nRight, int nBottom, int nEdge, int nType )
                        throws AOutputObjectException;

    /**
     * Draw text
     *
     * @param sText text to be drawn
     * @param nX X position of the upper left corner of the text bounding box
     * @param nY Y position of the upper left corner of the text bounding box
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#drawString
     */
    public void DrawText( String sText, int nX, int nY ) throws AOutputObjectException;

    /**
     * Draw text
     *
     * @param sText text to be drawn
     * @param nLeft X position of the upper left corner of the text bounding rect
     * @param nTop Y position of the upper left corner of the text bounding rect
     * @param nRight X position of the lower right corner of the text bounding rect
     * @param nBottom Y position of the lower right corner of the text bounding rect
     * @param nFormat text format
     *
     * @return height of the bounding rect
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#drawString
     */
    public int DrawText( String sText, int nLeft, int nTop, int nRight, int nBottom, int nFormat )
                            throws AOutputObjectException;

    /**
     * Draw ellipse
     *
     * @param nLeftRoundedRectBox X position of the upper left corner of the ellipse bounding rect
     * @param nTopRoundedRectBox Y position of the upper left corner of the ellipse bounding rect
     * @param nRightRoundedRectBox X position of the lower right corner of the ellipse bounding rect
     * @param nBottomRoundedRectBox Y position of the lower right corner of the ellipse bounding rect
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#drawOval
     */
    public boolean Ellipse( int nLeftRoundedRectBox, int nTopRoundedRectBox,
                            int nRightRoundedRectBox, int nBottomRoundedRectBox )
                        throws AOutputObjectException;

    /**
     * Add event to an output image
     * @param nShapeID event shape; see interface IEventData
     * @param arrCoordBridge array with flat point coordinates
     * @param sClickHRef event HREF
     * @param sTextBox event text
     * @param sUniqueID object ID
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see #EventPolygon
     * @see #Event(int, int[], String, String, String, int)
     * @see #EventPolygon(Point[], String, String, String, int)
     * @see IEventData
     */
    public boolean Event( int nShapeID, int arrCoordBridge[], String sClickHRef, String sTextBox, String sUniqueID )
                        throws AOutputObjectException;

    /**
     * Add event to an output image
     * @param arrCoords array with polygon point coordinates
     * @param sClickHRef event HREF
     * @param sTextBox event text
     * @param sUniqueID object ID
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see #Event
     * @see #Event(int, int[], String, String, String, int)
     * @see #EventPolygon(Point[], String, String, String, int)
     * @see IEventData
     */
    public boolean EventPolygon( Point arrCoords[], String sClickHRef, String sTextBox, String sUniqueID )
                        throws AOutputObjectException;

    /**
     * Add event to an output image
     * @param nShapeID event shape; see interface IEventData
     * @param arrCoordBridge array with flat point coordinates
     * @param sClickHRef event HREF
     * @param sTextBox event text
     * @param sUniqueID object ID
     * @param nMaxWidth maximum event region width
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see #EventPolygon(Point[], String, String, String, int)
     * @see #Event
     * @see #EventPolygon
     * @see IEventData
     */
    public boolean Event( int nShapeID, int arrCoordBridge[], String sClickHRef,
                          String sTextBox, String sUniqueID, int nMaxWidth )
                        throws AOutputObjectException;

    /**
     * Add event to an output image
     *
     * @param arrCoords array with polygon point coordinates
     * @param sClickHRef event HREF
     * @param sTextBox event text
     * @param sUniqueID object ID
     * @param nMaxWidth maximum event region width
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see #Event
     * @see #EventPolygon
     * @see IEventData
     */
    public boolean EventPolygon( Point arrCoords[], String sClickHRef, String sTextBox,
                                 String sUniqueID, int nMaxWidth )
                        throws AOutputObjectException;

    /**
     * Fill rectangle area
     *
     * @param nLeftRect X position of the upper left corner of the rectangle
     * @param nTopRect Y position of the upper left corner of the rectangle
     * @param nRightRect X position of the lower right corner of the rectangle
     * @param nBottomRect Y position of the lower right corner of the rectangle
     * @param nColor color to use for filling
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#fillRect
     * @see Graphics#setColor
     */
    public boolean FillRect( int nLeftRect, int nTopRect, int nRightRect, int nBottomRect, int nColor )
                        throws AOutputObjectException;

    /**
     * Fill area of same color starting at point X, Y
     *
     * @param nX X position to start filling from
     * @param nY Y position to start filling from
     * @param nFillColor color to use for filling
     * @param nFillType fill type
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#fillRect
     * @see Graphics#setColor
     */
    public boolean FloodFill( int nX, int nY, int nFillColor, int nFillType )
                        throws AOutputObjectException;


    /**
     * Draw a rectangle area
     *
     * @param nLeftRect X position of the upper left corner of the rectangle
     * @param nTopRect Y position of the upper left corner of the rectangle
     * @param nRightRect X position of the lower right corner of the rectangle
     * @param nBottomRect Y position of the lower right corner of the rectangle
     * @param nFillColor color to use for filling
     *
     * @return true: succesful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#fillRect
     * @see Graphics#setColor
     */
    public boolean FrameRect( int nLeftRect, int nTopRect, int nRightRect, int nBottomRect, int nFillColor )
                        throws AOutputObjectException;

    /**
     * Get text output extent for a given string
     *
     * @param sText the string to compute the output extent for
     *
     * @return integer array with the text width and height values set
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#getFontMetrics
     */
    public int[] GetOutputTextExtent( String sText ) throws AOutputObjectException;

    /**
    * Create and return an integer value array with the picture size
    *
    * @return the integer array containing the picture width at index 0 and the picture height at index 1 respectively
    *
    * @throws AOutputObjectException The corresponding Implementation Exception
    */
    public int[] GetSize() throws AOutputObjectException;

    /**
     * Insert another picture to this one
     *
     * @param curOLEPicture the picture which is to be inserted
     * @param nXInsert X position to insert at
     * @param nYInsert Y position to insert at
     * @param nWidth width of the picture to be inserted in the current picture
     * @param nHeight height of the picture to be inserted in the current picture
     * @param sPicBitmapPath path of the picture to be inserted
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public boolean Insert( IPicture curOLEPicture, int nXInsert, int nYInsert, int nWidth, int nHeight, String sPicBitmapPath )
                            throws AOutputObjectException;

    /**
     * Invert Rectangle
     *
     * @param nLeft X position of the upper left corner of the rectangle
     * @param nTop Y position of the upper left corner of the rectangle
     * @param nRight X position of the lower right corner of the rectangle
     * @param nBottom Y position of the lower right corner of the rectangle
     *
     * @return true: succesful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#fillRect
     * @see Graphics#setColor
     */
    public boolean InvertRect( int nLeft, int nTop, int nRight, int nBottom ) throws AOutputObjectException;
    
    /**
     * Draw a line from current position to <nX, nY>.
     *
     * @param nX horizontal position to draw line to
     * @param nY vertical position to draw line to
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public void LineTo( int nX, int nY ) throws AOutputObjectException;
    
    /**
     * Set position for subsequent drawing to <nX, nY>.
     *
     * @param nX new current horizontal position
     * @param nY new current vertical position
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public void MoveTo( int nX, int nY ) throws AOutputObjectException;

    /**
     * Draw pie
     *
     * @param nXBounds X position of the upper left corner of the pie bounding box
     * @param nYBounds Y position of the upper left corner of the pie bounding box
     * @param nCornerX X position of the lower right corner of the pie bounding box
     * @param nCornerY Y position of the lower right corner of the pie bounding box
     * @param nStartX X position of the pie start point
     * @param nStartY Y position of the pie start point
     * @param nEndX X position of the pie end point
     * @param nEndY Y position of the pie end point
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     * @see Graphics#drawArc
     */
    public boolean Pie( int nXBounds, int nYBounds, int nCornerX, int nCornerY,
               int nStartX, int nStartY, int nEndX, int nEndY )
        throws AOutputObjectException;
    
    /**
     * Draw polygon
     *
     * @param arrPoints the polygon point array
     *
     * @return true: successful, false: unsuccessful
     * @throws AOutputObjectException The corresponding Implementation Exception
     * @see Graphics#drawPolygon
     */
    
    public boolean Polygon( Point arrPoints[])
    throws AOutputObjectException;
    
    /**
     * Draw polyline
     *
     * @param arrPoints the polyline point array
     *
     * @return true: successful, false: unsuccessful
     * @throws AOutputObjectException The corresponding Implementation Exception
     * @see Graphics#draw
     */
    public boolean Polyline( Point arrPoints[] )
     throws AOutputObjectException;
    
    /**
     * Draw rectangle
     *
     * @param nLeftRect X position of the upper left corner of the rectangle
     * @param nTopRect Y position of the upper left corner of the rectangle
     * @param nRightRect X position of the lower right corner of the rectangle
     * @param nBottomRect Y position of the lower right corner of the rectangle
     *
     * @see Graphics#drawRect
     *
     * @return true: Operation was successful, false: Operation was not successful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public boolean Rectangle( int nLeftRect, int nTopRect, int nRightRect, int nBottomRect )
         throws AOutputObjectException;

    /**
     * Restore Device Context
     *
     * @param nSaveDc the new device context
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#draw
     */
    public boolean RestoreDC( int nSaveDc ) throws AOutputObjectException;
    
    /**
     * Draw rounded rectangle
     *
     * @param nLeftRect X position of the upper left corner of the rectangle
     * @param nTopRect Y position of the upper left corner of the rectangle
     * @param nRightRect X position of the lower right corner of the rectangle
     * @param nBottomRect Y position of the lower right corner of the rectangle
     * @param nRoundWidth Round corner width
     * @param nRoundHeight Round corner height
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#drawRoundRect
     */
    public boolean RoundRect( int nLeftRect, int nTopRect,
               int nRightRect, int nBottomRect,
               int nRoundWidth, int nRoundHeight )
        throws AOutputObjectException;

    /**
     * Save bitmap image for current picture.
     *
     * @param sPath path to save the bitmap image to
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException In case of implementation errors
     *
     */
    public boolean Save( String sPath ) throws AOutputObjectException;

    /**
     * Save bitmap image for current picture.
     *
     * @param AOutputObject the output object to save with
     * @param sPath path to save the bitmap to
     *
     * @return true: successful, false: unsuccessful
     *
     * @throws AOutputObjectException In case of implementation errors
     *
     * @see #Save(String)
     */
    public boolean Save( IOutputObject AOutputObject, String sPath ) throws AOutputObjectException;

    /**
     * Save Device Context
     *
     * @return new device context
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     *
     * @see Graphics#draw
     */
    public int SaveDC() throws AOutputObjectException;

    /**
     * Select a new solid brush
     *
     * @param nSolidBrush Color for solid brush
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public void SelectBrush( int nSolidBrush ) throws AOutputObjectException;

    /**
     * Set a new font to use
     *
     * @param nHeight height of the font
     * @param sName name of the font
     * @param nWeight weight of the font
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public void SelectFont( int nHeight, String sName, int nWeight ) throws AOutputObjectException;

    /**
     * Set a new pen to use
     *
     * @param nPenStyle style of the pen
     * @param nLineWidth width of the pen
     * @param nPenColor color of the pen
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public void SelectPen( int nPenStyle, int nLineWidth, int nPenColor ) throws AOutputObjectException;

    /**
     * Set new background color
     *
     * @param nColor the new color to use
     *
     * @return the old color
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int SetBkColor( int nColor ) throws AOutputObjectException;

    /**
     * Sets a new background mode and returns the old one
     *
     * @param nBkMode new background mode
     *
     * @return old background mode
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int SetBkMode( int nBkMode ) throws AOutputObjectException;

    /**
     * Set new text color
     *
     * @param nTextColorValue the new text color
     *
     * @return the old color
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int SetTextColor( int nTextColorValue ) throws AOutputObjectException;
    
    /**
     * Sets a new text alignment mode.
     *
     * @param nTextAlignValue New text align value.
     * @see  #DrawText( String sText,int nX, int nY )
     *
     * @return the old value
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int SetTextAlign( int nTextAlignValue )
    		     throws AOutputObjectException;

    /**
     * Get width of current picture
     *
     * @param nLayoutType Layout type
     *
     * @return the picture width
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int getWidth( int nLayoutType ) throws AOutputObjectException;

    /**
     * Get height of current picture
     *
     * @param nLayoutType Layout type
     *
     * @return the picture height
     *
     * @throws AOutputObjectException The corresponding Implementation Exception
     */
    public int getHeight( int nLayoutType ) throws AOutputObjectException;
    
    /**
     * Get preferred picture/image format.
     *
     * @return the preferred image format
     * @see IOutputObject#getOutputPath()
     */
    public String getPreferredImageFormat();
}
