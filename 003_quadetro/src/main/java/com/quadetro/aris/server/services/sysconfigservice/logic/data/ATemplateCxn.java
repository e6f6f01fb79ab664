package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Diese Klasse erlaubt die Festlegung von Templates für Verbindungen.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 */
public final class ATemplateCxn implements Serializable {
	
	/**
	 * Bitmaske
	 */
	public int m_lMask;
	
	/**
	 * Referenzierte Verbindungstyp-Nummer
	 * 
	 */
	public int m_nCxnTypeNum;
	
	/**
	 * Verbindungsfarbe
	 */
	public int m_lCxnColor;
	
	/**
	 * Verbindungsstärke
	 */
	public int m_lCxnWidth;
	
	/**
	 * Verbindungsstil
	 */
	public int m_lCxnStyle;
	
	/**
	 * Verwendeter Source-Pfeilstil
	 * 
	 * -2 = Keine Änderung
	 * -1 = Stil für "kein Pfeil"
	 *  0 = erster in ARIS integrierter normaler Pfeil,
	 *  weitere Werte entsprechend
	 */
	public int m_nSourceArrow = -2;
	
	/**
	 * Verwendeter Target-Pfeilstil
	 * 
	 * -2 = Keine Änderung
	 * -1 = Stil für "kein Pfeil"
	 *  0 = erster in ARIS integrierter normaler Pfeil,
	 *  weitere Werte entsprechend
	 */
	public int m_nTargetArrow = -2;
	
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
	public ATemplateCxn() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Eigenschaften
	 * 
	 * @param lMask Bitmaske
	 * @param nCxnTypeNum Referenzierte Verbindungstyp-Nummer
	 * @param lCxnColor Verbindungsfarbe
	 * @param lCxnWidth Verbindungsstärke
	 * @param lCxnStyle Verbindungsstil
	 * @param nSourceArrow Verwendeter Source-Pfeilstil (-2:keine Änderung, -1:none)
	 * @param nTargetArrow Verwendeter Target-Pfeilstil (-2:keine Änderung, -1:none)
	 * @param lstAttrPort Liste für die Attribute Portausgreifer
	 * @param lstAttrStyle Liste für die Attribute Stil
	 */
	public ATemplateCxn(int lMask,
						int nCxnTypeNum,
						int lCxnColor,
						int lCxnWidth,
						int lCxnStyle,
						int nSourceArrow,
						int nTargetArrow,
						AAttrPort[] lstAttrPort,
						AAttrStyle[] lstAttrStyle) {
		
		// The mask is stored as given. Nothing here checks it against the other values or derives
		// it from them.
		m_lMask = lMask;
		m_nCxnTypeNum = nCxnTypeNum;
		m_lCxnColor = lCxnColor;
		m_lCxnWidth = lCxnWidth;
		m_lCxnStyle = lCxnStyle;
		
		// Both arrays are kept by reference, not copied, so later changes by the caller show up in
		// this template. Null is accepted.
		m_lstAttrPort = lstAttrPort;
		m_lstAttrStyle = lstAttrStyle;
		
		// Passing -2 keeps the "no change" meaning. The no-argument constructor leaves both arrows
		// at -2, while every other field starts at zero or null.
		m_nSourceArrow = nSourceArrow;
		m_nTargetArrow = nTargetArrow;
	}

}
