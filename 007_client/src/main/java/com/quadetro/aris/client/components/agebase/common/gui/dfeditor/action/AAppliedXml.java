/*
 * Shows the document last applied to the root node in a read-only dialog that trims text
 * whitespace.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;

import org.dom4j.Document;

public class AAppliedXml extends AAbstractAction
{

  public AAppliedXml(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.InputXML", ".MNI",
            AIconType.BO_RULESEDITOR_INSERT.getIcon());
  }


  public void actionPerformed(final ActionEvent e)
  {
    // The document comes from the model's root, not from the selection.
    Document document = getTableModel().getRoot().getAppliedDocument();
    ADialog dialog = new ADialog(getContainer(),
            getBundle().getString("ID.XML.EDITOR.Actions.InputXML.DBT"),
            getBundle().getString("HID.XML.EDITOR.Actions.InputXML.HLP"), false, false);
    dialog.showDocument(document);
    dialog.show();
  }

  /**
   * Enabled for any selection, including none, because the action does not use the selected node.
   */
  @Override
  public boolean isEnabled(final INode selected)
  {
    return true;
  }

}
