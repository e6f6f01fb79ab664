/*
 * Wraps an existing progress and shows texts chosen by symbolic name through a map given at
 * construction, forwarding start, end and abort calls to the wrapped progress when one is present.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.APendingProgress;
import com.quadetro.aris.common.IAbortableProgress;
import com.quadetro.aris.common.IProgress;

import java.util.Map;

/**
 * Adapter for a progress to change the text of an existing progress obj. by a symbolic name
 */
public class ATextMultiProgress extends APendingProgress implements IMultiTextProgress,IAbortableProgress
{
  /**
   * Stored as passed, not copied, so later changes by the caller affect lookups; values must be
   * Strings for the cast in setProgressText to succeed.
   */
  private final Map /*symbolicName, text*/ m_stepMapping;

  public ATextMultiProgress(IProgress progress, Map stepMapping)
  {
    super(progress);
    m_stepMapping = stepMapping;
  }

  protected Map getTextMapping()
  {
    return m_stepMapping;
  }

  public void setProgressText(String symbolicName)
  {
    String text = (String)getTextMapping().get(symbolicName);
    // An unknown name or a null value leaves the displayed text unchanged.
    if(null != text)
    {
      pending((byte)0,text);
    }
  }

  public void startProgress()
  {
    if(null != getProgressToAdapt())
    {
      getProgressToAdapt().starting();
    }
  }

  public void finishProgress()
  {
    if(null != getProgressToAdapt())
    {
      getProgressToAdapt().ending();
    }
  }

  public IProgress getProgress()
  {
    return getProgressToAdapt();
  }

  /**
   * @see com.quadetro.aris.common.IAbortableProgress#isProgressAborted()
   */
  public boolean isProgressAborted()
  {
    IProgress adaptee = getProgressToAdapt();
    // A null or non-abortable adaptee counts as not aborted, since instanceof is false for both.
    return adaptee instanceof IAbortableProgress ? ((IAbortableProgress)adaptee).isProgressAborted() : false;
  }

  /**
   * @see com.quadetro.aris.common.IAbortableProgress#setShowMessageOnAbort(boolean)
   */
  public void setShowMessageOnAbort(boolean showMessage)
  {
    IProgress adaptee = getProgressToAdapt();
    if(adaptee instanceof IAbortableProgress)
    {
      ((IAbortableProgress)adaptee).setShowMessageOnAbort(showMessage);
    }
  }
}
