/*
 * Maps user type ids to the symbols held by a designer cache, and filters those symbols into
 * sorted node and edge sets. The constructor registers the handler as a listener on the cache. The
 * map is built lazily by the first getSymbol call, and a change notification of kind 1 rebuilds
 * it. Symbol arrays are fetched from the cache afresh on each call, so only the user type lookup
 * uses cached state.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.metainfo;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ICacheChangeListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

public class ASymbolHandler implements ICacheChangeListener
{
  private final ADesignerCache                  m_cache;
  private final HashMap<INodeId, ASymbol>       m_UserTypeToSymbolMap = new HashMap<INodeId, ASymbol>();

  public ASymbolHandler( ADesignerCache cache )
  {
    m_cache = cache;
    m_cache.addCacheListener( this );
  }

  public ADesignerCache getCache()
  {
    return m_cache;
  }

  public ASymbol getSymbol( INodeId userType )
  {
    ensureSymbolsLoaded();
    return m_UserTypeToSymbolMap.get( userType );
  }

  public Collection<ASymbol> getSymbols( INodeId[] userTypes )
  {
    HashSet<ASymbol> symbols = new HashSet<ASymbol>();
    for( int i = 0 ; i < userTypes.length ; i++ )
    {
      // Duplicate results collapse in the set, and an id with no symbol adds null to it.
      symbols.add( getSymbol( userTypes[ i ] ) );
    }
    
    return symbols;
  }

  public ASymbol[] getSymbols()
  {
    return getCache().getSymbols();
  }

  public ASymbol[] getNodeSymbols()
  {
    // The TreeSet sorts by the symbols' natural ordering and keeps only one of any symbols that
    // compare equal.
    TreeSet<ASymbol> result = new TreeSet<ASymbol>();
    ASymbol[] guidToSymbol = getSymbols();
    for( int i = 0 ; i < guidToSymbol.length ; i++ )
      if( guidToSymbol[ i ].isNode() )
        result.add( guidToSymbol[ i ] );
    return getAsArray(result);
  }

  public ASymbol[] getEdgeSymbols( boolean restrictToAllowedEdgeSymbols )
  {
    TreeSet<ASymbol> edgeSymbols = new TreeSet<ASymbol>();
    ASymbol[] symbols = getSymbols();
    for( int i = 0 ; i < symbols.length ; i++ )
    {
      if( !symbols[ i ].isNode() )
      {
        if( !restrictToAllowedEdgeSymbols || symbols[ i ].isEnabled() )
        {
          edgeSymbols.add( symbols[ i ] );
        }
      }
    }

    return getAsArray( edgeSymbols );
  }
  
  private static ASymbol[] getAsArray(TreeSet<ASymbol> edgeSymbols)
  {
    return edgeSymbols.toArray( new ASymbol[ edgeSymbols.size() ] );
  }

  private void ensureSymbolsLoaded()
  {
    // If the cache holds no symbols, or none has user types, the map stays empty and is rebuilt on
    // every lookup.
    if( m_UserTypeToSymbolMap.isEmpty() )
    {
      createUserTypeToSymbolMap();
    }
  }

  private void createUserTypeToSymbolMap()
  {
    m_UserTypeToSymbolMap.clear();
    ASymbol[] symbols = getSymbols();
    for( int i = 0 ; i < symbols.length ; i++ )
    {
      setSymbolForUserTypes( symbols[ i ], symbols[ i ].getUserTypes() );
    }
  }

  private void setSymbolForUserTypes( ASymbol symbol, INodeId[] userTypeIds )
  {
    for( int i = 0 ; i < userTypeIds.length ; i++ )
    {
      // When several symbols list the same user type, the one later in the cache's array wins.
      m_UserTypeToSymbolMap.put( userTypeIds[ i ], symbol );
    }
  }

  public void contentsChanged( int what )
  {
    if( isSymbolsChanged( what ) )
    {
      createUserTypeToSymbolMap();
    } 
  }

  // change kind 1 signals changed symbols
  private static boolean isSymbolsChanged( int what )
  {
    return what == 1;
  }
}
