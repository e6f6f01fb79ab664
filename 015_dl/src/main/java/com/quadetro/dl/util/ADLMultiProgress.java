package com.quadetro.dl.util;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLProgress;

/**
 * Maps several consecutive sub-operations, each reporting 0..100 percent between its own starting
 * and ending, onto one 0..100 range of the wrapped progress. The wrapped progress sees one
 * starting (with the first step) and one ending (with the last step).
 */
public class ADLMultiProgress implements IDLProgress
{
  private final IDLProgress m_toAdapt;
  private final int m_nSteps;
  private int m_nStarted = 0;
  private int m_nEnded = 0;

  public ADLMultiProgress( IDLProgress progress, int nSteps )
  {
    m_toAdapt = progress;
    m_nSteps = Math.max( 1, nSteps );
  }

  public Object getAdapter( Class<?> adapterType )
  {
    return ADLAdapterManager.theAdapterManager().getAdapter( this, adapterType );
  }

  public void starting()
  {
    if( m_nStarted++ == 0 && m_toAdapt != null )
      m_toAdapt.starting();
  }

  public void ending()
  {
    m_nEnded++;
    if( m_nEnded == m_nSteps && m_toAdapt != null )
      m_toAdapt.ending();
  }

  /**
   * The percentage of the running step is scaled into that step's share: with 4 steps, 50 percent
   * of the second step gives 37.
   */
  public boolean pending( byte percent, String message )
  {
    if( m_toAdapt == null )
      return true;
    int nStep = Math.min( m_nEnded, m_nSteps - 1 );
    int nPercent = (nStep * 100 + Math.max( 0, Math.min( 100, (int) percent ) )) / m_nSteps;
    return m_toAdapt.pending( (byte) nPercent, message );
  }

  public void error( DLException e )
  {
    if( m_toAdapt != null )
      m_toAdapt.error( e );
  }
}
