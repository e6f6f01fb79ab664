/*
 * Marks an aborted consolidation; wrapping a cause sets an empty resource ID and error code 0.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

public class AConsolidateAbortException extends AConsolidateException
{
  public AConsolidateAbortException()
  {
    super();
  }

  public AConsolidateAbortException(Exception ex)
  {
    super("", ex);
  }
}
