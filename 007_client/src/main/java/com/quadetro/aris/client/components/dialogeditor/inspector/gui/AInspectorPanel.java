/*
 * Shows, in a tabbed pane, the editable properties of the component currently selected in the
 * dialog editor. The constructor builds six content tabs, each starting empty, then an info tab
 * for the no-selection case, and at first shows only that info tab. Each reloadData call refills
 * the standard, advanced, listener and data tables from the selected component and the active
 * profile's inspector handler. It hides tables that end up with no rows and refreshes the list
 * data and list items panels. Stopping cell edits and looking up help both act on whichever tab is
 * currently in front.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.ADataTableHandler;
import com.quadetro.aris.client.components.dialogeditor.inspector.logic.AInspectorTableHandler;
import com.quadetro.aris.client.components.dialogeditor.inspector.properties.AInspectorBundle;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IDataModelElementProperty;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.border.EmptyBorder;

/**
 * Inner panel of the Dialog Editors inspector panel, hosting the attributes tabbed pane. The
 * purpose of this panel and renderer is to encapsulate the create of a component specific attribute
 * list.
 */
public class AInspectorPanel extends ALayoutablePanel {
  /**
   * Width passed to both column headers built by getColumnHeader.
   */
  private final static int COLUMN_WIDTH = 50;

  /**
   * Owning client component; its container is handed to the list data panel and to the profile's
   * table-value factories for both data and attribute cells.
   */
  private IClientComponent m_component;
  /**
   * Both managers are fetched once via getInstance in the constructor; the status manager supplies
   * the selected component for the data tab.
   */
  private EditorDataManager m_editorDataManager;
  private AEditorStatusManager m_editorStatusManager;

  private IResourceBundle m_bundle;
  /**
   * Holds all seven tabs; after construction tabs are only shown or hidden, never added or
   * removed.
   */
  private ITabbedPane m_tabbedPane;

  // Input tables
  private AInputTable m_standardTable;
  /**
   * Each table is paired with the handler that owns its rows; reloadProperties pushes new rows
   * through the handler and then tells the table to update.
   */
  private AInspectorTableHandler m_standardTableHandler;

  private AInputTable m_advancedTable;
  private AInspectorTableHandler m_advancedTableHandler;

  private AInputTable m_listenerTable;
  private AInspectorTableHandler m_listenerTableHandler;

  private AInputTable m_dataTable;
  /**
   * The data tab uses its own handler type, which is built without a reference to its table.
   */
  private ADataTableHandler m_dataTableHandler;

  /**
   * These panels refresh their own content and report their own visibility rather than going
   * through a table handler.
   */
  private AListDataPanel m_listDataPanel;
  private AListItemsPanel m_listItemsPanel;

  // Info Panes
  private AInfoPane m_noComponentInfo;

  public AInspectorPanel(IClientComponent clientComponent) {
    m_component = clientComponent;
    // Bundle follows this panel's interface locale and supplies every tab title, column title, the
    // info text and the help ids.
    m_bundle = AInspectorBundle.getBundle(ALocale.getInterfaceLocale(this));
    m_editorDataManager = EditorDataManager.getInstance();
    m_editorStatusManager = AEditorStatusManager.getInstance();
    m_tabbedPane = AGuiFramework.createTabbedPane(true);
    m_tabbedPane.getJComponent().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_TABBED_PANE.toString());
    // Content tabs are created first, so the info tab ends up last, and showNoComponentInfo below
    // needs all of them to exist already.
    initTables();
    createNoComponentInfo();
    showNoComponentInfo();
    add(m_tabbedPane.getJComponent());
    // Negative insets of 4 pixels on each side extend the content past the panel edges instead of
    // padding it.
    setBorder(new EmptyBorder(-4, -4, -4, -4));
  }

  /**
   * Calling this method will lead to exiting edit mode on the currently displayed table, if any.
   */
  public void stopCellEditing() {
    // Checks tabs in creation order and stops editing only on the first one found in front; when
    // the info tab is in front nothing is stopped.
    if (m_tabbedPane.isComponentInForeground(m_standardTable)) {
      m_standardTableHandler.stopCellEditing();
    } else if (m_tabbedPane.isComponentInForeground(m_advancedTable)) {
      m_advancedTableHandler.stopCellEditing();
    } else if (m_tabbedPane.isComponentInForeground(m_listenerTable)) {
      m_listenerTableHandler.stopCellEditing();
    } else if (m_tabbedPane.isComponentInForeground(m_dataTable)) {
      m_dataTableHandler.stopCellEditing();
    } else if (m_tabbedPane.isComponentInForeground(m_listDataPanel)) {
      m_listDataPanel.stopCellEditing();
    } else if (m_tabbedPane.isComponentInForeground(m_listItemsPanel)) {
      m_listItemsPanel.stopCellEditing();
    }
  }

  /**
   * The info tab has an empty title and carries only the no-selection message.
   */
  private void createNoComponentInfo() {
    m_noComponentInfo = new AInfoPane(m_bundle.getString("NO.COMPONENT.SELECTED.DBI"));
    m_tabbedPane.addTab("", m_noComponentInfo);
  }

  /**
   * The call order fixes the tab order: standard, advanced, listener, data, list data, list items.
   */
  private void initTables() {
    initStandardTable();
    initAdvancedTable();
    initListenerTable();
    initDataTable();
    initListDataPanel();
    initListItemsPanel();
  }

  /**
   * Tab for the standard properties attribute table
   */
  private void initStandardTable() {
    m_standardTable = new AInputTable("ID_Inspector_StandardTable");
    m_standardTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DISPLAY_TABLE.toString());
    IColumnHeader[] headers = getColumnHeader("ID_standardHeader");
    // Starts with no rows; reloadProperties fills the handler once a component is selected.
    m_standardTableHandler = new AInspectorTableHandler(new ITableValue[][]{}, headers, m_standardTable);
    m_standardTable.registerHandler(m_standardTableHandler);
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.STANDARD.DBI"), m_standardTable);
    m_standardTable.setFocusable(false);
  }

  /**
   * Tab for the advanced properties attribut table
   */
  private void initAdvancedTable() {
    m_advancedTable = new AInputTable("ID_Inspector_AdvancedTable");
    m_advancedTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_ADVANCED_TABLE.toString());
    IColumnHeader[] headers = getColumnHeader("ID_advancedHeader");
    m_advancedTableHandler = new AInspectorTableHandler(new ITableValue[][]{}, headers, m_advancedTable);
    m_advancedTable.registerHandler(m_advancedTableHandler);
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.ADVANCED.DBI"), m_advancedTable);
    m_advancedTable.setFocusable(false);

  }

  /**
   * Tab for the listener properties attribut table
   */
  private void initListenerTable() {
    m_listenerTable = new AInputTable("ID_Inspector_AdvancedTable");
    m_listenerTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LISTENER_TABLE.toString());
    IColumnHeader[] headers = getColumnHeader("ID_listenerHeader");
    m_listenerTableHandler = new AInspectorTableHandler(new ITableValue[][]{}, headers, m_listenerTable);
    m_listenerTable.registerHandler(m_listenerTableHandler);
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.LISTENER.DBI"), m_listenerTable);
    m_listenerTable.setFocusable(false);

  }

  /**
   * Tab for the data properties attribute table
   */
  private void initDataTable() {
    m_dataTable = new AInputTable("ID_EditorData_Table");
    m_dataTable.getTable().setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DATA_TABLE.toString());
    IColumnHeader[] headers = getColumnHeader("ID_dataHeader");
    // Unlike the three attribute tables, this handler is created without the table it serves.
    m_dataTableHandler = new ADataTableHandler(new ITableValue[][]{}, headers);
    m_dataTable.registerHandler(m_dataTableHandler);
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.DATA.DBI"), m_dataTable);
    m_dataTable.setFocusable(false);
  }

  private IColumnHeader[] getColumnHeader(String headerName) {
    // Both columns share the given header name, width and non-sortable setting; only their
    // localized titles differ.
    ADefaultColumnHeader[] columnHeaders = new ADefaultColumnHeader[]{
            new ADefaultColumnHeader(headerName, m_bundle.getString("TABLE_COLUMN_HEADER.PROPERTY.DBI"), COLUMN_WIDTH, APossibleSortOrder.NOT_SORTABLE, true),
            new ADefaultColumnHeader(headerName, m_bundle.getString("TABLE_COLUMN_HEADER.VALUE.DBI"), COLUMN_WIDTH, APossibleSortOrder.NOT_SORTABLE, true)
    };
    return columnHeaders;
  }

  private void initListDataPanel() {
    // The list data panel needs the client container, unlike the list items panel.
    m_listDataPanel = new AListDataPanel(m_bundle, m_component.getContainer());
    m_listDataPanel.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_DATA_PANEL.toString());
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.LIST_DATA.DBI"), m_listDataPanel);
  }

  private void initListItemsPanel() {
    m_listItemsPanel = new AListItemsPanel(m_bundle);
    m_listItemsPanel.setName(ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_ITEMS_PANEL.toString());
    m_tabbedPane.addTab(m_bundle.getString("TABBED_PANE.LIST_ITMES.DBI"), m_listItemsPanel);
  }

  /**
   * A null or empty type means nothing is selected and leaves only the info tab; any other value
   * reloads every content tab.
   */
  public void reloadData(String componentType) {
    if (componentType != null && componentType.length() != 0) {
      reloadProperties();
      // Only the four attribute tables count here, so the info tab is shown when all four are
      // empty even if a list panel is visible.
      if (!isPropertiesComponentVisible()) {
        m_tabbedPane.setComponentVisible(m_noComponentInfo, true);
      } else {
        m_tabbedPane.setComponentVisible(m_noComponentInfo, false);
      }
    } else {
      showNoComponentInfo();
    }
  }

  /**
   * Hides every content tab without clearing its data; the next reloadData refills and re-shows
   * them as needed.
   */
  private void showNoComponentInfo() {
    m_tabbedPane.setComponentVisible(m_standardTable, false);
    m_tabbedPane.setComponentVisible(m_advancedTable, false);
    m_tabbedPane.setComponentVisible(m_listenerTable, false);
    m_tabbedPane.setComponentVisible(m_dataTable, false);
    m_tabbedPane.setComponentVisible(m_listDataPanel, false);
    m_tabbedPane.setComponentVisible(m_listItemsPanel, false);
    m_tabbedPane.setComponentVisible(m_noComponentInfo, true);
  }

  /**
   * Tables first, then the list panels; each call sets its tab's visibility from its own fresh
   * content.
   */
  private void reloadProperties() {
    reloadProperties(InspectorPropertiesTypes.STANDARD, m_standardTable, m_standardTableHandler);
    reloadProperties(InspectorPropertiesTypes.ADVANCED, m_advancedTable, m_advancedTableHandler);
    reloadProperties(InspectorPropertiesTypes.LISTENERS, m_listenerTable, m_listenerTableHandler);
    reloadProperties(InspectorPropertiesTypes.DATA, m_dataTable, m_dataTableHandler);

    reloadListDataPanel();
    reloadListItemsPanel();
  }

  private void reloadProperties(InspectorPropertiesTypes propertyType, AInputTable table, ADefaultTableDefHandler tableHandler) {
    ITableValue[][] values;
    // Data tab rows come from the component's data model; the other tabs come from its attributes
    // filtered by the profile.
    if (propertyType.equals(InspectorPropertiesTypes.DATA)) {
      values = getDataTableValues();
    } else {
      values = getTableValues(propertyType);
    }

    // The handler gets the new rows before updateData, so the table shows them and the row count
    // checked below is the new one.
    tableHandler.setData(values);
    table.updateData();
    // A tab with no rows is hidden, e.g. the listener tab for a component to which the profile
    // assigns no listener attributes.
    if (tableHandler.getRowCount() <= 0) {
      m_tabbedPane.setComponentVisible(table, false);
    } else {
      m_tabbedPane.setComponentVisible(table, true);
    }
  }

  /**
   * Build the rows of the data tab for the selected component: an optional value row followed by
   * one row per supported data model property.
   */
  private ITableValue[][] getDataTableValues() {
    // The data tab stays empty when nothing is selected, the selection has no data model, or the
    // selection is the dialog itself.
    IComponentNode component = m_editorStatusManager.getSelectedComponent();
    // check if component has datamodel
    if (component == null || component.getDataModel() == null || component instanceof IDialogNode) {
      return new ITableValue[][]{};
    }

    ITableValue[][] values;
    // get all supported properties from dialog + row for display value (text)
    List<IDataModelElementProperty> supportedProperties = m_editorDataManager.getActiveProfile().getInspectorHandler().getDataModelElementProperties(component);
    // Index of the first property row: 1 when a value row is placed on top, otherwise 0.
    int offset = 0;
    // lists and password fields get no value row
    if (!(component instanceof IListComponentNode) && component.getType()!=ComponentTypes.passwordField) {
      // Example: three supported properties give four rows, the value row at 0 and properties at 1
      // to 3; a list would get three rows at 0 to 2.
      values = new ITableValue[supportedProperties.size() + 1][2];
      AStringValue valueHeader = new AStringValue(m_bundle.getString("TABLE_COLUMN_HEADER.VALUE.DBI"));
      // The value row's label reuses the value column title and cannot be edited.
      valueHeader.setEditable(false);
      values[0][0] = valueHeader;
      values[0][1] = getDataTableValue(component);
      offset = 1;
    } else {
      values = new ITableValue[supportedProperties.size()][2];
    }
    // build table
    int lastRow =offset;
    // Each property row shows its localized name read-only next to an editable cell that the
    // property itself creates.
    for (IDataModelElementProperty supportedProperty : supportedProperties) {
      values[lastRow][0] = new AStringValue(supportedProperty.getLocalizedName());
      values[lastRow][0].setEditable(false);
      values[lastRow][1] = supportedProperty.getTableValue();
      values[lastRow][1].setEditable(true);

      // A null model value leaves the cell at whatever default its table value already holds.
      Object value = component.getDataModel().getProperty(supportedProperty);
      if (value != null) {
        // List cells are set to an option index, not to the stored value.
        if (values[lastRow][1] instanceof AListValue) {
          AListValue t_listValue = (AListValue)values[lastRow][1];

          // position of the localized policy value among the list options
          int policyValue = 0;
          // Searches the options for the localized form of the stored internal value; the model
          // value must be a String here or the cast throws ClassCastException.
          Object[] listofPolicies = t_listValue.getOptions();
          for(Object item:listofPolicies) {
            String b= DataModelElementProperties.getLocalizedPolicyValueFromInternValue((String)value);
            if(item.equals(b))
              break;
            policyValue++;
          }
          // Example: options A, B, C with a match on B give 1; with no match the index equals the
          // option count, here 3.
          values[lastRow][1].setValue(policyValue);
        } else {
          values[lastRow][1].setValue(value);
        }
      }
      lastRow++;
    }

    return values;
  }

  /**
   * Create the table value for the value of the component's simple data model.
   */
  private ITableValue getDataTableValue(IComponentNode component) {
    // Only reached for components that are neither lists nor password fields, whose data model
    // must be an ISimpleDataModel or these casts throw ClassCastException.
    Object value = ((ISimpleDataModel)component.getDataModel()).getValue();
    // The active profile turns the model's data type and current value into an editable cell.
    ITableValue tableValue = EditorDataManager.getInstance().getActiveProfile().getInspectorHandler()
        .getTableValueForDataType(((ISimpleDataModel)component.getDataModel()).getType(), value, m_component.getContainer());
    return tableValue;
  }

  /**
   * The list data and list items panels are not considered here.
   */
  private boolean isPropertiesComponentVisible() {
    return m_tabbedPane.isComponentVisible(m_standardTable) || m_tabbedPane.isComponentVisible(m_advancedTable)
        || m_tabbedPane.isComponentVisible(m_listenerTable) || m_tabbedPane.isComponentVisible(m_dataTable);
  }

  private ITableValue[][] getTableValues(InspectorPropertiesTypes propertyType) {
    // Rows follow the order of the component's available attributes, filtered to those the profile
    // assigns to this tab.
    List<APair<IAttributeType, Object>> attributes = getComponentAttributeTypes(propertyType, AEditorStatusManager.getInstance().getSelectedComponent());
    // No selection or no matching attributes gives an empty array, which leaves the tab hidden.
    if (attributes.size() == 0) {
      return new ITableValue[][]{};
    }

    ITableValue[][] values = new ITableValue[attributes.size()][2];
    int lastRow = 0;
    for (APair<IAttributeType, Object> entry : attributes) {
      // The name cell is read-only and shows the attribute's short description as tooltip; the
      // value cell gets the same tooltip below.
      AStringValue propertyName = new AStringValue(entry.getFirst().getLabel());
      propertyName.setTooltipText(entry.getFirst().getShortDescription());
      propertyName.setEditable(false);
      values[lastRow][0] = propertyName;

      Object obj = null;
      // Check if the attribute is predefined and if yes
      // retrieve the position of the predefined value
      if (entry.getFirst().hasPredefinedValues()) {
        obj = entry.getFirst().getPredefinedValuePosition(entry.getSecond());
      } else {
        obj = entry.getSecond();
      }

      // The active profile builds the value cell from the attribute type, the value chosen above
      // and the dialog's default locale.
      ITableValue attributeValue = EditorDataManager.getInstance().getActiveProfile().getInspectorHandler()
          .getTableValueForAttributeType(entry.getFirst(), obj, EditorDataManager.getInstance().getDialog().getDefaultLocale(), m_component.getContainer());
      attributeValue.setTooltipText(entry.getFirst().getShortDescription());
      values[lastRow][1] = attributeValue;
      lastRow++;
    }
    return values;
  }

  /**
   * Method to get the attribute types (represented by their instances) and their according values, from AttributeTypeInstance
   */
  private List<APair<IAttributeType, Object>> getComponentAttributeTypes(InspectorPropertiesTypes propertyType, IComponentNode component) {
    // No selection yields an empty list, from which the caller builds an empty table.
    List<APair<IAttributeType, Object>> values = new ArrayList<APair<IAttributeType, Object>>();
    if (component == null) {
      return values;
    }
    // get attributes depending on properties type
    List<IAttributeType> allAttributes = component.getAllAvailableAttributes();
    // The profile decides which attribute types belong to the given tab for this component.
    List<AttributeTypes> propertyAttributes = m_editorDataManager.getActiveProfile().getInspectorHandler().getAttributesForInspector(propertyType, component);

    // iterate over all attributes and filter properties attributes
    for (IAttributeType attr : allAttributes) {
      // Keeps only the attributes the profile lists for this tab, in the component's own order.
      if (propertyAttributes.contains(attr)) {
        // Localized attributes carry all their localized values instead of a single value.
        if (!attr.isLocalized()) {
          values.add(new APair<IAttributeType, Object>(attr, component.getAttributeValue(attr)));
        } else {
          values.add(new APair<IAttributeType, Object>(attr, component.getAllLocalizedValues(attr)));
        }
      }
    }
    return values;
  }

  /**
   * The panel is refreshed first so that its visibility answer reflects the newly selected
   * component.
   */
  private void reloadListDataPanel() {
    m_listDataPanel.refreshData();
    m_tabbedPane.setComponentVisible(m_listDataPanel, m_listDataPanel.isVisilibleInInspector());
  }

  private void reloadListItemsPanel() {
    m_listItemsPanel.refreshData();
    m_tabbedPane.setComponentVisible(m_listItemsPanel, m_listItemsPanel.isVisibleInInspector());
  }

  /**
   * Returns the help id of the tab in front, falling back to the general inspector help id when
   * the info tab is in front.
   */
  public String getHelpId(int position) {
    // Check which tab is visible and return the suitable helpId
    if (m_tabbedPane.isComponentInForeground(m_standardTable)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_STANDARD_TAP.HLP");
    } else if (m_tabbedPane.isComponentInForeground(m_advancedTable)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_ADVANCED_TAP.HLP");
    } else if (m_tabbedPane.isComponentInForeground(m_listenerTable)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_LISTENER_TAP.HLP");
    } else if (m_tabbedPane.isComponentInForeground(m_dataTable)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_DATA_TAP.HLP");
    } else if (m_tabbedPane.isComponentInForeground(m_listDataPanel)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_LIST_DATA_TAP.HLP");
    } else if (m_tabbedPane.isComponentInForeground(m_listItemsPanel)) {
      return m_bundle.getString("HID_DIALOG_EDITOR_LIST_ITMES_TAP.HLP");

    }
    return m_bundle.getString("HID_DIALOG_EDITOR_INSPECTOR.HLP");
  }
}
