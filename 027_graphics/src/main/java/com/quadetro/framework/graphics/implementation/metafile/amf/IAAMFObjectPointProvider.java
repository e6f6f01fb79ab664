package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.awt.Point;

/**
 * Both methods use the same Point array form for an element's geometry.
 */
public interface IAAMFObjectPointProvider {
	
	/**
	 * Gibt die Punkte eines Metafile-Elements zurück.
	 */
	public Point[] getGraphicPoints();
	
	
	
	
	/**
	 * Passt die Geometrie eines Elements z.B. durch Verschiebung oder
	 * Skalierung so an, dass die neuen Punkte eingehalten werden.
	 * 
	 * @return die neuen Punkte
	 */
	public Point[] setGraphicPoints(Point[] newPoints);
	
	
}
