package com.quadetro.aris.common.datatypes;

import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that stores the properties of a polygon graphics object.
 */

public class APolygon extends AGfxObject {
    
	private static final boolean GK_ADAPTED_DATA_LAYER = false;
	
	/**
     * Coordinates of the polygon's points.
     */

    private APosition[] m_Points;
    
    /**
     * Constructor that initializes the polygon from a byte array.
     *
     * @param bytes array that contains the polygon's properties.
     */
    private APolygon(byte[] bytes, boolean gk)  {
        // readData dispatches to this class's override, so the pen and brush data is read first,
        // then the polygon data.
        readData(bytes, gk);
    }
    
    public APolygon() {
    }
    
    /**
     * Returns an APolygon initialized from a byte array.
     *
     * @param bytes array that contains the polygon's properties.
     */
    public static APolygon fromByteArray(byte[] bytes) {
        return new APolygon(bytes, true);
    }
    
    public static APolygon fromByteArrayOldFormat(byte[] bytes) {
        return new APolygon(bytes, false);
    }
    
    /**
	 * This inner class defines a structure with properties. An instance of this 
	 * class can be used to set properties of an object of the same type on an
	 * other object (e.g. the properties of a polygon can be copied). 
	 */
    public static final class APolygonPropertyStructure {
    	private final Boolean m_symbolEffect;
    	private final Boolean m_filled;
    	private final APosition[] m_points;
    	
		private APolygonPropertyStructure(Boolean in_Filled, APosition[] in_points, Boolean in_symbolEffect) {
			m_filled = in_Filled;
			m_points = in_points; 
			m_symbolEffect = in_symbolEffect;
		}
    }
    
    /**
     * Initializes the polygon from a data input stream.
     */
    protected void readData(InputStream is, boolean gk)  throws IOException {
        super.readData(is, gk);
        // Must follow super.readData: the polygon fields come after the six pen and brush ints.
        setProperties(getPolygonPropertyStructure(gk, is));
    }
    
    private void setProperties(APolygonPropertyStructure polygonPropertyStructure) {
        // An unfilled polygon drops its brush, so getBrush falls back to the transparent brush and
        // isFilled stays false.
        if (!polygonPropertyStructure.m_filled) {
            setBrush(null);
        }
        setPoints(polygonPropertyStructure.m_points);
        // A null flag, from a record without it, becomes false.
        setSymbolEffect( polygonPropertyStructure.m_symbolEffect == null ? false : polygonPropertyStructure.m_symbolEffect);
    	
    }
    
    /**
     * Layout: filled flag, point count, x and y per point, then the optional symbol-effect flag.
     */
    public static APolygonPropertyStructure getPolygonPropertyStructure(boolean gk, InputStream is) throws IOException {
    	boolean filled = readBool(is);
        int pntCount = readInt(is);
        // A negative count cannot come from writeData, so the record is rejected.
        if (pntCount < 0) {
            throw new IOException("invalid point count: " + pntCount);
        }
        // Capacity is capped at 1024 so a huge count cannot preallocate a huge list; reading stops
        // with EOFException once the stream runs out.
        List<APosition> pointList = new ArrayList<APosition>(Math.min(pntCount, 1024));
        for(int i = 0; i < pntCount; i++) {
            int x = readPointCoordinate(is);
            int y = readPointCoordinate(is);
            pointList.add(new APosition(x,y));
        }
        APosition[] points = pointList.toArray(new APosition[pointList.size()]);
        Boolean symbolEffect = getSymbolEffectFromStream( is );
        return new APolygonPropertyStructure(filled, points, symbolEffect);
    }
    
    private static int readPointCoordinate(InputStream is) throws IOException {
        int iByte0 = is.read();
        int iByte1 = is.read();
        int iByte2 = is.read();
        int iByte3 = is.read();
        // A -1 from read() has the sign bit set, so the OR is negative exactly when the stream
        // ended early.
        if ((iByte0 | iByte1 | iByte2 | iByte3) < 0) {
            throw new EOFException();
        }
        return iByte3 << 24 | iByte2 << 16 | iByte1 << 8 | iByte0;
    }

    /**
     * Reads the symbol effect flag of a polygon from a stream.
     * @throws IOException 
     */
    public static Boolean hasSymbolEffect(InputStream in_is) throws IOException {
            
    	// the symbol effect can only be read if the first part of the stream (data layer)
    	// is read. 
    	AGfxObject.getGfxPropertyStructure(in_is);
    	// Reads through the whole polygon record to reach the trailing flag.
    	APolygonPropertyStructure propertyStructure = getPolygonPropertyStructure(true, in_is);
    	
        return propertyStructure.m_symbolEffect;
    }

    /**
     * Writes the polygon's properties to a data output stream.
     */
    protected void writeData(OutputStream os) throws IOException {
        super.writeData(os);
        writeBool(os, isFilled());
        // The count precedes the points so readers know how many pairs follow; setPoints must have
        // been called, since a new APolygon holds no points.
        int pntCount = getPoints().length;
        writeInt(os, pntCount);
        for(int i = 0; i < pntCount; i++) {
            APosition point = getPoints()[i];
            writeInt(os, point.getX());
            writeInt(os, point.getY());
        }
        
        // Written last, where getSymbolEffectFromStream expects it.
        writeBool(os, hasSymbolEffect());
    }

    /**
     * Returns true if the polygon is filled.
     */
    public boolean isFilled() {
        // With no brush set, getBrush returns the transparent brush, so this is false.
        return getBrush().getBrushType() !=
            ABrushType.TRANSPARENT.getOrdinal();
    }
    
    /**
     * If <tt>isFilled</tt> is set to false, the brush that is used to
     * fill the interior is set to <tt>null</tt>.
     */
    public void setFilled(boolean isFilled) {

        // setFilled(true) leaves the current brush as is; it cannot restore one already removed.
        if(!isFilled) {
            setBrush(null);
        }
    }

    /**
	 * Returns the coordinates of the polygon's control points.
	 */

    public APosition[] getPoints() {
        return m_Points;
    }

    /**
     * Sets the coordinates of the polygon's control points.
     */
    public void setPoints(APosition[] points) {
        m_Points = points;
    }
}
