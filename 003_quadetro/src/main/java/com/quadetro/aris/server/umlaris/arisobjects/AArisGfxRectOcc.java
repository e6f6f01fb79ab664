package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IUnion;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Wrapper-Klasse für Grafikelemente des Typs Rechteck
 */
public class AArisGfxRectOcc extends AArisGfxOcc implements IArisGfxRectOcc
{
	/**
	 * Blob-Objekt zur Speicherung der zusätzlichen Grafikdaten
	 */
	private boolean m_bShaded; // schattiert?
	private int m_RoundX;
	private int m_RoundY;

	/**
	 * Konstruktor
	 * 
	 * @param arisObject
	 * @param arisEnvironment
	 */
	public AArisGfxRectOcc(IArisObject arisObject, AArisEnvironment arisEnvironment)
	{
		// The base constructor has already parsed pen and brush from the start of the same BLOB.
		super(arisObject, arisEnvironment);

		// initialize defaults
		m_bShaded = false;
		m_RoundX = 0;
		m_RoundY = 0;
		
		// read stuff from BLOB
		byte[] blob = new byte[0];
		// If fetching the BLOB fails, the defaults set above stay in place.
		try {
			blob = ((IGfxObj)getArisObject()).getBlob().getBytes();
			ByteArrayInputStream bais = new ByteArrayInputStream(blob);
			// Re-reads the 24 pen and brush bytes to reach the rectangle fields: round X, round Y,
			// shading flag, 36 bytes in all. A shorter BLOB yields -1 for each missing field.
			readData(bais);
			m_RoundX = readInt(bais);
			m_RoundY = readInt(bais);
			
			int n = readInt(bais);
			// Only a stored 1 means shaded, so a missing flag (-1) reads as false.
			m_bShaded = (n == 1);
		} catch (AULException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gibt an, ob das Rechteck schattiert ist
	 * @return boolean
	 */
	public boolean getIsShaded() {
		return m_bShaded;
	}

	/**
	 * Setzt die Schattierung des Rechtecks und speichert das Blob neu
	 * @param shaded true, falls schattiert
	 */
	public void setIsShaded(boolean shaded) {
		m_bShaded = shaded;
		saveBLOB();
	}

	/**
	 * @return immer false
	 */
	public boolean hasSymbolEffect() {
		return false;
	}

	/**
	 * @param symboleffect
	 */
	public void setSymbolEffect(boolean symboleffect) {
		// hier noch nicht implementiert
	}
    
	/**
	 * Ermittelt die Eckenradien (nicht Durchmesser!)
	 */
	public Dimension getRoundness2() 
    {
    	return new Dimension(m_RoundX, m_RoundY);
    }
    
	/**
	 * Aktualisiert den Radius der abgerundeten Ecken
	 */
    public void setRoundness2(Dimension roundness) 
    {
    	m_RoundX = roundness.width;
    	m_RoundY = roundness.height;
		saveBLOB();
    }

    public IArisUnion getIArisUnion()
	{
		try {
			IUnion union = ((IGfxObj)getArisObject()).getParentUnion();
			// Null when the rectangle belongs to no union.
			if (union == null) return null;
			
			return new AArisUnion(union, getArisEnvironment());
		} catch (AULException e) 
		{
			e.printStackTrace();
			return null;
		}
	}
		
    /**
     * Hides the base saveBLOB and must write the extra fields in the order the constructor reads
     * them.
     */
    private void saveBLOB()
    {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		writeData(bos);
		try {
			// abspeichern der zusätzlichen Daten
			writeInt(bos, m_RoundX);
			writeInt(bos, m_RoundY);

			int n = 0;
			if (m_bShaded) n = 1;
			writeInt(bos, n);
			
			((IGfxObj)getArisObject()).setBlob(new ABLOB(bos.toByteArray()));
		} catch (AULException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
}
