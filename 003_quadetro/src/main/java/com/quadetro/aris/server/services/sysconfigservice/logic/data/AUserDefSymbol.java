package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Diese Klasse definiert einen Symboltyp - Userdefined Symbol.
 * 
 * Userdefined Symbole haben die gleiche Struktur wie Kundensymbole,
 * ermöglichen aber das Ändern des GDI- Streams und können
 * nur von Kundentypen als Derivat gebildet werden.
 *
 * Außerdem wird die Verwendung des GUIDs zur eindeutigen Identifizierung
 * unterstützt. Der Zweck ist es, die Projektübergreifende Identifizierung von Symboltypen
 * sicherzustellen.
 *
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt.
 * Hierbei sollte beachtet werden, dass die allgemeinen Konsistenzregeln,
 * die für alle Konfigurationstypen gelten, eingehalten werden.
 */
public final class AUserDefSymbol implements Serializable, IUserDefItem {
	
	/**
	 * Flag für Art des Symbols
	 * 
	 * Gibt an, ob ein AMF- oder ein EMF-Symbol definiert wird.
	 */
	public boolean m_bAmf;
	
	/**
	 * Typenummer des zu definierenden Symbols
	 */
	public int m_lNewSymbolNum;
	
	/**
	 * Typenummer des referenzierten Symboltyps
	 */
	public int m_nRefSymbolNum;
	
	/**
	 * Rohgrösse des Streams
	 * 
	 * Gibt an, wie groß das Objekt vor der Kompression war.
	 */
	public int m_lSize;
	
	/**
	 * GUID des referenzierten Symboltyps. Optionales
	 * Attribut zur projektübergreifenden Identifizierung von Symboltypen.
	 * 
	 * @see IGUID
	 */
	public IGUID m_guid;
	
	/**
	 * Zu modifizierender EMF-Stream.
	 * 
	 * Unkomprimiert umfasst er m_lSize Bytes.
	 */
	public byte[] m_CompressedEmf;
	
	/**
	 * Ermöglicht die Identifizierung, ob es sich bei den Symbolen um Icons handelt.
	 */
	public boolean isIcon;
	
	
	/**
	 * Standard-Konstruktor
	 */
	public AUserDefSymbol() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Eigenschaften
	 * 
	 * @param bAmf Flag für Art des Symbols (AMF oder EMF)
	 * @param lNewSymbolNum Typenummer des zu definierenden Symbols
	 * @param nRefSymbolNum Typenummer des referenzierten Symboltyps
	 * @param size Rohgröße des Streams
	 * @param guid GUID des referenzierten Symboltyps (optional)
	 * @param compressedEmf Zu modifizierender, komprimierter EMF-Stream.
	 * @param icon true, falls es sich bei dem Symbol um ein Icon handelt.
	 */
	public AUserDefSymbol(boolean bAmf,
						  int lNewSymbolNum,
						  int nRefSymbolNum,
						  int size,
						  IGUID guid,
						  byte[] compressedEmf,
						  boolean icon) {
		
		m_bAmf = bAmf;
		m_lNewSymbolNum = lNewSymbolNum;
		m_nRefSymbolNum = nRefSymbolNum;
		// size is the uncompressed length, not the array length, and nothing here checks the two
		// against each other. A 4000-byte stream compressed to 1200 bytes is stored with size 4000
		// and a 1200-byte array.
		m_lSize = size;
		m_guid = guid;
		// The byte array is kept by reference, not copied, so later writes by the caller change
		// this symbol's stream.
		m_CompressedEmf = compressedEmf;
		isIcon = icon;
	}
	
	
	/**
	 * Erfragt die Nummer des neuen Items.
	 * 
	 * @return Die Typnummer des neuen Items.
	 */
	public int getNewItemNum() {
		return( m_lNewSymbolNum );
	}
	
	
	/**
	 * Erfragt die Nummer des Referenzitems.
	 * 
	 * @return Die Typnummer des Referenzitems.
	 */
	public int getRefItemNum() {
		return( m_nRefSymbolNum );
	}
	
	
	/**
	 * Erfragt den GUID des Items.
	 * 
	 * @return Der GUID des Items.
	 */
	public IGUID getGuid() {
		return( m_guid );
	}


	/**
	 * Ermöglicht die Identifizierung, ob es sich bei dem Symbol um ein Icon handelt.
	 * 
	 * @return true, wenn das Symbol ein Icon ist.
	 */
    public boolean isIcon()
    {
        // The public field and this method share the name isIcon. Java allows this because fields
        // and methods live in separate namespaces.
        return( isIcon );
    }
}
