/*
 * Copies or cuts through the matrix component's clipboard handler; the constructor flag chooses
 * which one for the handler's whole lifetime.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixClipboardHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ACopyCutOperationHandler extends AMatrixOperationHandler
{
  private boolean m_isCut;
  /**
   * The initializer runs right after the super constructor, so getMatrixComponent already returns
   * the component passed in.
   */
  private AMatrixClipboardHandler m_clipboardHandler = (AMatrixClipboardHandler)getMatrixComponent().getClipboardHandler();

  public ACopyCutOperationHandler(AMatrixModellerComponent matrixComponent, boolean isCut) {
    super(matrixComponent);
    this.m_isCut = isCut;
  }

  public AGuiActionState getState(IClientEvent event)
  {
    AGuiActionState state = super.getState(event);
    if (state != AGuiActionState.ACTIVE) {
      return state;
    }
    // Only when the base state is ACTIVE does the clipboard handler's cut or copy check decide the
    // result.
    return booleanToState((!this.m_isCut) ? this.m_clipboardHandler.isCopyEnableInternal() : this.m_clipboardHandler.isCutEnableInternal());
  }

  public void execute()
  {
    if (this.m_isCut)
      this.m_clipboardHandler.handleCut();
    else
      this.m_clipboardHandler.handleCopy();
  }
}
