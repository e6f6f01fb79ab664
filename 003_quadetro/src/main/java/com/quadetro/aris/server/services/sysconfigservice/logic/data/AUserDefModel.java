package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Diese Klasse definiert einen Modelltyp - Userdefined Modelltypen.
 *<br/>
 * Die Repräsentation der Namen des Items erfolgt über die lokalisierten Namen für Modelltypen ({@link IItemKind#ITEMKIND_MODELTYPE}).
 *<br/>
 * Die Member der Klasse werden nach Belieben vor der Verwendung gesetzt. Hierbei sollte beachtet werden, dass die allgemeinen Konsistenzregeln, die für alle Konfigurationstypen gelten, eingehalten werden.
 */
public final class AUserDefModel implements Serializable, IUserDefItem {
	
	/**
	 * Typenschlüssel des neuen, Userdefined Modelltyps.
	 */
	public int m_nNewModelTypeNum;
	
	/**
	 * Referenzierter Modelltyp
	 */
	public int m_nRefModelTypeNum;
	
	/**
	 * GUID des Modelltyps. Optionales Attribut zur projektübergreifenden Identifizierung von Modelltypen.
	 * 
	 * @see IGUID
	 */
	public IGUID m_guid;
	
	
	/**
	 * Standard-Konstruktor
	 */
	public AUserDefModel() {
		// empty
	}
	
	
	/**
	 * Konstruktor mit Initialisierung aller Eigenschaften
	 * 
	 * @param nNewModelTypeNum Typenschlüssel des neuen, Userdefined Modelltyps.
	 * @param nRefModelTypeNum Referenzierter Modelltyp
	 * @param guid GUID des Modelltyps (optional)
	 */
	public AUserDefModel(int nNewModelTypeNum, int nRefModelTypeNum, IGUID guid) {
		// guid may be null, and getGuid then returns null, which the IUserDefItem contract allows.
		// Nothing checks that the new and referenced numbers differ.
		m_nNewModelTypeNum = nNewModelTypeNum;
		m_nRefModelTypeNum = nRefModelTypeNum;
		m_guid = guid;
	}
	
	
	/**
	 * Erfragt die Nummer des neuen Items.
	 * 
	 * @return Die Typnummer des neuen Items.
	 */
	public int getNewItemNum() {
		// The new number is held directly here, unlike in AUserDefAttr, so this call never
		// dereferences another object and cannot throw.
		return( m_nNewModelTypeNum );
	}
	
	
	/**
	 * Erfragt die Nummer des Referenzitems.
	 * 
	 * @return Die Typnummer des Referenzitems.
	 */
	public int getRefItemNum() {
		return( m_nRefModelTypeNum );
	}
	
	
	/**
	 * Erfragt den GUID des Items.
	 * 
	 * @return Der GUID des Items.
	 */
	public IGUID getGuid() {
		return( m_guid );
	}
}
