package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.importcontroller;

import java.util.ArrayList;

/**
 * Holds an ordered list of element names plus an attribute name. equals and hashCode use both
 * fields, so items can serve as keys in a HashMap or HashSet.
 */
public class ARelationItem
{
	/**************************************************************************/

	/******************************* Attributes *******************************/

	/**************************************************************************/

	private ArrayList	m_sRelationElementNames		= null;	// Liste der in der Beziehung enthaltenen Elemente
	private String		m_sRelationElementAttributeName	= null;	// Attributname dieser Beziehung
	

	/**************************************************************************/

	/****************************** Constructor *******************************/

	/**************************************************************************/

	/**
	 * Konstruktor der Klasse. Erzeugt ein ARelationItem Objekt
	 * 
	 */
	public ARelationItem(ArrayList sRelationElementNames, String sRelationElementAttributeName)
	{
		// The list is stored by reference, not copied. Changing it later changes equals and
		// hashCode, so an item already used as a map key would no longer be found.
		this.m_sRelationElementNames = sRelationElementNames;
		this.m_sRelationElementAttributeName = sRelationElementAttributeName;
	}

	/**************************************************************************/

	/********************************* Getter *********************************/

	/**************************************************************************/

	/**
	 * liefert die RelationElementNames
	 * 
	 * @return die RelationElementNames
	 */
	public ArrayList getRelationElementNames()
	{
		return m_sRelationElementNames;
	}

	/**************************************************************************/

	/********************************* Setter *********************************/

	/**************************************************************************/

	/**
	 * 
	 * @param sRelationElementNames
	 *            setzt die m_sRelationElementName
	 */
	public void setRelationElementNames(ArrayList sRelationElementNames)
	{
		this.m_sRelationElementNames = sRelationElementNames;
	}

	/**************************************************************************/

	/********************************* Getter *********************************/

	/**************************************************************************/

	/**
	 * liefert die RelationElementAttributeName
	 * 
	 * @return die RelationElementAttributeName
	 */
	public String getRelationElementAttributeName()
	{
		return m_sRelationElementAttributeName;
	}

	/**************************************************************************/

	/********************************* Setter *********************************/

	/**************************************************************************/

	/**
	 * 
	 * @param sRelationElementAttributeName
	 *            setzt die m_sRelationElementAttributeName
	 */
	public void setRelationElementAttributeName(String sRelationElementAttributeName)
	{
		this.m_sRelationElementAttributeName = sRelationElementAttributeName;
	}

	/**************************************************************************/

	/**************************** Business Methods ****************************/

	/**************************************************************************/

	/**
	 * vergleicht zwei ARelationItem Objekte.
	 * 
	 * @param o
	 *            Das Objekt, mit dem verglichen werden soll
	 * @return true wenn diese Objekte gleich sind. Ansonsten false
	 */
	public boolean equals(Object o)
	{
		// Wenn direkt auf dasselbe Objekt verwiesen wird
		if (this == o)
			return true;
		
		// wenn es sich nicht um ein ARelationItem Objekt handelt
		if (!(o instanceof ARelationItem))
			return false;
		
		// Both fields must be non-null on this object and on o, because methods are called on them
		// directly.
		ARelationItem oRelationItem = (ARelationItem) o;
		
		// wenn die Atributnamen nicht uebereinstimmen
		if (!m_sRelationElementAttributeName.equals(oRelationItem.m_sRelationElementAttributeName))
			return false;
			
		// wenn die Anzahl der Elemente nicht dieselbe ist
		if (m_sRelationElementNames.size() != oRelationItem.m_sRelationElementNames.size())
			return false;
		
		//Es reicht wenn ein Element unterschiedlich ist
		for (int i = 0; i < m_sRelationElementNames.size(); i++)
		{
			// Order matters: the same names in a different order compare unequal.
			if(!m_sRelationElementNames.get(i).equals(oRelationItem.m_sRelationElementNames.get(i)))
				return false;
		}

		// wenn die Elemente nicht uebereinstimmen
		if (!m_sRelationElementNames.equals(oRelationItem.m_sRelationElementNames))
			return false;
		
		return true;
	}

	/**
	 * 
	 * Gibt einen int Wert zurueck, der die eineindeutige Identitaet der Objekte
	 * wiederspiegelt. Dieser Wert wird fuer das Ablegen in Collections
	 * benoetigt.
	 * 
	 * @return int Wert, der die eineindeutige Identitaet des Objektes
	 *         wiederspiegelt
	 */
	

	public int hashCode()
	{
		// Built from the same two fields as equals, so equal items get equal hash codes; ArrayList
		// hashCode also depends on element order.
		return 29*m_sRelationElementNames.hashCode() + m_sRelationElementAttributeName.hashCode();
	}

}
