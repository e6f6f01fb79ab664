/*
 * Copies the selected node to the editor clipboard, from the toolbar or through the copy shortcut
 * while the table has focus.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AClipboard;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class ACopy extends AAbstractAction
{

  public ACopy(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Copy", ".MNI", AIconType.COPY.getIcon());
    // Bound to the table with WHEN_FOCUSED, so the shortcut fires this action only while the table
    // itself has focus.
    getTable().registerKeyboardAction(this, AGuiActionType.COPY.getAccelerator(), JComponent.WHEN_FOCUSED);
  }

  @Override
  public boolean isEnabled(final INode selected)
  {
    // Only a single selected row whose node has no children in the current direction can be
    // copied.
    return selected != null &&
            isOneRowSelected() &&
            selected.getChildListByDirection().isEmpty();
  }

  public void actionPerformed(final ActionEvent e)
  {
    AClipboard.putIntoClipbord(getSelectedNodes());
  }

}
