/*
 * Undoes the last command of the designer document through its command controller. It is offered
 * only while the document is writable and the controller reports canUndo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class UndoAction extends StandardActionBase implements IBaseDesignerStandardAction
{
  public UndoAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle, 
          "SYMBOL.UNDO", AIconType.UNDO);
  }

  public UndoAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle,
                    String resourceKey, String name, String mnemonic, String tooltip,
                    KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey, 
          name, mnemonic, tooltip, accelerator);
  }

  public ActionState getState()
  {
    // The && short-circuit means canUndo is asked only for documents that are not read-only.
    return ActionState.getActionState( !isDocumentReadOnly() &&
                                       getDesignerDocument().getCommandController().canUndo() );
  }

  public void actionPerformed(ActionEvent evt) 
  {
    // Re-checks the enabled state before undoing, so a call while the action is disabled does
    // nothing.
    if( isEnabled() )
    {
      getDesignerDocument().getCommandController().undo();
    }
  }
}
