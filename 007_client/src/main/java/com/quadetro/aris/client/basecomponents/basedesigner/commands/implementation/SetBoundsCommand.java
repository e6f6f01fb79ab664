/*
 * Sets bounding rectangles of node presentations as one undoable command through the document's
 * move/resize controller. execute keeps the controller's undo data, and undo passes it back to the
 * controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der Befehl zum Setzen der Bounds eines Knotens.
 * 
 * 
 */
public class SetBoundsCommand extends SingleCommand {

  private final IBoundingRectParameter[] m_parameter;

  private IControllerUndoData            m_undoData;

  public SetBoundsCommand(SetBoundsCommandCreateData p_createData) {
    super();

    m_parameter = p_createData.getSetBoundingRectParameter();

    m_undoData = null;
  }

  @Override
  public boolean execute() {    
    m_undoData = getMoveResizeController().setBoundingRects(m_parameter);
    // Success requires undo data with no recorded exception. canUndo only needs the undo data, so
    // a run that recorded an exception can still be undone.
    return isUndoDataSet() && m_undoData.getException()==null;
  }

  @Override
  public boolean canUndo() {
    return isUndoDataSet();
  }

  @Override
  public void undo() {
    if (canUndo()) {
      getMoveResizeController().undoSetBoundingRects(m_undoData);
    }
  }

  private boolean isUndoDataSet() {
    return m_undoData != null;
  }

  private IMoveResizeController getMoveResizeController() {
    // Using the first parameter's document relies on the same-document assertion in
    // SetBoundsCommandCreateData.
    return m_parameter[0].getNodePresentation().getDesignerDocument().getMoveResizeController();
  }

}
