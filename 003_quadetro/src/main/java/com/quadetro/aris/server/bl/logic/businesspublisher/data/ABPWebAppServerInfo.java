/*
 * Wraps one server address and compares, checks equality and hashes instances by that address
 * alone, so they sort by address and can serve as set or map keys.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;

public class ABPWebAppServerInfo implements Comparable, IBPWebAppServerInfo
{
  private String m_sServerAddress;

  public ABPWebAppServerInfo( String sServerAddress )
  {
    m_sServerAddress = sServerAddress;
  }

  public String getServerAddress()
  {
    return m_sServerAddress;
  }

  public void setServerAddress( String sServerAddress )
  {
    m_sServerAddress = sServerAddress;
  }

  /**
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo( Object pObject )
  {
    if ( pObject == this )
    {
      return 0;
    }

    if ( pObject == null )
    {
      return -1;
    }

    // An object of another class, even one that implements IBPWebAppServerInfo, sorts before this
    // one and is never equal to it.
    if ( pObject.getClass() != getClass() )
    {
      return -1;
    }

    return m_sServerAddress.compareTo( ( ( IBPWebAppServerInfo ) pObject ).getServerAddress() );
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals( Object pObject )
  {
    return ( compareTo( pObject ) == 0 );
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Agrees with equals: equal addresses give equal hashes, and a null address hashes to 0.
    return ( m_sServerAddress == null ) ? 0 : m_sServerAddress.hashCode();
  }
}
