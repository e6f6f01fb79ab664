/*
 * Builds the Swing models for showing one analysis instance as a table with grouped column headers
 * and spanned row headers. The row definition tree becomes a grid of row-header items, the column
 * definition tree becomes a column model plus a group hierarchy, and the data vector goes through
 * ATableProcessor.compile before the cell model wraps it. The constructor's order matters, because
 * the cell model takes its width from the column model that createColumns fills. getTableAsText
 * reuses the three models to render the whole table as tab-separated lines, and it keeps the
 * corner and column-header grids in fields after the first call.
 */
package com.quadetro.aris.client.components.boanalyser.logic;

import com.quadetro.aris.client.components.boanalyser.gui.table.AColumnGroup;
import com.quadetro.aris.client.components.boanalyser.gui.table.AColumnHeaderModel;
import com.quadetro.aris.client.components.boanalyser.gui.table.ACustomTableModel;
import com.quadetro.aris.client.components.boanalyser.gui.table.AMultiSpanTableModel;
import com.quadetro.aris.client.components.boanalyser.gui.table.ATableColumn;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class AViewModel {

    private String m_cornerText;

    private ACustomTableModel m_tableModel;
    private AColumnGroup[] m_columnGroups;
    private TableColumnModel m_columnModel;
    private AMultiSpanTableModel m_rowModel;

    private String[][] m_corner;
    private String[][] m_columns;

    public AViewModel(AAnalysisInstance instance) {
        m_cornerText = instance.getNodeName();
        createRows(instance.getRowDef());
        createColumns(instance.getColDef());
        ATableProcessor.compile(instance.getDataVector());
        m_tableModel = new ACustomTableModel(instance.getDataVector(), m_columnModel.getColumnCount());

    }

    public String getCornerText() {
        return m_cornerText;
    }

    public TableModel getTableModel() {
        return m_tableModel;
    }

    public TableColumnModel getColumnModel() {
        return m_columnModel;
    }

    public AColumnGroup[] getColumnGroups() {
        return m_columnGroups;
    }

    public AMultiSpanTableModel getRowModel() {
        return m_rowModel;
    }

    /**
     * Lays out the row headers as a grid with one row per leaf item and one column per tree level,
     * pre-filled with empty strings. For roots A (children A1, A2) and B (no children), the leaves
     * are A1 and A2 at depth 2 and B at depth 1, giving 3 rows and 2 columns.
     */
    private void createRows(AAnalysisItem[] rows) {
        int[] sizes = calcArray(rows);
        List table = new ArrayList(sizes[0]);
        for (int i  = 0; i < sizes[0]; ++i) {
            List row = new ArrayList(sizes[1]);
            table.add(row);
            for (int e = 0; e < sizes[1]; ++e) {
                row.add("");
            }
        }
        createRows(rows, 0, 0, table);
        m_rowModel = new AMultiSpanTableModel(table, sizes[1]);
    }

    /**
     * Returns {number of leaves, deepest leaf depth}, which are the grid's row and column counts.
     */
    private int[] calcArray(AAnalysisItem[] rows) {
        ArrayList indices = new ArrayList();
        AViewModel.createIndexMap(rows, indices, 1);
        return new int[] {indices.size(), findMaxIndex(indices)};
    }

    /**
     * Yields 0 for an empty list, so a definition with no items gives a zero-width grid.
     */
    private static int findMaxIndex(ArrayList indices) {
        int max = 0;
        for (int i = 0; i < indices.size(); ++i) {
            max = Math.max(max, ((Integer) indices.get(i)).intValue());
        }
        return max;
    }

    /**
     * Adds one entry per leaf holding its 1-based depth; a null child array and an empty one both
     * mark a leaf.
     */
    private static void createIndexMap(AAnalysisItem[] group, List indicies, int depth) {
        for (int i = 0; i < group.length; ++i) {
            AAnalysisItem[] items = group[i].getChildren();
            if ((items == null) || (items.length == 0)) {
                indicies.add(new Integer(depth));
            } else {
                createIndexMap(items, indicies, depth + 1);
            }
        }
    }
    
    /**
     * Writes each item into the column for its depth, in the row of its first leaf, and returns
     * the next free row. For the example above, A goes to (0,0), A1 to (0,1), A2 to (1,1) and B to
     * (2,0), and 3 is returned. A parent is written only in its first row, so (1,0) keeps its
     * empty string.
     */
    private static int createRows(AAnalysisItem[] rows, int currentRow, int depth, List table) {
        for (int i = 0; i < rows.length; ++i) {
            ((List) table.get(currentRow)).set(depth, rows[i]);
            AAnalysisItem[] children = rows[i].getChildren();
            if ((children == (AAnalysisItem[])null) || (children.length == 0)) {
                currentRow += 1;
            } else {
                currentRow = createRows(children, currentRow, depth + 1, table);
            }
        }
        return currentRow;
    }

    /**
     * The root group has no item and serves only as a collector; its direct children become the
     * top-level column groups.
     */
    private void createColumns(AAnalysisItem[] columnDef) {
        m_columnModel = new AColumnHeaderModel();
        AColumnGroup root = new AColumnGroup(null);
        createColumns(columnDef, root);
        m_columnGroups = root.getNextGroups();
    }

    /**
     * Leaves become columns, added to the column model in left-to-right tree order and to their
     * parent group; inner items become nested groups and recurse.
     */
    private void createColumns(AAnalysisItem[] group, AColumnGroup parent) {
        for (int i = 0; i < group.length; ++i) {
            AAnalysisItem[] items = group[i].getChildren();
            if ((items == (AAnalysisItem[])null) || (items.length == 0)) {
                ATableColumn column = new ATableColumn(group[i]);
                m_columnModel.addColumn(column);
                parent.add(column);
            } else {
                AColumnGroup group2 = new AColumnGroup(group[i]);
                parent.add(group2);
                createColumns(items, group2);
            }
        }
    }

    /**
     * The corner is as tall as the column-header grid and as wide as the row-header grid, so both
     * halves line up. rows[0] assumes at least one row-header row exists.
     */
    public String getTableAsText() {
        String[][] rows = getRows();
        String[][] columns = getColumns();
        String[][] cells = getCells();
        String[][] corner = getCorner(columns.length, rows[0].length);
        StringBuffer buf = new StringBuffer();
        addToBuf(corner, columns, buf);
        addToBuf(rows, cells, buf);
        return buf.toString();
    }

    /**
     * Each output line is one left row followed by the right row at the same index, so both arrays
     * need the same height. The trailing tab is overwritten with a newline.
     */
    private static void addToBuf(String[][] left, String[][] right, StringBuffer buf) {
        for (int j = 0; j < left.length; ++j ) {
            for (int i = 0; i < left[0].length; ++i) {
                buf.append(left[j][i]).append('\t');
            }
            for (int i = 0; i < right[0].length; ++i) {
                buf.append(right[j][i]).append('\t');
            }
            buf.setCharAt(buf.length() - 1, '\n');
        }
    }

    /**
     * Cached after the first call, so later arguments are ignored; only the top-left cell carries
     * the corner text.
     */
    private String[][] getCorner(int cornerHeight, int cornerWidth) {
        if (m_corner != null) {
            return m_corner;
        }
        m_corner = createArray(cornerHeight, cornerWidth);
        m_corner[0][0] = getCornerText();
        return m_corner;
    }

    /**
     * The grid has one row per group level plus a last row for the leaf column headers.
     * createColumnTable fills in the group titles, and the loop then writes each column's header
     * value into the last row.
     */
    private String[][] getColumns() {
        if (m_columns != null) {
            return m_columns;
        }
        
        int columnHeight = calcArray();
        m_columns = createArray(columnHeight, m_columnModel.getColumnCount());
        AViewModel.createColumnTable(m_columnGroups, 0, 0, m_columns);
        for (int i = 0; i < m_columnModel.getColumnCount(); ++i) {
            m_columns[columnHeight - 1][i] = (String) m_columnModel.getColumn(i).getHeaderValue();
        }
        return m_columns;
    }

    private static String[][] createArray(int cornerHeight, int cornerWidth) {
        String[][] corner = new String[cornerHeight][cornerWidth];
        for (int j = 0; j < cornerHeight; ++j ) {
            for (int i = 0; i < cornerWidth; ++i) {
                corner[j][i] = ""; //$NON-NLS-1$
            }
        }
        return corner;
    }

    /**
     * Depths start at 1, so the result is the deepest group level plus one for the leaf header
     * row; with no groups it is 1.
     */
    private int calcArray() {
        ArrayList indices = new ArrayList();
        AViewModel.createIndexMap(m_columnGroups, indices, 1);
        return 1 + findMaxIndex(indices);
    }

    private static void createIndexMap(AColumnGroup[] group, List indicies, int depth) {
        for (int i = 0; i < group.length; ++i) {
            AColumnGroup[] items = group[i].getNextGroups();
            if ((items == null) || (items.length == 0)) {
                indicies.add(new Integer(depth));
            } else {
                createIndexMap(items, indicies, depth + 1);
            }
        }
    }
    
    /**
     * Here depth is the column index and currentRow is the header level. An entry without children
     * takes one column; a group writes its title at its first column and recurses one row down
     * from that same column. A group G with leaves g1 and g2 gives G at [0][0], g1 at [1][0], g2
     * at [1][1], and returns 2.
     */
    private static int createColumnTable(AColumnGroup[] group, int currentRow, int depth, String[][] table) {
        for (int i = 0; i < group.length; ++i) {
            table[currentRow][depth] = group[i].getHeaderValue();
            AColumnGroup[] children = group[i].getNextGroups();
            if ((children == (AColumnGroup[])null) || (children.length == 0)) {
                depth += 1;
            } else {
                depth = createColumnTable(children, currentRow + 1, depth, table);
            }
         }
         return depth;
     }

    /**
     * The cells that were not filled still hold "" from createRows; the null check covers any null
     * the row model itself returns.
     */
    private String[][] getRows() {
        int rowCount = m_rowModel.getRowCount();
        String[][] rows = new String[rowCount][m_rowModel.getColumnCount()];
        for (int j = 0; j < rowCount; ++j) {
            for (int i = 0; i < m_rowModel.getColumnCount(); ++i) {
                Object value = m_rowModel.getValueAt(j, i);
                rows[j][i] = value != null ? value.toString() : ""; //$NON-NLS-1$
            }
        }
        return rows;
    }

    /**
     * The row count comes from the row-header model so that the cells line up with the row
     * headers. Only ACellNode values are printed; anything else becomes blank.
     */
    private String[][] getCells() {
        int rowCount = m_rowModel.getRowCount();
        int colCount = m_tableModel.getColumnCount();
        String[][] cells = new String[rowCount][colCount];
        for (int j = 0; j < cells.length; ++j) {
            for (int i = 0; i < colCount; ++i) {
                Object value = m_tableModel.getValueAt(j, i);
                if (value instanceof ACellNode) {
                    cells[j][i] = value.toString();
                } else {
                    cells[j][i] = ""; //$NON-NLS-1$
                }
            }
        }
        return cells;
    }

}
