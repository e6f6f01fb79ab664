package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Diese Klasse erlaubt die Festlegung von Templates für Symbole.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 */
public final class ATemplateSymbol implements Serializable {

	/**
	 * Bitmaske
	 */
	public int m_lMask;
	
	/**
	 * Referenz auf eingebautes Symbol
	 */
	public int m_lSymbolNum;
	
	/**
	 * Objektfarbe
	 */
	public int m_lColor;
	
	/**
	 * Objektfarbe 2 für Einsatz durch Komposit und andere Symbole
	 */
	public int m_lColor2;
	
	/**
	 * Brush-Style
	 */
	public int m_lBrushType;
	
	/**
	 * Schattierung
	 */
	public boolean m_bShade;
	
	/**
	 * Symbolbreite
	 * 
	 * (in 1/100 cm)
	 */
	public int m_lSizeX;
	
	/**
	 * Symbolhöhe
	 *
	 * (in 1/100 cm)
	 */
	public int m_lSizeY;
	
	/**
	 * Rahmenfarbe
	 */
	public int m_lBorderColor;
	
	/**
	 * Rahmenbreite
	 */
	public int m_lBorderWidth;
	
	/**
	 * Rahmenart
	 */
	public int m_lBorderStyle;
	
	/**
	 * Liste für die Attribute Portausgreifer
	 */
	public AAttrPort[] m_lstAttrPort;
	
	/**
	 * Liste für die Attribute Stil
	 */
	public AAttrStyle[] m_lstAttrStyle;
	
	
	/**
	 * Standard-Konstruktor
	 */
	public ATemplateSymbol() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Eigenschaften
	 * 
	 * @param lMask Bitmaske
	 * @param lSymbolNum Referenz auf eingebautes Symbol
	 * @param lColor Objektfarbe
	 * @param lColor2 Objektfarbe 2 für Einsatz durch Komposit und andere Symbole
	 * @param lBrushType Brush-Style
	 * @param bShade Schattierung
	 * @param lSizeX Symbolbreite (in 1/100 cm)
	 * @param lSizeY Symbolhöhe (in 1/100 cm)
	 * @param lBorderColor Rahmenfarbe
	 * @param lBorderWidth Rahmenbreite
	 * @param lBorderStyle Rahmenart
	 * @param lstAttrPort Liste für die Attribute Portausgreifer
	 * @param lstAttrStyle Liste für die Attribute Stil
	 */
	public ATemplateSymbol(int lMask,
						   int lSymbolNum,
						   int lColor,
						   int lColor2,
						   int lBrushType,
						   boolean bShade,
						   int lSizeX,
						   int lSizeY,
						   int lBorderColor,
						   int lBorderWidth,
						   int lBorderStyle,
						   AAttrPort[] lstAttrPort,
						   AAttrStyle[] lstAttrStyle) {
		
		// Values are copied unchanged. Nothing here ties the mask to which of the other fields are
		// meaningful.
		m_lMask = lMask;
		m_lSymbolNum = lSymbolNum;
		m_lColor = lColor;
		m_lColor2 = lColor2;
		m_lBrushType = lBrushType;
		m_bShade = bShade;
		// Sizes are in 1/100 cm, so 250 and 100 describe a symbol 2.5 cm wide and 1 cm high.
		m_lSizeX = lSizeX;
		m_lSizeY = lSizeY;
		m_lBorderColor = lBorderColor;
		m_lBorderWidth = lBorderWidth;
		m_lBorderStyle = lBorderStyle;
		// The arrays are stored by reference, not copied, and null is kept as null. The
		// no-argument constructor leaves both null.
		m_lstAttrPort = lstAttrPort;
		m_lstAttrStyle = lstAttrStyle;
	}
	
}
