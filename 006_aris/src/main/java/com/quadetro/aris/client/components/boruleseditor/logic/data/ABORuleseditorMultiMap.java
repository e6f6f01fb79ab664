/*
 * Maps each key to a list of values kept in insertion order, duplicates included.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ABORuleseditorMultiMap
{

	private Map m_Map = new HashMap();


	public void add( Object key, Object value )
	{
		ArrayList li = ( ArrayList ) m_Map.get( key );

		if ( li == null )
		{
			li = new ArrayList();
			m_Map.put( key, li );
		}

		li.add( value );
	}


	/**
	 * An unknown key gives null, not an empty iterator; getList returns the stored list itself, so
	 * changes made through it alter the map.
	 */
	public Iterator get( Object a_Key )
	{
		Iterator m_It;
		List l_List;

		m_It = null;
		l_List = ( List ) m_Map.get( a_Key );
		if ( l_List != null )
		{
			m_It = l_List.iterator();
		}

		return m_It;
	}
	
	public List getList( Object a_Key )
	{
		return ( List ) m_Map.get( a_Key );
	}
	
	public void clear()
	{
		m_Map.clear();
	}
}
