package com.quadetro.dl.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide name service of the data layer.
 */
public final class AJNameService implements IJNameService
{
  private static final AJNameService g_theInstance = new AJNameService();

  private final ConcurrentHashMap<String, Object> m_mapName2Object = new ConcurrentHashMap<String, Object>();

  public static IJNameService theInstance()
  {
    return g_theInstance;
  }

  private AJNameService()
  {
  }

  public Object get( String sName )
  {
    return m_mapName2Object.get( sName );
  }

  public void set( String sName, Object value )
  {
    if( value == null )
      m_mapName2Object.remove( sName );
    else
      m_mapName2Object.put( sName, value );
  }
}
