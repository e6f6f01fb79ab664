/*
 * Savepoint token base that stores the nesting level given at construction; subclasses add the
 * savepoint's own data.
 */
package com.quadetro.dl.logic.ta;

abstract class ABaseSavepointToken implements ISavepointToken
{
  private int m_nLevel;

  
  ABaseSavepointToken(int nLevel)
  {
    m_nLevel    = nLevel;
  }
  

  public int getLevel()
  {
    return m_nLevel;
  }

}
