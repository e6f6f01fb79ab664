package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Diese Klasse definiert einen Attributtyp - Userdefined Attribute.
 * 
 * Userdefined Attributes haben die gleiche Struktur wie Kundenattribute,
 * ermöglichen aber das Ändern von Namen und Wertelisten und können
 * nur von Kundentypen als Derivat gebildet werden.
 *
 * Außerdem wird die Verwendung des Guids zur eindeutigen Identifizierung
 * unterstützt. Der Zweck ist es, die Projektübergreifende Identifizierug von Attributtypen
 * sicherzustellen. Die Guids werden verwendet, um gemeinsame Kundenattribute in unterschiedlichen
 * Projekten vergleichen zu können.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 * Hierbei sollte beachtet werden, dass die allgemeinen Konsistenzregeln,
 * die für alle Konfigurationstypen gelten, eingehalten werden.
 */
public final class AUserDefAttr implements Serializable, IUserDefItem {
	
	/**
	 * Referenzierte Attributtyp-Nummer
	 */
	public int m_nRefAttrTypeNum;
	
	/**
	 * Ordnungsnummer für das Attribut.
	 */
	public int m_nOrderNum;
	
	/**
	 * Höchster vergebener Index der Werteliste.
	 */
	public int m_nMaxValueIndex;
	
	/**
	 * Guid des Kundenattributs 
	 */
	public IGUID m_GUID;
	
	/**
	 * Allgemeine Kundentyp-Daten.
	 */
	public AUserAttr m_UserAttr;
	
	/**
	 * Zugehöriges Namens-Array für den Attributtyp
	 */
	public ANameStruct[] m_lstNames;
	
	/**
	 * Zugehöriges Datenwertearray.
	 */
	public AUserDefAttrValue[] m_lstValues;
	
	
	/**
	 * Standard-Konstruktor
	 */
	public AUserDefAttr() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Eigenschaften
	 * 
	 * @param lAttr Allgemeine Attribut-Daten
	 * @param nRefAttrTypeNum Referenzierte Attributtyp-Nummer
	 * @param nOrderNum Ordnungsnummer
	 * @param nMaxValueIndex Hoechster Wertelistenindex
	 * @param GUID Guid des Kundentyps
	 * @param lstNames Zugehöriges Namens-Array für den Attributtyp
	 * @param lstValues Zugehörige Liste der Datenwerte
	 */
	public AUserDefAttr(AUserAttr lAttr,
						int nRefAttrTypeNum,
						int nOrderNum,
						int nMaxValueIndex,
						IGUID GUID,
						ANameStruct[] lstNames,
						AUserDefAttrValue[] lstValues) {
		
		m_nRefAttrTypeNum = nRefAttrTypeNum;
		m_nOrderNum = nOrderNum;
		m_nMaxValueIndex = nMaxValueIndex;
		m_GUID = GUID;
		// lAttr is stored as is. getNewItemNum and toString dereference it, so a null here makes
		// both throw NullPointerException.
		m_UserAttr = lAttr;
		m_lstNames = lstNames;
		m_lstValues = lstValues;
	}
	
	
	/**
	 * Erfragt den GUID des Items.
	 * 
	 * @return Der GUID des Items.
	 */
	public IGUID getGuid() {
		return( m_GUID );
	}
	
	
	/**
	 * Erfragt die Nummer des Referenzitems.
	 * 
	 * @return Die Typnummer des Referenzitems.
	 */
	public int getRefItemNum() {
		return( m_nRefAttrTypeNum );
	}

	
	/**
	 * Erfragt die Nummer des neuen Items.
	 * 
	 * @return Die Typnummer des neuen Items.
	 */
	public int getNewItemNum() {
		// The new type number lives in the nested AUserAttr, not in this class. AUserDefModel and
		// AUserDefSymbol hold it directly instead.
		return( m_UserAttr.m_nAttrTypeNum );
	}
	
	
	/**
	 * Erzeugt eine String-Darstellung der aktuellen
	 *  AUserDefAttr-Instanz.
	 * 
	 * @return Eine String-Darstellung der AUserDefAttr-Instanz.
	 */
	public String toString() {
		// m_UserAttr, m_lstNames and every name entry must be non-null, or this throws
		// NullPointerException. A default-constructed instance fails here. A null GUID prints as
		// "null", and the value list is never printed.
		StringBuffer sb = new StringBuffer();
		
		sb.append( "[GUID: " );
		sb.append( m_GUID );
		sb.append( " Typenum: " );
		sb.append( m_UserAttr.m_nAttrTypeNum );
		sb.append( " RefTypenum: " );
		sb.append( m_nRefAttrTypeNum );
		sb.append( " Group: " );
		sb.append( m_UserAttr.m_nAttrGroupTypeNum );
		
		// Each entry adds " Names: " followed by its locale id and name, so two entries give "...
		// Names: 1: A Names: 2: B]". An empty array adds nothing before the closing bracket.
		for( int i = 0; i < m_lstNames.length; i++ ) {
			sb.append( " Names: " );
			sb.append( m_lstNames[ i ].m_nLocaleId );
			sb.append( ": " );
			sb.append( m_lstNames[ i ].m_sName );
		}
		
		sb.append( "]" );
		return( sb.toString() );
	}
}
