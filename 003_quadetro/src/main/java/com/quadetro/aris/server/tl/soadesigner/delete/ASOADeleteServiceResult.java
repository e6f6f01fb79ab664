/*
 * Carries the outcome of one delete run. Success state, messages and duration come from AProgress.
 * The list of deleted objects is filled in after a successful save.
 */
package com.quadetro.aris.server.tl.soadesigner.delete;

import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType;
import com.quadetro.aris.server.common.AProgress;

public class ASOADeleteServiceResult extends AProgress
  implements IDeleteServiceResultBI
{
  /**
   * Starts as an empty array, so reading it before any set yields no objects instead of null.
   */
  private VSOIDWithType[] deletedObjects = new VSOIDWithType[0];

  public VSOIDWithType[] getDeletedObjects()
  {
    return this.deletedObjects;
  }

  public void setDeletedObjects(VSOIDWithType[] deletedObjects) {
    this.deletedObjects = deletedObjects;
  }
}
