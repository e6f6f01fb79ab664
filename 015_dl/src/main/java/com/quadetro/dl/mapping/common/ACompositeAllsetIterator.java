/*
 * Chains several record iterators into one, handing out all records of the first, then of the
 * second, and so on. The current position only moves forward, so an iterator once found empty is
 * never asked again.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IRecord;

public class ACompositeAllsetIterator
    implements IAllsetIterator
{
  // =============================
  // instance variables
  // =============================
  
  private IAllsetIterator[] m_arIterator;
  private int m_nCurrentPosition;
  
  
  // =============================
  // public instance methods
  // =============================
  
  //
  // Constructor
  //
  public ACompositeAllsetIterator(IAllsetIterator[] arIterator)
  {
    // The array is copied, so later changes to the caller's array do not change the order; the
    // iterators themselves are shared.
    m_arIterator =arIterator.clone();
    m_nCurrentPosition =0;
  }
  
  //
  // Implementation of IAllsetIterator
  //
  public boolean hasNext() throws DLException
  {
    boolean bHasNext =false;
    // Skips exhausted iterators; with sizes 2, 0, 1 the position stays at 0 for two records, then
    // moves to 2.
    while (m_nCurrentPosition<m_arIterator.length)
    {
      bHasNext =m_arIterator[m_nCurrentPosition].hasNext();
      if (bHasNext)
      {
        break;
      }
      
      m_nCurrentPosition++;
    }
    
    return bHasNext;
  }  
  
  
  public IRecord next() throws DLException
  {
    // Calling hasNext first moves the position to the next non-empty iterator before next is
    // delegated.
    if (hasNext())
    {
      return m_arIterator[m_nCurrentPosition].next();
    }
    else
    {
      throw new DLException("iterator end already reached");
    }
  }
  
  
  /**
   * Closes every inner iterator, including ones already exhausted or never reached.
   */
  public void close()
  {
    for (int i=0, n=m_arIterator.length; i<n; i++)
    {
      m_arIterator[i].close();
    }
  }
  
  protected void finalize() throws Throwable
  {
    // Closes on garbage collection as well, so close may run twice if the caller closed already.
    close();
  
    super.finalize();
  }
}
