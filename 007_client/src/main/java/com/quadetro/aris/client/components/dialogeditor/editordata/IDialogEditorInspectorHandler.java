package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.aris.client.components.dialogeditor.inspector.gui.InspectorPropertiesTypes;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.List;
import java.util.Locale;

/**
 * A dialog editor profile specific inspector handler
 */
public interface IDialogEditorInspectorHandler {
  /**
   * Provide all DataModelElementProperties (by means of their types) of a components data model
   * that the component is able to render
   * <p/>
   * These properties are to be shown on a separate tab in the inspector
   * <p/>
   * If the given component belongs to a component, that has no data model (ITextNode, IPasswordNode
   * ,..), null or an empty list is to be returned
   *
   * @param component the component to get the properties for
   *
   * @return a potentially empty List of all supported DataModelElementProperties or null
   */
  public List<IDataModelElementProperty> getDataModelElementProperties(IComponentNode component);

  /**
   * Builds the cell for one data type value. The panel uses it for the value row of the data tab,
   * passing the simple data model's type, its current value and the client container.
   */
  public ITableValue getTableValueForDataType(IDataType dataType, Object value,
                                              IClientContainer container);

  /**
   * For attributes with predefined values the panel passes the position of the current value in
   * that set, not the value itself. Localized attributes pass all of their localized values.
   */
  public ITableValue getTableValueForAttributeType(IAttributeType type,
                                                   Object value,
                                                   Locale defaultLocale,
                                                   IClientContainer container);

  /**
   * Chooses which attributes appear on one inspector tab. The panel shows an attribute only if it
   * is also among the component's available attributes.
   */
  public List<AttributeTypes> getAttributesForInspector(InspectorPropertiesTypes property,
                                                        IComponentNode component);
}
