package com.quadetro.aris.common.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * After the base 24 bytes a record holds roundness x, roundness y and the shaded flag, 36 bytes in
 * all.
 */
public class ARoundedRectangle extends AGfxObject {

	private APosition m_Roundness;
	private boolean m_bShaded;

	/**
	 * Roundness starts at 0,0 so writeData can run on a fresh object; shading starts false.
	 */
	public ARoundedRectangle() {
		setRoundness(new APosition(0, 0));
	}
	
	/**
	 * Constructor that can be used to read the current and the old binary formats.
	 * 
	 * @param p_Data the data to read
	 * @param p_bReadTable2 if true, the current format is read, otherwise the old format is assumed.
	 */
	private ARoundedRectangle(byte [] p_Data, boolean p_bReadTable2) {
        // Roundness is not preset here; readData sets it unless the input fails before it is read.
        readData(p_Data, p_bReadTable2);
    }
				
	/**
	 * Returns an ARoundedRectangle read from the current binary format.
	 * 
	 * @param p_Data the byte array.
	 * @return the newly constructed ARoundedRectangle
	 */
	public static ARoundedRectangle fromByteArray(byte [] p_Data) {
		return new ARoundedRectangle(p_Data, true);
	}
				
	/**
	 * Returns an ARoundedRectangle read from the old binary format.
	 * 
	 * @param p_Data the byte array.
	 * @return the newly constructed ARoundedRectangle
	 */
	public static ARoundedRectangle fromByteArrayOldFormat(byte [] p_Data) {
		return new ARoundedRectangle(p_Data, false);
	}
	
	@Override
	protected void readData(InputStream p_Is, boolean p_bReadTable2) throws IOException {
		// Field order must match writeData, as the stream carries no tags.
		super.readData(p_Is, p_bReadTable2);
		
		int x = readInt(p_Is);
		int y = readInt(p_Is);
		setRoundness(new APosition(x, y));
		setShaded(readBool(p_Is));
	}

	@Override
	protected void writeData(OutputStream p_Os) throws IOException {
		super.writeData(p_Os);

		writeInt(p_Os, getRoundness().getX());
		writeInt(p_Os, getRoundness().getY());
		writeBool(p_Os, isShaded());
	}
	
	
	public boolean isShaded() {
		return m_bShaded;
	}
	
	public void setShaded(boolean p_bShaded) {
		m_bShaded = p_bShaded;
	}

	public APosition getRoundness() {
		return m_Roundness;
	}

	public void setRoundness(APosition p_Roundness) {
		m_Roundness = p_Roundness;
	}
	
}
