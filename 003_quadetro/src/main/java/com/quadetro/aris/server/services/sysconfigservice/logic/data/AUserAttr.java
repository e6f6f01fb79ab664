package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * Diese Klasse definiert einen Attributtyp - Kundenattribut.
 * 
 * Kundenattribute haben keine für Userdefined Attributes spezifischen
 * zusätzlichen Daten, entsprechend kann diese Klasse die Basisklasse verwenden.
 *
 * Die zugehörigen Namen werden in den lokalisierten Namensfeldern Kundenobjekttyps
 * und Kundenattributtyps gehalten.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 * Hierbei sollte beachtet werden, dass die allgemeinen Konsistenzregeln,
 * die für alle Konfigurationstypen gelten, eingehalten werden.
 */
public final class AUserAttr implements Serializable {
	
	/**
	 * Typnummer
	 * 
	 * Da dieses Feld nur vor dem Anlegen des neuen Typs gesetzt wird
	 * und danach nicht mehr zu Referenzzwecken verwendet wird, wird
	 * es nicht zur Speicherung der generierten neuen Typnummer verwendet.
	 */
	public int m_nAttrTypeNum;
	
	/**
	 * Bezug auf die Gruppenattributnummer des Attributs
	 */
	public int m_nAttrGroupTypeNum;
	
	
	/**
	 * Standard-Konstruktor
	 */
	public AUserAttr() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Instanzmember
	 * 
	 * @param nAttrTypeNum Typnummer
	 * @param nAttrGroupTypeNum Bezug auf die Gruppenattributnummer des Attributs
	 */
	public AUserAttr(int nAttrTypeNum, int nAttrGroupTypeNum) {
		
		// As the field comment says, the type number is only an input for creating the type. The
		// generated number is not written back here.
		m_nAttrTypeNum = nAttrTypeNum;
		m_nAttrGroupTypeNum = nAttrGroupTypeNum;
	}
	
	
	/**
	 * Erzeugt eine String-Darstellung der aktuellen
	 *  AUserAttr-Instanz.
	 * 
	 * @return Eine String-Darstellung der AUserAttr-Instanz.
	 */
	public String toString() {
		// This reads only the two ints, so it also works on a default-constructed instance. That
		// instance prints "[Typenum: 0 Group: 0]".
		StringBuffer sb = new StringBuffer();
		
		sb.append( "[Typenum: " );
		sb.append( m_nAttrTypeNum );
		sb.append( " Group: " );
		sb.append( m_nAttrGroupTypeNum );
		sb.append( "]" );
		return( sb.toString() );
	}
}
