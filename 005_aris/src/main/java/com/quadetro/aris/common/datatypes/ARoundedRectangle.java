package com.quadetro.aris.common.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ARoundedRectangle
extends AGfxObject {
    
    /**
     * A position object that indicates how much the corners of
     * the rectangle should be rounded.
     * roundness.x determines the amount of curvature in the
     * direction of the x axis. roundness.y determines the
     * amount of curvature in the direction of the y axis.
     * With both values the <i>width</i> and <i>height</i> of
     * the ellipse which form the corners of the rectangle are
     * determined.
     * @see getRoundness
     * @see setRoundness
     */
    private APosition m_Roundness;
    
    /**
     * If <i>m_bShaded</i> is set to <tt>true</tt> a shadow is
     * drawn to the right and below the object.
     */
    private boolean m_bShaded;
    
    public ARoundedRectangle() {
        // Starts with zero roundness so writeData never meets a null roundness.
        setRoundness(new APosition(0,0));
    }
    
    /**
     * Initializes a rounded rectangle with the properties 
     * defined in <i>bytes</i>.
     */
    private ARoundedRectangle(byte[] bytes, boolean gk)  {
        // Bypasses the no-arg constructor, so roundness comes only from the stream.
        readData(bytes, gk);
    }
    
    /**
     * Returns a rounded rectangle initialized with the
     * properties in <i>bytes</i>.
     */
    public static ARoundedRectangle fromByteArray(byte[] bytes) {
        return new ARoundedRectangle(bytes, true);
    }
    
    public static ARoundedRectangle fromByteArrayOldFormat(byte[] bytes) {
        return new ARoundedRectangle(bytes, false);
    }

    
    /**
	 * This inner class defines a structure with properties. An instance of this 
	 * class can be used to set properties of an object of the same type on an
	 * other object (e.g. the properties of a rounded rectangle can be copied). 
	 */
    public static final class ARoundedRectanglePropertyStructure {
    	private final APosition m_roundness;
    	private final boolean m_shaded;
    	private final Boolean m_symbolEffect;
    	
    	private ARoundedRectanglePropertyStructure(APosition in_roundness, boolean in_shaded, Boolean in_symbolEffect) {
    		m_roundness = in_roundness;
    		m_shaded = in_shaded;
    		m_symbolEffect = in_symbolEffect;
    	}
    }
    
    protected void readData(InputStream is, boolean gk)  throws IOException {
        super.readData(is, gk);
        // Must follow super.readData, which consumes the six pen and brush ints before the
        // roundness.
        setProperties(getRoundedRectpropertyStructure(is));
    }
    
	/**
	 * Layout: roundness x and y, shaded flag, then the optional symbol-effect flag; must match
	 * writeData.
	 */
	public static ARoundedRectanglePropertyStructure getRoundedRectpropertyStructure(InputStream in_is) throws IOException {
	    int rx = readInt(in_is);
        int ry = readInt(in_is);
        APosition roundness = new APosition(rx, ry);
        boolean shaded = readBool(in_is);
        
        Boolean symbolEffect = getSymbolEffectFromStream( in_is );
        return new ARoundedRectanglePropertyStructure(roundness, shaded, symbolEffect);
	}
    
    public void setProperties(ARoundedRectanglePropertyStructure p) {
    	setRoundness(p.m_roundness);
        setShaded(p.m_shaded);
        // A null flag, from a record without it, becomes false.
        setSymbolEffect(p.m_symbolEffect == null ? false : p.m_symbolEffect);
    }
    
    /**
     * Reads the symbol effect flag of a rounded rectangle from a stream.
     * @throws IOException 
     */
    public static Boolean hasSymbolEffect(InputStream in_is) throws IOException {
    	
    	// the symbol effect can only be read if the first part of the stream (data layer)
    	// is read. 
    	AGfxObject.getGfxPropertyStructure(in_is);
        // Reads through the whole rectangle record to reach the trailing flag.
        ARoundedRectanglePropertyStructure propertyStructure = ARoundedRectangle.getRoundedRectpropertyStructure( in_is );
        
        return propertyStructure.m_symbolEffect;
    }

    
    protected void writeData(OutputStream os) throws IOException {
        super.writeData(os);
        writeInt(os, getRoundness().getX());
        writeInt(os, getRoundness().getY());
        writeBool(os, isShaded());
        
        // Written last, where getSymbolEffectFromStream reads it only if bytes remain.
        writeBool(os, hasSymbolEffect());
    }

    public boolean isShaded() {
        return m_bShaded;
    }

    public void setShaded(boolean shaded) {

        m_bShaded = shaded;
    }

    public APosition getRoundness() {

        return m_Roundness;
    }

    public void setRoundness(APosition roundness) {

        m_Roundness = roundness;
    }
}
