/*
 * Wraps a graphic occurrence and keeps its pen and brush in the object's BLOB as six 4-byte
 * little-endian ints: pen color, pen style, pen width, brush color, second brush color, brush
 * type. The constructor decodes the BLOB through readData, and setPen and setBrush re-encode both
 * values through writeData and saveBLOB, so the read and write orders must match. Position and
 * size are read and written straight on the wrapped object. Failures from the wrapped object are
 * printed and replaced by an empty BLOB, an all-zero rectangle or a null model. Subclasses can
 * append their own fields after the six ints.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Basis-Klasse für Grafikelemente
 * Enthält Funktionen für die Parametrisierung einer Grafik,
 * wie das Einstellen der Ausmaße eines Rechtecks usw.
 */
public abstract class AArisGfxOcc extends AArisModelElement implements IArisGfxOcc
{
	/**
	 * Blob-Objekte zur Speicherung der zusätzlichen Grafikdaten
	 */
	private APen	m_Pen;				// Stifteigenschaften wie Breite, Farbe usw.
	private ABrush	m_Brush;			// Füllfarbe usw.

	
	/**
	 * Konstruktor
	 * 
	 * @param arisObject
	 * @param arisEnvironment
	 */
	public AArisGfxOcc(IArisObject arisObject, AArisEnvironment arisEnvironment)
	{
		super(arisObject, arisEnvironment);

		// read stuff from BLOB
		byte[] blob = null;
		try {
			blob = ((IGfxObj)getArisObject()).getBlob().getBytes();
		} catch (AULException e) {
			e.printStackTrace();
			// Falls back to an empty BLOB. readInt then gets -1 from every read, so all six values
			// become -1 instead of an exception being raised.
			blob = new byte[0];
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(blob);
		// Must run before getPen or getBrush are called, because it is the only place in this
		// class that fills m_Pen and m_Brush from stored data.
		readData(bais);
	}

	/**
	 * Ermittelt die Ausmaße des Rechtecks in Pixel
	 * @return Rectangle
	 */
    public Rectangle getBounds() {
		try
		{
			APosition pos = ((IGfxObj)getArisObject()).getPosition();
			APosition size = ((IGfxObj)getArisObject()).getSize();
			// The size is also an APosition, so its X and Y are used as width and height.
			return new Rectangle(pos.getX(), pos.getY(), size.getX(), size.getY());
		} catch (AULException e)
		{
			e.printStackTrace();
		}
		
		return new Rectangle(0,0,0,0);
	}

    public AGraphicsBrush getBrush()
    {
    	// Converts the cached value on each call, so the result reflects the last readData or
    	// setBrush.
    	return AGraphicsConvertor.ABrush2AGraphicsBrush(m_Brush);
    }

    public AGraphicsPen getPen()
    {
    	return AGraphicsConvertor.APen2AGraphicsPen(m_Pen);
    }

    /**
     * Aktualisiert die Ausmaße des Rechtecks
     * @param bounds Rectangle
     */
    public void setBounds(Rectangle bounds)
	{
		try
		{
			int x = (int)bounds.getX();
			int y = (int)bounds.getY();
			int width = (int)bounds.getWidth();
			int height = (int)bounds.getHeight();
			((IGfxObj)getArisObject()).setPosition(new APosition(x, y));
			((IGfxObj)getArisObject()).setSize(new APosition(width, height));
		} catch (AULException e)
		{
			e.printStackTrace();
		}
	}


    public void setBrush(AGraphicsBrush brush)
    {
    	m_Brush = AGraphicsConvertor.AGraphicsBrush2ABrush(brush);
    	// neues Blob abspeichern
    	saveBLOB();
    }

    public void setPen(AGraphicsPen pen)
    {
    	m_Pen = AGraphicsConvertor.AGraphicsPen2APen(pen);
    	// Unlike setBrush, the pen is also handed to the wrapped object directly, in addition to
    	// being stored in the BLOB.
    	saveBLOB();
    	try {
    		((IGfxObj)getArisObject()).setPen(m_Pen);
    	} catch (AULException e) {
    		e.printStackTrace();
    	}
    }

	public IArisModel getIArisModel()
	{
		try {
			return new AArisModel(((IGfxObj)getArisObject()).getModel(), getArisEnvironment());
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	protected void readData(ByteArrayInputStream bais)
	{
		try {
			// Read Pen
			// 1. Pen color
			int penColor = readInt(bais);
			// 2. Style
			int penStyle = readInt(bais);
			// 3. Width
			int penWidth = readInt(bais);
			// The APen constructor takes width, style, color, which is the reverse of the order
			// stored in the BLOB.
			m_Pen = new APen(penWidth, penStyle, penColor);
			
			// Now read brush
			int fill = readInt(bais);
			int fill2 = readInt(bais);
			int brushStyle = readInt(bais);
			// The values are read as color, color2, type, but ABrush takes the type first.
			m_Brush = new ABrush(brushStyle, fill, fill2);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	protected int readInt(InputStream is) throws IOException
	{
		// Bytereihenfolge umgekehrt bei BLOB
		int b0 = is.read();
		int b1 = is.read();
		int b2 = is.read();
		int b3 = is.read();
		// Combines the bytes with the first one as the lowest: bytes 0x10, 0x20, 0x30, 0x40 give
		// 0x40302010.
		int result = (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
		return result;
	}
	
	// write data to BLOB
	protected void writeData(OutputStream bos)
	{
		try {
			// The order must mirror readData exactly, or the values are read back into the wrong
			// fields.
			writeInt(bos, m_Pen.getColor());
			writeInt(bos, m_Pen.getStyle());
			writeInt(bos, m_Pen.getWidth());
			writeInt(bos, m_Brush.getColor());
			writeInt(bos, m_Brush.getColor2());
			writeInt(bos, m_Brush.getBrushType());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	protected void writeInt(OutputStream os, int x) throws IOException
	{
		// niederwertigstes Byte zuerst
		int b0 = x & 0xff;
		int b1 = (x >> 8) & 0xff;
		int b2 = (x >> 16) & 0xff;
		int b3 = (x >> 24) & 0xff;
		os.write(b0);
		os.write(b1);
		os.write(b2);
		os.write(b3);
	}

	private void saveBLOB()
	{
		// Rebuilds the whole BLOB from the cached pen and brush, replacing the stored bytes rather
		// than patching them.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		writeData(bos);
		try {
			((IGfxObj)getArisObject()).setBlob(new ABLOB(bos.toByteArray()));
		} catch (AULException e) {
			e.printStackTrace();
		}
	}
}
