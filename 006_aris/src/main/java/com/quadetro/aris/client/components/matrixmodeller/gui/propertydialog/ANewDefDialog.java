/*
 * Lets the user queue new object definitions as name and type pairs, then hands them to the matrix
 * header when the dialog is confirmed. The type combo box is filled from the wizard's visible row
 * or column infos, or from all infos the method allows when the checkbox asks for all; that
 * checkbox choice is kept in a static field, so the next dialog starts with it. Each accepted
 * entry is added both to the table model and to the header's creation list, and Delete removes
 * from both by the same row index, so the two must stay in the same order. On OK, showDialog
 * returns the header's list, or a single entry built from the fields when nothing was queued.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AObjEntry;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.AReadOnlyTable;
import com.quadetro.framework.gui.table.ATable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class ANewDefDialog extends AInsertDefDialog
{

    private AMatrixContainer m_container;
    private boolean m_isRowHeader;
    private AHeader m_header;
    /**
     * Sorted snapshot that backs the combo box model; it is replaced on every updateComboBox call.
     */
    private List<AObjInfo> m_objsSymbols = null;
    private ATextField m_tfObjName = null;
    private AComboBox m_cbxObjType = null;
    private ATable m_tblObjsToInsert = null;
    private AButton m_btnAddNewObj = null;
    private ACheckBox m_cbFilterSymbols;
    /**
     * Static, so it is shared by all dialog instances; it stays null until the checkbox is first
     * toggled or the empty-list fallback in initAllowedObjInfos sets it.
     */
    private static Boolean bLastCalledState = null;
    private boolean m_showAll = false;
    /**
     * True only while ACellEditPanel is being built, so the fallback to all object infos applies
     * just to the first fill and never overrides a later unchecking.
     */
    private boolean m_init = true;

    /**
     * Both borders are 2 pixels wide, so switching between them in setEntryToRenderer does not
     * move the label text.
     */
    private static final Border selectionBorder = BorderFactory.createLineBorder(ALookAndFeel.getControlSelectionColor(), 2);
    private static final Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

    /**
     * Constructor for the NewDefDialog.
     */
    public ANewDefDialog(AMatrixContainer container, AHeader header)
    {
        super(container.getMatrixComponent());
        this.m_header = header;
        this.m_container = container;
        m_isRowHeader = header.isRowHeader();
        setTitle(getString("InsertObjects"));
        registerHelp();
        // createGUI must run after m_container and m_isRowHeader are set, because building the
        // panel already fills the combo through getObjInfos.
        createGUI();
    }

    /**
     * Sets the help ID for the dialog.
     */
    private void registerHelp()
    {
        setHelpId(getBundle().getString("HID_NEW_DEFINITION_DIALOG.HLP"));
    }

    /**
     * Creates the dialog GUI.
     */
    private void createGUI()
    {
        add(new ACellEditPanel(), BorderLayout.CENTER);
    }

    /**
     * There are three outcomes: null on cancel; an entry built from the name field and combo when
     * the table is empty (null if no type is selected); otherwise the header's list, in which case
     * text left unqueued in the name field is ignored.
     */
    @Override
    public List<AObjEntry> showDialog()
    {
        if (!show("NewDefDialog"))
        {
            return null; // user canceled
        }
        else if (isNoObjectsAdded())
        {
            AObjEntry entry = createObjEntryForNewObj();
            if (entry == null)
            {
                return null;
            }
            return Collections.singletonList(entry);
        }
        else
        {
            return m_header.getLstAddObjs();
        }
    }

    /**
     * Creates an object entry for the information the user put into the controls.
     * 
     * @return an object entry with the selected information
     */
    private AObjEntry createObjEntryForNewObj()
    {
        return createObjEntry(getNameForNewObj(), (AObjInfo) m_cbxObjType.getSelectedItem());
    }

    /**
     * Returns null when no type is selected, which showDialog treats the same as a cancel.
     */
    private static AObjEntry createObjEntry(String name, AObjInfo objInfo)
    {
        if (objInfo == null)
        {
            return null;
        }
        else
        {
            return new AObjEntry(name, objInfo, null);
        }
    }

    private AObjectTableModel getTableModel()
    {
        return (AObjectTableModel) m_tblObjsToInsert.getModel();
    }

    /**
     * The name is trimmed, so a name of only spaces counts as empty in isObjNameEmpty.
     */
    private String getNameForNewObj()
    {
        return m_tfObjName.getText().trim();
    }

    private boolean isObjNameEmpty()
    {
        return "".equals(getNameForNewObj());
    }

    private boolean isNoObjectsAdded()
    {
        return m_tblObjsToInsert.getRowCount() == 0;
    }

    private class ACellEditPanel extends ALayoutablePanel
    {

        /**
         * The order matters: the name field creates the add button that initUI places, and the
         * combo must exist before the checkbox setup, because that may call updateComboBox again;
         * m_init is cleared only after all of it.
         */
        ACellEditPanel()
        {
            initializeNameField();
            initializeCombo();
            initializeSymbolFilterCheckbox();
            initializeTable();
            initUI();
            m_init = false;
        }

        private void initializeSymbolFilterCheckbox()
        {
            // m_showAll may already be true here, since the first combo fill turns it on when no
            // visible infos exist, so the checkbox starts checked in that case.
            m_cbFilterSymbols = new ACheckBox(getString("ShowAlsoInvisible"), m_showAll);
            // Trace: an earlier dialog left the box checked, so bLastCalledState is true; the box
            // is checked and the combo is refilled with all allowed infos.
            if (bLastCalledState != null)
            {
                // reconstruct the call,
                m_cbFilterSymbols.setSelected(bLastCalledState);
                updateSymbolControls();
            }
            m_cbFilterSymbols.addActionListener(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    updateSymbolControls();
                }
            });
        }

        /**
         * Updates the instance flag and the static memory together, then reloads the combo so the
         * list matches the checkbox.
         */
        private void updateSymbolControls()
        {
            m_showAll = m_cbFilterSymbols.isSelected();
            // store state
            bLastCalledState = m_cbFilterSymbols.isSelected();
            updateComboBox();
        }

        private void initUI()
        {
            // Lays out three rows: the name and type panel, the add button, and the table, which
            // is the only row that grows both ways.
            add(new ARow(createNewObjPanel(), AResizing.HORIZONTAL));

            ARow middle = new ARow();
            middle.add(m_btnAddNewObj, 0, 10);
            add(middle, ASpace.NONE, ASpace.NONE);
            add(new ARow(createTableToInsertPane(), AResizing.BOTH));
        }

        private APanel createNewObjPanel()
        {
            ALayoutablePanel objTypePanel = new ALayoutablePanel();
            objTypePanel.setBorder(new TitledBorder(new EtchedBorder(), getString("NameAndType")));

            ALabel lblObjType = new ALabel(getString("ObjectType"));
            lblObjType.setDisplayedMnemonic(getMnemonic("ObjectType"));
            lblObjType.setLabelFor(m_cbxObjType);

            ALabel lblObjName = new ALabel(getString("ObjectName"));
            lblObjName.setDisplayedMnemonic(getMnemonic("ObjectName"));
            lblObjName.setLabelFor(m_tfObjName);

            ARow rowCombo = new ARow();
            rowCombo.add(lblObjType, AResizing.NONE);
            rowCombo.add(m_cbxObjType, AResizing.HORIZONTAL);
            objTypePanel.add(rowCombo);

            ARow rowCheckBox = new ARow();
            rowCheckBox.add(m_cbFilterSymbols, AResizing.NONE);
            objTypePanel.add(rowCheckBox, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.LINESPACE);

            ARow rowTxtField = new ARow();
            rowTxtField.add(lblObjName, AResizing.NONE, AAnchor.WEST);
            rowTxtField.add(m_tfObjName, AResizing.HORIZONTAL, AAnchor.WEST);
            objTypePanel.add(rowTxtField);

            return objTypePanel;
        }

        private JScrollPane createTableToInsertPane()
        {
            JScrollPane scpTable = new JScrollPane(m_tblObjsToInsert);
            scpTable.setPreferredSize(new Dimension(300, 250));
            return scpTable;
        }

        private void initializeNameField()
        {
            ANewObjHandler newObjHandler = new ANewObjHandler();
            m_tfObjName = new ALimitedCanonicalTextField(15, 81);
            m_container.registerSpellChecker(m_tfObjName);
            // The same handler serves Enter in the field and the add button, so both either queue
            // the entry or, with an empty name, act like OK.
            m_tfObjName.addActionListener(newObjHandler);
            // Enables the add button while the trimmed name is not empty, by listening for
            // accessible text changes on the field.
            m_tfObjName.getAccessibleContext().addPropertyChangeListener(new PropertyChangeListener()
            {

                @Override
                public void propertyChange(PropertyChangeEvent evt)
                {
                    if (evt.getPropertyName().equals("AccessibleText"))
                    {
                        m_btnAddNewObj.setEnabled(!isObjNameEmpty());
                    }
                }
            });

            m_btnAddNewObj = new AButton();
            m_btnAddNewObj.setIcon(AIconType.ADD_DOWN.getIcon());
            m_btnAddNewObj.setBorder(new EmptyBorder(2, 2, 2, 2));
            // Disabled at first because the field starts empty.
            m_btnAddNewObj.setEnabled(false);
            m_btnAddNewObj.addActionListener(newObjHandler);
        }

        private void initializeCombo()
        {
            m_cbxObjType = new AComboBox();
            m_cbxObjType.setRenderer(new AObjectListRenderer());
            m_cbxObjType.setPreferredSize(new Dimension(150, 24));

            // This model reads m_objsSymbols directly, so updateComboBox must have filled that
            // list before the combo is shown.
            m_cbxObjType.setModel(new AObjectComboBoxModel());

            registerComboBoxKeyActions();
            updateComboBox();

        }

        private void updateComboBox()
        {
            // The wait cursor is shown while infos are fetched and is reset in the finally block
            // even if loading throws.
            AGuiHelper.setWaitCursor(this, true);
            try
            {
                initAllowedObjInfos();
                fillComboBox();
            }
            finally
            {
                AGuiHelper.setWaitCursor(this, false);
            }
        }

        private void registerComboBoxKeyActions()
        {
            // Escape only closes an open popup.
            m_cbxObjType.registerKeyboardAction(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    if (m_cbxObjType.isPopupVisible())
                    {
                        m_cbxObjType.hidePopup();
                    }
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

            // Enter closes an open popup first; only when the popup is closed does it run the OK
            // validation in pressedOKButton.
            m_cbxObjType.registerKeyboardAction(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    if (m_cbxObjType.isPopupVisible())
                    {
                        m_cbxObjType.hidePopup();
                    }
                    else
                    {
                        pressedOKButton();
                    }
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }

        private void fillComboBox()
        {
            m_cbxObjType.removeAllItems();
            for (AObjInfo objInfo : m_objsSymbols)
            {
                m_cbxObjType.addItem(objInfo);
            }
        }

        private void initializeTable()
        {
            // The renderer is registered for AObjInfo, which the type column reports through
            // getColumnClass, so queued types show with icon and symbol name.
            m_tblObjsToInsert = new AReadOnlyTable(new AObjectTableModel());
            m_tblObjsToInsert.setDefaultRenderer(AObjInfo.class, new AObjectTableRenderer());
            registerTableKeyboardActions();
        }

        private void registerTableKeyboardActions()
        {
            // Delete removes all selected rows from the table and from the header's creation list.
            m_tblObjsToInsert.registerKeyboardAction(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    getTableModel().removeSelectedRows();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }
    }

    /**
     * With an empty name the handler acts as OK; otherwise the field is cleared only after a
     * successful add, so a declined duplicate leaves the name for editing.
     */
    private class ANewObjHandler implements ActionListener
    {

        @Override
        public void actionPerformed(ActionEvent e)
        {
            if (isObjNameEmpty())
            {
                pressedOKButton();
                return;
            }
            if (addObjectEntryToTable())
            {
                addObjectEntryToListForCreating();
                clearTextField();
            }
        }

        /**
         * Adds the information from the name field and the combo box to the panel.
         * 
         * @return true if the entry was added
         */
        private boolean addObjectEntryToTable()
        {
            String objName = getNameForNewObj();
            AObjInfo objInfo = (AObjInfo) m_cbxObjType.getSelectedItem();
            AObjectTableModel model = getTableModel();

            // With no type selected nothing is added and no message is shown.
            if (objInfo == null)
            {
                return false;
            }

            // A duplicate is the same trimmed name and type number, either already queued in the
            // table or already defined in the matrix model; the user may still confirm to add it.
            // Example: queuing "Order" twice with type 5 brings up the prompt the second time.
            if (!model.isObjUnique(objName, objInfo) || !m_container.getMatrix().getMatrixModel().isObjDefUnique(objName, objInfo.getTypeNum()))
            {
                if (!AOptionPane.showYesNoDialog(m_container,
                        getString("OBJDEFNAME_NOT_UNIQUE", "STR"), getString("OBJDEFNAME_NOT_UNIQUE", "DBT"),
                        2, false))
                {
                    // do not add
                    return false;
                }
            }

            model.addValue(objName, objInfo);
            return true;
        }

        private void addObjectEntryToListForCreating()
        {
            // createObjEntryForNewObj reads the fields again, which works because clearTextField
            // runs only after this call.
            m_header.addObjectEntryToListForCreating(createObjEntryForNewObj());
        }

        private void clearTextField()
        {
            m_tfObjName.setText("");
        }
    }

    /**
     * Trace: on the first fill with the checkbox unchecked and no visible infos, the switch to all
     * allowed infos keeps the combo from being empty and is also remembered for later dialogs.
     */
    private void initAllowedObjInfos()
    {
        Collection<AObjInfo> objInfos = getObjInfos(m_showAll);
        // if there are no objects defined, the combo box is empty. Therefore we must set m_showAll to force an update
        if (m_init && !m_showAll && objInfos.isEmpty())
        {
            m_showAll = true;
            bLastCalledState = true;
            objInfos = getObjInfos(m_showAll);
        }

        // Copied before sorting so the collection returned by getObjInfos is not reordered; the
        // order comes from AObjInfo's natural ordering.
        m_objsSymbols = new ArrayList<AObjInfo>(objInfos);
        Collections.sort(m_objsSymbols);

    }

    /**
     * All allowed infos come from the matrix method; otherwise the wizard's visible infos are used
     * for the header's side, rows or columns.
     */
    private Collection<AObjInfo> getObjInfos(boolean showAll)
    {
        if (showAll)
        {
            return m_container.getMatrix().getMethod().getAllowedObjInfos();
        }
        else if (m_isRowHeader)
        {
            return m_container.getWizard().getVisibleRowsInfo();
        }
        else
        {
            return m_container.getWizard().getVisibleColumnsInfo();
        }
    }

    /**
     * Plain labels use the "DBI" resource type; messages use "STR" for text and "DBT" for the
     * title.
     */
    private String getString(String resourceSuffix)
    {
        return getString(resourceSuffix, "DBI");
    }

    private String getString(String resourceSuffix, String type)
    {
        return getBundle().getString(createResKey(resourceSuffix, type));
    }

    private char getMnemonic(String resourceSuffix)
    {
        return getBundle().getMnemonic(createResKey(resourceSuffix));
    }

    /**
     * OK is refused only when the table is empty and the name is empty; a name with no type passes
     * here and then yields null from showDialog.
     */
    @Override
    protected boolean pressedOKButton()
    {
        if (isNoObjectsAdded() && isObjNameEmpty())
        {
            showInformation("ObjectNameEmpty");
            return false;
        }

        return true;
    }

    private void showInformation(String resourceSuffix)
    {
        AOptionPane.showMessageDialog(m_container, getString(resourceSuffix, "STR"), getString(resourceSuffix,
                "DBT"), 1);
    }

    /**
     * Shared by the combo and the table's type column; value is an AObjInfo or null.
     */
    private static void setEntryToRenderer(JLabel label, Object entry, boolean isSelected)
    {
        // A null value renders as an empty label with no icon.
        AObjInfo objInfo = (AObjInfo) entry;
        label.setIcon(objInfo == null ? null : objInfo.getIcon());
        label.setText(objInfo == null ? "" : objInfo.getSymbolTypeName());
        label.setBorder(isSelected ? selectionBorder : emptyBorder);
    }

    /**
     * Backed by the dialog's m_objsSymbols, so the model always reflects the latest updateComboBox
     * result.
     */
    private class AObjectComboBoxModel extends DefaultComboBoxModel
    {

        @Override
        public Object getElementAt(int index)
        {
            return m_objsSymbols.get(index);
        }

        @Override
        public int getSize()
        {
            return m_objsSymbols.size();
        }
    }

    private static class AObjectListRenderer extends JLabel implements ListCellRenderer
    {

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            setEntryToRenderer(this, value, isSelected);
            return this;
        }
    }

    private static class AObjectTableRenderer extends JLabel implements TableCellRenderer
    {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            setEntryToRenderer(this, value, isSelected);
            return this;
        }
    }

    private class AObjectTableModel extends AbstractTableModel
    {

        /**
         * Header texts are read from the resource bundle once, when the model is built.
         */
        private String[] m_headers = new String[] { getString("InsertNewObjectTable.Header1"), getString("InsertNewObjectTable.Header2") };

        /**
         * m_names and m_types are parallel lists: the same index holds the name and type of one
         * row.
         */
        private ArrayList<String> m_names = new ArrayList<String>();

        private ArrayList<AObjInfo> m_types = new ArrayList<AObjInfo>();

        @Override
        public int getColumnCount()
        {
            return m_headers.length;
        }

        @Override
        public int getRowCount()
        {
            return m_names.size();
        }

        @Override
        public String getColumnName(int column)
        {
            return m_headers[column];
        }

        @Override
        public Class<?> getColumnClass(int columnIndex)
        {
            // The class comes from the value in the first row, so the type column reports
            // AObjInfo's class and gets the renderer registered in initializeTable.
            return getValueAt(0, columnIndex).getClass();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            switch (columnIndex)
            {
                case 0:
                    return m_names.get(rowIndex);
                case 1:
                    return m_types.get(rowIndex);
                default:
                    return "";
            }
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex)
        {
            switch (columnIndex)
            {
                case 0:
                    m_names.set(rowIndex, (String) value);
                    break;
                case 1:
                    m_types.set(rowIndex, (AObjInfo) value);
                    break;
            }
            // Fires the update for any column index, including those that store nothing.
            this.fireTableCellUpdated(rowIndex, columnIndex);
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            return false;
        }

        public void addValue(String name, AObjInfo type)
        {
            m_names.add(name);
            m_types.add(type);
            // Appends one row to both lists so their indices stay matched.
            fireTableDataChanged();
        }

        public boolean isObjUnique(String name, AObjInfo type)
        {
            for (int i = 0; i < m_names.size(); i++)
            {
                String checkName = m_names.get(i);
                AObjInfo checkType = m_types.get(i);
                // Types are matched by type number, not by object identity, so two AObjInfo
                // objects with the same number count as the same type.
                if (name.equals(checkName) && type.getTypeNum() == checkType.getTypeNum())
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * Rows are removed from the highest index down so earlier removals do not shift later
         * ones. Example: selected rows 1 and 3; removing 3 and then 1 is correct, while going up
         * would remove 1 and then what had been row 4.
         */
        public void removeSelectedRows()
        {
            int[] rows = m_tblObjsToInsert.getSelectedRows();
            if (rows.length == 0)
            {
                return;
            }
            for (int i = rows.length - 1; i >= 0; i--)
            {
                removeSelectedRow(rows[i]);
            }
            fireTableDataChanged();
            // Selection then returns to the first removed index, clamped to the new last row.
            resetSelection(rows[0]);
        }

        private void removeSelectedRow(int row)
        {
            removeRow(row);
            // The header's creation list is trimmed at the same index, which relies on it matching
            // the table's order.
            m_header.removeEntryForCreating(row);
            resetSelection(row);
        }

        /**
         * Removes a row from the table model.
         * 
         * @param row
         *            the row to remove
         */
        private void removeRow(int row)
        {
            m_names.remove(row);
            m_types.remove(row);
        }

        private void resetSelection(int row)
        {
            // Clamps to the last remaining row: removing row 4 of 5 selects row 3, and an empty
            // table gives -1.
            int newSelectedRow = Math.min(row, m_tblObjsToInsert.getRowCount() - 1);
            m_tblObjsToInsert.getSelectionModel().setSelectionInterval(newSelectedRow, newSelectedRow);
        }
    }

}
