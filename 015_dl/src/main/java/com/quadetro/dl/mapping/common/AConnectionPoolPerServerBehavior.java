/*
 * Hands out one shared connection pool, given at construction, for every database of a server.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.ta.AGrowingConnectionPool;
import com.quadetro.dl.shared.ILSDatabaseInfo;

public class AConnectionPoolPerServerBehavior
    implements IConnectionPoolBehavior
{
  // =============================
  // instance variables
  // =============================
  //
  private AGrowingConnectionPool m_dedicatedConnectionPool;
  
 
  // =============================
  // public instance methods
  // =============================
  //
  public AConnectionPoolPerServerBehavior(
      AGrowingConnectionPool dedicatedConnectionPool)
  {
    m_dedicatedConnectionPool =dedicatedConnectionPool;
  }
  
  
  public AGrowingConnectionPool getDedicatedConnectionPool(
      IDLSystem system,
      ILSDatabaseInfo dbInfo)
  
  {
    // Both arguments are ignored, so every database gets the same pool instance.
    return m_dedicatedConnectionPool;
  }
}
