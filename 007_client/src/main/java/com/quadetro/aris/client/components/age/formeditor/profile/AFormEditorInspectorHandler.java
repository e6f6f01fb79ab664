/*
 * Describes what the form editor's property inspector offers for each component and how values are
 * edited. The inspector asks for attributes or data-model properties by component type, and the
 * answer depends only on that type, not on any editor state. For attributes, the profile's shared
 * standard attribute array is the base, and only some component types also get name. Value editors
 * are built by ADataTypeTableValueFactory, except Duration values, which get their own
 * ADurationValue.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.aris.client.components.agebase.formeditor.renderer.components.ADurationValue;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorInspectorHandler;
import com.quadetro.aris.client.components.dialogeditor.inspector.gui.InspectorPropertiesTypes;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.ADataTypeTableValueFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

class AFormEditorInspectorHandler extends AFormEditorBaseHandler implements IDialogEditorInspectorHandler {

  protected AFormEditorInspectorHandler(AGEDialogEditorProfile profile) {
    super(profile);
  }

  /**
   * Only the STANDARD inspector tab is filled here. Any other InspectorPropertiesTypes value falls
   * through the switch and gets a new, empty, modifiable list.
   */
  public List<AttributeTypes> getAttributesForInspector(InspectorPropertiesTypes type, IComponentNode node) {
    switch (type) {
      case STANDARD:
        return this.getStandardAttributes(node);
    }
    return new LinkedList<AttributeTypes>();
  }

  /**
   * Returns the shared standard attributes, with name added for every type except labels, info
   * panes, label containers, pages, handlers and the dialog itself.
   */
  private List<AttributeTypes> getStandardAttributes(IComponentNode node) {
    if (node.getType() != ComponentTypes.label && node.getType() != ComponentTypes.infoPane && node.getType() != ContainerTypes.labelComponentContainer
        && node.getType() != ContainerTypes.page && node.getType() != ContainerTypes.handler && node.getType() != DialogTypes.ageDialog) {
      // Copies into an ArrayList because the list from Arrays.asList has a fixed size. A
      // textField, for example, gets the 20 standard attributes plus name, so 21 entries.
      List<AttributeTypes> list = new ArrayList<AttributeTypes>(Arrays.asList(AGEDialogEditorProfile.standardAttributes));
      list.add(AttributeTypes.name);
      return list;
    } else {
      // Fixed-size view backed by the static standardAttributes array. Callers must not add to it,
      // and set would write into the array that every other call shares.
      return Arrays.asList(AGEDialogEditorProfile.standardAttributes);
    }
  }

  /**
   * Duration gets its own editor value. Every other type goes to the shared factory as not
   * localized with a null language, unlike getTableValueForAttributeType.
   */
  public ITableValue getTableValueForDataType(IDataType type, Object value, IClientContainer container) {
    if (type == DataTypes.Duration) {
      return new ADurationValue(value);
    } else {
      return ADataTypeTableValueFactory.getTableValueForDataType(type, false, value, null, container);
    }
  }

  /**
   * Takes the data type and localized flag from the attribute type itself and passes the requested
   * language through, so localized attributes are edited per language.
   */
  public ITableValue getTableValueForAttributeType(IAttributeType attributeType, Object value, Locale language, IClientContainer container) {
    return ADataTypeTableValueFactory.getTableValueForDataType(attributeType.getDataType(), attributeType.isLocalized(), value, language, container);
  }

  /**
   * Builds a new list on each call, chosen by component type. The default is mandatory, readonly
   * and voteRelevant. User choosers add policy, links keep only readonly, check boxes drop
   * mandatory, and handler buttons keep only voteRelevant.
   */
  public List<IDataModelElementProperty> getDataModelElementProperties(IComponentNode component) {
    if (component.getType() == ComponentTypes.userChooser) {
      ArrayList<IDataModelElementProperty> properties = new ArrayList<>();
      properties.add(DataModelElementProperties.mandatory);
      properties.add(DataModelElementProperties.readonly);
      properties.add(DataModelElementProperties.voteRelevant);
      properties.add(DataModelElementProperties.policy);
      return properties;
    } else if (component.getType() == ComponentTypes.linkButton) {
      ArrayList<IDataModelElementProperty> properties = new ArrayList<>();
      properties.add(DataModelElementProperties.readonly);
      // no mandatory properties for links!
      return properties;
    } else if (component.getType() == ComponentTypes.checkBox) {
      ArrayList<IDataModelElementProperty> properties = new ArrayList<>();
      properties.add(DataModelElementProperties.readonly);
      properties.add(DataModelElementProperties.voteRelevant);
      return properties;
    } else if (component.getType() == ComponentTypes.handlerButton) {
      // handler buttons are never offered the mandatory property
      ArrayList<IDataModelElementProperty> properties = new ArrayList<>();
      properties.add(DataModelElementProperties.voteRelevant);
      return properties;
    } else {
      ArrayList<IDataModelElementProperty> properties = new ArrayList<>();
      properties.add(DataModelElementProperties.mandatory);
      properties.add(DataModelElementProperties.readonly);
      properties.add(DataModelElementProperties.voteRelevant);
      return properties;
    }
  }
}
