/*
 * Builds and maintains a table with one row per level, holding a read-only level number, a model
 * type and a function symbol. Each activate calls init, which rebuilds the whole panel on the
 * first call or in presentation mode. Later calls only resize the rows through
 * addOrDeleteTableRows when the level count in m_data has changed. Every editable model cell
 * carries an AModelVerifier that reloads its linked symbol list and forces the IT model onto all
 * following rows. The fields elementsTable, tableData, columnHeaders, levelCount and m_method are
 * shared by these steps, and apply turns the table back into an int matrix in m_data.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.table.ATCEListValue;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.table.ATCEModelListValue;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCETestDesignerTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableEditorHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * This class manages the level settings of the TCE wizard
 */
public class ASpecifyLevelSettingsPage extends ATCEWizardPage {

    /**
     * Three headers created in createFurtherSettingsPanel; their count is the width of every row
     * array in tableData.
     */
    private IColumnHeader[] columnHeaders;
    private IMethod m_method;
    private AInputTable elementsTable;
    /**
     * Level count the table was last built for; 0 means the panel has not been built yet, which
     * makes init do a full rebuild.
     */
    private int levelCount;
    /**
     * Rows backing the table. addOrDeleteTableRows copies old rows from here, so it must match
     * what was last registered with elementsTable.
     */
    private ITableValue[][] tableData;

    /**
     * Model and symbol numbers. The ROOT values fill row 0 of the matrix written by apply, and the
     * DEFAULT_SYM values are preselected in new symbol lists.
     */
    private static final int ROOT_MODEL_TYPE = 12;
    private static final int PROCESS_MODEL_TYPE = 13;
    private static final int IT_MODEL_TYPE = 55;
    private static final int ROOT_SYMBOLl = 141;
    private static final int DEFAULT_SYM_PROCESS = 335;
    private static final int DEFAULT_SYM_IT = 183;

    /**
     * Creates a ASpecifyLevelSettingsPage with the given parameters.
     */
    public ASpecifyLevelSettingsPage(ATCEComponent component, ANewWizardData data, boolean presMode) {
        super(component, data, component.getResourceBundle().getString(
                "TCE.NEW_WIZARD_LEVEL_SETTINGS_PAGE.DBI"), presMode);
        m_component = component;
        m_data = data;

        // The same m_mainPanel object stays the page panel; init only empties and refills it.
        setPanel(m_mainPanel);
    }

    /**
     * Call to initialize this page
     */
    public void init() {
        // m_method is only looked up here, and the symbol lookups in getSymbolNumsToModel and
        // getPresTableData need it, so a full rebuild must run before any row is built.
        // Presentation mode always rebuilds from the stored settings.
        if (levelCount == 0 || m_isPresMode) {
            m_method = ATCEHelper.getMethod(m_component
                    .getContainer(), m_data.getTargetGroup());

            // Emptying first stops repeated rebuilds from stacking several tables in the panel.
            m_mainPanel.removeAll();
            // Call to create the panel, which displays the level parameters
            m_mainPanel.add(createFurtherSettingsPanel(), 1);

            // Stores the last level count
            levelCount = m_data.getLevelCount();
        } else if (levelCount != m_data.getLevelCount()) {

            // Rows that survive the resize keep the user's choices, because they are reused rather
            // than rebuilt.
            addOrDeleteTableRows();

            // Stores the last level count
            levelCount = m_data.getLevelCount();
        }
    }

    /**
     * Dynamically adds or deletes the table rows if the level settings have been changed on the last page.
     * Sets the data back to the table.
     */
    private void addOrDeleteTableRows() {
        // The row arrays are copied element by element, but the value objects are shared, so
        // listeners and links between model and symbol cells carry over.
        ITableValue values[][] = new ITableValue[m_data.getLevelCount()][columnHeaders.length];
        //Copy data to new table, if the levelCount have been decreased
        if (m_data.getLevelCount() < levelCount) {
            for (int i = 0; i < m_data.getLevelCount(); i++) {
                System.arraycopy(tableData[i], 0, values[i], 0, columnHeaders.length);
            }
        } else {
            //copy old data to new tabledata
            for (int i = 0; i < levelCount; i++) {
                // Example: growing from 3 to 5 levels copies rows 0 to 2, and rows 3 and 4 are
                // built in the loop below.
                System.arraycopy(tableData[i], 0, values[i], 0, columnHeaders.length);
            }

            // New rows follow the last existing row, which exists because levelCount is non-zero
            // here. After a process model they start as editable process models; otherwise they
            // are locked to the IT model, the same rule AModelVerifier applies to rows after an IT
            // model.
            boolean selectedProcessMdl = ((ATCEModelListValue) tableData[levelCount - 1][1])
                    .getCurrentModelNum() == PROCESS_MODEL_TYPE;

            //add new rows to the table
            for (int i = levelCount; i < m_data.getLevelCount(); i++) {
                for (int j = 0; j < columnHeaders.length; j++) {
                    if (j == 0) {
                        // The level number is the row index plus one and can't be edited.
                        values[i][j] = new AStringValue(i + 1);
                        values[i][j].setEditable(false);
                    } else if (j == 1) {
                        ATCEModelListValue modelValue = getModelListValue();

                        if (selectedProcessMdl) {
                            setValueModel(modelValue, PROCESS_MODEL_TYPE);
                        } else {
                            setValueModel(modelValue, IT_MODEL_TYPE);
                            modelValue.setEditable(false);
                        }

                        // Each model cell gets its own verifier, which fires when editing of that
                        // cell stops.
                        modelValue.getCellEditor().addCellEditorListener(new AModelVerifier());
                        values[i][j] = modelValue;

                    } else if (j == 2) {
                        // The symbol list is built from the model just set in column 1, so column
                        // 1 must be filled first. It is then linked into the model value so that
                        // the verifier can reload it later.
                        ATCEListValue symbol =
                                getSymbolListValue(((ATCEListValue) values[i][j - 1]).getSelectedNumValue());
                        symbol.sort();
                        ((ATCEModelListValue) values[i][j - 1]).setTCEListValue(symbol);
                        setDefaultSymbolToModel(((ATCEModelListValue) values[i][j - 1]));
                        values[i][j] = symbol;
                    }
                }
            }
        }
        // Both handlers are registered again so that the table shows the new array.
        tableData = values;

        elementsTable.registerHandler(new ADefaultTableDefHandler(tableData, columnHeaders) {
            @Override
            public int getAutoResizeMode() {
                return 4;
            }
        });

        elementsTable.registerHandler(new ADefaultTableEditorHandler(elementsTable));
    }

    @Override
    public boolean apply() {
        // Presentation mode stores nothing. In edit mode the matrix is one row taller than the
        // table: row 0 is the fixed root entry (level 0, ROOT_MODEL_TYPE, ROOT_SYMBOLl), and table
        // row r goes to row r+1. Example: 2 levels give a 3x3 matrix whose rows 1 and 2 carry
        // levels 1 and 2.
        if (!m_isPresMode) {
            int[][] settingsArray = new int[elementsTable.getRowCount() + 1][elementsTable.getColumnCount()];
            settingsArray[0][0] = 0;
            settingsArray[0][1] = ROOT_MODEL_TYPE;
            settingsArray[0][2] = ROOT_SYMBOLl;

            for (int row = 0; row < elementsTable.getRowCount(); row++) {
                for (int col = 0; col < elementsTable.getColumnCount(); col++) {
                    if (col == 0) {
                        // The level is recomputed from the row index rather than read from the
                        // AStringValue cell.
                        settingsArray[row + 1][col] = row + 1;
                    } else if (col == 1) {
                        // Columns 1 and 2 both store the selected number, not the shown label, so
                        // the model cell yields a model number and the symbol cell yields a symbol
                        // number.
                        settingsArray[row + 1][col] = ((ATCEListValue) elementsTable.getValueAt(row, col))
                                .getSelectedNumValue();
                    } else if (col == 2) {
                        settingsArray[row + 1][col] = ((ATCEListValue) elementsTable.getValueAt(row, col))
                                .getSelectedNumValue();
                    }
                }
            }
            m_data.setModelSymbolSettings(settingsArray);
        }
        return true;
    }

    @Override
    public void activate() {
        super.activate();
        // Running init on every activation picks up a level count that changed on an earlier page.
        init();
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * @return the help id of the corresponding page.
     */
    public String getHelpId() {
        return "HID_TCE_WIZARD_LEVEL_SETTINGS_PAGE.HLP";
    }

    /**
     * Creates a Dialog Panel for the level settings pages for the New Wizard.
     *
     * @return Returns a {@link ILayoutablePanel}.
     */
    public ILayoutablePanel createFurtherSettingsPanel() {
        // A fresh table and fresh headers are created on each call; only init calls this, and only
        // for a full rebuild.
        ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

        elementsTable = new AInputTable("TCE_SETTINGS_TABLE");
        elementsTable.setName(ATCETestDesignerTestId.TEST_DESIGNER_SETTINGS_TABLE.toString());

        columnHeaders = new IColumnHeader[3];
        columnHeaders[0] =
                new ADefaultColumnHeader("",
                        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_LEVEL_COL.DBI"), 40,
                        APossibleSortOrder.NOT_SORTABLE, true);
        columnHeaders[1] =
                new ADefaultColumnHeader("",
                        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_MODEL_COL.DBI"), 185,
                        APossibleSortOrder.NOT_SORTABLE, true);
        columnHeaders[2] =
                new ADefaultColumnHeader("",
                        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_FUNC_SYMBOL_COL.DBI"), 185,
                        APossibleSortOrder.NOT_SORTABLE, true);

        // Edit mode starts from default rows; presentation mode rebuilds the rows from the stored
        // settings matrix.
        if (!m_isPresMode) {
            tableData = getTableData();
        } else {
            tableData = getPresTableData();
        }

        elementsTable.registerHandler(new ADefaultTableDefHandler(tableData, columnHeaders) {
            public int getAutoResizeMode() {
                return 4;
            }
        });
        elementsTable.registerHandler(new ADefaultTableEditorHandler(elementsTable));

        IGuiFrameworkRow mainRow = AGuiFramework.createRow();
        mainRow.add(0, elementsTable, 1);
        panel.add(mainRow);

        return panel;
    }

    /**
     * Creates a TableValue Array with the initial level settings.
     *
     * @return the table values.
     */
    private ITableValue[][] getTableData() {
        // Every row starts as a process model with the default process symbol preselected.
        ITableValue[][] data = new ITableValue[m_data.getLevelCount()][columnHeaders.length];
        for (int row = 0; row < m_data.getLevelCount(); row++) {
            for (int col = 0; col < columnHeaders.length; col++) {
                if (col == 0) {
                    data[row][col] = new AStringValue(row + 1);
                    data[row][col].setEditable(false);
                } else if (col == 1) {
                    ATCEModelListValue modelValue = getModelListValue();

                    setValueModel(modelValue, PROCESS_MODEL_TYPE);

                    modelValue.getCellEditor().addCellEditorListener(new AModelVerifier());
                    data[row][col] = modelValue;

                } else if (col == 2) {
                    ATCEListValue symbol =
                            getSymbolListValue(((ATCEListValue) data[row][col - 1]).getSelectedNumValue());
                    symbol.sort();
                    ((ATCEModelListValue) data[row][col - 1]).setTCEListValue(symbol);
                    setDefaultSymbolToModel(((ATCEModelListValue) data[row][col - 1]));
                    data[row][col] = symbol;
                }
            }
        }
        return data;
    }

    /**
     * Load the table values for Presentation mode.
     */
    private ITableValue[][] getPresTableData() {
        // Reads a matrix in the format written by apply, so row+1 skips the root row. The matrix
        // needs at least levelCount+1 rows. Each model and symbol cell holds one fixed entry and
        // can't be edited.
        final int settingsArray[][] = m_data.getModelSymbolSettings();

        ITableValue[][] data = new ITableValue[m_data.getLevelCount()][columnHeaders.length];
        for (int row = 0; row < m_data.getLevelCount(); row++) {
            for (int col = 0; col < columnHeaders.length; col++) {
                if (col == 0) {
                    data[row][col] = new AStringValue(row + 1);
                    data[row][col].setEditable(false);
                } else if (col == 1) {
                    // The IT label is shown only when the stored number equals IT_MODEL_TYPE; any
                    // other number gets the process label. The stored number is kept as the value.
                    ATCEModelListValue comboBOX =
                            new ATCEModelListValue(settingsArray[row + 1][col] == IT_MODEL_TYPE ? new String[]{
                                    m_component.getResourceBundle().getString("TCE.NEW_WIZARD_IT_MODEL.DBI")
                            } : new String[]{
                                    m_component.getResourceBundle().getString("TCE.NEW_WIZARD_PROCESS_MODEL.DBI")
                            }, new Integer[]{
                                    settingsArray[row + 1][col]
                            },
                                    null);
                    data[row][col] = comboBOX;
                    comboBOX.setEditable(false);
                } else if (col == 2) {
                    ALabel[] labels = new ALabel[]{
                            new ALabel(m_method.getSymbolName(settingsArray[row + 1][col]), getIcon(
                                    settingsArray[row + 1][col], true))
                    };
                    ATCEListValue symbol = new ATCEListValue(labels, new Integer[]{settingsArray[row + 1][col]});
                    data[row][col] = symbol;
                    symbol.setEditable(false);
                }
            }
        }
        return data;
    }

    /**
     * Selects the given model number in the given value.
     */
    private void setValueModel(ATCEModelListValue value, int modelNumber) {
        // Searches by number rather than by index because getModelListValue sorts its entries. If
        // the number is absent, the selection is left as it was. The current model number is then
        // recorded from whatever is actually selected.
        int index = 0;
        for (Integer cur : value.getNumValues()) {
            if (cur == modelNumber) {
                value.setSelectedIndex(index);
                break;
            }
            index++;
        }
        value.setCurrentModelNum(value.getSelectedNumValue());
    }

    /**
     * Defines the default symbol to the given ATCEModelListValue.
     */
    private void setDefaultSymbolToModel(ATCEModelListValue value) {
        // Any model other than PROCESS_MODEL_TYPE gets DEFAULT_SYM_IT. The linked symbol list must
        // already be set through setTCEListValue. If the default number is not in that list, its
        // selection is left unchanged.
        int defaultSymbolNumber;
        if (value.getSelectedNumValue() == PROCESS_MODEL_TYPE) {
            defaultSymbolNumber = DEFAULT_SYM_PROCESS;
        } else {
            defaultSymbolNumber = DEFAULT_SYM_IT;
        }

        int index = 0;
        for (Integer cur : value.getTCEListValue().getNumValues()) {
            if (cur == defaultSymbolNumber) {
                value.getTCEListValue().setSelectedIndex(index);
                break;
            }
            index++;
        }
    }

    /**
     * Creates a ATCEModelListValue
     *
     * @return a new ATCEModelListValue
     */
    private ATCEModelListValue getModelListValue() {
        // Every editable model list is built here with the same two entries in the same sorted
        // order. AModelVerifier relies on this when it copies a selected index from one row to
        // another.
        ATCEModelListValue modelValue =
                new ATCEModelListValue(new String[]{
                        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_PROCESS_MODEL.DBI"),
                        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_IT_MODEL.DBI")
                }, new Integer[]{
                        PROCESS_MODEL_TYPE, IT_MODEL_TYPE
                }, null);
        modelValue.sort();
        return modelValue;
    }

    private ATCEListValue getSymbolListValue(int modelKind) {
        // Numbers, icons and names are parallel arrays in the same order, so a label's position
        // matches its number.
        Integer[] symbolNums = getSymbolNumsToModel(modelKind);
        ALabel[] labels = getSymbolLabels(getIcons(symbolNums), getSymbolNames(symbolNums));
        return new ATCEListValue(labels, symbolNums);
    }

    public ALabel[] getSymbolLabels(Icon[] icons, String[] symbolNames) {
        // The icons array sets the count, so symbolNames must be at least as long as icons.
        ALabel lbl[] = new ALabel[icons.length];
        for (int i = 0; i < icons.length; i++) {
            lbl[i] = new ALabel(symbolNames[i]);
            lbl[i].setHorizontalAlignment(ALabel.LEFT);
            lbl[i].setIcon(icons[i]);
        }
        return lbl;
    }

    public Icon[] getIcons(Integer[] symNums) {
        Icon[] icons = new Icon[symNums.length];
        int i = 0;
        for (int symNum : symNums) {
            icons[i++] = getIcon(symNum, false);
        }
        return icons;
    }

    public Icon getIcon(int symNum, boolean selected) {
        // The method is looked up again on each call instead of reusing m_method. Icons are
        // requested at size 16.
        Icon icon =
                m_component.getContainer().getResourceController().getIcon(
                        ATCEHelper.getMethod(m_component.getContainer(), m_data.getTargetGroup()), symNum, 16, false,
                        selected, null);
        return icon;
    }

    /**
     * Returns the valid function symbol numbers to a given model for the level settings wizard.
     *
     * @param toModelNum
     *            the model type number
     * @return returns all symbol numbers allowed in the given model, that allow connection type 118 to themselves.
     */
    @SuppressWarnings("unchecked")
    private Integer[] getSymbolNumsToModel(int toModelNum) {
        // IT models draw symbols from the PFC source object types, and all other models from the
        // EPC source types. A symbol allowed by several object types is kept only once.
        Collection<Integer> symbolNumbers = new ArrayList<Integer>();
        Collection<Integer> allowedSymNums = new LinkedHashSet<Integer>();

        if (toModelNum == IT_MODEL_TYPE) {
            for (Integer cur : (Set<Integer>) (Set) ATCEOptions.getAllowedSourcePFCObjDefTypes()) {
                allowedSymNums.addAll(m_method.getAllowedSymbolsToModelAndObj(toModelNum, cur));
            }
        } else {
            for (Integer cur : (Set<Integer>) (Set) ATCEOptions.getAllowedSourceEPCObjDefTypes()) {
                allowedSymNums.addAll(m_method.getAllowedSymbolsToModelAndObj(toModelNum, cur));
            }
        }
        // Candidates are checked in the order they were first added, and that order carries over
        // to the result.
        for (int symNum : allowedSymNums) {
            if (m_method.isAllowedCxn(toModelNum, 118, symNum, symNum)) {
                symbolNumbers.add(symNum);
            }
        }

        // An empty result becomes a single -1 entry. getSymbolNames shows this as "-- none --",
        // while getIcons still asks for an icon for -1.
        if (symbolNumbers.size() == 0) {
            Integer[] symNum = {
                    -1
            };
            return symNum;
        }
        return symbolNumbers.toArray(new Integer[symbolNumbers.size()]);
    }

    /**
     * Returns the symbol names of a model
     *
     * @param symbolNums
     *            the symbol numbers
     * @return returns a string array with all names to this model.
     */
    private String[] getSymbolNames(Integer[] symbolNums) {
        // Checking only the first element is enough because the -1 entry only ever appears alone.
        if (symbolNums[0].intValue() == -1) {
            return new String[]{
                    "-- none --"
            };
        }
        String[] symbolNames = new String[symbolNums.length];
        int i = 0;
        for (int num : symbolNums) {
            symbolNames[i] = m_method.getSymbolName(num);
            i++;
        }
        return symbolNames;
    }


    /**
     * Listens only on the editors of model cells. It reads the cell at the first selected row and
     * column, which it treats as the model cell that has just been edited.
     */
    private class AModelVerifier implements CellEditorListener {

        @Override
        public void editingCanceled(ChangeEvent e) {
        }

        @Override
        public void editingStopped(ChangeEvent e) {
            ATCEModelListValue modelValue =
                    (ATCEModelListValue) elementsTable.getValueAt(elementsTable.getSelectedRows()[0], elementsTable
                            .getSelectedColumnsInView()[0]);

            // Nothing happens unless the selected model differs from the model recorded as
            // current.
            if (modelValue.wasChanged()) {
                setSymbolsToModelType(modelValue);

                setDefaultSymbolToModel(modelValue);

                // Restrict the other models if a It model has been selected
                if (modelValue.getSelectedNumValue() == IT_MODEL_TYPE) {

                    ATCEModelListValue modelListValue = null;

                    // Loops over all following rows and restricts them to a IT Model
                    for (int row = elementsTable.getSelectedRows()[0] + 1; row < elementsTable.getRowCount(); row++) {
                        modelListValue = ((ATCEModelListValue) elementsTable.getValueAt(row, 1));
                        modelListValue.setSelectedIndex(modelValue.getSelectedIndex());
                        if (modelListValue.wasChanged()) {
                            setSymbolsToModelType(modelListValue);
                            setDefaultSymbolToModel(modelListValue);
                        }
                        modelListValue.setEditable(false);
                    }
                } else {
                    // Choosing the process model unlocks this row and only the row directly after
                    // it. Rows further down stay locked to IT until the row above each of them is
                    // changed in turn.
                    modelValue.setEditable(true);
                    if ((elementsTable.getSelectedRows()[0] + 1) < elementsTable.getRowCount()) {
                        ((ATCEModelListValue) elementsTable.getValueAt((elementsTable.getSelectedRows()[0] + 1), 1))
                                .setEditable(true);
                    }
                }
                // The repaint is needed because cells in other rows were changed without editing
                // them.
                elementsTable.repaint();
            }
        }

        /**
         * Sets the labels of the ATCEListValue for the value to an specific model type.
         */
        private void setSymbolsToModelType(ATCEModelListValue value) {
            // The selection is reset before the values are replaced, and setDefaultSymbolToModel
            // picks the default afterwards. getSymbolNumsToModel runs three times here and gives
            // the same array each time.
            value.getTCEListValue().setSelectedIndex(0);
            value.getTCEListValue().setValues(
                    getSymbolLabels(getIcons(getSymbolNumsToModel(value.getSelectedNumValue())),
                            getSymbolNames(getSymbolNumsToModel(value.getSelectedNumValue()))),
                    (getSymbolNumsToModel(value.getSelectedNumValue())));
            value.getTCEListValue().sort();
            // Recording the new model makes a later edit to the same model count as no change.
            value.setCurrentModelNum(value.getSelectedNumValue());
        }
    }

}
