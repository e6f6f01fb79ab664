/*
 * Keeps the ordered header cells of one matrix axis (rows or columns), the visible subset of them,
 * and each visible cell's pixel position and index. The public methods pass work to the inner
 * ADataHolder, which edits its flat cell list and then rebuilds both lists with
 * AIndexAndPositionUpdater, walking depth-first from the parentless cells. The owning AMatrixModel
 * is consulted for validation, cell registration, delete permission, symbol visibility and
 * deletion events. Pixel-to-index conversions are cached until the next rebuild and extend past
 * the last visible cell in steps of the default size. Observers are notified through validate
 * after most changes.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.matrixdesigner.drawing.AMatrixBundle;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

/**
 * Observers are notified after adds, size changes, sorting, moves, index-based deletes and
 * updateCells; deleteHeaderCell, deleteHeaderCells by cell, updateAll and the title, alignment and
 * orientation setters do not notify by themselves.
 */
public class AHeaderDataModel extends Observable {
    private final AMatrixModel m_model;
    private final boolean m_isRow; //true: is row headerModel
    private ADataHolder m_data; //data object holding all header cells
    /**
     * One shared placeholder that getCellForDisplaying hands out for slots with no real cell; its
     * size is also the threshold removeEmptyCellsAtEnd uses to decide which trailing empty cells
     * to drop.
     */
    private AMatrixHeaderCell VIRTUAL;

    private static final int DEFAULT_CELLSIZE_STD = 25;
    private static final int DEFAULT_CELLSIZE_EXT = 120;
    /**
     * Always 25. layoutExt can set cells to 120, but extrapolation beyond the last visible cell
     * and new cells still use 25.
     */
    private final int m_defaultCellSize = DEFAULT_CELLSIZE_STD;
    public static enum SortType {SORT_NAME_A_Z,SORT_NAME_Z_A,SORT_TYPE};
    
    /**
     * Drives the collator used when sorting by name; setTitle uses the model's locale instead.
     */
    private Locale m_locale;

    public AHeaderDataModel(AMatrixModel model, boolean isRow, Locale locale) {
        super();
        this.m_model = model;
        this.m_isRow = isRow;
        this.m_data = new ADataHolder();
        this.VIRTUAL = new AVirtualMatrixHeaderCell(getMatrixModel(),m_isRow);
        this.m_locale = locale;
    }
    
    public int getDefaultCellSize() {
        return m_defaultCellSize;
    }

    /**
     * Null both for indices without a visible cell and for cells whose hasAccess is false.
     */
    public AMatrixObjDef getDef(int iIndex) {
        AMatrixHeaderCell cell = getCell(iIndex);
        return (cell != null && cell.hasAccess()) ? (AMatrixObjDef)cell.getDefinition() : null;
    }

    /**
     * Indices outside the visible range get the tooltip manager's null tooltip rather than null.
     */
    public String getTooltip(int index) {
        AMatrixHeaderCell cell = getCell(index);
        if(cell == null){
            return AToolTipManager.NULL_TOOLTIP;
        }else{
            return cell.getTooltip();
        }
    }

    public AMatrixHeaderCell addHeaderCell(AMatrixHeaderCell headerCell, final int iPos) {
        // A negative position means append after the last visible cell; for 4 visible cells, -1
        // becomes 4.
        final int m_iPos = iPos < 0 ? getNumberOfVisibleCells() : iPos;
        if(headerCell == null){
            return null;
        }
        getMatrixModel().getDataHolder().validate();
        // When a cell from the other axis is added, only its descendants have their row and column
        // positions swapped, recursively; the cell itself is left as it is.
        if(headerCell.isRowHeader()!=m_isRow){
            swapIndex(headerCell.getChildren());
        }
        // The model registers the cell and returns the instance to insert, which may be a
        // different object from the argument.
        AMatrixHeaderCell returnValue = (AMatrixHeaderCell)getMatrixModel().addCell(headerCell, m_isRow);
        addCell(returnValue, m_iPos);
        return returnValue;
    }

    /**
     * Depth-first over the whole subtree, so every descendant level is swapped.
     */
    private void swapIndex(Collection<? extends IMatrixHeaderCell> headerCells){
        for(IMatrixHeaderCell cell:headerCells){
            AMatrixHeaderCell currentCell = (AMatrixHeaderCell)cell;
            currentCell.swapRowColumnPosition();
            swapIndex(currentCell.getChildren());
        }
    }
    
    /**
     * Uses the "paste_occurence_copy" paste mode when the caller gives none.
     */
    public AMatrixHeaderCell addObjDef(AMatrixObjDef def, final int iPos, int symbolNum) {
        return addObjDefInternal(def, iPos, symbolNum, "paste_occurence_copy");
    }

    public AMatrixHeaderCell addObjDef(AMatrixObjDef def, final int iPos, String strPasteMode, int symbolNum) {
        return addObjDefInternal(def, iPos, symbolNum, strPasteMode);

    }

    /**
     * Unlike addHeaderCell, the new cell is built by the axis header from the definition and is
     * not passed through the model's addCell.
     */
    public AMatrixHeaderCell addObjDefInternal(AMatrixObjDef def, final int iPos, int symbolNum, String strPasteMode) {
        final int m_iPos = iPos < 0 ? getNumberOfVisibleCells() : iPos;
        getMatrixModel().getDataHolder().validate();
        AMatrixHeaderCell editor = ((AMatrixHeader)getHeader()).createCell(def, getDefaultCellSize(), symbolNum, strPasteMode);
        // If the header builds no cell, nothing is inserted and observers are not notified.
        if (editor == null) {
            return null;
        }
        addCell(editor, m_iPos);
        return editor;
    }

    private void addCell(AMatrixHeaderCell cell, final int iPos) {
        m_data.addCell(cell, iPos);
        validate();
    }

    private AMatrixModel getMatrixModel() {
        return m_model;
    }

    public String getTitle() {
        return getMatrixModel().getHeaderTitle(m_isRow);
    }

    public void setTitle(String sNewTitle) {
        getHeader().setTitle(sNewTitle == null ? null : new AStyledDocument(sNewTitle), getMatrixModel().getLocale());
    }

    private IMatrixHeader getHeader() {
        return getMatrixModel().getHeader(m_isRow);
    }

    //gets a visible cell (can be empty!) from the list
    public AMatrixHeaderCell getCell(int index) {
        return m_data.getVisibleCell(index);
    }

    /**
     * The returned placeholder is the same object on every call and is overwritten with the new
     * index, position and default size each time, so a caller must use it before asking for the
     * next slot.
     */
    public AMatrixHeaderCell getCellForDisplaying(int index) {
        AMatrixHeaderCell cell = getCell(index);
        if(cell == null || cell.isVirtual()){
            //create cell to display
            VIRTUAL.setIndex(index);
            VIRTUAL.setPosition(indexToPosition(index));
            VIRTUAL.setSize(getDefaultCellSize());
            cell = VIRTUAL;
        }
        return cell;
    }

    //gets the index of the given cell
    //returns -1 if cell not contained
    public int getIndex(AMatrixHeaderCell cell) {
        return m_data.getIndex(cell);
    }

    /**
     * Only rebuilds the lists and clears the position caches; observers are not notified.
     */
    public void updateAll() {
        m_data.updatePositionsAndIndices();
    }
    
    //removes the given header and his children from the header view
    public void deleteHeaderCell(AMatrixHeaderCell cell, boolean deleteChildren){
        m_data.deleteHeaderCell(cell, deleteChildren);
    }

    //removes the given Headers and their children from the header view
    public void deleteHeaderCells(Collection<AMatrixHeaderCell> headerCells, boolean deleteChildren){
        m_data.deleteHeaderCells(headerCells, deleteChildren);
    }

    //removes the Headers with the given indices and their children from the list
    public void deleteHeaderCells(Collection<Integer> indices) {
        Collection<AMatrixHeaderCell> cellsTodelete = new ArrayList<AMatrixHeaderCell>();
        for (Integer iIndex : indices) {
            AMatrixHeaderCell cell = m_data.getVisibleCell(Integer.valueOf(iIndex));
            if(cell != null){
                cellsTodelete.add(cell);
            }
        }
        if(!m_model.canDelete(cellsTodelete)){
            return;
        }
        deleteHeaderCells(cellsTodelete, true);
        m_model.getDataHolder().rebuildCells();
        validate();
    }

    //moves a headerCell from source to target position
    public void moveHeaderCell(final int indexFrom, final int indexTo) {
        if(indexFrom == indexTo){
            return;
        }
        m_data.moveHeaderCell(indexFrom, indexTo);
        m_model.getDataHolder().rebuildCells();
        validate();
    }
    
    /**
     * Works in pixels along this axis; see ADataHolder.positionToIndex for how positions past the
     * last cell are mapped.
     */
    public int positionToIndex(int iPx) {
        return m_data.positionToIndex(iPx);
    }

    public int indexToPosition(int iIndex) {
        return m_data.indexToPosition(iIndex);
    }

    /**
     * An index with no visible cell first gets an empty cell, padding with further empty cells as
     * needed, so the size can be stored.
     */
    public void setCellSizeAt(int index, int iNewSize) {
        AMatrixHeaderCell cell = getCell(index);
        if (cell == null) {
            cell = createEmptyCell(index);
        }
        setCellSize(cell, iNewSize);
    }

    public void setCellSize(AMatrixHeaderCell cell, int iNewSize) {
        m_data.setSize(cell, iNewSize);
        validate();
    }

    /**
     * The empty cell has no definition, symbol number -1 and no paste mode; a negative index
     * appends it to the end of the flat list.
     */
    public AMatrixHeaderCell createEmptyCell(int index) {
        AMatrixHeaderCell cell = ((AMatrixHeader)getHeader()).createCell(null, getDefaultCellSize(), -1, null);
        addCell(cell, index);
        return cell;
    }

    /**
     * Every cell in the flat list is resized, including cells that are not visible.
     */
    public void setSizeForAllCells(int iNewSize) {
        m_data.setSizeForAllCells(iNewSize);
        validate();
    }

    /**
     * End pixel of the last visible cell: with visible sizes 25 and 40 the last cell starts at 25,
     * giving 65; 0 when nothing is visible.
     */
    public int getMaxCellPos() {
        int numberOfVisibleCells = getNumberOfVisibleCells();
        if (numberOfVisibleCells == 0) {
            return 0;
        }
        AMatrixHeaderCell lastVisibleCell = getCell(numberOfVisibleCells - 1);
        return lastVisibleCell.getPosition() + lastVisibleCell.getSize();
    }
    
    public void initializeSavedCellInfo() {
        updateCells();
    }

    public void updateCells() {
        m_data.updateCells();
        validate();
    }


    public int getNumberOfVisibleCells() {
        return m_data.getNumberOfVisibleCells();
    }
    
    /**
     * With applyToAllCells false nothing happens, so the standard and extended layouts only affect
     * cells when applied to all of them.
     */
    public void layout(int iSize, boolean applyToAllCells){
        if(applyToAllCells){
            setSizeForAllCells(iSize);
        }
    }

    public void layoutStd(boolean applyToAllCells) {
        layout(DEFAULT_CELLSIZE_STD, applyToAllCells);
    }

    public void layoutExt(boolean applyToAllCells) {
        layout(DEFAULT_CELLSIZE_EXT, applyToAllCells);
    }

    public MatrixHeaderAlignment getTextAlignment() {
        return getHeader().getAlignment();
    }

    public void setTextAlignment(MatrixHeaderAlignment alignment) {
        getHeader().setAlignment(alignment);
    }

    public MatrixHeaderOrientation getOrientation() {
        return getHeader().getOrientation();
    }

    public void setOrientation(MatrixHeaderOrientation orientation) {
        getHeader().setOrientation(orientation);
    }
    /**
     * The sort is written into the flat list, which the rebuild then walks depth-first from the
     * parentless cells.
     */
    public void sortHeader(SortType type){
        m_data.setSortType(type);
        validate();
    }

    /**
     * setChanged must come first, otherwise Observable's notifyObservers sends nothing.
     */
    private void validate() {
        setChanged();
        notifyObservers();
    }

    /**
     * Returns the model's cells for this axis in the model's order, but swaps in the currently
     * visible instance wherever one shares the node ID, so that instance's size and position
     * survive. If two visible cells share an ID, the later one wins.
     */
    public List<AMatrixHeaderCell> getAllCells() {
        List<AMatrixHeaderCell> allVisibleCells = getAllVisibleCells();
        Map<Object,AMatrixHeaderCell> id2Cell = new HashMap<Object,AMatrixHeaderCell>(allVisibleCells.size());
        for (AMatrixHeaderCell visibleCell : allVisibleCells) {
            id2Cell.put(visibleCell.getNodeID(), visibleCell);
        }
        List<AMatrixHeaderCell> allHeaderCells = new ArrayList<AMatrixHeaderCell>();
        allHeaderCells.addAll(getMatrixModel().getHeaderCells(m_isRow));
        for (int i = 0; i < allHeaderCells.size(); i++) {
            AMatrixHeaderCell cell = id2Cell.get(allHeaderCells.get(i).getNodeID());
            if (cell != null) {
                allHeaderCells.set(i, cell);
            }
        }
        return allHeaderCells;
    }

    public List<AMatrixHeaderCell> getAllVisibleCells() {
        return m_data.getVisibleHeaderCells();
    }

    /**
     * Controls whether ADataHolder.addCell assigns the inserted cell a parent taken from its
     * neighbours.
     */
    public void setFindNewParent(boolean find){
        m_data.m_findNewParent = find;
    }
    
    public boolean getFindNewParent(){
        return m_data.m_findNewParent;
    }

    /**
     * Orders non-empty cells before empty ones, then by the chosen SortType.
     */
    private class AHeaderCellComparator implements Comparator<AMatrixHeaderCell>{
        private SortType m_iSortType;

        private AHeaderCellComparator(SortType sortType){
            m_iSortType = sortType;
        }

        public int compare(AMatrixHeaderCell headerCell1, AMatrixHeaderCell headerCell2){
            // Boolean false sorts before true, so a non-empty cell compared with an empty one
            // gives a negative result.
            int result = Boolean.valueOf(headerCell1.isEmpty()).compareTo(Boolean.valueOf(headerCell2.isEmpty()));
            if(result != 0){
                return result;
            }

            switch (m_iSortType) {
                case SORT_NAME_A_Z: return compareNames(headerCell1, headerCell2);
                // Negating the whole name comparison also reverses the parenthesis rule, so names
                // starting with "(" come first in Z-A order.
                case SORT_NAME_Z_A: return -1*compareNames(headerCell1, headerCell2);
                case SORT_TYPE: return compareTypes(headerCell1, headerCell2);
                default: return 0;
            }
        }
        
        private int compareNames(AMatrixHeaderCell headerCell1, AMatrixHeaderCell headerCell2) {
            String source = headerCell1.getNiceName();
            String target = headerCell2.getNiceName();
            //names starting with "(" are sorted to the end
                int iSort = (source.startsWith("(") ? 1 : 0) + (target.startsWith("(") ? -1 : 0);
                if(iSort != 0){
                    return iSort;
                }
                // Uses the outer model's locale, so names are ordered by language rules rather
                // than by raw character codes.
                return AMatrixBundle.getCollator(getLocale()).compare(source, target);
        }
        
        private int compareTypes(AMatrixHeaderCell headerCell1,AMatrixHeaderCell headerCell2) {
            if(headerCell1==null||headerCell2==null){
                return -1;
            }
            // Lower symbol numbers sort first; cells with equal symbol numbers fall back to A-Z
            // name order.
            int result = headerCell1.getSymbolNum() - headerCell2.getSymbolNum();
            if(result != 0){
                return result;
            }
            return compareNames(headerCell1, headerCell2);
        }
    }
    
    
    /**
     * Holds the flat cell list, the visible list derived from it and the two position caches.
     * Every mutation ends in updatePositionsAndIndices, which rebuilds both lists and clears the
     * caches.
     */
    private class ADataHolder{
        /**
         * Cells in depth-first tree order after each rebuild; during edits it briefly holds the
         * caller's intended order.
         */
        private List<AMatrixHeaderCell> m_allHeaderCells;
        /**
         * The subset of the flat list that passes isVisible, in the same order; visible indices
         * and positions refer to this list.
         */
        private List<AMatrixHeaderCell> m_visibleHeaderCells;
        //a map for caching <position,index>
        private Map<Integer,Integer> m_cachePositionToIndex;
        //a map for caching <index,position>
        private Map<Integer,Integer> m_cacheIndexToPosition;
        /**
         * Switched off temporarily during padding in addCell and restored in a finally block, so
         * an exception cannot leave it off.
         */
        private boolean m_findNewParent = true;

        public ADataHolder() {
            m_allHeaderCells = new ArrayList<AMatrixHeaderCell>();
            m_visibleHeaderCells = new ArrayList<AMatrixHeaderCell>();
            m_cachePositionToIndex = new HashMap<Integer, Integer>();
            m_cacheIndexToPosition = new HashMap<Integer, Integer>();
        }
        
        public AMatrixHeaderCell getVisibleCell(int index) {
            if(index < 0 || index >= getNumberOfVisibleCells()){
                return null;
            }
            return m_visibleHeaderCells.get(index);
        }
        
        /**
         * A cell is hidden if any ancestor is hidden or collapsed. Otherwise empty and virtual
         * cells are always visible, and other cells are visible only when they are flagged visible
         * and their symbol number is among the model's visible symbol types for this axis.
         */
        public boolean isVisible(AMatrixHeaderCell cell) {
            AMatrixHeaderCell parent = (AMatrixHeaderCell)cell.getParent();
            if(parent != null && !isVisible(parent)){
                return false;
            }
            if(parent != null && !parent.isExpanded()){
                return false;
            }
            if (cell.isEmpty()|| cell.isVirtual()) { 
                return true;
            }
            return !isHidden(cell);
        }
        
        private boolean isHidden(AMatrixHeaderCell cell) {
            return !cell.isVisible() || !m_model.getVisibleObjectSymbolTypes(m_isRow).contains(cell.getSymbolNum());
        }

        //gets the index of a visible cell
        //returns -1 if cell not contained in visible Cells
        public int getIndex(AMatrixHeaderCell cell) {
            // Returns -1 for cells that are hidden and also for visible cells that are not in the
            // visible list; matching uses equals.
            if(cell == null || !isVisible(cell)){
                return -1;
            }
            int count = 0;
            for (AMatrixHeaderCell visibleCell : getVisibleHeaderCells()) {
                if(visibleCell.equals(cell)){
                    return count;
                }
                count++;
            }
            return -1;
        }

        //moves a headerCell from source to target position

        public void moveHeaderCell(final int indexFrom, final int indexTo){
            // A missing source slot becomes an empty cell, so moving an empty region inserts a
            // real empty cell at the target.
            AMatrixHeaderCell cell = getVisibleCell(indexFrom);
            if(cell == null){
                cell = createEmptyCell(indexFrom);
            }
            // The target index counts from the list without the moved cell. Moving A from 0 to 1
            // in A,B,C leaves B,C, inserts before C at visible index 1, and gives B,A,C; target 2
            // finds no cell and appends, giving B,C,A.
            m_allHeaderCells.remove(cell);
            m_visibleHeaderCells.remove(cell);
            addCell(cell,indexTo);
        }
        
        //index=-1 -->append, index=i-->insert before the i-th visible cell
        public void addCell(AMatrixHeaderCell cell, int index) {
            // A negative index appends without trimming or padding; only empty cells created by
            // ensureCapacity and createEmptyCell(-1) take this path.
            if (index < 0) {
                m_allHeaderCells.add(cell);
            } else {
                // Trailing empty cells of default size are dropped first and recreated only as far
                // as ensureCapacity needs. With 3 visible cells and index 5, two empty cells are
                // appended and the new cell then goes after them.
                removeEmptyCellsAtEnd();
                boolean findNewParentOld = m_findNewParent;
                m_findNewParent = false; //the parent is searched below -->deactivates the searching in the following ensureCapacity
                try {
                    ensureCapacity(index);
                } finally{
                    m_findNewParent = findNewParentOld;
                }
                // The cell is inserted before the current visible cell at the index, at that
                // cell's place in the flat list, so hidden cells just before it stay in front of
                // the new one.
                AMatrixHeaderCell cellAtIndexI = getVisibleCell(index);
                if (cellAtIndexI == null) {
                    m_allHeaderCells.add(cell);
                } else {
                    m_allHeaderCells.add(m_allHeaderCells.indexOf(cellAtIndexI), cell);
                }
            }
            // The parent search runs after insertion because it locates the cell's neighbours by
            // the cell's own place in the flat list.
            if(m_findNewParent){
                cell.setParent(findNewParent(cell));
            }
            updatePositionsAndIndices();
        }
        
        /**
         * Picks a parent from the nearest visible cells before and after the new place. No
         * predecessor makes it a root; no successor makes it a sibling of the predecessor; a
         * shared parent or a successor that is a child of the predecessor decides directly. After
         * a non-empty predecessor it becomes that cell's sibling; after an empty one it keeps its
         * own parent only if that matches a neighbour's parent.
         */
        private IMatrixHeaderCell findNewParent(AMatrixHeaderCell cell) {
            //ignoriere alle headercells, die nicht sichtbaren symbolen zugeordnet sind
            
            AMatrixHeaderCell before = getNextNonEmptyVisibleCell(cell, false);
            if(before == null){
                return null; //cell is topmost
            }
            AMatrixHeaderCell after = getNextNonEmptyVisibleCell(cell, true);
            if(after == null){
                return before.getParent();
            }
            
            IMatrixHeaderCell cellParent = cell.getParent();
            IMatrixHeaderCell beforeParent = before.getParent();
            IMatrixHeaderCell afterParent = after.getParent();
            if(AUtilsHelper.safeEquals(beforeParent,afterParent)){
                return beforeParent;
            }
            // A successor that is a child of the predecessor means the new cell becomes the
            // predecessor's first child.
            if(AUtilsHelper.safeEquals(before, afterParent)){
                return before;
            }
            if(!before.isEmpty()){
                return beforeParent;
            }
            if(!AUtilsHelper.safeEquals(cellParent, beforeParent) && !AUtilsHelper.safeEquals(cellParent, afterParent)){
                return after.getParent();
            }
            return cellParent;
        }
        
        /**
         * Returns the nearest cell in flat-list order that passes isVisible, which includes empty
         * cells; null at either end of the list.
         */
        private AMatrixHeaderCell getNextNonEmptyVisibleCell(AMatrixHeaderCell cell, boolean next) {
            int cellIndex = m_allHeaderCells.indexOf(cell);
            int offset = next ? 1 : -1;
            for (int index = cellIndex + offset; index >= 0 && index < m_allHeaderCells.size(); index+=offset) {
                AMatrixHeaderCell currentCell= m_allHeaderCells.get(index);
                if(currentCell != null && isVisible(currentCell)){
                    return currentCell;
                }
            }
            return null;
        }

        /**
         * Appends empty cells until the visible count reaches capacity; with 3 visible cells and
         * capacity 5 it creates 2. Each goes through the outer addCell, so observers are notified
         * once per padding cell.
         */
        private void ensureCapacity(int capacity) {
            int numberOfVisibleCells = getNumberOfVisibleCells();
            for (int i = 0; i < capacity - numberOfVisibleCells; i++) {
                createEmptyCell(-1);
            }
        }
        
        public int getNumberOfVisibleCells() {
            return m_visibleHeaderCells.size();
        }
        
        /**
         * Cells in the collection send a single combined deletion event, but children removed
         * through deleteChildren still send their own event each.
         */
        public void deleteHeaderCells(Collection<AMatrixHeaderCell> headerCells, boolean deleteChildren){
            for (AMatrixHeaderCell headerCell : headerCells) {
                deleteHeaderCell(headerCell, deleteChildren, false);
            }
            getMatrixModel().sendOccDeletedEvent(headerCells.toArray(new AMatrixHeaderCell[headerCells.size()]));
        }
        
        public void deleteHeaderCell(AMatrixHeaderCell cell, boolean deleteChildren){
            deleteHeaderCell(cell, deleteChildren, true);
        }
        
        /**
         * Null is ignored. The cell is detached from its parent and removed from the flat list;
         * the rebuild then drops it from the visible list.
         */
        public void deleteHeaderCell(AMatrixHeaderCell cell, boolean deleteChildren, boolean sendEvent){
            if(cell == null){
                return;
            }
            if (deleteChildren) {
                deleteChildren(cell);
            }
            cell.setParent(null);
            m_allHeaderCells.remove(cell);
            // Deleting through the model can already have marked the cell, so delete is called
            // only once.
            if(!cell.isDeleted()){
                //may be already deleted
                cell.delete();
            }
            updatePositionsAndIndices();
            if(sendEvent){
                getMatrixModel().sendOccDeletedEvent(cell);
            }
        }

        /**
         * Children that are not hidden are deleted recursively. Hidden children are kept and moved
         * up to the deleted cell's parent, so hidden occurrences are not lost.
         */
        private void deleteChildren(AMatrixHeaderCell cell) {
            for (IMatrixHeaderCell child : cell.getChildren()) {
                AMatrixHeaderCell childCell = (AMatrixHeaderCell)child;
                if (!isHidden(childCell)){
                    deleteHeaderCell(childCell, true);
                }else {
                    setNewParentToChildren((AMatrixHeaderCell)cell.getParent(), Collections.singleton(childCell));
                }
            }
        }

        private void setNewParentToChildren(AMatrixHeaderCell parent, Collection<AMatrixHeaderCell> children){
            for (AMatrixHeaderCell child : children) {
                child.setParent(parent);
            }
        }


        /**
         * Replaces the flat list with the model's current cells, reusing visible instances as
         * described in getAllCells, then rebuilds.
         */
        public void updateCells() {
            List<AMatrixHeaderCell> allHeaderCells = AHeaderDataModel.this.getAllCells();
            m_allHeaderCells.clear();
            for (AMatrixHeaderCell headerCell : allHeaderCells) {
                m_allHeaderCells.add(headerCell);
            }
            updatePositionsAndIndices();
        }

        /**
         * Collections.sort is stable, so cells that compare equal keep their previous relative
         * order.
         */
        public void setSortType(SortType sortType){
            Collections.sort(m_allHeaderCells, getHeaderCellComparator(sortType));
            updatePositionsAndIndices();
        }
        
        public Comparator<AMatrixHeaderCell> getHeaderCellComparator(SortType sortType){
            return new AHeaderCellComparator(sortType);
        }

        /**
         * The caches must be cleared before the rebuild, because positions or sizes may have
         * changed and old entries would map pixels to the wrong cells.
         */
        public void updatePositionsAndIndices() {
            clearCaches();
            (new AIndexAndPositionUpdater()).update();
        }

        /**
         * Cells with a null parent are the roots the rebuild starts from; a cell is kept in the
         * lists only if it can be reached from one of them through getChildren.
         */
        private Collection<IMatrixHeaderCell> getRootCells(List<AMatrixHeaderCell> headerCells) {
            List<IMatrixHeaderCell> rootHeaderCells = new ArrayList<IMatrixHeaderCell>();
            for (AMatrixHeaderCell headerCell : headerCells) {
                if (headerCell.getParent() == null) {
                    rootHeaderCells.add(headerCell);
                }
            }
            return rootHeaderCells;
        }
        
        //cell is removed if its size is the standard virtual matrix header cell size and it is empty
        private void removeEmptyCellsAtEnd() {
            while(getNumberOfVisibleCells() > 0){
                int lastElement = getNumberOfVisibleCells()-1;
                AMatrixHeaderCell cell = getCell(lastElement);
                // Stops at the first trailing cell that has content or a size other than the
                // placeholder's, so a resized empty cell is never trimmed.
                if(!cell.isEmpty() || cell.getSize() != VIRTUAL.getSize()){
                    return;
                }
                deleteHeaderCell(cell, false);
            }
        }


        //we save <position,index>-Map
        private void updateCachePositionToIndex(int position, int index) {
            m_cachePositionToIndex.put(position,index);
        }

        //we save <index,position>-Map
        private void updateCacheIndexToPosition(int index, int position) {
            m_cacheIndexToPosition.put(index, position);
        }
        
        private void clearCaches() {
            m_cachePositionToIndex.clear();
            m_cacheIndexToPosition.clear();
        }

        /**
         * Walks the visible sizes until the pixel falls inside a cell. With sizes 25 and 40, pixel
         * 30 lies in 25..64 and gives index 1; pixel 100 runs past the end at index 2, pixel 65,
         * and adds (100-65)/25 = 1, giving 3. Results are cached until the next rebuild.
         */
        public int positionToIndex(int position){
            Integer cachedIndex = m_cachePositionToIndex.get(position);
            if(cachedIndex != null){
                return cachedIndex;
            }
            int index = 0;
            int currentPos = 0;
            for (AMatrixHeaderCell cell : getVisibleHeaderCells()) {
                int cellSize = cell.getSize();
                if(currentPos <= position && position < currentPos + cellSize ){
                    updateCachePositionToIndex(position,index); //we save <position,index>
                    return index;
                }
                // Only a negative pixel can reach this; the loop stops at index 0 and the division
                // below rounds toward zero.
                if(currentPos > position){
                    break;
                }
                currentPos += cellSize;
                index++;
            }
            int returnValue= index + (position - currentPos) / getDefaultCellSize();
            updateCachePositionToIndex(position,returnValue); //save <position,index>
            return returnValue; //default cell size beyond the last visible cell
        }

        /**
         * Adds visible sizes until the requested index is reached. With sizes 25 and 40, index 1
         * gives 25; index 4 runs past the end at 65 and adds 2 default cells, giving 65+2*25 =
         * 115. Results are cached until the next rebuild.
         */
        public int indexToPosition(int index){
            Integer cachedPos = m_cacheIndexToPosition.get(index);
            if(cachedPos != null){
                return cachedPos;
            }
            int position = 0;
            int currentIndex = 0;
            for (AMatrixHeaderCell cell : getVisibleHeaderCells()) {
                if(currentIndex >= index){
                    updateCacheIndexToPosition(index, position);//save <index,position>
                    return position;
                }
                position += cell.getSize();
                currentIndex++;
            }
            int returnValue = position + (index - currentIndex) * getDefaultCellSize();
            updateCacheIndexToPosition(index, returnValue); //save <index,position>
            return returnValue ; //default cell size beyond the last visible cell
        }

        /**
         * Every size change rebuilds, because the positions of all later cells shift.
         */
        public void setSize(AMatrixHeaderCell cell, int iNewSize) {
            cell.setSize(iNewSize);
            updatePositionsAndIndices();
        }

        public void setSizeForAllCells(int iNewSize) {
            for (AMatrixHeaderCell cell : m_allHeaderCells) {
                cell.setSize(iNewSize);
            }
            updatePositionsAndIndices();
        }

        public List<AMatrixHeaderCell> getVisibleHeaderCells() {
            return m_visibleHeaderCells;
        }





        /**
         * A fresh updater is created for each rebuild, so the running index and pixel counters
         * always start at 0.
         */
        private class AIndexAndPositionUpdater {
            private int m_curIndex;
            private int m_curPos;

            public AIndexAndPositionUpdater() {
                super();
                m_curIndex = 0;
                m_curPos = 0;
            }

            /**
             * First numbers the cells in their current flat order, then clears both lists and
             * refills them by walking from the roots, giving each cell its final depth-first
             * index.
             */
            public void update() {
                int i = 0;
                for (AMatrixHeaderCell cell : m_allHeaderCells) {
                    cell.setIndex(i++);
                }
                Collection<IMatrixHeaderCell> rootHeaderCells = getRootCells(
                m_allHeaderCells);
                m_visibleHeaderCells.clear();
                m_allHeaderCells.clear();
                update(rootHeaderCells);
            }

            /**
             * Every reached cell is re-added to the flat list and gets the next index; only
             * visible ones get a pixel position and a place in the visible list. Children are
             * always walked, but isVisible hides them when an ancestor is collapsed or hidden.
             */
            private void update(Collection<? extends IMatrixHeaderCell> headerCells) {
                for (IMatrixHeaderCell child : headerCells) {
                    AMatrixHeaderCell childCell = (AMatrixHeaderCell)child;
                    m_allHeaderCells.add(childCell);
                    childCell.setIndex(m_curIndex);
                    m_curIndex++;
                    if (isVisible(childCell)) {
                        childCell.setPosition(m_curPos);
                        m_curPos += childCell.getSize();
                        m_visibleHeaderCells.add(childCell);
                    }
                    update(childCell.getChildren());
                }
            }
        }
    }
    
    /**
     * Used by the name comparator through its collator.
     */
    public Locale getLocale(){
         return m_locale;
    }
}
