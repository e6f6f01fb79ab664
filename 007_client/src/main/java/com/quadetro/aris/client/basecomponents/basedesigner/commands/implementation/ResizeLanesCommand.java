/*
 * Resizes and repositions a set of lanes as one undoable command. The constructor asserts that the
 * size data is non-empty and that all of its lanes share one document and one orientation. execute
 * hands the data to that document's lane move/resize controller and keeps the returned undo data.
 * undo passes that undo data back to the controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der Befehl zum Ändern der Größe und Position von Lanes.
 * 
 * 
 */
public class ResizeLanesCommand extends SingleCommand {

  /**
   * Taken from the command data after validation; the first element decides which document's
   * controller is used.
   */
  private final ILaneSizeParameter[] m_sizeData;

  /**
   * Null until execute gets a result from the controller; it is the only success signal.
   */
  private IControllerUndoData        m_undoData;

  public ResizeLanesCommand(final IResizeLanesCommandData p_commandData) {
    super();

    testConstructorParameter(p_commandData);
    
    m_sizeData = p_commandData.getLaneSizeData();
  }

  private void testConstructorParameter(final IResizeLanesCommandData p_commandData) {
    ADebug.Assert(p_commandData != null, "Parameter \"commandData\" darf nicht null sein!");
    final ILaneSizeParameter[] sizeData = p_commandData.getLaneSizeData();
    ADebug.Assert(sizeData != null && 0 < sizeData.length, "Parameter \"sizeData\" darf nicht null oder leer sein!");
    // Lanes are extracted so that both checks below run on the same list.
    final ILane[] lanes = LaneHelper.getLanes(sizeData);
    // Needed because getLaneMoveResizeController only looks at the first lane's document.
    ADebug.Assert(LaneHelper.areAllLanesInSameDocument(lanes), "Alle Lanes müssen im selben Dokument sein!");
    ADebug.Assert(LaneHelper.haveAllLanesSameOrientation(lanes), "Alle Lanes müssen dieselbe Richtung haben!");
  }

  public boolean execute() {
    m_undoData = getLaneMoveResizeController().resizeLanes(m_sizeData);
    // Success means the controller returned undo data; a null result makes execute return false
    // and disables undo.
    return isUndoDataSet();
  }

  public boolean canUndo() {
    return isUndoDataSet();
  }

  public void undo() {
    if (canUndo()) {
      getLaneMoveResizeController().undoResizeLanes(m_undoData);
    }
  }

  private boolean isUndoDataSet() {
    return m_undoData != null;
  }

  private ILaneMoveResizeController getLaneMoveResizeController() {
    // Picking the first element is enough because the constructor asserted that all lanes are in
    // the same document.
    return m_sizeData[0].getLane().getDesignerDocument().getLaneMoveResizeController();
  }

}
