/*
 * Gives each database its own new connection pool, named from the database ID and built with a
 * connection factory from the provider for that database. The pool size comes from the database's
 * own additional properties and falls back to the default given at construction.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Properties;

public class AConnectionPoolPerDatabaseBehavior
    implements IConnectionPoolBehavior
{
  // =============================
  // instance variables
  // =============================
  //
  private IConnectionFactoryProvider m_connectionFactoryProvider;
  private int m_nDefaultDedicatedPoolSize;

  // =============================
  // public instance methods
  // =============================
  public AConnectionPoolPerDatabaseBehavior(
      IConnectionFactoryProvider connectionFactoryProvider,
      int nDefaultDedicatedPoolSize)
  {
    m_connectionFactoryProvider =connectionFactoryProvider;
    m_nDefaultDedicatedPoolSize =nDefaultDedicatedPoolSize;
  }
  
  
  /**
   * Creates a new pool on every call and keeps no reference to it, so the caller owns the returned
   * pool.
   */
  public AGrowingConnectionPool getDedicatedConnectionPool(
      IDLSystem system,
      ILSDatabaseInfo dbInfo)
  {
    // For a database with ID 12 the pool is named "N12".
    AGrowingConnectionPool connectionPool =new AGrowingConnectionPool(
        system,
        "N" +dbInfo.getDBID(),
        m_connectionFactoryProvider.getConnectionFactory(dbInfo),
        getPoolSize(
            dbInfo,
            "db_poolsize_dedicated",
            m_nDefaultDedicatedPoolSize
            )
        );
    return connectionPool;
  }  
  
  
  // ===================
  // private methods
  // ===================
  //
  private int getPoolSize(
      ILSDatabaseInfo dbInfo,
      String sPropertyKey,
      int nDefaultValue)
  {
    Properties dbInfoProps =dbInfo.getAdditionalProperties();
    // A value of "5" gives a pool size of 5; no value gives the default; a non-numeric value makes
    // Integer.parseInt throw NumberFormatException.
    String sPoolSize =dbInfoProps.getProperty(sPropertyKey);
    if (sPoolSize!=null)
    {
      return Integer.parseInt(sPoolSize);
    }
    else
    {
      return nDefaultValue;
    }
  }
}
