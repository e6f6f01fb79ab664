/*
 * Creates lanes with default behaviour. createLane builds a DefaultLane whose orientation is taken
 * from the lane header control in the insert data, then registers a DefaultLaneMetaInfoHandler
 * bound to that lane and the data's meta info. The document is kept only for subclasses, through
 * getDesignerDocument.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLane;
import com.quadetro.aris.common.ADebug;

public class DefaultLaneCreationHandler implements ILaneCreationHandler {
  private final DesignerDocument m_designerDocument;
  
  public DefaultLaneCreationHandler(DesignerDocument designerDocument) {
    ADebug.Assert((designerDocument != null), "Parameter \"designerDocument\" darf nicht null sein!");
    this.m_designerDocument = designerDocument;
  }
  
  /**
   * createData must not be null, and the lane header control it returns is dereferenced without a
   * check.
   */
  public ILane createLane(IInsertLaneCommandData createData) throws CreateLaneException {
    ADebug.Assert((createData != null), "Parameter \"createData\" darf nicht null sein!");
    ILane lane = new DefaultLane(createData.getLaneHeaderControl().getLanesOrientation());
    lane.registerHandler(new DefaultLaneMetaInfoHandler(lane, createData.getMetaInfo()));
    return lane;
  }
  
  protected final DesignerDocument getDesignerDocument() {
    return this.m_designerDocument;
  }
}
