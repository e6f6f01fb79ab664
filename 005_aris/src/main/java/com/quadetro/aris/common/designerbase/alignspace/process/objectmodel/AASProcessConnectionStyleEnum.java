package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * Verbindungstyp f端r die spezifische Position zwischen zwei Ports von Objekten im Prozessmodel<br/>
 * </p>
 * Derzeit unterst端tzte Typen sind:
 * <li>Verbindungssegmente mit rechten Winkeln
 * <li>Geschwungene Verbindungen nach Spline
 * <li>Direkte, diagonale Kommunikation (d.h. 0- Linie)
 * 
 * 
 */
public enum AASProcessConnectionStyleEnum {

    /**
     * geschwungene Verbindung nach Spline
     */
    CURVED,

    /**
     * direkte/"diagonale" Verbindung
     */
    DIAGONAL,

    /**
     * Verbindungssegmente mit rechten Winkeln
     */
    RIGHT_ANGLED

}
