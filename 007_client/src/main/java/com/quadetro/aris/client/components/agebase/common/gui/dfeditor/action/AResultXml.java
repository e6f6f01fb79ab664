/*
 * Builds the current output document from the table and shows it in a read-only dialog that keeps
 * whitespace and line breaks inside text.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;

import org.dom4j.Document;

public class AResultXml extends AAbstractAction
{

  public AResultXml(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.OutputXML", ".MNI",
            AIconType.BO_RULESEDITOR_DELETE.getIcon());
  }

  public void actionPerformed(final ActionEvent e)
  {
    try
    {
      // getDocumentImpl throws DocumentNotValidException when the table content does not form a
      // valid document; in that case no dialog opens.
      Document document = ADFEditorPanel.getDocumentImpl(getTable());
      ADialog dialog = new ADialog(getContainer(),
              getBundle().getString("ID.XML.EDITOR.Actions.OutputXML.DBT"),
              getBundle().getString("HID.XML.EDITOR.Actions.OutputXML.HLP"),
              true, false);
      dialog.showDocument(document);
      dialog.show();
    }
    catch (ADocumentHelper.DocumentNotValidException ignored)
    {
    }
  }

  /**
   * Enabled for any selection, since the output is built from the whole table.
   */
  @Override
  public boolean isEnabled(final INode selected)
  {
    return true;
  }

}
