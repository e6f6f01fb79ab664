/*
 * Adds up the counts of several record counters into one total.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecordCounter;

public class ACompositeRecordCounter
    implements IRecordCounter
{
  // =============================
  // instance variables
  // =============================

  private IRecordCounter[] m_arRecordCounter;
  
  

  // =============================
  // public instance methods
  // =============================
  public ACompositeRecordCounter(IRecordCounter[] arRecordCounter)
  {
    m_arRecordCounter =arRecordCounter.clone();
  }

  
  /**
   * Asks each counter on every call, so the total reflects their current counts; an empty array
   * gives 0, and counts 3, 0, 4 give 7.
   */
  public int getCount() throws DLException
  {
    int nTotalCount =0;
    
    for (int i=0; i<m_arRecordCounter.length; i++)
    {
      nTotalCount+=m_arRecordCounter[i].getCount();
    }
    
    return nTotalCount;
  }
}
