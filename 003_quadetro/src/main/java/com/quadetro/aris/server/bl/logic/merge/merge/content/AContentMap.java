/*
 * Hash-based IContentMap that stores contents by key. A later put under an existing key replaces
 * the earlier content without any error, and the iteration order of keys and values is not
 * defined.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AContentMap implements IContentMap
{

    private Map<AKey, AContent> m_Content = new HashMap<AKey, AContent>();

    private static final long serialVersionUID = 1L;

    public AContentMap()
    {
    }

    @Override
    public Collection<AContent> getValues()
    {
        // Values and key set are live views of the backing map, so later puts and removals show
        // through them, and removing through a view removes the entry here.
        return this.m_Content.values();
    }

    @Override
    public Collection<AKey> getKeySet()
    {
        return this.m_Content.keySet();
    }

    @Override
    public AContent getContent( AKey f_oKey )
    {
        return this.m_Content.get( f_oKey );
    }

    @Override
    public void putContent( AKey f_oKey, AContent f_oContent )
    {
        this.m_Content.put( f_oKey, f_oContent );
    }

    @Override
    public void removeContent( AKey f_oKey )
    {
        this.m_Content.remove( f_oKey );
    }

    @Override
    public boolean isEmpty()
    {
        return this.m_Content.isEmpty();
    }

    @Override
    public int size()
    {
        return this.m_Content.size();
    }

    @Override
    public void putAllContent( final IContentMap f_oContentMap )
    {
        // Each content of the other map is copied by reference. Keys already present here are
        // overwritten, and an empty source leaves this map unchanged.
        for ( AKey oKey : f_oContentMap.getKeySet() )
        {
            this.putContent( oKey, f_oContentMap.getContent( oKey ) );
        }
    }

    @Override
    public boolean containsKey( AKey f_oKey )
    {
        return this.m_Content.containsKey( f_oKey );
    }

    @Override
    public void clear()
    {
        this.m_Content.clear();
    }
}
