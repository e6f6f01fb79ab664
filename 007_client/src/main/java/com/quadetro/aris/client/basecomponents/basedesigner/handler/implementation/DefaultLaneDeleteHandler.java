/*
 * Default delete behaviour for one lane. A lane can be deleted while LaneHelper reports it as not
 * deleted, and the deletion can be undone only once it is reported deleted, so the two checks
 * always give opposite answers. The deleting and deleted hooks do nothing and return no undo data,
 * so the matching undo hooks have nothing to restore.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.common.ADebug;

public class DefaultLaneDeleteHandler implements ILaneDeleteHandler {
  private final ILane m_lane;
  
  public DefaultLaneDeleteHandler(ILane lane) {
    ADebug.Assert((lane != null), "Parameter \"lane\" darf nicht null sein!");
    this.m_lane = lane;
  }
  
  public boolean canDelete() {
    return !LaneHelper.isLaneDeleted(getLane());
  }
  
  public boolean canUndoDelete() {
    return LaneHelper.isLaneDeleted(getLane());
  }
  
  public IHandlerUndoData deleting() {
    return null;
  }
  
  public void undoDeleting(IHandlerUndoData undoData) {}
  
  public IHandlerUndoData deleted() {
    return null;
  }
  
  public void undoDeleted(IHandlerUndoData undoData) {}
  
  protected final ILane getLane() {
    return this.m_lane;
  }
}
