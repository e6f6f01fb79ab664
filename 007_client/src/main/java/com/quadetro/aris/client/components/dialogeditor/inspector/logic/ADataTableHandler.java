/*
 * Handles a two-column property table and writes each edited cell back into a dialog component's
 * data model. prepareForCellEditing records the cell being edited. changeTableValue picks the
 * target node, writes the value, fires a data-changed event and clears the recorded cell. Row 0 of
 * a plain component writes the model's value; every other row writes a named data-model property.
 * The node is normally the current selection, but stopCellEditing sets a flag around the cell
 * editor's own stop, so a changeTableValue reached during that call goes to the previously focused
 * component.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.logic;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

public class ADataTableHandler
  extends ADefaultTableDefHandler
  implements ITableEditorHandler
{
  private static final int VALUE_ROW = 0;
  /**
   * A value of -1 in m_row and m_column means no cell is being edited, and stopCellEditing then
   * does nothing.
   */
  private int m_row = -1;
  private int m_column = -1;
  /**
   * True only while stopCellEditing is inside the cell editor's stopCellEditing call.
   */
  private boolean m_stopCellEditingOnFocusedComponentChanged;
  
  public ADataTableHandler(ITableValue[][] tableData, IColumnHeader[] columnData)
  {
    super(tableData, columnData);
  }
  
  /**
   * A null value refuses editing and leaves the recorded position unchanged.
   */
  public boolean prepareForCellEditing(ITableValue tableValue, int row, int column)
  {
    if (tableValue != null)
    {
      this.m_row = row;
      this.m_column = column;
    }
    return tableValue != null;
  }
  
  public void changeTableValue(ITableValue value, Object editedValue, int row, int column)
  {
    IComponentNode node = null;
    if (this.m_stopCellEditingOnFocusedComponentChanged) {
      node = getPreviousSelectedComponent();
    } else {
      node = getSelectedComponent();
    }
    // Row 0 of a text field goes to setPropertyValue; row 0 of a list node or password field, and
    // any row above 0, goes to setProperty.
    if ((row != 0) || ((node instanceof IListComponentNode)) || (node.getType() == ComponentTypes.passwordField)) {
      setProperty(node, value, editedValue, row);
    } else {
      setPropertyValue(node, value, editedValue);
    }
    EditorDataManager.getInstance().sendDataChangedEvent();
    // Clearing the position stops a later stopCellEditing from stopping an edit that has already
    // finished.
    this.m_row = -1;
    this.m_column = -1;
  }
  
  private void setProperty(IComponentNode component, ITableValue value, Object editedValue, int row)
  {
    // Column 0 of the row holds the localized property name, which is mapped back to its
    // DataModelElementProperties constant.
    String dataPropertyTypeLocalized = (String)getData()[row][0].getValue();
    DataModelElementProperties dataPropertyType = DataModelElementProperties.getDataPropertyTypeByLocalizedName(dataPropertyTypeLocalized);
    Object setterValue = editedValue;
    // List cells return the selected index, so index 2 reads options[2] and stores the policy
    // value for that label, while the cell itself keeps the index.
    if ((value instanceof AListValue))
    {
      AListValue list = (AListValue)value;
      int index = ((Integer)editedValue).intValue();
      String selected = (String)list.getOptions()[index];
      setterValue = DataModelElementProperties.getPolicyValueFromLocalizedLabel(selected);
    }
    EditorDataManager.getInstance().setDataModelProperty(component, dataPropertyType, setterValue);
    value.setValue(editedValue);
  }
  
  private void setPropertyValue(IComponentNode component, ITableValue value, Object editedValue)
  {
    // For check boxes only Integer 1 becomes true; 0, 2 or any non-Integer value becomes false.
    if (component.getType() == ComponentTypes.checkBox)
    {
      boolean checkboxValue = false;
      if (((editedValue instanceof Integer)) && (((Integer)editedValue).intValue() == 1)) {
        checkboxValue = true;
      }
      ((ISimpleDataModel)component.getDataModel()).setValue(Boolean.valueOf(checkboxValue));
    }
    else
    {
      ((ISimpleDataModel)component.getDataModel()).setValue(editedValue);
    }
    value.setValue(editedValue);
  }
  
  private IComponentNode getSelectedComponent()
  {
    IComponentNode compNode = null;
    compNode = AEditorStatusManager.getInstance().getSelectedComponent();
    return compNode;
  }
  
  private IComponentNode getPreviousSelectedComponent()
  {
    // The previous component is found by the id that the status manager stored for it.
    String comp = AEditorStatusManager.getInstance().getPreviousFocussedComponentID();
    IComponentNode compNode = EditorDataManager.getInstance().getComponentNodeById(comp);
    return compNode;
  }
  
  public void stopCellEditing()
  {
    if ((this.m_row >= 0) && (this.m_column >= 0))
    {
      ITableValue value = getTableValue(this.m_row, this.m_column);
      // The flag is reset right after the call, so only edits ended here go to the previous
      // component.
      this.m_stopCellEditingOnFocusedComponentChanged = true;
      value.getCellEditor().stopCellEditing();
      this.m_stopCellEditingOnFocusedComponentChanged = false;
    }
  }
}
