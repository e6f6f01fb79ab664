/*
 * Lets the user pick one symbol for a group of selected matrix header cells through a combo box,
 * with undo. The constructor records each cell's current symbol number. It then builds a combo box
 * of the symbols allowed for the cells' shared object type and preselects their common symbol.
 * applyChanges writes the chosen symbol to every selected cell and registers it as visible in the
 * matrix model. cancel, or applying with nothing selected, writes the recorded numbers back.
 * Throughout, -1 means the cells have no single common value.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

class ASymbolHandler extends AObjOccPropertyHandler {
    private final AComboBox m_symbolComboBox;
    private final Map<AMatrixHeaderCell, Integer> m_rollback = new HashMap<>();

    ASymbolHandler(Collection<AMatrixHeaderCell> selectedHeaderCells, AMatrixModellerComponent matrixComponent, boolean isRowHeaderType) {
        super(selectedHeaderCells, matrixComponent, isRowHeaderType);
        // Snapshots are taken before the control exists or any cell changes, so cancel and reset
        // always return to the state the dialog opened with.
        initRollbackValues();
        // May be null when the cells have mixed object types; getControl then returns null and the
        // other control methods check for it.
        m_symbolComboBox = createAComboBox();
    }

    JComponent getControl() {
        return m_symbolComboBox;
    }

    /**
     * Returns null unless all selected cells share one object type. Items are the allowed symbols
     * in sorted order, and the box is read-only without write access.
     */
    private AComboBox createAComboBox() {
        if (!isSymbolChangeAllowed()) {
            return null;
        }

        Collection<AObjInfo> allowedSymbolList = getAllowedObjects();
        AComboBox component = new AComboBox(allowedSymbolList.toArray(new AObjInfo[allowedSymbolList.size()]));
        component.setReadOnly(!getMatrix().hasWriteAccess());
        component.setRenderer(new SymbolComboRenderer());

        int symbolNum = getSymbol(getSelectedHeaderCells());
        AObjInfo objInfo = null;
        // The loop has no break, so the last matching item wins; if no item's symbol number equals
        // symbolNum, the selection stays null.
        for (AObjInfo alloweditem : allowedSymbolList) {
            if (alloweditem.getSymbolTypeNum() == symbolNum) {
                objInfo = alloweditem;
            }
        }
        component.setSelectedItem(objInfo);
        return component;
    }

    /**
     * A singleton collection makes getSymbol return that one cell's number unchanged, so each cell
     * keeps its own undo value even when the selection is mixed.
     */
    void initRollbackValues() {
        for (AMatrixHeaderCell headerCell : getSelectedHeaderCells()) {
            m_rollback.put(headerCell, getSymbol(Collections.singleton(headerCell)));
        }
    }

    @Override
    void cancel() {
        restoreRollbackValues();
    }

    private void restoreRollbackValues() {
        for (AMatrixHeaderCell headerCell : getSelectedHeaderCells()) {
            setSymbolToHeaderCell(m_rollback.get(headerCell), headerCell);
        }
    }

    /**
     * Same agreement rule as the collection overload, applied to the recorded undo values: {5, 5}
     * gives 5, {5, 7} gives -1, and no entries give -1.
     */
    private static int getSymbol(Set<Map.Entry<AMatrixHeaderCell, Integer>> cellRollbackValues) {
        int symbol = -1;
        for (Map.Entry<AMatrixHeaderCell, Integer> entry : cellRollbackValues) {
            int tmpType = entry.getValue();
            if (symbol != -1 && symbol != tmpType) {
                symbol = -1;
                break;
            }
            symbol = tmpType;
        }
        return symbol;
    }

    /**
     * Returns the symbol number shared by all cells, stopping at the first mismatch: cells with 3,
     * 3 give 3, cells with 3, 4 give -1, and an empty collection gives -1.
     */
    static int getSymbol(Collection<AMatrixHeaderCell> headerCells) {
        int symbolNum = -1;
        for (AMatrixHeaderCell headerCell : headerCells) {
            int tmpType = headerCell.getSymbolNum();
            if (symbolNum != -1 && symbolNum != tmpType) {
                symbolNum = -1;
                break;
            }
            symbolNum = tmpType;
        }
        return symbolNum;
    }

    /**
     * Returns -1 when there is no control or no selection, which applyChanges treats as a request
     * to restore the recorded values.
     */
    public int getSymbolFromControl() {
        if (m_symbolComboBox == null) {
            return -1;
        }
        AObjInfo selectedItem = (AObjInfo) m_symbolComboBox.getSelectedItem();
        if (selectedItem == null) {
            return -1;
        }
        return selectedItem.getSymbolTypeNum();
    }

    private void setSymbolToControl(int symbol) {
        if (m_symbolComboBox == null) {
            return;
        }
        // Clearing first means a symbol missing from the allowed list leaves the box empty instead
        // of keeping an old selection.
        m_symbolComboBox.setSelectedItem(null);

        for (AObjInfo alloweditem : getAllowedObjects()) {
            if (alloweditem.getSymbolTypeNum() == symbol) {
                m_symbolComboBox.setSelectedItem(alloweditem);
            }
        }
    }

    //Executes the changes to the selected header cells. 
    private void setSymbolToHeaderCells(int symbol) {
        // -1 means there is no single symbol to apply, so no cell is touched.
        if (symbol == -1) {
            return;
        }
        for (AMatrixHeaderCell cell : getSelectedHeaderCells()) {
            setSymbolToHeaderCell(symbol, cell);
        }
    }

    private void setSymbolToHeaderCell(int symbol, AMatrixHeaderCell headerCell) {
        headerCell.setSymbolNum(symbol);
    }

    /**
     * Yields the object type shared by all selected cells, or -1 if they differ. That value
     * decides whether the control exists and which symbols it offers.
     */
    private int getType() {
        int type = -1;
        for (AMatrixHeaderCell headerCell : getSelectedHeaderCells()) {
            int tmpType = headerCell.getType();
            if (type != -1 && type != tmpType) {
                type = -1;
                break;
            }
            type = tmpType;
        }
        return type;
    }

    private void setSelectedItem(AObjInfo objInfo) {
        m_symbolComboBox.setSelectedItem(objInfo);
    }

    private Collection<AObjInfo> getAllowedSymbols(int headerObjectType) {
        List<AObjInfo> allowedSymbolList = new ArrayList<>();
        // Symbols with no AObjInfo are skipped, and the rest are sorted by AObjInfo's natural
        // ordering.
        Set<Integer> allowedSymbols = getMatrix().getMethod().getObjectMethod().getAllowedSymbolsToObj(headerObjectType);
        for (int symbol : allowedSymbols) {
            AObjInfo objInfo = getMatrix().getMethod().getObjInfo(symbol);
            if (objInfo != null) {
                allowedSymbolList.add(objInfo);
            }
        }
        Collections.sort(allowedSymbolList);
        return allowedSymbolList;
    }

    private Collection<AObjInfo> getAllowedObjects() {
        int type = getType();
        return getAllowedSymbols(type);
    }

    @Override
    void reset() {
        // Only the control is updated; the cells themselves are not written until applyChanges.
        setSymbolToControl(getSymbol(m_rollback.entrySet()));
    }

    @Override
    void applyChanges() {
        applyChanges(getSymbolFromControl());
    }

    @Override
    void restoreArisDefaults() {
        // setSymbolToControl clears the box and then selects the matching item, so it decides the
        // final selection; if the default symbol is not allowed, the box ends up empty.
        // AMethodException is only logged.
        try {
            if (isSymbolChangeAllowed()) {
                final int defaultSymbolNum = getMatrix().getMethod().getSymbolMethod()
                                .getDefaultSymbolNumToObject(getType());
                for (final AObjInfo alloweditem : getAllowedObjects()) {
                    if (alloweditem.getSymbolTypeNum() == defaultSymbolNum) {
                        setSelectedItem(alloweditem);
                    }
                }
                setSymbolToControl(defaultSymbolNum);
            }
        } catch (AMethodException e) {
            ADebug.printStackTrace(e);
        }
    }

    private boolean isSymbolChangeAllowed() {
        return getType() != -1;
    }

    private void applyChanges(int symbol) {
        if (symbol == -1) {
            restoreRollbackValues();
        } else {
            // The symbol is first registered as a visible symbol type for row or column headers,
            // then written to each cell.
            getMatrix().getMatrixModel().addVisibleObjectSymbolTypes(isRowHeader(), new int[] { symbol });
            setSymbolToHeaderCells(symbol);
            setSymbolToControl(symbol);
        }
    }

    private static class SymbolComboRenderer extends JLabel implements ListCellRenderer {
        /**
         * The 2-pixel selection border and the 2-pixel empty border have the same width, so an
         * entry's content does not shift when it is selected.
         */
        private static final Border selectionBorder = BorderFactory.createLineBorder(ALookAndFeel.getControlSelectionColor(), 2);
        private static final Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // One label instance is reconfigured and returned for every entry.
            setEntryToRenderer(this, value, isSelected);
            return this;
        }

        private static void setEntryToRenderer(JLabel renderer, Object value, boolean isSelected) {
            AObjInfo object = (AObjInfo) value;
            // A null value, as with an empty selection, renders a blank label with no icon.
            renderer.setIcon(object == null ? null : object.getIcon());
            renderer.setText(object == null ? "" : object.getSymbolTypeName());
            renderer.setBorder(isSelected ? selectionBorder : emptyBorder);
        }
    }
}
