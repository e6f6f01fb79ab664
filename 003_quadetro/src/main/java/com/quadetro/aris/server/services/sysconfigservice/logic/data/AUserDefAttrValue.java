package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * Die Klasse repräsentiert einen Wert eines User-defined-Attributs.
 * Die Member der Klasse werden sobald wie möglich gesetzt. Hierbei
 * sollte beachtet werden, dass die allgemeinen Konsistenzregeln,
 * die für alle Typen gelten, eingehalten werden.
 */
public class AUserDefAttrValue
	implements Serializable
{
	/**
	 * UID 
	 */
	private static final long serialVersionUID = -5732909710361814489L;

	/**
	 * Index des Wertes innerhalb des Attributs 
	 */
	public int m_nOrderNum;
	
	/**
	 * Nummer des Versionsindependenten Wertes
	 */
	public int m_nTypeNum;
	
	/**
	 * GUID des Wertes. optional.
	 */
	public IGUID m_guid;
	
	/**
	 * Array lokalisierter Namen für den Wert     
	 */
	public ANameStruct[] m_ValueNames;
	
	/**
	 * Standardkonstruktor ohne Initialisierung.
	 */
	public AUserDefAttrValue()
	{
		// empty
	}

	/**
	 * Konstruktor mit Initialisierung aller Member.
	 * @param nOrderNum Index des Wertes innerhalb des Attributs
	 * @param nTypeNum Nummer des Wertes
	 * @param guid GUID des Wertes
	 * @param names Array lokalisierter Namen für den Wert
	 */
	public AUserDefAttrValue( int nOrderNum, int nTypeNum, IGUID guid, ANameStruct[] names )
	{
		// All four values are stored unchanged. The GUID may be null, since it is optional. The
		// names array is kept by reference, not copied.
		m_nOrderNum = nOrderNum;
		m_nTypeNum = nTypeNum;
		m_guid = guid;
		m_ValueNames = names;
	}
	
}
