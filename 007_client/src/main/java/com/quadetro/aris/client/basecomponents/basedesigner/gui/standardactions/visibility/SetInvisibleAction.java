/*
 * Hides the presentations currently selected in the designer. It passes them to the document's
 * command handler with the visibility value Boolean.FALSE and InvisibilityCause.NOT_SET. The
 * action is enabled only when the document is writable and at least one presentation is selected.
 * The selection is read when the action runs, not when it is built.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.visibility;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * Action, die das Unsichtbarmachen von ausgewählten Elementen durchführt.
 */
public class SetInvisibleAction extends StandardActionBase implements
                                                              IBaseDesignerStandardAction
{
  public SetInvisibleAction(IDesignerComponentAccess designerCompAccess,
                            IResourceBundle resourceBundle)
  {
    super(designerCompAccess, resourceBundle, "SYMBOL.SETINVISIBLE");
  }

  public SetInvisibleAction(IDesignerComponentAccess designerCompAccess,
                            IResourceBundle resourceBundle, String name,
                            String mnemonic, String tooltip, String icon, KeyStroke accelerator)
  {
    super(designerCompAccess, resourceBundle, name, mnemonic, tooltip,
          icon, accelerator);
  }


  @Override
  public ActionState getState()
  {
    // Because && binds tighter than ?:, both conditions must hold. Examples: a read-only document
    // with 3 selected gives DISABLED; a writable document with 0 selected gives DISABLED; a
    // writable document with 1 selected gives ENABLED.
    return !isDocumentReadOnly() &&
           getSelectedPresentationCount() != 0 ? ActionState.ENABLED :
           ActionState.DISABLED;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    // Checks the enabled flag again, so a call that bypasses the disabled menu or button does
    // nothing.
    if (isEnabled())
    {
      // Hands the whole selection to the command handler in one call instead of hiding each
      // presentation on its own.
      getDesignerDocument().getCommandHandler()
          .setVisibility(getSelectedPresentations(), InvisibilityCause.NOT_SET, Boolean.FALSE);
    }
  }
}
