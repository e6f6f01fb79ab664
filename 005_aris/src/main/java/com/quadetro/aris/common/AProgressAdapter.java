/*
 * Forwards starting and ending to the wrapped progress held by APendingProgress, doing nothing
 * when it is null.
 */
package com.quadetro.aris.common;

public class AProgressAdapter extends APendingProgress
{
  public AProgressAdapter(IProgress progress)
  {
    super(progress);
  }

  public void ending()
  {
    if (null != getProgressToAdapt())
    {
      getProgressToAdapt().ending();
    }
  }
  public void starting()
  {
    if (null != getProgressToAdapt())
    {
      getProgressToAdapt().starting();
    }
  }
}
