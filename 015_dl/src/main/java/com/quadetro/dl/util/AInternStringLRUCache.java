package com.quadetro.dl.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the most recently used strings, so equal strings read from a result set share one
 * instance. The least recently used entry is dropped once the capacity is reached.
 */
public class AInternStringLRUCache
{
  private final LinkedHashMap<String, String> m_mapCache;

  public AInternStringLRUCache( final int nCapacity )
  {
    m_mapCache = new LinkedHashMap<String, String>( 16, 0.75f, true )
    {
      private static final long serialVersionUID = 1L;

      protected boolean removeEldestEntry( Map.Entry<String, String> eldest )
      {
        return size() > nCapacity;
      }
    };
  }

  /**
   * @return the cached instance equal to s, or s itself after caching it; null stays null
   */
  public String internString( String s )
  {
    if( s == null )
      return null;
    String cached = m_mapCache.get( s );
    if( cached != null )
      return cached;
    m_mapCache.put( s, s );
    return s;
  }
}
