package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import javax.swing.JComponent;

public interface IClipboardController extends IContainerController
{
  /**
   * Pairs a Swing control with its owning component. Unregistering needs only the control, so each
   * control maps to a single component.
   */
  public void registerComponent(IClientComponent component, JComponent control);
  
  public void unregisterComponent(JComponent control);
  
  public void setClipboardContent(ITransferSourceContext content);
  
  public ITransferSourceContext getClipboardContent(boolean justCheckCompatibility);
  
  /**
   * The paste goes into the target component given here; copy or cut is read through isCopyAction.
   */
  public void startPaste(IClientComponent targetComponent);
  
  /**
   * Answers the question, if the last executed clipboard operation was a copy (true) or a cut (false) action.
   * 
   * @return
   *  True if copy operation, otherwise false.
   */
  public boolean isCopyAction();

  /**
   * Sets whether the clipboard operation is a copy action.
   * 
   * @param isCopyAction
   *  The new value of the flag.
   */
  public void setAction(boolean isCopyAction);
}
