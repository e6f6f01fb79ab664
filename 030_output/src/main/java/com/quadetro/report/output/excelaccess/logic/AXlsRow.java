/*
 * Wraps a POI Row and keeps a map from column index to AXlsCell wrapper. The map is built from the
 * row's existing cells at construction and kept in step by createCell, removeCell and moveCell.
 * getCellAt and getCells read only that map, so cells added to the POI row by other means are not
 * seen. moveCell copies a cell's type, comment, style, value and hyperlink to a new column,
 * replaces any cell already there and then removes the source.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsCell;
import com.quadetro.report.output.excelaccess.IXlsRow;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

class AXlsRow implements IXlsRow {
    Row m_Delegate = null;
    Workbook m_Workbook = null;

    /**
     * Maps column index to wrapper; because createCell reuses the stored wrapper, each column has
     * at most one AXlsCell from this row.
     */
    private Map<Integer, AXlsCell> m_CellCache = null;
    private IExcelColorHandler m_ColorHandler;

    AXlsRow(
            final Row hRow,
            final Workbook workbook,
            final IExcelColorHandler colorHandler) {
        if (hRow == null || workbook == null)
            throw new IllegalArgumentException();

        m_Delegate = hRow;
        m_Workbook = workbook;
        m_ColorHandler = colorHandler;
        // Runs after the fields are set, because each cached AXlsCell needs the workbook and the
        // colour handler.
        init();
    }

    private void init() {
        AXlsCell xlsCell = null;
        m_CellCache = new HashMap<Integer, AXlsCell>();
        for (Iterator iter = cellIterator(); iter.hasNext();) {
            Cell cell = (Cell) iter.next();

            xlsCell = new AXlsCell(cell, m_Workbook, m_ColorHandler);
            m_CellCache.put(cell.getColumnIndex(), xlsCell);
        }
    }

    public int getRowIndex() {
        return m_Delegate.getRowNum();
    }

    /**
     * POI returns the last column index plus one, or -1 for a row without cells.
     */
    public int getLastCellNum() {
        return m_Delegate.getLastCellNum();
    }

    /**
     * Counts only cells that exist: cells in columns 0 and 5 give 2 here, but 6 from
     * getLastCellNum.
     */
    public int getAbsoluteFilledCellCount() {
        return m_Delegate.getPhysicalNumberOfCells();
    }

    /**
     * Returns null when no cell is cached for that column.
     */
    public IXlsCell getCellAt(int nCellIndex) {
        return m_CellCache.get(nCellIndex);
    }

    @Override
    public IXlsCell[] getCells() {
        // The array follows HashMap order, not column order.
        Collection<AXlsCell> values = m_CellCache.values();
        AXlsCell[] cells = new AXlsCell[values.size()];
        return (AXlsCell[]) values.toArray(cells);
    }

    /**
     * Iterates the POI cells directly, bypassing the cache.
     */
    public Iterator cellIterator() {
        return m_Delegate.cellIterator();
    }

    /**
     * If the column is already cached, the POI row is left alone and the existing cell is returned
     * with its value and type unchanged.
     */
    public IXlsCell createCell(final int nCellIndex) {
        if (!m_CellCache.containsKey(nCellIndex))
            m_CellCache.put(nCellIndex, new AXlsCell(m_Delegate.createCell(nCellIndex), m_Workbook, m_ColorHandler));

        return m_CellCache.get(nCellIndex);
    }

    /**
     * Used by moveCell so that the new POI cell starts with the source cell's type.
     */
    private IXlsCell createCell(final int nCellIndex,
                                final int nCellType) {
        if (!m_CellCache.containsKey(nCellIndex))
            m_CellCache.put(nCellIndex, new AXlsCell(m_Delegate.createCell(nCellIndex, nCellType), m_Workbook, m_ColorHandler));

        return m_CellCache.get(nCellIndex);
    }

    public boolean removeCell(int nCellIndex) {
        // Only cached columns are removed. The POI cell is removed while the cache entry still
        // supplies its delegate, and the entry is dropped afterwards.
        if (m_CellCache.containsKey(nCellIndex)) {
            m_Delegate.removeCell(m_CellCache.get(nCellIndex).getDelegate());
            m_CellCache.remove(nCellIndex);
            return true;
        } else
            return false;
    }

    public boolean removeCell(IXlsCell cell) {
        AXlsCell xlsCell = (AXlsCell) cell;
        // The cell is accepted when its row number matches this row's. Its cache entry is dropped
        // before POI removes the cell.
        if (xlsCell.getDelegate().getRowIndex() == m_Delegate.getRowNum()) {
            m_CellCache.remove(xlsCell.getDelegate().getColumnIndex());
            m_Delegate.removeCell(xlsCell.getDelegate());
            return true;
        } else
            return false;
    }

    /**
     * Moves the cell to a new column.
     * Might overwrite an existing cell.
     * Thus, the cell we move here might – after this call –
     * not be part of the row we get the cells from.
     * <p/>
     *
     * @param cell           the cell to be moved
     * @param newColumnIndex the new column index
     */
    public void moveCell(IXlsCell cell, int newColumnIndex) {
        // The argument must be an AXlsCell, since it is cast to one.
        Cell hssfCellToMove = ((AXlsCell) cell).getDelegate();

        // never moving to the same column
        if (newColumnIndex == hssfCellToMove.getColumnIndex())
            return;

        // find out the index of the old cell
        int oldCellIndex = -1;

        // iterate over all cells in this row
        for (Iterator iterator = m_Delegate.cellIterator(); iterator.hasNext();) {
            Cell eachCell = (Cell) iterator.next();

            // select the cell with this column index that equals the cell to move
            if (eachCell.getColumnIndex() == hssfCellToMove.getColumnIndex() &&
                    eachCell.equals(hssfCellToMove)) {
                // The search only confirms that the cell belongs to this row; the index found is
                // the cell's own column index.
                oldCellIndex = eachCell.getColumnIndex();
                break;
            }
        }

        // stop here if we do not find the old cell
        if (oldCellIndex == -1)
            throw new IllegalArgumentException("Asked to move a cell, but it didn't belong to our row");

        // overwrite an existing cell if necessary
        if (m_CellCache.containsKey(newColumnIndex))
            removeCell(newColumnIndex);

        // The target column is free at this point, so createCell makes a fresh POI cell of the
        // source type instead of returning a cached one. For example, moving column 2 to an
        // occupied column 5 removes 5, creates a new 5, copies into it, then removes 2.
        Cell newCell = ((AXlsCell) createCell(newColumnIndex, hssfCellToMove.getCellType())).getDelegate();
        // Comment and style are read while the source cell is still intact, since it is removed
        // only at the end.
        newCell.setCellComment(hssfCellToMove.getCellComment());
        newCell.setCellStyle(hssfCellToMove.getCellStyle());

        // read out current cell value and assign to new cell
        switch (hssfCellToMove.getCellType()) {
            case Cell.CELL_TYPE_BLANK:
                break;
            case Cell.CELL_TYPE_BOOLEAN:
                newCell.setCellValue(hssfCellToMove.getBooleanCellValue());
                break;
            case Cell.CELL_TYPE_ERROR:
                newCell.setCellErrorValue(hssfCellToMove.getErrorCellValue());
                break;
            case Cell.CELL_TYPE_FORMULA:
                // A cached string value is set before the formula.
                if (hssfCellToMove.getCachedFormulaResultType() == Cell.CELL_TYPE_STRING)
                    newCell.setCellValue(hssfCellToMove.getRichStringCellValue());
                newCell.setCellFormula(hssfCellToMove.getCellFormula());
                break;
            case Cell.CELL_TYPE_NUMERIC:
                // Date-formatted numbers are copied as Date values, others as doubles.
                if (DateUtil.isCellDateFormatted(hssfCellToMove))
                    newCell.setCellValue(hssfCellToMove.getDateCellValue());
                else
                    newCell.setCellValue(hssfCellToMove.getNumericCellValue());
                break;
            case Cell.CELL_TYPE_STRING:
                newCell.setCellValue(hssfCellToMove.getRichStringCellValue());
                break;
        }

        // The source's hyperlink object is set on the new cell. After the final removal, the
        // source column is gone from both the POI row and the cache, so the wrapper passed in no
        // longer belongs to this row.
        if (hssfCellToMove.getHyperlink() != null)
            newCell.setHyperlink(hssfCellToMove.getHyperlink());

        // switch cells
        removeCell(hssfCellToMove.getColumnIndex());
    }

    public short getHeight() {
        // A POI height of -32768 (Short.MIN_VALUE) is reported as 255; any other height passes
        // through unchanged.
        if (m_Delegate.getHeight() == -32768)
            return 255;
        return m_Delegate.getHeight();
    }

    public void setHeight(final short height) {
        m_Delegate.setHeight(height);
    }
}
