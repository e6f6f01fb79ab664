/*
 * Sets the edge points of edge presentations as one undoable command through the document's
 * move/resize controller. execute keeps the undo data the controller returns, and undo passes it
 * back. The controller comes from the first parameter's document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der Befehl zum Setzen der Edge-Points einer Kante
 * 
 * 
 */
public class SetEdgePointsCommand extends SingleCommand implements IEdgeCommand {

  private final IEdgePointsParameter[] m_parameter;

  private IControllerUndoData          m_undoData;

  public SetEdgePointsCommand(SetEdgePointsCommandCreateData p_createData) {
    m_parameter = p_createData.getSetEdgePointsParameter();
    m_undoData = null;
  }

  @Override
  public boolean execute() {
    m_undoData = getMoveResizeController().setEdgePoints(m_parameter);
    // Unlike SetBoundsCommand, any non-null undo data counts as success; no exception field is
    // checked.
    return isUndoDataSet();
  }

  @Override
  public boolean canUndo() {
    // Undo is only possible after execute has received undo data from the controller.
    return isUndoDataSet();
  }

  @Override
  public void undo() {
    if (canUndo()) {
      getMoveResizeController().undoSetEdgePoints(m_undoData);
    }
  }

  private boolean isUndoDataSet() {
    return m_undoData != null;
  }

  private IMoveResizeController getMoveResizeController() {
    // This is valid for every parameter because SetEdgePointsCommandCreateData asserted that all
    // edges are in one document.
    return m_parameter[0].getEdgePresentation().getDesignerDocument().getMoveResizeController();
  }

}
