/*
 * Starts in-place renaming of a single selected presentation by opening a direct edit on it.
 * getState stores the selection in a field that actionPerformed reads, so the edit goes to the
 * presentation seen at the last state check.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class RenamePresentationAction extends StandardActionBase implements  IBaseDesignerStandardAction
{
  /**
   * Selection cached by getState. It stays unchanged, and is null before the first check, while
   * the document is read-only, because that branch returns before the assignment.
   */
  private Presentation[]      m_selected ;

  public RenamePresentationAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle, 
          "SYMBOL.RENAME", AIconType.RENAME);
  }

  public RenamePresentationAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle,
                                  String resourceKey, String name, String mnemonic, String tooltip, 
                                  KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey, 
          name, mnemonic, tooltip, accelerator);
  }

  public final ActionState getState()
  {
    if( isDocumentReadOnly() )
    {
      return ActionState.DISABLED;
    }
    m_selected = getSelectedPresentations();
    // Enabled only for exactly one presentation whose direct edit handler returns an editable item
    // when asked with null.
    return ActionState.getActionState( m_selected.length == 1 &&
                                       m_selected[0].getDirectEditHandler().getEditableItem(null) != null );
  }

  public final void actionPerformed(ActionEvent e)
  {
    
    if( isEnabled() )
    {
      // Starts the edit on the designer pane of the presentation itself, not on the action's own
      // pane.
      m_selected[0].getDesignerPane().getDirectEditController().startDirectEdit(m_selected[0], false, null);
    }
  }
}
