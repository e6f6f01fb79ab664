/*
 * Base for graphic shapes that store a pen and a brush and serialize them as a fixed header of six
 * little-endian 32-bit ints: three for the pen, then three for the brush. Subclasses override
 * readData and writeData and call super first, so the header always precedes their own fields.
 * They also reuse the static int and boolean helpers. An unset pen or brush reads back as the
 * black pen or transparent brush from IGraphicsConstants.
 */
package com.quadetro.aris.common.datatypes;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.IGraphicsConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AGfxObject {

	private APen m_Pen = null;
	private ABrush m_Brush = null;
	
	protected AGfxObject() {
	}
	
	/**
	 * Read failures are only logged, so the object keeps whatever values were set before the
	 * exception.
	 */
	protected void readData(byte [] p_Data, boolean p_bReadTable2){
		try {
			readData(new ByteArrayInputStream(p_Data), p_bReadTable2);
		} 
		catch (IOException e) {
			ADebug.printStackTrace(e);
		}
	}
	
	protected void readData(InputStream p_Is, boolean p_bReadTable2) throws IOException {
		int wid = readInt(p_Is);
		int bs = readInt(p_Is);
		int bc = readInt(p_Is);
		setPen(new APen(bc, bs, wid));
		
		bc = readInt(p_Is);
		int fc = readInt(p_Is);
		wid = readInt(p_Is);
		setBrush(new ABrush(wid, bc, fc));

	}

	public byte[] toByteArray() {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			writeData(bos);
			return bos.toByteArray();
		} 
		catch (IOException e) {
			ADebug.printStackTrace(e);
			// Callers get null rather than an exception when writing fails.
			return null;
		}
	}
	
	protected void writeData(OutputStream p_Os) throws IOException {
		APen pen = getPen();
		writeInt(p_Os, pen.getColor());
		writeInt(p_Os, pen.getStyle());
		writeInt(p_Os, pen.getWidth());

		ABrush brush = getBrush();
		writeInt(p_Os, brush.getColor());
		writeInt(p_Os, brush.getColor2());
		writeInt(p_Os, brush.getBrushType());
	}

	protected static boolean readBool(InputStream p_Is) throws IOException {
		return readInt(p_Is) != 0;
	}

	protected static void writeBool(OutputStream p_Os, boolean p_bVal) throws IOException {
		writeInt(p_Os, (p_bVal ? 1 : 0));
	}

	protected static int readInt(InputStream p_Is) throws IOException {
		int b1 = p_Is.read();
		int b2 = p_Is.read();
		int b3 = p_Is.read();
		int b4 = p_Is.read();
		// Little-endian, so the bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678.
		return (b4 << 24) | (b3 << 16) | (b2 << 8) | b1;
	}

	protected static void writeInt(OutputStream p_Os, int p_nVal) throws IOException {
		// Masking each byte with 0xff makes the sign-extending shift harmless; for example, -1 is
		// written as four 0xff bytes.
		int b1 = p_nVal & 0xff;
		p_nVal >>= 8;
		int b2 = p_nVal & 0xff;
		p_nVal >>= 8;
		int b3 = p_nVal & 0xff;
		p_nVal >>= 8;
		int b4 = p_nVal & 0xff;
		p_Os.write(b1);
		p_Os.write(b2);
		p_Os.write(b3);
		p_Os.write(b4);
	}

	public APen getPen() {
		if (m_Pen == null) {
			// A null pen is never returned, so setPen(null) restores the black default.
			return IGraphicsConstants.BLACK;
		}
		return m_Pen;
	}

	public void setPen(APen p_Pen) {
		m_Pen = p_Pen;
	}

	public ABrush getBrush() {
		if (m_Brush == null) {
			return IGraphicsConstants.TRANSPARENT_BRUSH;
		}
		return m_Brush;
	}

	public void setBrush(ABrush p_Brush) {
		m_Brush = p_Brush;
	}

	public static final int GT_RECT = 0;
	public static final int GT_POLY = 1;
}
