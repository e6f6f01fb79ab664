/*
 * A read-only view of a ratio node's identity, implemented by ABORatioNodeId: sheet, subjects,
 * KPI, op code, accuracy and own id.
 */
package com.quadetro.aris.client.common.bo.identification;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBORatioNodeID {

  public abstract INodeId getSheetID ();

  public abstract INodeId[] getSubjectIDs ();

  public abstract INodeId getKpiID ();

  public abstract int getOpCode ();

  public abstract int getCalcAccuracy ();

  public abstract INodeId getID ();

}
