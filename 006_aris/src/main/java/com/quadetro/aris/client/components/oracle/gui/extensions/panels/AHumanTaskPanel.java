/*
 * Builds and runs the editor panel for a human task: name and priority, title with a hint,
 * description, an assignee table, an ad hoc routing checkbox, an expiration duration and a
 * due-date checkbox. createControls builds the controls, createPanel lays them out in rows,
 * initializeData loads them from an IHumanTaskDataModel, and writeUIDataToModel copies the edited
 * values back. Assignees are held twice: as display rows in m_tableHandler and as objects in
 * m_assigneeShadow, with the same index in both. The add, edit and remove actions change both
 * lists together. createPanel and initializeData use fields that createControls sets, so
 * createControls has to run first.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.controls.AOracleButton;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleDurationEditor;
import com.quadetro.aris.client.components.oracle.gui.controls.AOracleToolbarSeparator;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneeActionDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneeDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.AAssigneePage;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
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
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Registers itself as the selection handler of the assignee table, so selectionChanged and
 * doubleClick receive that table's events and keep track of the selected row.
 */
public class AHumanTaskPanel
    extends AExtensionPanel
    implements ITableSelectionHandler
{
    private AOracleDurationEditor m_htExpirationRow;
    private ICheckBox m_htUseDueDate;
    private ITextArea m_htDescArea;
    private ITextField m_htTitleField;
    private IComboBox m_htPrioCombo;
    private ITextField m_htName;
    private ITable m_htAssigneeTable;
    /**
     * Holds the display cells for the assignee table; row i shows the assignee at index i of
     * m_assigneeShadow.
     */
    ADefaultTableDefHandler m_tableHandler;
    /**
     * The assignee objects behind the table rows, in row order; writeUIDataToModel passes these,
     * not the table cells, to the model.
     */
    final Vector<IObjDefWPInfo> m_assigneeShadow = new Vector<IObjDefWPInfo>();
    /**
     * Index of the first selected table row, or -1 when nothing is selected; the edit and remove
     * actions read it.
     */
    private int m_curSelAssigneeTable = -1;
    private ICheckBox m_htAssigneeAllowedToChange;

    public AHumanTaskPanel(final IExtensionDialogInput parent, IExtensionDataHandler handler) {
        super(parent, handler);
    }

    /**
     * Every editable control is disabled when the panel is read-only; the priority combo starts
     * empty and is filled later by initializePriority.
     */
    protected void createControls() {
        m_htName = AGuiFramework.createTextField(null, null, 37);
        m_htName.setEnabled(!isReadOnly());

        m_htPrioCombo = AGuiFramework.createComboBox((Object[]) null);
        m_htPrioCombo.setEnabled(!isReadOnly());

        m_htDescArea = AGuiFramework.createTextArea(null);

        m_htDescArea.setEnabled(!isReadOnly());

        m_htTitleField = AGuiFramework.createTextField(null, null, 37);

        m_htTitleField.setEnabled(!isReadOnly());

        m_htExpirationRow = new AOracleDurationEditor(getBundle());

        m_htExpirationRow.setEnabled(!isReadOnly());

        m_htUseDueDate = AGuiFramework.createCheckBox(getResourceString("HT_USE_DUE_DATE.OBTN"), getMnemonicString("HT_USE_DUE_DATE.OBTN"), false);
        m_htUseDueDate.setEnabled(!isReadOnly());
        // Building the table also sets m_tableHandler, which initializeAssignees and the button
        // actions use.
        m_htAssigneeTable = createAssigneeTable();
        m_htAssigneeAllowedToChange = AGuiFramework.createCheckBox(getResourceString("HT_ADHOC_ROUTING.DBI"), getMnemonicString("HT_ADHOC_ROUTING.DBI"), false);
        m_htAssigneeAllowedToChange.setEnabled(!isReadOnly());
    }

    /**
     * Rows are added top to bottom in this order: the task header, name and priority, title, the
     * hint under it, description, the assignee toolbar with its table and checkbox, then the
     * expiration header, duration and due-date checkbox.
     */
    protected void createPanel() {
        add(new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("hticon.png"), getResourceString("HT_HUMAN_TASK.DBI")), AResizing.HORIZONTAL);

        add(createNamePrioRow());
        add(createTitleRow());
        add(createHintRow());
        add(createDescRow());

        AOracleToolbarSeparator mpTbSeparator = new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htassignees.png"), getResourceString("HT_ASSIGNEES.DBI"));
        // The add, edit and remove buttons come from the assignee toolbar, so they exist only
        // after this point.
        m_addAssigneeButton = mpTbSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htadd.png"), getResourceString("BUTTON_ADD.BTN"), null);
        m_addAssigneeButton.setEnabled(!isReadOnly());
        m_editAssigneeButton = mpTbSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htedit.png"), getResourceString("BUTTON_EDIT.BTN"), null);
        m_editAssigneeButton.setEnabled(!isReadOnly());
        m_removeAssigneeButton = mpTbSeparator.addToolbarAction(AOracleIconFactory.getFactory().getIcon("htremove.png"), getResourceString("BUTTON_REMOVE.BTN"), null);
        m_removeAssigneeButton.setEnabled(!isReadOnly());
        // Must come after the three buttons are assigned above, because it attaches listeners to
        // them.
        addAssigneeButtonListener();

        add(mpTbSeparator, AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
        add(createAssigneeRow());
        add(createAssigneesAllowedToChangeRow());

        add(new AOracleToolbarSeparator(AOracleIconFactory.getFactory().getIcon("htduration.png"), getResourceString("HT_EXPIRATION.DBI")), AResizing.HORIZONTAL, ASpace.ICONSPACE, ASpace.NONE);
        add(createExpirationRow(), AResizing.HORIZONTAL);
        add(createDueDateRow());
    }

    /**
     * Label and text field for the name, an empty panel as a spacer, then the priority label and
     * combo.
     */
    protected IGuiFrameworkRow createNamePrioRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, createAndAttachILabel(m_htName, "NAME.DBI"), 0);

        row.add(1, m_htName, 0);
        row.add(2, AGuiFramework.createPanel(), 2);
        row.add(3, createAndAttachILabel(m_htPrioCombo, "HT_PRIO.DBI"), 0);

        row.add(4, m_htPrioCombo, 0);
        return row;
    }

    protected IGuiFrameworkRow createTitleRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, createAndAttachILabel(m_htTitleField, "HT_TITLE.DBI"), 0);

        row.add(1, m_htTitleField, 0);
        return row;
    }

    protected IGuiFrameworkRow createDescRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, createAndAttachILabel(m_htDescArea, "DESC.DBI"), 0);
        row.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_htDescArea, IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE), 1);

        return row;
    }

    /**
     * The label goes in column 1, the field column, so the disabled hint lines up under the title
     * field.
     */
    protected IGuiFrameworkRow createHintRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        ILabel label = AGuiFramework.createLabel(getResourceString("HT_TITLE_HINT.DBI"), '\0', null);
        label.setEnabled(false);

        row.add(1, label, 0);
        return row;
    }

    /**
     * A FlowLayout with LEADING alignment and no gaps shows the duration editor at its preferred
     * size, aligned to the leading edge.
     */
    protected Container createExpirationRow() {
        IPanel intPanel = AGuiFramework.createPanel();
        intPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
        intPanel.add(m_htExpirationRow);
        return intPanel.getAWTContainer();
    }

    protected IGuiFrameworkRow createDueDateRow() {
        IGuiFrameworkRow row;
        row = AGuiFramework.createRow();
        row.add(0, m_htUseDueDate, 0);
        return row;
    }

    protected IGuiFrameworkRow createAssigneeRow() {
        IGuiFrameworkRow row;
        row = AGuiFramework.createRow();
        row.add(0, m_htAssigneeTable, 1);

        return row;
    }

    protected IGuiFrameworkRow createAssigneesAllowedToChangeRow() {
        IGuiFrameworkRow row;
        row = AGuiFramework.createRow();

        row.add(0, m_htAssigneeAllowedToChange, 0);
        return row;
    }

    /**
     * Three sortable text columns: participants, pattern and notes. The handler starts without
     * data, and initializeAssignees fills it.
     */
    private ITable createAssigneeTable() {

        ADefaultColumnHeader[] columnHeaders = new ADefaultColumnHeader[3];
        columnHeaders[0] = new ADefaultColumnHeader("participants", getResourceString("HT_PARTICIPANTS.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        columnHeaders[1] = new ADefaultColumnHeader("pattern", getResourceString("HT_PATTERN.DBI"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        columnHeaders[2] = new ADefaultColumnHeader("notes", getResourceString("HT_NOTES.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        m_tableHandler = new ADefaultTableDefHandler((ITableValue[][]) null, columnHeaders);
        ASelectionTable table = new ASelectionTable("id_assgnTbl", m_tableHandler);
        table.registerHandler(this);
        return table;
    }

    /**
     * The model must be an IHumanTaskDataModel, or the cast throws ClassCastException.
     */
    protected void initializeData(IExtensionDataModel dataModel) {
        IHumanTaskDataModel htdi = (IHumanTaskDataModel) dataModel;
        m_htName.setText(htdi.getNameObject().getName());
        m_htDescArea.setText(htdi.getDescription());

        m_htTitleField.setText(htdi.getSubject());

        TimePeriod tp = htdi.getExpiration();

        m_htExpirationRow.setValue(tp);

        m_htAssigneeAllowedToChange.setSelected(htdi.getAdhocRouting());

        m_htUseDueDate.setSelected(htdi.getUseDueDate());

        initializeAssignees(htdi);
        initializePriority(htdi);
    }

    /**
     * Clears the combo, then fills it with the value mapping of attribute type 3290 from the meta
     * model and selects the model's current priority.
     */
    protected void initializePriority(final IHumanTaskDataModel dataModel) {
        m_htPrioCombo.setItems(new Vector());
        Vector content = AUIDataHelper.getAttrValueTypeToValueMapping(getInput().getArisMetaModel(), 3290);
        AUIDataHelper.fillComboBox(content, m_htPrioCombo, dataModel.getPriority());
    }

    /**
     * Clears the table and the shadow list, then adds each assignee to both in the same order so
     * their indices match. A null or empty array leaves both lists empty. The table is then
     * refreshed and the edit and remove buttons are updated.
     */
    private void initializeAssignees(final IHumanTaskDataModel dataModel) {
        IObjDefWPInfo[] objDefWPs = dataModel.getAssignees();
        m_tableHandler.clear();
        m_assigneeShadow.clear();

        if (null != objDefWPs && 0 != objDefWPs.length) {
            for (IObjDefWPInfo i : objDefWPs) {
                ITableValue[] tableData = createTableValueFromObjDef(i);
                m_tableHandler.addRow(tableData);
                m_assigneeShadow.add(i);
            }
        }
        m_htAssigneeTable.updateData();
        updateStateAssigneesButtons();
    }

    /**
     * Builds the three cells of one row. The participant names are joined with ';' and null
     * entries are skipped, so the names "A", null, "B" give "A;B". The pattern cell shows the
     * label of the assignee's type from attribute type 3292. The notes cell shows the remark.
     */
    private ITableValue[] createTableValueFromObjDef(final IObjDefWPInfo objDef) {
        ITableValue[] toReturn = new ITableValue[3];
        String value = "";

        IObjDefAssigneePInfo[] tableData = objDef.getObjDefAssigneePInfos();

        if (tableData != null) {
            boolean first = true;
            for (int j = 0; j < tableData.length; j++) {
                if (tableData[j] != null) {
                    // The first flag puts a separator only between names, never in front of the
                    // first one.
                    if (!first)
                        value = value + ';';
                    value = value + tableData[j].getName();
                    first = false;
                }
            }
        }
        toReturn[0] = new AStringValue(value);

        value = "";
        int iaPattern = objDef.getWPType();
        // A type of zero or less leaves the pattern cell empty.
        if (iaPattern > 0) {
            value = AUIDataHelper.getLabelATV(getInput().getArisMetaModel(), 3292, iaPattern);
        }

        toReturn[1] = new AStringValue(value);
        toReturn[2] = new AStringValue(objDef.getRemark());

        return toReturn;
    }

    /**
     * Copies the shadow list into an array in row order. The array's runtime type is
     * IObjDefWPInfoImpl[], so an element of any other implementation would throw
     * ArrayStoreException.
     */
    private IObjDefWPInfo[] getIObjDefWPInfosFromShadow() {
        IObjDefWPInfo[] toReturn = new IObjDefWPInfoImpl[m_assigneeShadow.size()];

        int i = 0;
        for (IObjDefWPInfo o : m_assigneeShadow) {
            toReturn[i++] = o;
        }
        return toReturn;
    }

    private void addAssigneeButtonListener() {
        m_addAssigneeButton.addActionListener(new ActionListener()
        {
            // A null argument opens an empty dialog for a new assignee. If the dialog is
            // confirmed, the result is added to the end of both the shadow list and the table, so
            // their indices still match.
            public void actionPerformed(ActionEvent event) {
                AAssigneeActionDialog dlg = createAssigneeDialog(null);

                if (dlg.startDialog()) {
                    IObjDefWPInfo content = dlg.getAssignee();

                    ITableValue[] tableData = createTableValueFromObjDef(content);

                    m_assigneeShadow.add(content);
                    m_tableHandler.addRow(tableData);
                    m_htAssigneeTable.updateData();
                }
            }
        });

        m_editAssigneeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event) {
                editSelectedAssignee();
            }
        });

        m_removeAssigneeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event) {
                // Does nothing when no row is selected; otherwise removes the same index from both
                // lists.
                if (m_curSelAssigneeTable < 0)
                    return;
                m_tableHandler.removeRow(m_curSelAssigneeTable);
                m_assigneeShadow.remove(m_curSelAssigneeTable);
                m_htAssigneeTable.updateData();
            }
        });
    }

    /**
     * Opens the dialog preset with the selected assignee. If it is confirmed, the result replaces
     * that entry in the shadow list and in the table data at the same index, then the table is
     * redrawn. Nothing happens when no row is selected.
     */
    private void editSelectedAssignee() {
        if (m_curSelAssigneeTable < 0) {
            return;
        }

        AAssigneeActionDialog dlg = createAssigneeDialog(m_assigneeShadow.get(m_curSelAssigneeTable));

        if (dlg.startDialog()) {
            IObjDefWPInfo content = dlg.getAssignee();

            m_assigneeShadow.set(m_curSelAssigneeTable, content);

            // The row is replaced through the array that getData returns, not by removing and
            // adding a row, so the row keeps its position.
            m_tableHandler.getData()[m_curSelAssigneeTable] = createTableValueFromObjDef(content);

            m_htAssigneeTable.updateData();
        }
    }

    /**
     * Takes the label and the mnemonic from the same resource key.
     */
    protected AButton createButton(String resourceKey) {
        AButton button = new AButton(getResourceString(resourceKey));
        button.setMnemonic(getMnemonicString(resourceKey));
        return button;
    }

    /**
     * Writes the superclass data first, then the task's own fields.
     */
    protected void writeUIDataToModel(IExtensionDataModel dataModel) {
        super.writeUIDataToModel(dataModel);

        IHumanTaskDataModel dmHT = (IHumanTaskDataModel) dataModel;

        dmHT.getNameObject().setName(m_htName.getText());

        dmHT.setDescription(getHTDescArea().getText());
        dmHT.setSubject(getHTSubjectField().getText());
        dmHT.setExpiration(getHTExpirationRow().getValue());
        dmHT.setAdhocRouting(getHTAdhocRouting().isSelected());
        dmHT.setUseDueDate(m_htUseDueDate.isSelected());

        Object item = getHTPrioCombo().getSelectedItem();
        // The priority is set only when the selected item is an AVTCBItem. With no selection the
        // item is null, the test fails, and the model keeps its old priority.
        if (item instanceof AVTCBItem) {
            dmHT.setPriority(((AVTCBItem) item).getValueTypeValue());
        }
        // The assignees are taken from the shadow objects, not from the strings shown in the
        // table.
        dmHT.setAssignees(getIObjDefWPInfosFromShadow());
    }

    /**
     * Edit and remove are enabled only when the panel is editable, the table has rows and a row
     * is selected.
     */
    private void updateStateAssigneesButtons() {
        if (isReadOnly() || !(m_htAssigneeTable.getRowCount() > 0 && m_curSelAssigneeTable >= 0)) {
            m_editAssigneeButton.setEnabled(false);
            m_removeAssigneeButton.setEnabled(false);
        }
        else {
            m_editAssigneeButton.setEnabled(true);
            m_removeAssigneeButton.setEnabled(true);
        }
    }

    /**
     * Chains an assignee panel, a page, a dialog handler and the dialog, which is owned by the
     * input's parent frame. The same resource string is passed for both title arguments, for
     * adding and for editing.
     */
    private AAssigneeActionDialog createAssigneeDialog(final IObjDefWPInfo objDef) {
        AAssigneePanel asgn = new AAssigneePanel(getInput(), objDef, getDataHandler());
        AAssigneePage page = new AAssigneePage(asgn);
        AAssigneeDialogHandler dlgH = new AAssigneeDialogHandler(getResourceString("ADD_ASSIGNEE_DLG_TITLE.DBT"), getResourceString("ADD_ASSIGNEE_DLG_TITLE.DBT"), page);
        AAssigneeActionDialog dlg = new AAssigneeActionDialog(getInput().getParentFrame(), dlgH);
        return dlg;
    }

    /**
     * Validates the superclass part first, then the data model; either step can throw
     * NotValidException.
     */
    public void checkValidity()
        throws NotValidException
    {
        super.checkValidity();
        getDataModel().checkValidity();
    }

    public AOracleDurationEditor getHTExpirationRow() {
        return m_htExpirationRow;
    }

    public ITextArea getHTDescArea() {
        return m_htDescArea;
    }

    public ITextField getHTSubjectField() {
        return m_htTitleField;
    }

    public ICheckBox getHTAdhocRouting() {
        return m_htAssigneeAllowedToChange;
    }

    /**
     * Only replaces the field reference; the control already placed in the layout stays where it
     * is.
     */
    public void setHTDescArea(ATextArea arg) {
        m_htDescArea = arg;
    }

    public void setHTSubjectField(ATextField arg) {
        m_htTitleField = arg;
    }

    public IComboBox getHTPrioCombo() {
        return m_htPrioCombo;
    }

    /**
     * Assigned in createPanel and null before it; createControls does not create them.
     */
    AOracleButton m_addAssigneeButton;
    AOracleButton m_editAssigneeButton;
    AOracleButton m_removeAssigneeButton;

    /**
     * Only the first selected row is tracked, so selecting rows {3, 5} sets the index to 3, and a
     * null or empty array sets it to -1. The button states are then updated.
     */
    public void selectionChanged(int[] selectedRows, int[] unselectedRows) {
        m_curSelAssigneeTable = -1;
        if (selectedRows != null && selectedRows.length > 0) {
            m_curSelAssigneeTable = selectedRows[0];
        }
        updateStateAssigneesButtons();
    }

    public void showPopupMenu(int x, int y, MouseEvent mouseEvent) {
    }

    /**
     * A double-click edits the selected row unless the panel is read-only; editSelectedAssignee
     * itself does nothing when no row is selected.
     */
    public void doubleClick(MouseEvent mouseEvent) {
        if (isReadOnly()) {
            return;
        }
        editSelectedAssignee();
    }

}
