package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Diese Klasse erlaubt die Festlegung von Templates für Modelle.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 */

public class ATemplateModel implements Serializable {
	
	/**
	 * Modelltyp-Bezug (Referenz auf Kundentyp)
	 */
	public int m_lModelTypeNum;
	
	/**
	 * Hintergrundfarbe
	 */
	public int m_lBackgroundColor;
	
	/**
	 * Zeichnet nur in Schwarz / Weiß
	 */
	public boolean m_bBlackWhite;
	
	/**
	 * Ausblenden von Symbolen für "Hierarchisches Modell"
	 */
	public boolean m_bHiearchySymbolOff;
	
	/**
	 * Namen als solide Knöpfe zeichnen
	 */
	public boolean m_bTextOpaque;
	
	/**
	 * Symbole mit Corporate-Farbe ausfüllen
	 */
	public boolean m_bFillByLogo;
	
	/**
	 * Arbeit mit Raster
	 */
	public boolean m_bUseGrid;
	
	/**
	 * Rechtwinklige Verbindungen
	 */
	public boolean m_bRightAngledCxns;
	
	/**
	 * Rasterposition spezial
	 */
	public boolean m_bSpecialGridMode;
	
	/**
	 * Druckorientierung / Einseitige Ausgabe
	 */
	public boolean m_bPrintLandScape;
	
	/**
	 * Vergrößerung
	 */
	public short m_shScale;
	
	/**
	 * Druckvergrößerung
	 */
	public short m_shPrintScale;
	
	/**
	 * Rastergröße
	 */
	public short m_shGridSize;
	
	/**
	 * Behandlung von Atributmarken
	 */
	public short m_shAttrHandling;
	
	/**
	 * Diameter des Rundbogenradius (in 1/100cm)
	 */
	public int m_shArcRadius;
	
	/**
	 * Diameter des Kurvenradius (in 1/100cm)
	 */
	public int m_shCurveRadius;
	
	/**
	 * Bitmaske für die Gültigkeit der Modelltemplates
	 */
	public int m_lModelTemplateFlagValidityVector;
	
	
	/**
	 * Default-Konstruktor
	 */
	public ATemplateModel() {
		// empty constructor
	}
	
	
	/**
	 * Main-Konstruktor
	 * 
	 * @param lModelTypeNum Modelltyp-Bezug (Referenz auf Kundentyp)
	 * @param lBackgroundColor Hintergrundfarbe
	 * @param bBlackWhite Zeichnet nur in Schwarz / Weiß
	 * @param bHiearchySymbolOff Ausblenden von Symbolen für "Hierarchisches Modell"
	 * @param bTextOpaque Namen als solide Knöpfe zeichnen
	 * @param bFillByLogo Symbole mit Corporate-Farbe ausfüllen
	 * @param bUseGrid Arbeit mit Raster
	 * @param bRightAngledCxns Rechtwinklige Verbindungen
	 * @param bSpecialGridMode Rasterposition spezial
	 * @param bPrintLandScape Druckorientierung / Einseitige Ausgabe
	 * @param shScale Vergrößerung
	 * @param shPrintScale Druckvergrößerung
	 * @param shGridSize Rastergröße
	 * @param shAttrHandling Behandlung von Atributmarken
	 * @param shArcRadius Diameter des Rundbogenradius
	 * @param shCurveRadius Diameter des Kurvenradius
	 * @param lModelTemplateFlagValidityVector Bitmaske für die Gültigkeit der Modelltemplates
	 */
	public ATemplateModel(int lModelTypeNum,
						  int lBackgroundColor,
						  boolean bBlackWhite,
						  boolean bHiearchySymbolOff,
						  boolean bTextOpaque,
						  boolean bFillByLogo,
						  boolean bUseGrid,
						  boolean bRightAngledCxns,
						  boolean bSpecialGridMode,
						  boolean bPrintLandScape,
						  short shScale,
						  short shPrintScale,
						  short shGridSize,
						  short shAttrHandling,
						  int shArcRadius,
						  int shCurveRadius,
						  int lModelTemplateFlagValidityVector) {
		
		// Every argument is copied unchanged. No value is range-checked or compared with the
		// validity mask.
		m_lModelTypeNum = lModelTypeNum;
		m_lBackgroundColor = lBackgroundColor;
		m_bBlackWhite = bBlackWhite;
		m_bHiearchySymbolOff = bHiearchySymbolOff;
		m_bTextOpaque = bTextOpaque;
		m_bFillByLogo = bFillByLogo;
		m_bUseGrid = bUseGrid;
		m_bRightAngledCxns = bRightAngledCxns;
		m_bSpecialGridMode = bSpecialGridMode;
		m_bPrintLandScape = bPrintLandScape;
		// These four fields are shorts. A caller holding an int must cast, and values outside
		// -32768..32767 wrap at the cast: (short) 40000 becomes -25536.
		m_shScale = shScale;
		m_shPrintScale = shPrintScale;
		m_shGridSize = shGridSize;
		m_shAttrHandling = shAttrHandling;
		// Despite the sh prefix, both radii are int fields and int parameters, so nothing is
		// narrowed here. The unit is 1/100 cm, so 150 means 1.5 cm.
		m_shArcRadius = shArcRadius;
		m_shCurveRadius = shCurveRadius;
		// The no-argument constructor leaves this mask at 0, all flags false and all numbers zero.
		m_lModelTemplateFlagValidityVector = lModelTemplateFlagValidityVector;
	}
}
