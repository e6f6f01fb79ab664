/*
 * Second page of the service import wizard. It shows the service name, description and port of the
 * service held by the wizard handler, plus a table of operations with a fixed technical name and
 * an editable business name. fillControlsWithData loads these from the handler's service, and
 * fillDataFromControls writes the name, description and table edits back. Choosing a different
 * port first saves the table edits into the service, then refills the operations from that port
 * and rebuilds the table. Leaving the page requires a non-empty service name and a non-empty
 * business name for every operation.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.serviceimport;

import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.common.data.services.AGEServicePort;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewDialogElementID;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 
 * Wizard page to edit name, description, port and operation names of the imported web service.
 * 
 * 
 */
public class AGERVServiceNamePage extends AGERVServiceImportBasePage {
  /**
   * Preferred size of the description scroll pane, 50 high.
   */
  private static final Dimension MULTILINE_CONTROL_SIZE = new Dimension(1, 50);
  
  private ATextField           m_nameField;
  private ATextArea            m_descArea;
  private IComboBox            m_portCombo;
  private ADefaultTableDefHandler m_tableHandler;
  private AInputTable             m_table;
  
  /**
   * Constructor.
   * 
   * @param handler
   *          The wizard handler as blackboard for the wizard.
   * @param bundle
   *          Resource bundle to load text for GUI elements from.
   */
  public AGERVServiceNamePage(AGERVServiceImportWizardHandler handler, IResourceBundle bundle) {
    super(handler, bundle, bundle.getString("AGE.SERVICEIMPORT.PAGE.NAME.DBT"));
    createPage();
  }

  /**
   * Creates the controls of the page.
   */
  private void createPage() {
    final ALayoutablePanel panel = getContentPane();

    m_nameField = new ATextField();
    m_nameField.setName(AResourceViewDialogElementID.ImportWsdl_ServiceName.toString());
    // The description area wraps long text at word boundaries instead of scrolling sideways.
    m_descArea = createTextArea();
    m_descArea.setName(AResourceViewDialogElementID.ImportWsdl_ServiceDescription.toString());
    // The combo starts empty; fillControlsWithData fills it with the service's ports.
    m_portCombo = AGuiFramework.createComboBox(new Object[0]);
    ((Component)m_portCombo).setName(AResourceViewDialogElementID.ImportWsdl_ServicePort.toString());

    panel.add(createNameRow());
    panel.add(createDescRow());
    panel.add(createPortRow());
    // The operations row is built first because createOperationsRow assigns m_table. Built later,
    // the label would get null and remain detached from the table, while still showing above it.
    final IGuiFrameworkRow operationsRow = createOperationsRow();
    panel.add(createAttachedLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.NAME.OPERATIONS.DBI", m_table));
    panel.add(operationsRow);
  }

  private ATextArea createTextArea() {
    final ATextArea textArea = new ATextArea();
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    return textArea;
  }
  
  private IGuiFrameworkRow createNameRow() {
    final IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(createLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.NAME.SERVICENAME.DBI", m_nameField), 0);
    row.add(m_nameField, 2);
    return row;
  }
  
  private IGuiFrameworkRow createDescRow() {
    final IGuiFrameworkRow row = AGuiFramework.createRow();
    final IScrollPane scrollPane = AGuiFramework.createScrollPane(m_descArea, EScrollPaneTypes.DEFAULT);
    scrollPane.setPreferredSize(MULTILINE_CONTROL_SIZE);
    row.add(createLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.NAME.DESC.DBI", m_descArea), 0);
    row.add(scrollPane, 2);
    return row;
  }
  
  private IGuiFrameworkRow createPortRow() {
    final IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(createLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.NAME.PORTS.DBI", m_portCombo), 0);
    row.add(m_portCombo, 2);
    // Each selection change in the port combo rebuilds the operation table through
    // handlePortChanged.
    m_portCombo.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        handlePortChanged();
      }
    });
    return row;
  }
  
  private IGuiFrameworkRow createOperationsRow() {
    final IGuiFrameworkRow row = AGuiFramework.createRow();
    m_table = createOperationsTable();
    m_table.setName(AResourceViewDialogElementID.ImportWsdl_OperationNames.toString());
    row.add(m_table, 1);
    return row;
  }

  /**
   * The handler starts with no data; fillTableWithOperations replaces it with a filled one.
   */
  private AInputTable createOperationsTable() {
    // create table columns
    m_tableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createOperationsTableHeader());
    // create table
    final AInputTable table = new AInputTable("id_operationsTbl", true);
    table.registerHandler(m_tableHandler);
    
    return table;
  }
  
  private ADefaultColumnHeader[] createOperationsTableHeader() {
    final ADefaultColumnHeader[] header = new ADefaultColumnHeader[2];
    // Column 0 holds the technical name and column 1 the business name; validation and
    // updateOperationsFromTable read the cells by these indexes.
    header[0] = new ADefaultColumnHeader("techname",
        m_bundle.getString("AGE.SERVICEIMPORT.PAGE.NAME.TECH_NAME.DBI"),
        100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    header[1] = new ADefaultColumnHeader("busname",
        m_bundle.getString("AGE.SERVICEIMPORT.PAGE.NAME.BUS_NAME.DBI"),
        100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
  
    return header;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.IPage#getHelpId()
   */
  public String getHelpId() {
    return m_bundle.getString("HID.AGE.SERVICEIMPORT.PAGE.NAME.HLP");
  }

  /**
   * @see com.quadetro.aris.client.components.age.resourceview.gui.serviceimport.AGERVServiceImportBasePage#isLeavingAllowed()
   */
  @Override
  public boolean isLeavingAllowed() {
    // Only an empty name is rejected; the length is not trimmed, so a name made only of spaces is
    // accepted.
    if (m_nameField.getText().length() < 1) {
      return false;
    }
    return areOperationsNamesValid();
  }
  
  /**
   * Checks if all operation business names are valid.
   * 
   * @return <code>true</code> if all operation business names are valid<br>
   *         <code>false</code> if one or more operation business names are invalid
   */
  private boolean areOperationsNamesValid() {
    // The rows are checked in turn, and any empty business name in column 1 fails the check; with
    // no operations the result is true.
    final ITableValue[][] data = m_tableHandler.getData();
    final int rowCount = m_tableHandler.getRowCount();
    for (int i = 0; i < rowCount; i++) {
      if (data[i][1].getValue().toString().length() < 1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Fill the operation table with operations.
   * 
   * @param service
   *          The service model object.
   */
  private void fillTableWithOperations(AGEService service) {
    // reset table
    m_tableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createOperationsTableHeader());
    // A new handler replaces the old one, dropping its rows. From here on m_tableHandler points to
    // the new handler, which later reads of the table data use.
    m_table.registerHandler(m_tableHandler);

    // fill operations
    for (final AGEServiceOperation op : service.getOperations()) {
      final ITableValue[] row = new ITableValue[2];
      // The technical name is shown read-only; only the business name in column 1 can be edited.
      row[0] = new AStringValue(op.getTechName());
      row[0].setEditable(false);
      row[1] = new AStringValue(op.getName());
      row[1].setEditable(true);
      m_tableHandler.addRow(row);
    }

    // Refreshes the table display after all rows are added.
    m_table.updateData();

  }

  /**
   * Called when the port combobox changed.<br>
   * Fills the operation table with a new list of operations.
   */
  private void handlePortChanged() {
    final AGEService service = m_wizardHandler.getWebService();
    if (service == null) {
      return;
    }

    // The combo's items are the service's ports, set in fillControlsWithData, which makes the cast
    // valid.
    final AGEServicePort port = (AGEServicePort)m_portCombo.getSelectedItem();
    if (port != null) {
      // The edits typed for the current operations are written to the service first, then the
      // operations are refilled from the new port and the table rebuilt from them.
      updateOperationsFromTable(service);
      service.fillOperationsFromPort(port);
      fillTableWithOperations(service);
    }
  }
  
  /**
   * Updates the operation data with data from the operation table.
   * 
   * @param service The model object to update.
   */
  private void updateOperationsFromTable(AGEService service) {
    final ITableValue[][] data = m_tableHandler.getData();
    final List operations = service.getOperations();
    // Rows and operations are matched by index, and only when their counts are equal; for example,
    // with 3 table rows and 4 operations nothing is copied.
    if (data.length == operations.size()) {
      for (int i = 0; i < operations.size(); i++) {
        ((AGEServiceOperation) operations.get(i)).setName(data[i][1].getValue().toString());
        ((AGEServiceOperation) operations.get(i)).setTechName(data[i][0].getValue().toString());
      }
    }
  }

  /**
   * Fill all controls with data of the model object.
   * 
   * @see com.quadetro.aris.client.components.age.resourceview.gui.serviceimport.AGERVServiceImportBasePage#fillControlsWithData()
   */
  @Override
  protected void fillControlsWithData() {
    final AGEService service = m_wizardHandler.getWebService();
    if (service == null) {
      return;
    }
    // Every visit reloads the name, description and ports from the service, so they show the
    // values most recently written back by fillDataFromControls.
    m_nameField.setText(service.getServiceName());
    m_descArea.setText(service.getDescription());
    m_portCombo.setItems(service.getPorts());
    final AGEServicePort port = (AGEServicePort)m_portCombo.getSelectedItem();
    // With no port selected, the table shows the service's current operations unchanged.
    if (port != null) {
      service.fillOperationsFromPort(port);
    }
    fillTableWithOperations(service);
  }
  
  /**
   * Fill model data with data from controls.
   * 
   * @see com.quadetro.aris.client.components.age.resourceview.gui.serviceimport.AGERVServiceImportBasePage#fillDataFromControls()
   */
  @Override
  protected void fillDataFromControls() {
    final AGEService service = m_wizardHandler.getWebService();
    if (service == null) {
      return;
    }
    // The handler calls this after isLeavingAllowed succeeds, when the page is left or the wizard
    // finishes.
    service.setServiceName(m_nameField.getText());
    service.setDescription(m_descArea.getText());
    updateOperationsFromTable(service);
  }
}
