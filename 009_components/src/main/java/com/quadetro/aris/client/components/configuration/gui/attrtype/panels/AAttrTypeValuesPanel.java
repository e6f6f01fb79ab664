/*
 * Shows the ordered values of a user-defined attribute type in an editable table with name,
 * mini-symbol and GUID columns, and offers buttons to add, rename, remove and reorder them. Data
 * goes from the model's value container into table rows through fillControlsFromLocaleID and back
 * through setDataToModel, matched purely by row index. Each structural button action first writes
 * pending table edits to the model, then changes the container, then rebuilds the table from the
 * model, so table and container stay in the same order. Every selection change re-evaluates which
 * buttons are enabled.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AUserDefinedAttrValueType;
import com.quadetro.aris.client.components.configuration.logic.attrtype.IUserDefinedAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public final class AAttrTypeValuesPanel extends ALabelPanel
{
    /**
     * Up and down buttons sit beside the table; add, rename and remove sit in a row below it.
     */
    private AButton m_addButton;
    private AButton m_renameButton;
    private AButton m_removeButton;
    private AButton m_upButton;
    private AButton m_downButton;
    private ADefaultTableDefHandler m_tableHandler;
    private AInputTable m_table;
    /**
     * Model whose value container is both the source of the table rows and the target of every
     * button action.
     */
    private IUserDefinedAttrTypeModel m_attrTypeModel;
    private AAttrTypeInput m_AttrTypeInput;
    /**
     * Locale whose names are currently shown; set only by fillControlsFromLocaleID and read by all
     * button handlers, so it stays null until the first fill.
     */
    private Locale currentLocale;
    /**
     * Table's column- positionen
     */
    private final static int NAME_COLUMN = 0;
    private final static int SYMBOL_COLUMN = 1;
    private final static int GUID_COLUMN = 2;
    /**
     * Length of each row array built by createTableRows.
     */
    private final static int COLUMN_NUMBER = 3;
	

    /**
     * Builds all controls immediately, using the input's resource bundle for labels; the table
     * starts empty until fillControlsFromLocaleID is called.
     */
    AAttrTypeValuesPanel(IUserDefinedAttrTypeModel attrTypemodel, AAttrTypeInput attrTypeInput)
    {
        super(attrTypeInput.getBundle());

        m_attrTypeModel = attrTypemodel;
        m_AttrTypeInput = attrTypeInput;
        init();
    }

    /**
     * Replaces the table content with the model's values in the given locale and remembers that
     * locale for later write-backs.
     */
    void fillControlsFromLocaleID(Locale lang)
    {
    	currentLocale = lang;
        ITableValue[][] tableValues = createTableRows(lang);
        getTableHandler().setData(tableValues);
        m_table.updateData();
    }

    /**
     * Row i holds the i-th value of the container's ordered list, so an empty container gives a
     * zero-row array; setDataToModel relies on this same index mapping.
     */
    private ITableValue[][] createTableRows(Locale lang)
    {
        Collection orderedValues = m_attrTypeModel.getAttrValueContainer().getOrderedValues();
        ITableValue[][] tableValues = new ITableValue[orderedValues.size()][COLUMN_NUMBER];
        Iterator iterator = orderedValues.iterator();
        int row = 0;
        while (iterator.hasNext()) {
            AUserDefinedAttrValueType value = (AUserDefinedAttrValueType) iterator.next();
            tableValues[row][NAME_COLUMN] = new AStringValue(value.getName(lang));
            tableValues[row][SYMBOL_COLUMN] = createMiniSymbolCell(value.getMiniSymbolNum());
            // The GUID cell is made non-editable, so only name and symbol can be changed in the
            // table.
            tableValues[row][GUID_COLUMN] = new AStringValue(value.getGUID()); tableValues[row][GUID_COLUMN].setEditable(false);
            row++;
        }
        return tableValues;
    }

    /**
     * Wraps the stored symbol number in a cell bound to the input's method, with an access object
     * that lets the mini-symbol chooser reach the method, frame and resources.
     */
    private AMiniSymbolsCell createMiniSymbolCell(int symNum)
    {
        IMethod parentMethod = m_AttrTypeInput.getMethod();
        AMiniSymbolsCell ret = new AMiniSymbolsCell(parentMethod, Integer.valueOf(symNum), new AMiniSymbolAccess(m_AttrTypeInput));
        return ret;
    }

    /**
     * Writes each row's name back under the given locale and its symbol only when the cell holds a
     * non-null symbol number, so a row without a chosen symbol keeps its previous mini symbol. Row
     * r is written to the r-th ordered value, so the table must not have been reordered or resized
     * since the last fill; updateData is called once after all rows.
     */
    void setDataToModel(Locale language)
    {
        ITableValue[][] tableData = getTableHandler().getData();
        LinkedList orderedValues = m_attrTypeModel.getAttrValueContainer().getOrderedValues();
        for (int row = 0; row < tableData.length; row++) {
            ((AUserDefinedAttrValueType) orderedValues.get(row)).setName(language, tableData[row][NAME_COLUMN].toString());
            AMiniSymbolsCell miniSymbolsCell = (AMiniSymbolsCell) tableData[row][SYMBOL_COLUMN].getValue();
            if (miniSymbolsCell.getSymbolNum() != null)
                ((AUserDefinedAttrValueType) orderedValues.get(row)).setMiniSymbol(miniSymbolsCell.getSymbolNum());
        }
        m_attrTypeModel.updateData();
    }

    /**
     * Initialisierung des Panels.
     */
    private void init()
    {
        // The handler starts with no rows; real data arrives through fillControlsFromLocaleID.
        m_tableHandler = new ADefaultTableDefHandler(new ITableValue[0][], getColumns(), 2);
        m_table = new AInputTable("ATTR_TYPE_VALUES_TABLE");
        m_table.setName(AConfigurationDialogElementID.TABLE_ATTRIBUTE_TYPE_VALUES.toString());
        m_table.registerHandler(m_tableHandler);
        m_table.registerHandler(new ATableSelectionHandler());
        ARow tableRow = new ARow();
        tableRow.add(m_table, AResizing.BOTH);
        tableRow.add(createMoveButtonsPanel(), AResizing.NONE);

        m_addButton = createButton("ID_METHODEXTENSION.ADDVALUE.BTN", AConfigurationDialogElementID.BTN_ATTRIBTYPE_ADD_VALUE);
        m_renameButton = createButton("ID_METHODEXTENSION.RENAMEVALUE.BTN", AConfigurationDialogElementID.BTN_ATTRIBTYPE_RENAME_VALUE);
        m_removeButton = createButton("ID_METHODEXTENSION.REMOVEVALUE.BTN", AConfigurationDialogElementID.BTN_ATTRIBTYPE_REMOVE_VALUE);
        ARow buttonRow = new ARow();
        buttonRow.add(m_addButton, AResizing.NONE);
        buttonRow.add(m_renameButton, AResizing.NONE);
        buttonRow.add(m_removeButton, AResizing.NONE);
        ALayoutablePanel buttonPanel = new ALayoutablePanel();
        buttonPanel.add(buttonRow);
        ARow panelRow = new ARow();
        panelRow.add(buttonPanel, AResizing.NONE);
        add(tableRow);
        add(panelRow);
        // Listeners are attached before the first state update; with no row selected at that
        // point, up, down, rename and remove start disabled.
        addButtonListeners();
        setButtonStates();
    }

    private AButton createButton(String key, AConfigurationDialogElementID elementID)
    {
        AButton button = new AButton(getResourceString(key));
        // The mnemonic is the first character of the resource found under the button key plus
        // ".MNE".
        button.setMnemonic(getResourceString(key + ".MNE").charAt(0));
        button.setName(elementID.toString());
        return button;
    }

    private ALayoutablePanel createMoveButtonsPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        m_upButton = createButton("ID_METHODEXTENSION.UP.BTN", AConfigurationDialogElementID.BTN_ATTRIBTYPE_UP);
        m_downButton = createButton("ID_METHODEXTENSION.DOWN.BTN", AConfigurationDialogElementID.BTN_ATTRIBTYPE_DOWN);
        panel.add(m_upButton, AResizing.NONE);
        panel.add(m_downButton, AResizing.NONE);
        return panel;
    }

    /**
     * Skips all changes when the table is read-only, leaving buttons as they are. Boolean types
     * hide add, remove, up and down, while rename stays visible. Example with three rows and row 0
     * selected: up is disabled, while down, rename and remove are enabled; with no selection all
     * four are disabled. Add depends only on whether the model is a value type.
     */
    public void setButtonStates()
    {
        if (m_table.isReadOnly())
            return;
        setButtonsVisible(!m_attrTypeModel.isBooleanType());
        m_upButton.setEnabled(m_table.isSingleRowSelected() && !m_table.isFirstRowSelected());
        m_downButton.setEnabled(m_table.isSingleRowSelected() && !m_table.isLastRowSelected());
        m_renameButton.setEnabled(m_table.isSingleRowSelected());
        m_removeButton.setEnabled(m_table.isSingleRowSelected());
        m_addButton.setEnabled(m_attrTypeModel.isValueType());
    }

    /**
     * Rename is deliberately not part of this set, so it stays visible for boolean types.
     */
    private void setButtonsVisible(boolean visible)
    {
        m_upButton.setVisible(visible);
        m_downButton.setVisible(visible);
        m_removeButton.setVisible(visible);
        m_addButton.setVisible(visible);
    }

    private void addButtonListeners()
    {
        // Saves pending edits, appends a new value with an entry for every locale in the type's
        // information map, reloads the table, then selects the last row and opens its name cell
        // for editing.
        m_addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                setDataToModel(currentLocale);
                m_attrTypeModel.getAttrValueContainer().createEmptyAttrValue(m_attrTypeModel.getUserTypeInformationMap().getLocales());
                fillControlsFromLocaleID(currentLocale);
                m_table.setSelectedRow(m_table.getRowCount()-1);
                m_table.editCellAt(m_table.getSingleSelectedRowIndex(), NAME_COLUMN);
            }
        });
        // Only starts cell editing; the new name reaches the model on the next setDataToModel
        // call.
        m_renameButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
            	m_table.editCellAt(m_table.getSingleSelectedRowIndex(), NAME_COLUMN);
            }
        });
        // Runs through AButtonAction, so edits are saved before the removal and the table is
        // reloaded after it; the value is removed only when the confirm dialog returns 0.
        m_removeButton.addActionListener(new AButtonAction() {
            void buttonActionPerformed()
            {
                if (0 == AOptionPane.showConfirmDialog((Component)m_removeButton.getParent(), getResourceString("ID_METHODEXTENSION.REMOVEVALUE.WRG"), getResourceString("ID_METHODEXTENSION.REMOVEVALUE.DBT"), 0))
                    m_attrTypeModel.getAttrValueContainer().remove(m_table.getSingleSelectedRowIndex());
            }
        }
);
        // Enabled only when a single row other than the first is selected, so the index passed
        // here always has a predecessor.
        m_upButton.addActionListener(new AButtonAction() {
            void buttonActionPerformed()
            {
                m_attrTypeModel.getAttrValueContainer().moveUp(m_table.getSingleSelectedRowIndex());
            }
        }
);
        // Enabled only when a single row other than the last is selected.
        m_downButton.addActionListener(new AButtonAction() {
            void buttonActionPerformed()
            {
                m_attrTypeModel.getAttrValueContainer().moveDown(m_table.getSingleSelectedRowIndex());
            }
        }
);
    }

    /**
     * @return Table's column-positions and the appropriate {@link IColumnHeader}
     */
    private IColumnHeader[] getColumns()
    {
        // The name column is always present; the symbol and GUID columns are added only when the
        // current OEM profile is not OEM_ESR.
        Collection collection = new ArrayList();

        appendColumnHeader("COL_1", getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.VALUELIST.LABEL.DBI"), collection);
        if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR)) {
            appendColumnHeader("COL_2", getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.SYMBOL.LABEL.DBI"), collection);
            appendColumnHeader("COL_3", getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.GUID.LABEL.DBI"), collection);
        }
        return (IColumnHeader[])collection.toArray(new IColumnHeader[collection.size()]);
    }

    private void appendColumnHeader(String id, String displayName, Collection collection)
    {
        // Each column is 100 wide and not sortable.
        collection.add(new ADefaultColumnHeader(id, displayName, 100, APossibleSortOrder.NOT_SORTABLE, true));
    }

    private ADefaultTableDefHandler getTableHandler()
    {
        return m_tableHandler;
    }

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // For boolean types add and remove are left out, matching their hidden state in
        // setButtonsVisible; rename, up, down and the table are always included.
        return m_attrTypeModel.isBooleanType() ? (new IHasReadOnlyState[] {
            m_renameButton, m_downButton, m_upButton, m_table
        }) : ((new IHasReadOnlyState[] {
            m_addButton, m_removeButton, m_renameButton, m_downButton, m_upButton, m_table
        }));
    }

    /**
     * Returns the live table, not a copy.
     */
    public AInputTable getTable()
    {
        return m_table;
    }

    /**
     * Table's selection handler.
     */
    private class ATableSelectionHandler extends ADefaultTableSelectionHandler
    {
        /**
         * The default handling runs first so the table's selection is current when setButtonStates
         * queries it.
         */
        @Override
		public void selectionChanged(int selectedRowIndices[], int deselectedRowIndices[])
        {
            super.selectionChanged(selectedRowIndices, deselectedRowIndices);
            setButtonStates();
        }
    }

    /**
     * Wraps a container change in a save-then-reload cycle: pending edits are written in
     * currentLocale, the subclass action runs, and the table is rebuilt from the model so the new
     * order or row count shows.
     */
    private class AButtonAction
        implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            setDataToModel(currentLocale);
            buttonActionPerformed();
            fillControlsFromLocaleID(currentLocale);
        }
        /**
         * Does nothing by default; each button subclass supplies the actual container change.
         */
        void buttonActionPerformed()   { }
    }
}
