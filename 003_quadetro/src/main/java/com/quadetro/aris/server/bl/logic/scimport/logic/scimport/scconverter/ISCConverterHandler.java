package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter;

import java.util.Vector;

/**
 * Implementiert alle Informationen die zum Generieren von AML-Dateien notwendig sind.
 */
public interface ISCConverterHandler {
	/**
	 * Generiert AML-Dateien aus einem SC.
	 * 
	 * @return Liste aller AML-Dateien.
	 */
	public Vector doGenerateAML();
}
