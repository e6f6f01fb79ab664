/*
 * Keeps a growable list of used fields in an editable single column table, with the handler's
 * array as the only store. Adding and removing build a new array each time, store it in the
 * handler and then call updateData so that the table shows the new rows. The alias of each row can
 * be edited through the handler's editor.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Arrays;

public class ATableUsedFields extends AInputTable
{

  private AEditableFieldTableHandler m_tableHandler;

  public ATableUsedFields(AObjectModelDefinition omd, ADataFieldCellRenderer renderer,
    IResourceBundle resource)
  {
    super("ID.REPORTDESIGNER.USEDFIELDS.TBL", true);
    m_tableHandler = new AEditableFieldTableHandler(resource, renderer,
      new AVirtualMethodDefinition[0]);
    registerHandler(m_tableHandler);
  }

  /**
   * Appends to the end with no duplicate check; adding the same field twice gives two rows.
   */
  public void addField(AVirtualMethodDefinition field)
  {
    AVirtualMethodDefinition[] newdata =
      new AVirtualMethodDefinition[m_tableHandler.m_aAttachendData.length + 1];

    System.arraycopy(m_tableHandler.m_aAttachendData, 0, newdata, 0,
      m_tableHandler.m_aAttachendData.length);

    newdata[m_tableHandler.m_aAttachendData.length] = field;

    m_tableHandler.m_aAttachendData = newdata;
    updateData();
  }

  public AVirtualMethodDefinition[] getFields()
  {
    // Returns the handler's live array, not a copy; it is replaced by the next add or remove.
    return m_tableHandler.m_aAttachendData;
  }

  public void removeSelectedItems()
  {
    int[] rows = getSelectedRows();
    // The model rows follow the table's sort order, so they are sorted and removed from the
    // highest index down; earlier removals then do not shift later ones.
    Arrays.sort(rows);
    // For example, with five fields and rows 1 and 3 selected, index 3 is removed first, leaving
    // four, and index 1 then still points to the same field.
    for (int r = rows.length - 1; r >= 0; r--)
    {
      int i = rows[r];
      // An index of -1 stands for no row and is skipped.
      if (i != -1)
      {
        AVirtualMethodDefinition[] newdata =
          new AVirtualMethodDefinition[m_tableHandler.m_aAttachendData.length - 1];

        // The copy before and the copy after the removed index together fill the new array, which
        // is one shorter; for i = 0 only the tail is copied and for the last index only the head.
        if (i > 0)
        {
          System.arraycopy(m_tableHandler.m_aAttachendData, 0, newdata, 0, i);
        }

        if (i < m_tableHandler.m_aAttachendData.length - 1)
        {
          System.arraycopy(m_tableHandler.m_aAttachendData, i + 1, newdata, i,
            m_tableHandler.m_aAttachendData.length - i - 1);
        }

        m_tableHandler.m_aAttachendData = newdata;
      }
    }

    // The table is refreshed once, after every selected row has been removed.
    updateData();
  }
}
