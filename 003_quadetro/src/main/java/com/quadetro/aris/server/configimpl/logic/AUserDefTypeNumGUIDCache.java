/*
 * Keeps a two-way mapping between user-defined type numbers and GUIDs in a pair of HashMaps that
 * each mutating method updates together, so a lookup works from either side.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class AUserDefTypeNumGUIDCache
{

    private HashMap<Integer, IGUID> m_Tn2GUID;

    private HashMap<IGUID, Integer> m_GUID2Tn;

    AUserDefTypeNumGUIDCache()
    {
        m_Tn2GUID = new HashMap<Integer, IGUID>();
        m_GUID2Tn = new HashMap<IGUID, Integer>();
    }

    public IGUID getGUID( int TypeNum )
    {
        Object a = m_Tn2GUID.get( TypeNum );
        if ( a == null )
            return null;
        else
            return (IGUID) a;

    }

    public void putGUID2TypeNum( int TypeNum, IGUID guid )
    {
        // Replacing a number's GUID drops the old GUID from the reverse map: putGUID2TypeNum(5, A)
        // followed by putGUID2TypeNum(5, B) leaves only 5 to B and B to 5.
        IGUID old = m_Tn2GUID.put( TypeNum, guid );
        if ( old != null )
            m_GUID2Tn.remove( old );
        m_GUID2Tn.put( guid, TypeNum );
    }

    public int getUserDefTypeNum( IGUID userDefGuid )
    {
        Object a = m_GUID2Tn.get( userDefGuid );
        // An unknown GUID yields 0 rather than null.
        if ( a == null )
            return 0;
        else
            return ( (Integer) a ).intValue();
    }

    public void clear()
    {
        m_Tn2GUID.clear();
        m_GUID2Tn.clear();
    }

    public void remove( int TypeNum )
    {
        m_Tn2GUID.remove( Integer.valueOf( TypeNum ) );
        for ( Iterator<Map.Entry<IGUID, Integer>> iterator = m_GUID2Tn.entrySet().iterator(); iterator
                .hasNext(); )
        {
            Map.Entry<IGUID, Integer> entry = iterator
                    .next();
            if ( entry.getValue() == TypeNum )
            {
                m_GUID2Tn.remove( entry.getKey() );
                // Returning right after the direct removal ends the loop before the iterator's
                // next call, which would otherwise throw ConcurrentModificationException.
                return;
            }
        }
    }
}
