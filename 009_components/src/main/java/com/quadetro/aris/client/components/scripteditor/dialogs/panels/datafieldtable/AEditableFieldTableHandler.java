/*
 * Extends the field table handler into a single column, editable table in which each row's text
 * edits the field definition's alias. Cells are AFieldTableValueImpl objects pointing back here,
 * so the renderer, editor and editability are all resolved per cell through this handler. The
 * editor prepares the current name and icon, and changeTableValue writes the result back with
 * setAlias. Rows whose definition slot is null are shown empty and cannot be edited.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

class AEditableFieldTableHandler extends AFieldTableHandler implements ITableEditorHandler
{

  /**
   * One editor instance serves every cell; it reads the definition of the cell it is opened on
   * each time.
   */
  private AFieldEditor m_editor = new AFieldEditor();

  AEditableFieldTableHandler(IResourceBundle bundle, AObjectModelDefinition omd,
    AVirtualMethodDefinition[] definitions)
  {
    super(bundle, omd, definitions);
  }
  
  AEditableFieldTableHandler(IResourceBundle bundle, ADataFieldCellRenderer renderer,
    AVirtualMethodDefinition[] definitions)
  {
    super(bundle, renderer, definitions);
  }

  public IColumnHeader getColumn(int column)
  {
    // The column argument is ignored because the table has only one column.
    return new ADefaultColumnHeader("COL_FIELD_P1", m_iBundle
      .getString("ID_TABLEHEADER_FIELD.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
      true);
  }

  public int getColumnCount()
  {
    return 1;
  }

  public ITableValue getTableValue(int row, int column)
  {
    // Column 0 of an AFieldTableValueImpl resolves to the definition itself, which both the
    // renderer and the editor expect.
    return new AFieldTableValueImpl(this, row, column);
  }

  TableCellEditor getCellEditor(int column)
  {
    return m_editor;
  }

  TableCellRenderer getCellRenderer(int column)
  {
    return m_mainRenderer;
  }

  boolean isEditable(int row, int column)
  {
    // A null slot, such as the empty single slot of a freshly built AIterationFieldControl, cannot
    // be edited.
    return m_aAttachendData[row] != null;
  }

  public void changeTableValue(ITableValue value, Object object, int row, int column)
  {
    // The row is taken from the edited value rather than from the row parameter, and a null slot
    // is skipped so there is nothing to set.
    if (m_aAttachendData[((AFieldTableValueImpl)value).getRow()] != null)
    {
      m_aAttachendData[((AFieldTableValueImpl)value).getRow()].setAlias(object.toString());
    }
  }

  public boolean prepareForCellEditing(ITableValue value, int row, int column)
  {
    // No preparation is needed, so editing may always start; isEditable still decides per row.
    return true;
  }

  private class AFieldEditor extends ASingleLineEditor
  {
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
      int row, int column)
    {
      // Without a definition the raw value is wrapped as it is, so the editor still opens.
      AStringValue editorValue = new AStringValue(value);

      if (value != null)
      {
        AVirtualMethodDefinition definition =
          (AVirtualMethodDefinition) ((AFieldTableValueImpl) value).getValue();

        if (definition != null)
        {
          // The editor starts from getName, the same text the renderer shows when that name is
          // non-empty.
          editorValue = new AStringValue(definition.getName());
          editorValue.setIcon(m_mainRenderer.getIcon(definition.getReturnType(),
            definition.isIteration()));
        }
      }

      return super.getTableCellEditorComponent(table, editorValue, isSelected, row, column);
    }
  }
}
