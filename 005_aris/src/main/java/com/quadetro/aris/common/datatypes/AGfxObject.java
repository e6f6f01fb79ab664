package com.quadetro.aris.common.datatypes;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.IGraphicsConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base for serialized graphics: the record starts with six little-endian ints for pen and brush,
 * followed by subclass data.
 */
public abstract class AGfxObject {

	public static final int GT_RECT = 0;
	public static final int GT_POLY = 1;

    /**
     * Pen associated with this object
     * @see getPen
     * @see setPen
     */
    private APen m_Pen = null;
    
    /**
     * Brush associated with this object
     * @see getBrush
     * @see setBrush
     */
    private ABrush m_Brush = null;
    
    /**
     * The flag which specifies if this graphics object has 
     * set the symbol effect. 
     */
    private boolean m_hasSymbolEffect;
    
    protected AGfxObject() {
    }

    /**
     * Read errors are printed, not rethrown; the object keeps whatever properties it had.
     */
    protected void readData(byte[] bytes, boolean gk) {
        try {
            readData(new ByteArrayInputStream(bytes), gk);
        } catch(IOException e) {
            ADebug.printStackTrace(e);
        }
    }
    
    protected void readData(InputStream inputStream, boolean gk) throws IOException {
    	setProperties(getGfxPropertyStructure(inputStream));
    }
    
    /**
	 * This inner class defines a structure with properties. An instance of this 
	 * class can be used to set properties of an object of the same type on an
	 * other object (e.g. the properties of a graphics object can be copied). 
	 */
    public static final class AGfxPropertyStructure {
    	
    	private final int m_penColor;
    	private final int m_penStyle;
    	private final int m_penWidth;
    	private final int m_brushcolor;
    	private final int m_brushColor2;
    	private final int m_brushType;
    	
    	private AGfxPropertyStructure(int in_penColor, int in_penStyle, int in_penWidth,
    			int in_brushcolor, int in_brushColor2, int in_brushType ) {
    		m_penColor = in_penColor;
    		m_penStyle = in_penStyle;
    		m_penWidth = in_penWidth;
    		m_brushcolor = in_brushcolor;
    		m_brushColor2 = in_brushColor2;
    		m_brushType = in_brushType;
    	}
    }
    
    /**
     * Order is pen color, style, width, brush color, second color, type; writeData must write the
     * same order.
     */
    public static AGfxPropertyStructure getGfxPropertyStructure(InputStream inputStream) throws IOException {
    	int penColor = readInt(inputStream);
        int penStyle = readInt(inputStream);
        int penWidth = readInt(inputStream);
        int brushColor = readInt(inputStream);
        
        int brushColor2 = readInt(inputStream);
        int brushType = readInt(inputStream);
        return new AGfxPropertyStructure(penColor, penStyle, penWidth,  brushColor, brushColor2, brushType);
    }

    public void setProperties(AGfxPropertyStructure in_p) {
        // APen takes width, style, color, the reverse of the stream order.
        setPen(new APen(in_p.m_penWidth, in_p.m_penStyle, in_p.m_penColor));
        setBrush(new ABrush(in_p.m_brushType, in_p.m_brushcolor,
             in_p.m_brushColor2));
    }
    
    /**
     * Returns null when no bytes remain, meaning the record has no symbol-effect flag; callers
     * treat null as false.
     */
    protected static Boolean getSymbolEffectFromStream( InputStream in_instream ) throws IOException {
    	Boolean  hasSymbolEffect = null;
    	if (in_instream.available() == 0) {
    		// if there is no more data in the stream, the symbol effect attribute
    		// isn't available, because the stream is not based on the adapted data layer.
    		// (backwards compatibility)
    	
    	
    	} else {
    		hasSymbolEffect = readBool(in_instream);
    	}
    	return hasSymbolEffect;

    }

    /**
     * Returns null if writing fails.
     */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
            writeData(byteArrayOutput);
            return byteArrayOutput.toByteArray();
        } catch(IOException e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    protected void writeData(OutputStream out) throws IOException {
    	// The getters fall back to a black pen and transparent brush, so defaults are written when
    	// none were set.
    	APen pen = getPen();
        writeInt(out, pen.getColor());
        writeInt(out, pen.getStyle());
        writeInt(out, pen.getWidth());
        
        ABrush brush = getBrush();
        writeInt(out, brush.getColor());
        writeInt(out, brush.getColor2());
        writeInt(out, brush.getBrushType());
    }

    protected static boolean readBool(InputStream is) throws IOException {
        return readInt(is) != 0;
    }
    
    protected static void writeBool(OutputStream os, boolean value) throws IOException {
        writeInt(os, value?1:0);
    }

    /**
     * Little-endian: byte 0 is least significant; e.g. bytes 01 02 00 00 read as 0x0201 = 513.
     */
    protected static int readInt(InputStream is) throws IOException {
        int iByte0 = is.read();
        int iByte1 = is.read();
        int iByte2 = is.read();
        int iByte3 = is.read();
        return iByte3 << 24 | iByte2 << 16 | iByte1 << 8 | iByte0;
    }

    /**
     * Inverse of readInt: the low byte is written first.
     */
    protected static void writeInt(OutputStream os, int value) throws IOException {
        int iByte0 = value & 0xFF;
        int iByte1 = (value >> 8) & 0xFF;
        int iByte2 = (value >> 16) & 0xFF;
        int iByte3 = (value >> 24) & 0xFF;
        os.write(iByte0);
        os.write(iByte1);
        os.write(iByte2);
        os.write(iByte3);
    }

    /**
	 * Returns the pen that is used to draw the figure.
	 */
    public APen getPen() {
        // Never returns null.
        if(m_Pen == null)
            return IGraphicsConstants.BLACK;
        else
            return m_Pen;
    }
    
    /**
     * Sets the pen that is used to draw the figure.
     */
    public void setPen(APen pen) {
        m_Pen = pen;
    }
    
    /**
	 * Returns the brush that is used to fill the interior of the figure.
	 */
    public ABrush getBrush() {
        if(m_Brush == null)
            return IGraphicsConstants.TRANSPARENT_BRUSH;
        else
            return m_Brush;
    }
    
    /**
     * Sets the brush that is used to fill the interior of the figure.
     */
    public void setBrush(ABrush brush) {
        m_Brush = brush;
    }
    
    /**
     * Returns true if the graphics object has
     * a symbol effect.
     */
    public boolean hasSymbolEffect() {
    	return m_hasSymbolEffect;
    }
    
    /**
     * Sets whether the graphics object has
     * a symbol effect.
     */
    public void setSymbolEffect(boolean in_symbolEffect) {
    	m_hasSymbolEffect = in_symbolEffect;
    }
}
