/*
 * Builds the editing panel for a human task: name, priority, title, description, an assignee
 * table, ad-hoc routing, expiration, due date and activity metrics. createControls builds the
 * widgets, disabling them in read-only mode, and createPanel then lays them out in rows under icon
 * separators, so createControls must run first. initializeData copies an IHumanTaskDataModel into
 * the controls, and writeUIDataToModel copies the edited values back. Assignees are held twice at
 * matching indices: as display rows in m_tableHandler and as the original objects in
 * m_assigneeShadow, and add, edit and remove keep both in step. The table's selection callback
 * stores the selected row in m_curSelAssigneeTable, which the edit, remove and double-click
 * actions read.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.controls.AOracleButton;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleDurationEditor;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleToolbarSeparator;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneeActionDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneeDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneePage;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefAssigneePInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefWPInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask.IHumanTaskDataModel;
import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Acts as the assignee table's selection handler so selection changes and double clicks arrive
 * here, but createAssigneeTable registers it only when the panel is editable.
 */
public class AHumanTaskPanel extends AExtensionPanel implements ITableSelectionHandler
{
  /**
   * Despite the name, this holds the duration editor itself; createExpirationRow wraps it in its
   * own panel.
   */
  private AOracleDurationEditor m_htExpirationRow;
  private ICheckBox m_htUseDueDate;

  private ITextArea m_htDescArea;

  private ITextField m_htTitleField;

  private IComboBox m_htPrioCombo;

  private ITextField m_htName;

  private ITable m_htAssigneeTable;
  /**
   * Holds the display rows of the assignee table; row i always describes m_assigneeShadow element
   * i.
   */
  private ADefaultTableDefHandler m_tableHandler;
  /**
   * Keeps the full assignee objects behind the table rows, because the rows only hold display
   * strings; writeUIDataToModel reads assignees from here, not from the table.
   */
  private final Vector<IObjDefWPInfo> m_assigneeShadow = new Vector<IObjDefWPInfo>();

  /**
   * Model index of the selected assignee row, or -1 when nothing is selected; set only by
   * selectionChanged.
   */
  private int m_curSelAssigneeTable = -1;

  private ICheckBox m_htAssigneeAllowedToChange;

  private AOracleButton m_addAssigneeButton;

  private AOracleButton m_editAssigneeButton;

  private AOracleButton m_removeAssigneeButton;

  private AActivityMetrics m_activityMetrics;

  public AHumanTaskPanel(IExtensionDialogInput _input, IExtensionDataHandler _dataHandler)
  {
    super(_input, _dataHandler);
  }

  /**
   * creates all panel controls
   */
  protected void createControls()
  {
    m_htName = AGuiFramework.createTextField(null, null, 80);
    m_htName.setEnabled(!isReadOnly());
    m_htPrioCombo = AGuiFramework.createComboBox((Object[]) null);
    m_htPrioCombo.setEnabled(!isReadOnly());
    m_htDescArea = AGuiFramework.createTextArea(null);
    m_htDescArea.setEnabled(!isReadOnly());
    m_htTitleField = AGuiFramework.createTextField(null, null, 80);
    m_htTitleField.setEnabled(!isReadOnly());
    m_htExpirationRow = new AOracleDurationEditor(getBundle());
    m_htExpirationRow.setEnabled(!isReadOnly());
    m_htUseDueDate =
        AGuiFramework.createCheckBox(getResourceString("HT_USE_DUE_DATE.OBTN"),
            getMnemonicString("HT_USE_DUE_DATE.OBTN"), false);
    m_htUseDueDate.setEnabled(!isReadOnly());
    m_htAssigneeTable = createAssigneeTable();
    m_htAssigneeAllowedToChange =
        AGuiFramework.createCheckBox(getResourceString("HT_ADHOC_ROUTING.DBI"),
            getMnemonicString("HT_ADHOC_ROUTING.DBI"), false);
    m_htAssigneeAllowedToChange.setEnabled(!isReadOnly());
    // The metrics block builds its own controls from the bundle and later reads and writes its
    // part of the model through readFromDataModel and writeToDataModel.
    m_activityMetrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
    m_activityMetrics.setEnabled(!isReadOnly());
  }

  /**
   * Reads every field that createControls assigned, so calling this first would add null controls.
   */
  protected void createPanel()
  {
    // NAME + PRIO
    add(new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("hticon.png"), getResourceString("HT_HUMAN_TASK.DBI")), AResizing.HORIZONTAL);
    add(createNamePrioRow());

    // TITLE
    add(createTitleRow());

    // ADVICE
    add(createHintRow());

    // DESCRIPTION
    add(createDescRow());

    // ASSIGNEE TABLE
    AOracleToolbarSeparator assigneesSeparator =
            new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htassignees.png"), getResourceString("HT_ASSIGNEES.DBI"));
    // The toolbar actions are created with no listener; behaviour is attached below only when the
    // panel is editable, so in read-only mode the buttons stay disabled and inert.
    m_addAssigneeButton = assigneesSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htadd.png"),  getResourceString("BUTTON_ADD.BTN"), null);
    m_addAssigneeButton.setEnabled(!isReadOnly());
    m_editAssigneeButton = assigneesSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htedit.png"), getResourceString("BUTTON_EDIT.BTN"), null);
    m_editAssigneeButton.setEnabled(!isReadOnly());
    m_removeAssigneeButton = assigneesSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htremove.png"), getResourceString("BUTTON_REMOVE.BTN"), null);
    m_removeAssigneeButton.setEnabled(!isReadOnly());
    if(!isReadOnly())
      addAssigneeButtonListener();
    add(assigneesSeparator, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);

    add(createAssigneeRow());
    add(createAssigneesAllowedToChangeRow());
    
    // DURATION
    add(new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htduration.png"), getResourceString("HT_EXPIRATION.DBI")), AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
    add(createExpirationRow(), AResizing.HORIZONTAL);
    add(createDueDateRow());

    add(createMetricsRow());
  }

  protected IGuiFrameworkRow createNamePrioRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    ILabel nameLabel = createAndAttachILabel(m_htName, "NAME.DBI");
    row.add(0, nameLabel, 0);
    row.add(1, m_htName, 2);
    // The empty panel in column 2 sits between the name field and the priority label, keeping the
    // two pairs apart in the same row.
    row.add(2, AGuiFramework.createPanel(), 0);
    ILabel prLabel = createAndAttachILabel(m_htPrioCombo, "HT_PRIO.DBI");
    row.add(3, prLabel, 0);
    row.add(4, m_htPrioCombo, 0);
    return row;
  }

  protected IGuiFrameworkRow createTitleRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    ILabel tLabel = createAndAttachILabel(m_htTitleField, "HT_TITLE.DBI");
    row.add(0, tLabel, 0);
    row.add(1, m_htTitleField, 2);
    return row;
  }

  protected IGuiFrameworkRow createDescRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    ILabel dLabel = createAndAttachILabel(m_htDescArea, "DESC.DBI");
    row.add(0, dLabel, 0);

    // The description area is placed in a vertical scroll pane built by the helper with a 780 by
    // 35 size, so long text scrolls instead of growing the panel.
    row.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_htDescArea, new Dimension(780, 35)), 2);
    return row;
  }

  protected IGuiFrameworkRow createHintRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    // A label with no mnemonic character, disabled so it shows greyed out as a hint; it goes in
    // column 1 so it lines up under the title field, not under the labels.
    ILabel hintTitleLabel = AGuiFramework.createLabel(getResourceString("HT_TITLE_HINT.DBI"), '\0', null);
    hintTitleLabel.setEnabled(false);
    row.add(1, hintTitleLabel, 0);
    return row;
  }

  protected Container createExpirationRow()
  {
    IPanel panel = AGuiFramework.createPanel();
    // A leading FlowLayout with zero gaps keeps the duration editor at its natural size, aligned
    // left, instead of stretching it across the row.
    panel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
    panel.add(m_htExpirationRow);
    return panel.getAWTContainer();
  }

  protected IGuiFrameworkRow createDueDateRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(0, m_htUseDueDate, 0);
    return row;
  }

  /**
   * creates assignee row with the table.
   *
   * @return IGuiFrameworkRow assignee row
   */
  protected IGuiFrameworkRow createAssigneeRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(0, AUIDataHelper.createMinSizeVScrollPaneISC(m_htAssigneeTable, new Dimension(600, 100)), 1);
    return row;
  }

  protected IGuiFrameworkRow createAssigneesAllowedToChangeRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(0, m_htAssigneeAllowedToChange, 0);
    return row;
  }

  /**
   * creates table for assignees.
   *
   * @return ITable table of assignees
   */
  private ITable createAssigneeTable()
  {
    // Three sortable string columns: participant names, pattern label and notes, matching the
    // three values built by createTableValueFromObjDef.
    ADefaultColumnHeader header[] = new ADefaultColumnHeader[3];
    header[0] =
        new ADefaultColumnHeader("participants", getResourceString("HT_PARTICIPANTS.DBI"), 100,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    header[1] =
        new ADefaultColumnHeader("pattern", getResourceString("HT_PATTERN.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
            true);
    header[2] =
        new ADefaultColumnHeader("notes", getResourceString("HT_NOTES.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE,
            true);
    // The handler starts with no data; rows are added later by initializeAssignees and the add
    // action.
    m_tableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, header);
    ASelectionTable assigneetable = new ASelectionTable("id_assgnTbl", m_tableHandler);
    if (!isReadOnly())
      assigneetable.registerHandler(this);
    return assigneetable;
  }

  private IGuiFrameworkRow createMetricsRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(0, m_activityMetrics.getPanel(), 2);
    return row;
  }

  /**
   * fills the controls with data from the data model
   */
  protected void initializeData(IExtensionDataModel dataModel)
  {
    // The cast requires a human task model; any other model type throws ClassCastException here.
    IHumanTaskDataModel model = (IHumanTaskDataModel) dataModel;

    m_htName.setText(model.getNameObject().getName());
    m_htDescArea.setText(model.getDescription());
    m_htTitleField.setText(model.getSubject());
    TimePeriod p = model.getExpiration();
    m_htExpirationRow.setValue(p);
    m_htAssigneeAllowedToChange.setSelected(model.getAdhocRouting());
    m_htUseDueDate.setSelected(model.getUseDueDate());

    // Assignees are loaded before the priority combo and metrics; initializeAssignees also resets
    // the edit and remove button states.
    initializeAssignees(model);

    initializePriority(model);

    m_activityMetrics.readFromDataModel(model.getActivityMetrics());
  }

  protected void initializePriority(IHumanTaskDataModel model)
  {
    // The combo is emptied first so that repeated initialization does not append a second set of
    // priority items; the helper then fills it from the meta model mapping and selects the model's
    // current priority.
    m_htPrioCombo.setItems(new Vector<Object>());
    AUIDataHelper.fillComboBox(AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), 3290),
        m_htPrioCombo, model.getPriority());
  }
  
  private void initializeAssignees(IHumanTaskDataModel model)
  {
    IObjDefWPInfo[] assignees = model.getAssignees();

    // Both the rows and the shadow are cleared, then refilled in the same loop, so index i in one
    // always matches index i in the other.
    m_tableHandler.clear();
    m_assigneeShadow.clear();
    if (null != assignees && 0 != assignees.length)
    {
      for (IObjDefWPInfo objDef : assignees)
      {
        ITableValue[] tableValue = createTableValueFromObjDef(objDef);
        m_tableHandler.addRow(tableValue);
        m_assigneeShadow.add(objDef);
      }
    }

    m_htAssigneeTable.updateData();
    // With no rows, both edit and remove are disabled no matter what index m_curSelAssigneeTable
    // still holds.
    updateStateAssigneesButtons();
  }

  private ITableValue[] createTableValueFromObjDef(IObjDefWPInfo objDef)
  {
    ITableValue[] tableValue = new ITableValue[3];

    // Joins the names of the non-null assignees with ';'. For entries [A, null, B] the loop
    // appends "A", skips null, then ";B", giving "A;B". The first flag stays true until a name is
    // written, so leading nulls never produce a leading separator.
    StringBuffer buffer = new StringBuffer();
    IObjDefAssigneePInfo[] assignees = objDef.getObjDefAssigneePInfos();
    if (assignees != null)
    {
      boolean first = true;
      for (int i = 0; i < assignees.length; i++)
      {
        if (assignees[i] != null)
        {
          if (!first)
            buffer.append(';');
          buffer.append(assignees[i].getName());
          first = false;
        }
      }
    }
    tableValue[0] = new AStringValue(buffer);
    String patternName = "";
    int patternType = objDef.getWPType();
    // A pattern type of zero or below leaves the pattern column empty; positive types are turned
    // into a label through the meta model.
    if (patternType > 0)
    {
      patternName =
          AUIDataHelper.getLabelATV(getInput().getArisMetaModel(), 3292, patternType);
    }

    tableValue[1] = new AStringValue(patternName);
    // The notes column shows the object's remark text as is.
    tableValue[2] = new AStringValue(objDef.getRemark());

    return tableValue;
  }

  private IObjDefWPInfo[] getIObjDefWPInfosFromShadow()
  {
    // Copies the shadow into an array in table order, which is the order handed to the model.
    IObjDefWPInfo[] assignees = new IObjDefWPInfoImpl[m_assigneeShadow.size()];
    int i = 0;
    for (IObjDefWPInfo objdef : m_assigneeShadow)
      assignees[i++] = objdef;

    return assignees;
  }

  private void addAssigneeButtonListener()
  {
    m_addAssigneeButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // Passing null opens the dialog for a new assignee; on confirmation the result is appended
        // to both the shadow and the table, so the new row's index matches in both.
        AAssigneeActionDialog actionDialog = createAssigneeDialog(null);
        if (actionDialog.startDialog())
        {
          IObjDefWPInfo retval = actionDialog.getAssignee();
          ITableValue[] tableValue = createTableValueFromObjDef(retval);
          m_assigneeShadow.add(retval);
          m_tableHandler.addRow(tableValue);
          m_htAssigneeTable.updateData();
        }
      }
    });

    m_editAssigneeButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        editSelectedAssignee();
      }
    });

    m_removeAssigneeButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // With no selection the click does nothing. The same index is removed from the table data
        // and from the shadow; since the index is an int, Vector.remove(int) removes by position,
        // not by object.
        if (m_curSelAssigneeTable < 0)
          return;
        m_tableHandler.removeRow(m_curSelAssigneeTable);
        m_assigneeShadow.remove(m_curSelAssigneeTable);
        m_htAssigneeTable.updateData();
      }
    });
  }

  /**
   * Shared by the edit button and a double click; it returns without action when no row is
   * selected.
   */
  private void editSelectedAssignee()
  {
    if (m_curSelAssigneeTable < 0)
      return;

    // The selected shadow object seeds the dialog, so the user edits the existing values.
    IObjDefWPInfo inputObject = m_assigneeShadow.get(m_curSelAssigneeTable);
    AAssigneeActionDialog actionDialog = createAssigneeDialog(inputObject);
    if (actionDialog.startDialog())
    {
      IObjDefWPInfo retval = actionDialog.getAssignee();
      // On confirmation the shadow entry and the table row at the same index are replaced in
      // place, and the row strings are rebuilt from the returned object; cancelling leaves both
      // unchanged.
      m_assigneeShadow.set(m_curSelAssigneeTable, retval);
      m_tableHandler.getData()[m_curSelAssigneeTable] = createTableValueFromObjDef(retval);
      m_htAssigneeTable.updateData();
    }
  }

  /**
   * Builds a button whose label and mnemonic come from the same resource key.
   */
  protected AButton createButton(String key)
  {
    AButton button = new AButton(getResourceString(key));
    button.setMnemonic(getMnemonicString(key));
    return button;
  }

  /**
   * writes the values from the UI controls to the data model
   */
  protected void writeUIDataToModel(IExtensionDataModel _dataModel)
  {
    // The superclass writes its part first; this method then overwrites the human-task fields from
    // the controls.
    super.writeUIDataToModel(_dataModel);
    IHumanTaskDataModel model = (IHumanTaskDataModel) _dataModel;

    model.getNameObject().setName(m_htName.getText());

    model.setDescription(getHTDescArea().getText());
    model.setSubject(getHTSubjectField().getText());
    model.setExpiration(getHTExpirationRow().getValue());
    model.setAdhocRouting(getHTAdhocRouting().isSelected());
    model.setUseDueDate(m_htUseDueDate.isSelected());

    // The priority changes only when the selected item is an AVTCBItem; if nothing is selected,
    // getSelectedItem returns null, the instanceof test fails, and the model keeps its previous
    // priority.
    Object prio = getHTPrioCombo().getSelectedItem();
    if (prio instanceof AVTCBItem)
    {
      AVTCBItem copy = (AVTCBItem) prio;
      model.setPriority(copy.getValueTypeValue());
    }

    // The assignee list in the model is replaced with the shadow contents, so adds, edits and
    // removals made in the table take effect only here.
    model.setAssignees(getIObjDefWPInfosFromShadow());
    m_activityMetrics.writeToDataModel(model.getActivityMetrics());
  }

  private void updateStateAssigneesButtons()
  {
    // Edit and remove are enabled together, only when the table has at least one row and a row is
    // selected; otherwise both are disabled.
    if (0 < m_htAssigneeTable.getRowCount() && m_curSelAssigneeTable >= 0)
    {
      m_editAssigneeButton.setEnabled(true);
      m_removeAssigneeButton.setEnabled(true);
    }
    else
    {
      m_editAssigneeButton.setEnabled(false);
      m_removeAssigneeButton.setEnabled(false);
    }
  }

  private AAssigneeActionDialog createAssigneeDialog(IObjDefWPInfo temp)
  {
    // A null argument gives an empty assignee panel for adding; a non-null one pre-fills it for
    // editing.
    AAssigneePanel panel = new AAssigneePanel(getInput(), temp, getDataHandler());
    AAssigneePage page = new AAssigneePage(panel);
    // The same resource key supplies both title arguments, so adding and editing share one dialog
    // title.
    AAssigneeDialogHandler handler =
        new AAssigneeDialogHandler(getResourceString("ADD_ASSIGNEE_DLG_TITLE.DBT"), getResourceString("ADD_ASSIGNEE_DLG_TITLE.DBT"), page);
    return new AAssigneeActionDialog(getInput().getParentFrame(), handler);
  }

  /**
   * The superclass check runs first, then the data model's own check; either can throw
   * NotValidException.
   */
  public void checkValidity() throws NotValidException
  {
    super.checkValidity();

    getDataModel().checkValidity();
  }

  public AOracleDurationEditor getHTExpirationRow()
  {
    return m_htExpirationRow;
  }

  public ITextArea getHTDescArea()
  {
    return m_htDescArea;
  }

  public ITextField getHTSubjectField()
  {
    return m_htTitleField;
  }

  public ICheckBox getHTAdhocRouting()
  {
    return m_htAssigneeAllowedToChange;
  }

  /**
   * Replaces only the field reference; the control already placed by createPanel is not swapped in
   * the layout.
   */
  public void setHTDescArea(ATextArea m_htDescArea)
  {
    this.m_htDescArea = m_htDescArea;
  }

  public void setHTSubjectField(ATextField m_htSubjectField)
  {
    this.m_htTitleField = m_htSubjectField;
  }

  public IComboBox getHTPrioCombo()
  {
    return m_htPrioCombo;
  }

  /**
   * Stores only the first selected model index; a null or empty selection resets it to -1. Model
   * indices, not view indices, are used so the index still matches m_assigneeShadow after the user
   * sorts the table.
   */
  public void selectionChanged(int[] selectionInModelIndices, int[] selectionInViewIndices)
  {
    m_curSelAssigneeTable = -1;
    if (selectionInModelIndices != null && selectionInModelIndices.length > 0)
      m_curSelAssigneeTable = selectionInModelIndices[0];
    updateStateAssigneesButtons();
  }

  /**
   * No context menu is offered for the assignee table.
   */
  @Override
  public void showPopupMenu(int xPosition, int yPosition, MouseEvent ev)
  {
  }

  @Override
  public void doubleClick(MouseEvent ev)
  {
    editSelectedAssignee();
  }
}
