package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Verwaltet die Einträge für das UML Quickbrowse,
 * d.h. es speichert die zuletzt benutzten UML-Elemente
 */
public class UMLQuickBrowseInfo
{
	// Maps, deren Inhalt aller gebrowsten Objekte als Values
	// und deren UmlEnvironment als Key
	private static HashMap m_mapBrowsedObjectMaps = null;
	/**
	 * Points at the map of the environment last used; each public method reassigns it before
	 * reading it.
	 */
	private static LinkedHashMap m_mapBrowsedObjectsByActuelContext = null;
  // max. Menge
  private static int m_nMaxCount = 10;
	
  private static UMLQuickBrowseInfo m_info = new UMLQuickBrowseInfo();

	/**
	 * Counter giving each entry a rising key across all environments; the first key handed out is
	 * 2.
	 */
	private static int m_nActualNumber = 1;

	/**
	 * The outer map is only created here, so addElement and getBrowsedElements work only after
	 * getInstance has run.
	 */
	public static UMLQuickBrowseInfo getInstance()
	{
		// lazy init
		if(m_mapBrowsedObjectMaps == null)
			m_mapBrowsedObjectMaps = new HashMap();
			
		return m_info;
	}
	
	private UMLQuickBrowseInfo() { }


	/**
	 * Eintragen eines neuen zu browsenden Objekts
	 * @param newElement Das Element, welches in die Liste daneben gespeichert werden soll
	 */
	public void addElement(IUmlModelElement newElement)
	{
		// One insertion-ordered map per runtime environment, created for its first element.
		m_mapBrowsedObjectsByActuelContext = (LinkedHashMap) m_mapBrowsedObjectMaps.get(newElement.getRuntimeEnvironment());
					
		if ( m_mapBrowsedObjectsByActuelContext == null ) {
			m_mapBrowsedObjectsByActuelContext = new LinkedHashMap();
			m_mapBrowsedObjectMaps.put(newElement.getRuntimeEnvironment(), m_mapBrowsedObjectsByActuelContext);
		}
			
		// existiert das Element bereits in der Map,
		// dann muss es nicht eingetragen werden
		if (m_mapBrowsedObjectsByActuelContext.containsValue(newElement))
			return;
  		
  	// wir sind voll, ältestes Element wird raus geschmissen
  	if (m_mapBrowsedObjectsByActuelContext.size() == m_nMaxCount) {
  		removeOldestElement();
  	}
		
		m_nActualNumber++;
		
		// Und neuer Eintrag kommt eintragen
		m_mapBrowsedObjectsByActuelContext.put(AIntegerFactory.create(m_nActualNumber), newElement);
	}

	/**
	 * Liefert alle in der HashMap gespeicherten Elemente vom angefordert Typ zurück
	 * @param typesToSearch ein Array von UmlMetatypen, die ermittelt werden sollen
	 * @return Liste mit Elementen vom angeforderten Typ, die in der Quickchooser-Liste stehen
	 */
	public ArrayList getBrowsedElements(UmlRuntimeEnvironment env, UmlMetaclass[] typesToSearch)
	{
		ArrayList list = new ArrayList(5);

		// An environment with nothing browsed yields an empty list.
		m_mapBrowsedObjectsByActuelContext = (LinkedHashMap) m_mapBrowsedObjectMaps.get(env);
		if (m_mapBrowsedObjectsByActuelContext == null)
			return list;
		
		for (Iterator i = m_mapBrowsedObjectsByActuelContext.values().iterator(); i.hasNext();)
		{
			IUmlModelElement currElement = (IUmlModelElement) i.next();  
      
			UmlMetaclass elementType = currElement.getMetaclass();
      
			boolean typeFound = false;
			// Each element is added at most once even if it matches several types; an empty type
			// array yields an empty list.
			for (int j = 0; j < typesToSearch.length && !typeFound; j++) {
				if (elementType.equals(typesToSearch[j])) {
					typeFound = true;
					list.add(currElement);
				}
			}
		}
				
		return list;
	}
  
	/**
	 * Entternt das älteste (zuerst eingetragene) Element in der Liste innerhalb der Map
	 */
	private void removeOldestElement()
	{
		if (m_mapBrowsedObjectsByActuelContext.size() < m_nMaxCount)
			return;

		// LinkedHashMap kann das älteste Element streng nach der Reihenfolge befördern
		Object firstElement = m_mapBrowsedObjectsByActuelContext.keySet().iterator().next();
		m_mapBrowsedObjectsByActuelContext.remove(firstElement);
	}

}
