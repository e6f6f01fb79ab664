/*
 * Collects the content cells of a matrix: each cell sits where a row header and a column header
 * cross, and gathers the connection definitions whose source and target objects head that row and
 * column. Cells are built lazily on first access from the matrix model's connections, keeping only
 * those that match the visible connection data by type and allowed symbol types. Cells are then
 * indexed by (column, row) for lookups of text, tooltips and pixel bounds. Adding or deleting
 * definitions notifies Observers through validate, and rebuildCells drops all cells so the next
 * access rebuilds them.
 */
package com.quadetro.aris.client.components.matrixmodeller.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * Observers get a notification with no argument after each batch of additions, each deletion and
 * each lazy build.
 */
public class AMatrixDataModel extends Observable {

    public AMatrixDataModel(AMatrix matrix, AMatrixMethod method) {
        m_matrix = matrix;
        m_method = method;
    }
    
    /**
     * Looking up the cell also triggers the lazy build, and an index pair with no cell yields an
     * empty set rather than null.
     */
    Set<IMatrixCxnDef> getDefsAt(int column, int row) {
        AMatrixContentCell cell = this.searchCell(column, row);
		return this.getDefs(cell);
    }
    
    /**
     * The empty set is the shared immutable one, so callers must not modify the result.
     */
    private Set<IMatrixCxnDef> getDefs(IMatrixContentCell cell) {
    	return cell == null ? Collections.EMPTY_SET : cell.getCxns();
    }
    
    /**
     * Wrapping the single definition in a list reuses the batch logic and sends only one
     * notification.
     */
    public void addCxnDef(AMatrixCxnDef def) {
        List<AMatrixCxnDef> coll = new ArrayList<>(1);
        coll.add(def);
        this.addCxnDefs(coll);
    }
    
    /**
     * One definition can land in several cells: every column headed by its source is crossed with
     * every row headed by its target, and then the reverse orientation is handled too. For
     * example, source A heading two columns and target B heading one row gives two cells, plus any
     * cells where B heads a column and A heads a row.
     */
    public void addCxnDefs(Collection<AMatrixCxnDef> defs) {
        // The lookup maps are built once per call. Calling getCells here is safe during the lazy
        // build because m_cells is already non-null by then.
        Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> cellMap = this.computeHeadersToCells();
        List<AMatrixHeaderCell> rowHeaders = this.getRowHeader().getAllCells();
        List<AMatrixHeaderCell> colHeaders = this.getColumnHeader().getAllCells();
        Map<IMatrixObjDef, List<AMatrixHeaderCell>> rowHeaderMap = this.computeDefsToHeaders(rowHeaders);
        Map<IMatrixObjDef, List<AMatrixHeaderCell>> colHeaderMap = this.computeDefsToHeaders(colHeaders);
        
        AMatrixHeaderCell rowHeader;
        AMatrixHeaderCell colHeader;
        Iterator<AMatrixCxnDef> defsIt = defs.iterator();
        while (defsIt.hasNext()) {
            AMatrixCxnDef cxnDef = defsIt.next();
            IMatrixObjDef sourceDef = cxnDef.getSource();
            IMatrixObjDef targetDef = cxnDef.getTarget();
            // source in a column, target in a row
            Iterator<AMatrixHeaderCell> mhcIt = this.checkEmpty(colHeaderMap.get(sourceDef)).iterator();
            while (mhcIt.hasNext()) {
                colHeader = mhcIt.next();
                Iterator<AMatrixHeaderCell> mhcSubIt = this.checkEmpty(rowHeaderMap.get(targetDef)).iterator();
                while (mhcSubIt.hasNext()) {
                    rowHeader = mhcSubIt.next();
                    this.addCxnDef(cxnDef, rowHeader, colHeader, cellMap);
                }
            }
            // target in a column, source in a row
            mhcIt = this.checkEmpty(colHeaderMap.get(targetDef)).iterator();
            while (mhcIt.hasNext()) {
                colHeader = mhcIt.next();
                Iterator<AMatrixHeaderCell> mhcSubIt = this.checkEmpty(rowHeaderMap.get(sourceDef)).iterator();
                while (mhcSubIt.hasNext()) {
                    rowHeader = mhcSubIt.next();
                    this.addCxnDef(cxnDef, rowHeader, colHeader, cellMap);
                }
            }
        }
        this.validate();
    }
    
    /**
     * Keys are (row header, column header) pairs, the same order addCxnDef uses, so lookups depend
     * on the pair's equals and hashCode. Iterating over a copy keeps this loop independent of the
     * live list.
     */
    private Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> computeHeadersToCells() {
        Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> ret = new HashMap<>();
        List<AMatrixContentCell> cellList = new ArrayList<>(this.getCells());
        AMatrixContentCell cell;
        Iterator<AMatrixContentCell> it = cellList.iterator();
        while (it.hasNext()) {
            cell = it.next();
            ret.put(new ADesignerPair<>(cell.getRowHeader(), cell.getColumnHeader()), cell);
        }
        return ret;
    }
    
    /**
     * A definition that heads no row or column maps to null, and turning that into an empty list
     * makes the loops above simply skip it.
     */
    private List<AMatrixHeaderCell> checkEmpty(List<AMatrixHeaderCell> cells) {
        return cells == null ? Collections.emptyList() : cells;
    }
    
    /**
     * Groups header cells by the object definition they show, since one definition may head
     * several rows or columns. For example, headers h1(A), h2(B), h3(A) give A to [h1, h3] and B
     * to [h2].
     */
    private Map<IMatrixObjDef, List<AMatrixHeaderCell>> computeDefsToHeaders(Collection<AMatrixHeaderCell> searchIn) {
        Map<IMatrixObjDef, List<AMatrixHeaderCell>> ret = new HashMap<>();
        List<AMatrixHeaderCell> singleList;
        IMatrixObjDef mhcDef;
        AMatrixHeaderCell cell;
        // The update clause adds the cell after the body has run, so singleList is always the list
        // for the current cell's definition.
        for (Iterator<AMatrixHeaderCell> it = searchIn.iterator(); it.hasNext(); singleList.add(cell)) {
            cell = it.next();
            mhcDef = cell.getDefinition();
            singleList = ret.get(mhcDef);
            if (singleList == null) {
                singleList = new ArrayList<>();
                ret.put(mhcDef, singleList);
            }
        }
        return ret;
    }
    
    /**
     * A missing header ends the call silently. A new cell is put into cellMap so later definitions
     * in the same batch reuse it instead of creating a duplicate.
     */
    private void addCxnDef(AMatrixCxnDef def, IMatrixHeaderCell rowHeader, IMatrixHeaderCell colHeader, Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> cellMap) {
        if (rowHeader == null || colHeader == null) {
            return;
        }
        ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell> pair = new ADesignerPair<>(rowHeader, colHeader);
        AMatrixContentCell cell = cellMap.get(pair);
        if (cell == null) {
            cell = new AMatrixContentCell(rowHeader, colHeader);
            cellMap.put(pair, cell);
            this.addCell(cell);
        }
        cell.addDef(def);
    }
    
    /**
     * Removes the definition from every cell, but the cells themselves stay in the list and the
     * index even when they end up holding nothing.
     */
    public void deleteCxnDef(AMatrixCxnDef def) {
        Iterator<AMatrixContentCell> it = this.getCells().iterator();
        while (it.hasNext()) {
            AMatrixContentCell cell = it.next();
            cell.deleteCxn(def);
        }
        this.validate();
    }
    
    /**
     * Returns null where no cell exists and an empty string when the cell has no aliases. The "##"
     * key always comes first; each alias gets a trailing "*" when it counts more than once. For
     * example, {"##":2, "X":1, "Y":3} gives "##*" followed by "X" and "Y*" in the map's iteration
     * order.
     */
    public String getCellText(int column, int row) {
        AMatrixContentCell cell = this.searchCell(column, row);
        if (cell == null) {
            return null;
        }
        Map<String, Integer> aliasMap = this.getMatrix().getAliases(cell.getCxns());
        String retStr = "";
        Integer numOf = aliasMap.get("##");
        if (numOf != null) {
            retStr = retStr + (numOf == 1 ? "##" : "##*");
            // This removes the key from the map that getAliases returned, so it is not printed a
            // second time by the loop.
            aliasMap.remove("##");
        }
        Iterator<Map.Entry<String, Integer>> it = aliasMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Integer> entry = it.next();
            String alias = entry.getKey();
            numOf = entry.getValue();
            retStr = retStr + alias;
            if (numOf > 1) {
                retStr = retStr + "*";
            }
        }
        return retStr;
    }
    
    /**
     * An empty cell gives an empty set, which is handed to AMatrixCxnDef.getTooltip.
     */
    public String getTooltip(int column, int row) {
        Set<IMatrixCxnDef> defs = this.getDefsAt(column, row);
        if (defs == null) {
            return AToolTipManager.NULL_TOOLTIP;
        }
        return AMatrixCxnDef.getTooltip(defs);
    }
    
    public AMatrixContentCell getCellAt(int column, int row) {
        return this.searchCell(column, row);
    }
    
    public AMatrixContentCell getCellAt(AMatrixHeaderCell rowHeader, AMatrixHeaderCell columnHeader) {
        return this.searchCell(rowHeader, columnHeader);
    }
    
    /**
     * A coordinate of -1 passes through unchanged as "none"; any other value is turned into a
     * header index. The result is {column, row}.
     */
    public int[] pointToIndexes(Point point) {
        int column = point.x == -1 ? -1 : this.getColumnHeader().positionToIndex(point.x);
        int row = point.y == -1 ? -1 : this.getRowHeader().positionToIndex(point.y);
        return new int[] { column, row };
    }
    
    /**
     * Maps display indexes back to each header cell's start position, passing -1 through
     * unchanged.
     */
    public Point indexesToPoint(int column, int row) {
        int x = column == -1 ? -1 : this.getColumnHeader().getCellForDisplaying(column).getPosition();
        int y = row == -1 ? -1 : this.getRowHeader().getCellForDisplaying(row).getPosition();
        return new Point(x, y);
    }
    
    /**
     * Gives the pixel just past the column's end, that is position plus size.
     */
    public int modelColumnToView(int columnIndex) {
        AMatrixHeaderCell column = this.getColumnHeader().getCellForDisplaying(columnIndex);
        return column.getPosition() + column.getSize();
    }
    
    public int modelRowToView(int rowIndex) {
        AMatrixHeaderCell row = this.getRowHeader().getCellForDisplaying(rowIndex);
        return row.getPosition() + row.getSize();
    }
    
    /**
     * Both indexes are display indexes, resolved through getCellForDisplaying.
     */
    public Rectangle getCellBounds(int column, int row) {
        return this.getCellBounds(this.getColumnHeader().getCellForDisplaying(column), this.getRowHeader().getCellForDisplaying(row));
    }
    
    /**
     * The rectangle is shifted one pixel right and down but keeps the header sizes. For example, a
     * column at 40 with size 20 gives x = 41 and width 20.
     */
    private Rectangle getCellBounds(AMatrixHeaderCell columnHeader, AMatrixHeaderCell rowHeader) {
        int xPos = columnHeader.getPosition();
        int xSize = columnHeader.getSize();
        int yPos = rowHeader.getPosition();
        int ySize = rowHeader.getSize();
        return new Rectangle(xPos + 1, yPos + 1, xSize, ySize);
    }
    
    /**
     * Bounds of all existing cells, collected in a HashSet so equal rectangles appear once. The
     * list is copied before iterating because getCells returns the live list.
     */
    public Set<Rectangle> getCellBounds() {
        Set<Rectangle> boundsSet = new HashSet<>();
        List<AMatrixContentCell> cells = new ArrayList<>(this.getCells());
        for (AMatrixContentCell cell : cells) {
        	Rectangle cellBounds = this.getCellBounds(this.getColumnHeader(cell), this.getRowHeader(cell));
			boundsSet.add(cellBounds);
        }
        return boundsSet;
    }
    
    /**
     * setChanged must come first, or notifyObservers sends nothing.
     */
    public void validate() {
        this.setChanged();
        this.notifyObservers();
    }
    
    /**
     * Only discards the cells. Rebuilding happens on the next access, and no notification is sent
     * here.
     */
    public void rebuildCells() {
        this.clearCells();
    }
    
    private AMatrixHeaderCell getRowHeader(AMatrixContentCell cell) {
        return (AMatrixHeaderCell)cell.getRowHeader();
    }
    
    private AMatrixHeaderCell getColumnHeader(AMatrixContentCell cell) {
        return (AMatrixHeaderCell)cell.getColumnHeader();
    }
    
    /**
     * The boolean argument selects the header model: true gives the row header and false the
     * column header.
     */
    private AHeaderDataModel getRowHeader() {
        return this.getMatrix().getHeaderDataModel(true);
    }
    
    private AHeaderDataModel getColumnHeader() {
        return this.getMatrix().getHeaderDataModel(false);
    }
    
    private AMatrix getMatrix() {
        return this.m_matrix;
    }
    
    /**
     * The index key is (column, row), the order searchCell uses. Indexes are read from the headers
     * when the cell is added, so after headers are reordered the index stays stale until
     * rebuildCells.
     */
    private void addCell(AMatrixContentCell cell) {
        this.getCells().add(cell);
        int rowIndex = this.m_matrix.getHeaderDataModel(true).getIndex(this.getRowHeader(cell));
		int colIndex = this.m_matrix.getHeaderDataModel(false).getIndex(this.getColumnHeader(cell));
        this.m_cellsByIndex.put(new AMultiIntKey(colIndex, rowIndex), cell);
    }
    
    /**
     * Setting m_cells to null is what marks the cells as not built.
     */
    private void clearCells() {
        this.m_cells = null;
        this.m_cellsByIndex.clear();
    }
    
    private AMatrixContentCell searchCell(int column, int row) {
        this.buildCellsIfNecessary();
        return this.m_cellsByIndex.get(new AMultiIntKey(column, row));
    }
    
    /**
     * Turns header cells into indexes, column first, before the indexed lookup.
     */
    private AMatrixContentCell searchCell(AMatrixHeaderCell rowHeader, AMatrixHeaderCell columnHeader) {
        return this.searchCell(this.getColumnHeader().getIndex(columnHeader), this.getRowHeader().getIndex(rowHeader));
    }
    
    public List<AMatrixContentCell> getCells() {
        this.buildCellsIfNecessary();
        return this.m_cells;
    }
    
    // Lazily fills the cells from the model's connections that are currently visible.
    private void buildCellsIfNecessary() {
        if (this.m_cells == null) {
            Collection<AMatrixCxnData> visibleCxnData = this.getMatrix().getVisibleCxnData();
            Collection<AMatrixCxnDef> allCxns = new ArrayList<AMatrixCxnDef>();
            // Each model connection is cast, so any implementation other than AMatrixCxnDef throws
            // ClassCastException.
            for (IMatrixCxnDef cxn : this.getMatrix().getMatrixModel().getCxns()) {
                allCxns.add((AMatrixCxnDef) cxn);
            }
            Collection<AMatrixCxnDef> cxnsToDisplay = this.getVisibleCxnData(visibleCxnData, allCxns);
            // m_cells must be assigned before addCxnDefs, because that method calls getCells,
            // which would otherwise re-enter this build without end. The build therefore also
            // notifies observers.
            this.m_cells = new ArrayList<>(cxnsToDisplay.size());
            this.addCxnDefs(cxnsToDisplay);
        }
    }
    
    /**
     * The HashSet collapses duplicates. Each model definition is compared against all visible data
     * entries.
     */
    private Collection<AMatrixCxnDef> getVisibleCxnData(Collection<AMatrixCxnData> cxns, Collection<AMatrixCxnDef> model) {
        Collection<AMatrixCxnDef> ret = new HashSet<>();
        for (AMatrixCxnDef def : model) {
            if (contains(cxns, def)) {
                ret.add(def);
            }
        }
        return ret;
    }
    
    private boolean contains(Collection<AMatrixCxnData> cxns, AMatrixCxnDef def) {
        for (AMatrixCxnData data : cxns) {
            if (equals(data, def)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * A definition matches visible data when three things hold: the connection type is the same,
     * the data's source symbol type is among the symbols allowed for the source object's type, and
     * the same holds for the target.
     */
    private boolean equals(AMatrixCxnData data, AMatrixCxnDef def) {
        if (data.getCxnType() != def.getType()) {
            return false;
        }
        int sourceType = data.getSourceSymbolTypeNum();
        List<Integer> symbols = this.getSymbolsOfThisDefOccurring(def.getSource());
        boolean found = false;
        for (Object xx : symbols) {
            int s = ((Integer) xx).intValue();
            if (sourceType == s) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        sourceType = data.getTargetSymbolTypeNum();
        symbols = this.getSymbolsOfThisDefOccurring(def.getTarget());
        for (Integer num : symbols) {
            if (sourceType == (int) num) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Asks the method for the symbol type numbers allowed for the given object type within the
     * matrix model's type.
     */
    private List<Integer> getSymbolsOfThisDefOccurring(IMatrixObjDef def) {
        return this.getMethod().getModelMethod().getAllowedSymbolsToModelAndObj(this.getMatrix().getMatrixModel().getType(), def.getType());
    }
    
    private AMatrixMethod getMethod() {
        return this.m_method;
    }
    private final AMatrix m_matrix;
    private final AMatrixMethod m_method;
    /**
     * Null means the cells are not built yet. Once built, the list holds every cell, including
     * ones left empty by deletions.
     */
    private List<AMatrixContentCell> m_cells = null;
    /**
     * Maps (column, row) keys to cells and mirrors m_cells. It is cleared together with it in
     * clearCells.
     */
    private final Map<AMultiIntKey, AMatrixContentCell> m_cellsByIndex = new HashMap<>();
}
