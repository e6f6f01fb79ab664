/*
 * Progress result of a delete call that also reports the objects it removed.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public interface IDeleteServiceResultBI extends IProgressBI
{
  public VSOIDWithType[] getDeletedObjects();
}
