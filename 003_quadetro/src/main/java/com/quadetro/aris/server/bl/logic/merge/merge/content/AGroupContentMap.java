/*
 * Content map for groups backed by a TreeMap, so keys are iterated in sorted order, and each key
 * may be added only once.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class AGroupContentMap implements IContentMap
{

    /**
     * The TreeMap has no comparator and relies on AKey's natural ordering. A null key or a key
     * that cannot be compared makes put and get throw.
     */
    private Map<AKey, AContent> m_treeMap = new TreeMap<AKey, AContent>();

    @Override
    public Collection<AContent> getValues()
    {
        return this.m_treeMap.values();
    }

    @Override
    public Collection<AKey> getKeySet()
    {
        return this.m_treeMap.keySet();
    }

    @Override
    public AContent getContent( AKey f_oKey )
    {
        return this.m_treeMap.get( f_oKey );
    }

    @Override
    public void putContent( AKey f_oKey, AContent f_oContent )
    {
        // The duplicate check uses the value that put returns. By the time the exception is
        // thrown, the new content has already replaced the old one under that key.
        if ( this.m_treeMap.put( f_oKey, f_oContent ) != null )
        {
            throw new IllegalArgumentException( "Groupcontent already exists: " + f_oKey.toString() );
        }
    }

    @Override
    public void removeContent( AKey f_oKey )
    {
        this.m_treeMap.remove( f_oKey );
    }

    @Override
    public void putAllContent( final IContentMap f_oMap )
    {
        // Copying stops at the first key that already exists here; keys copied before it stay in
        // this map.
        for ( AKey oKey : f_oMap.getKeySet() )
        {
            this.putContent( oKey, f_oMap.getContent( oKey ) );
        }
    }

    @Override
    public boolean containsKey( AKey f_oKey )
    {
        return this.m_treeMap.containsKey( f_oKey );
    }

    @Override
    public int size()
    {
        return this.m_treeMap.size();
    }

    @Override
    public boolean isEmpty()
    {
        return getKeySet().isEmpty();
    }

    @Override
    public void clear()
    {
        this.m_treeMap.clear();
    }
}
