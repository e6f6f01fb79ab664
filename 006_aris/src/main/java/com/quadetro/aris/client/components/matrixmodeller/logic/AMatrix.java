/*
 * Wraps one matrix model for the matrix editor, keeping its row and column header data models, an
 * AMatrixDataModel of content cells, and a lazily built AMatrixMethod that says which connection
 * types the symbol types allow. getInstance creates the model, and the constructor builds the
 * header models before it builds the content cells. Connection edits go through editCxn,
 * createCxnDef and the deleteCxnDef overloads, each of which updates the content cells and the
 * model together. Header inserts, moves and visibility changes go through the header models and
 * then rebuild the content cells. Cell colours and cell locks live only in this object, keyed by
 * pairs of row and column header cells.
 */
package com.quadetro.aris.client.components.matrixmodeller.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModelDataHolder;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModelOptionListener;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObjDef;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixFrameworkHandler;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;
import com.quadetro.aris.client.components.matrixmodeller.properties.AMatrixBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Listens to model options so that optionsChanged can reload the saved header cell info; destroy
 * must be called to stop listening.
 */
public final class AMatrix implements AModelOptionListener
{
    /**
     * Orders used by AHeaderCellComparator, which getHeaderCellComparator builds.
     */
    public static enum SortType
    {
        SORT_NAME_A_Z,
        SORT_NAME_Z_A,
        SORT_TYPE,
    }
    
    /**
     * Result of save and close.
     */
    public static enum ErrorType
    {
        NO_ERROR,
        ERROR_SAVE_FAILED,
        ERROR_SAVE_MULTIUSER_CONFLICT,
    }
    
    private final AMatrixModel m_matrixModel;
    /**
     * Content cells of the matrix; initCxns rebuilds them from the header layout and the model's
     * connections.
     */
    private AMatrixDataModel m_dataPane;
    /**
     * Both header models come from the model's data holder: getHeaderData(false) gives the column
     * header and getHeaderData(true) gives the row header.
     */
    private AHeaderDataModel m_headerCol;
    private AHeaderDataModel m_headerRow;
    
    private final AMatrixModellerComponent m_matrixComponent;
    /**
     * Created on first use by getMethod and never replaced.
     */
    private AMatrixMethod m_method;
    
    /**
     * Field initializers run before this body, so the brush map and the lock set already exist
     * when initModels and initMatrix run.
     */
    private AMatrix(AMatrixModel model, AMatrixModellerComponent component)
    {
        m_matrixComponent = component;
        m_matrixModel = model;
        
        // initModels must come first, because initMatrix dereferences m_headerCol, m_headerRow and
        // m_dataPane.
        initModels();
        initMatrix();
        
        // Registered last so that option callbacks only reach a fully built object.
        AModelOption.getOptions().addListener(this);
    }
    
    private void initModels()
    {
        m_headerRow = getMatrixModel().getDataHolder().getHeaderData(true);
        m_headerCol = getMatrixModel().getDataHolder().getHeaderData(false);
        
        // getMethod builds m_method here, which works because the constructor has already set the
        // component and the model.
        m_dataPane = new AMatrixDataModel(this, getMethod());
    }
    
    /** Colours that the macro interface set for connection cells, keyed by row and column header. */
    private final Map<ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell>, AGraphicsBrush> m_cxnCellBrushes =
        new HashMap<ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell>, AGraphicsBrush>();

    /**
     * Only stored and reported here; setUserInteractionsBlocked returns the old value so a caller
     * can restore it.
     */
    private boolean m_userInteractionsBlocked;

    /**
     * The observable data of the matrix model: its header data and content cells.
     */
    public AMatrixModelDataHolder getMatrixDataHolder()
    {
        return getMatrixModel().getDataHolder();
    }

    /**
     * Sets the colour of the connection cell of the two headers; null removes it.
     */
    public void setCxnCellcolor(Color color, AMatrixHeaderCell rowHeader, AMatrixHeaderCell colHeader)
    {
        // The key is stored as (row, column); getBrush also tries the swapped order, so a colour
        // set with the arguments reversed is still found.
        ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell> key = new ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell>(rowHeader, colHeader);
        if (color == null)
            m_cxnCellBrushes.remove(key);
        else
            m_cxnCellBrushes.put(key, AGraphicsBrush.createBrush(color));
        getMatrixDataHolder().validate();
    }

    /**
     * @return the brush of the connection cell of the column and row header: the colour set for
     *         it, else the mixed colours of its headers, else null
     */
    public AGraphicsBrush getBrush(AMatrixHeaderCell column, AMatrixHeaderCell row)
    {
        // Tries (row, column) first and then (column, row), since setCxnCellcolor stores its key
        // with the row header first.
        AGraphicsBrush cellBrush = m_cxnCellBrushes.get(new ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell>(row, column));
        if (cellBrush == null)
            cellBrush = m_cxnCellBrushes.get(new ADesignerPair<AMatrixHeaderCell, AMatrixHeaderCell>(column, row));
        // An explicitly set brush wins. When either header is null no mixing is tried, so the
        // result is the stored brush or null.
        if (cellBrush != null || column == null || row == null)
            return cellBrush;
        AGraphicsBrush columnBrush = column.getColor();
        AGraphicsBrush rowBrush = row.getColor();
        // If only one header has a colour, that header's brush is used unchanged.
        if (columnBrush == null)
            return rowBrush;
        if (rowBrush == null)
            return columnBrush;
        return createBrush(columnBrush, rowBrush);
    }

    /**
     * @return a brush of the mean of the two brushes' colours
     */
    public static AGraphicsBrush createBrush(AGraphicsBrush first, AGraphicsBrush second)
    {
        // When one brush has no colour, the other brush is returned as it is.
        Color c1 = first.getColor();
        Color c2 = second.getColor();
        if (c1 == null)
            return second;
        if (c2 == null)
            return first;
        // Each channel is the integer mean. For example (255,0,0) and (0,0,255) give (127,0,127),
        // and means of values in 0..255 stay in that range.
        return AGraphicsBrush.createBrush(new Color((c1.getRed() + c2.getRed()) / 2, (c1.getGreen() + c2.getGreen()) / 2,
            (c1.getBlue() + c2.getBlue()) / 2));
    }

    /**
     * Blocks or releases the user's editing of the matrix.
     * @return the previous state
     */
    public boolean setUserInteractionsBlocked(boolean blocked)
    {
        // The old value is returned so that nested blockers can put back whatever state they
        // found.
        boolean previous = m_userInteractionsBlocked;
        m_userInteractionsBlocked = blocked;
        return previous;
    }

    public boolean isUserInteractionsBlocked()
    {
        return m_userInteractionsBlocked;
    }

    public AMatrixModel getMatrixModel()
    {
        return m_matrixModel;
    }
    
    /**
     * Saved header info is loaded before the content cells are rebuilt.
     */
    private void initMatrix()
    {
        initializeSavedInfo();
        initCxns();
    }
    
    /**
     * With refreshModel false the model is not reloaded, and only the saved info and the content
     * cells are rebuilt from its current state.
     */
    public void refresh(boolean refreshModel)
    {
        if (refreshModel)
            getMatrixModel().refresh();
        initMatrix();
    }
    
    /**
     * A ServerException from AMatrixModel.create propagates, and in that case no AMatrix is
     * created.
     */
    public static AMatrix getInstance(INodeId modelId, boolean connectToDatabase, boolean locking, AMatrixModellerComponent component) throws ServerException
    {
        AMatrixModel model = AMatrixModel.create(modelId, component.getContainer(), connectToDatabase, locking);
        return new AMatrix(model, component);
    }
    
    private Locale getLocale()
    {    	
    	return getMatrixModel().getLocale();
    }
    
    public Comparator<AMatrixHeaderCell> getHeaderCellComparator(final SortType type)
    {
        return new AHeaderCellComparator(type);
    }
    
    public boolean hasWriteAccess()
    {
        return getMatrixModel().hasWriteAccess();
    }
    
    /**
     * The cell's own axis chooses which header model stores the size.
     */
    public void setSize(AMatrixHeaderCell headerCell, int size)
    {
        getHeaderDataModel(headerCell.isRowHeader()).setCellSize(headerCell, size);
    }
    
    /**
     * Collected into a HashSet, so entries that are equal collapse and the result has no defined
     * order.
     */
    public Collection<AMatrixCxnData> getVisibleCxnData()
    {
        Set<AMatrixCxnData> addCxns = new HashSet<AMatrixCxnData>();
        
        for (AMatrixCxnData cxnData : getMatrixModel().getCxnData())
            if (cxnData.isVisible())
                addCxns.add(cxnData);
        
        return addCxns;
    }
    
    /**
     * A non-static inner class, because compareNames needs the outer getBundle for its collator.
     */
    private class AHeaderCellComparator implements Comparator<AMatrixHeaderCell>
    {
        private SortType m_iSortType;
        
        private AHeaderCellComparator(SortType iSortType)
        {
            this.m_iSortType = iSortType;
        }
        
        // Compare order: non-empty cells before empty cells; when sorting by name, names in brackets come last
        public int compare(AMatrixHeaderCell cell1, AMatrixHeaderCell cell2)
        {
            // Boolean orders false before true, so non-empty cells sort ahead of empty ones in
            // every sort type.
            int result = Boolean.valueOf(cell1.isEmpty()).compareTo(cell2.isEmpty());
            if (result != 0)
                return result;
            
            // A null sort type makes this switch throw NullPointerException, so the return below
            // is reached only for an enum constant that has no case.
            switch (m_iSortType)
            {
                case SORT_NAME_A_Z:
                    return compareNames(cell1, cell2);
                case SORT_NAME_Z_A:
                    // Z to A negates the full name comparison, so bracketed names come first
                    // instead of last.
                    return -1 * compareNames(cell1, cell2);
                case SORT_TYPE:
                    return compareTypes(cell1, cell2);
            }
            return 0;
        }
        
        private int compareNames(AMatrixHeaderCell cell1, AMatrixHeaderCell cell2)
        {
            String name1 = cell1.getNiceName();
            String name2 = cell2.getNiceName();
            
            // Bracket check
            int check = 0;
            // check is +1 when only the first name is bracketed and -1 when only the second is.
            // For example "(x)" against "a" gives 1, so the bracketed name sorts later. When both
            // or neither are bracketed, check is 0 and the collator decides.
            if (name1.startsWith("("))
                check++;
            if (name2.startsWith("("))
                check--;
            if (check != 0)
                return check;
            
            return AMatrixBundle.getCollator(getBundle()).compare(name1, name2);
        }
        
        private int compareTypes(AMatrixHeaderCell cell1, AMatrixHeaderCell cell2)
        {
            if (cell1 == null || cell2 == null)
                return -1;
            
            // Sorts by symbol number first. For example symbol 3 against 5 gives -2, and equal
            // symbols fall back to the name order.
            int iDiff = cell1.getSymbolNum() - cell2.getSymbolNum();
            if (iDiff != 0)
                return iDiff;
            
            return compareNames(cell1, cell2);
        }
    }
    
    public AMatrixDataModel getMatrixData()
    {
        return m_dataPane;
    }
    
    /**
     * Editable means write access, no lock, definitions on both headers, at least one allowed
     * connection type in either direction, and no virtual header.
     */
    public boolean isEnableAt(int x, int y)
    {
        if (!checkCells(x, y))
            return false;
        
        return true;
    }
    
    private Set<Integer> getAllowedCxnTypes(AMatrixHeaderCell rowCell, AMatrixHeaderCell colCell)
    {
        // Both directions are merged because a cell can hold connections from row to column and
        // from column to row. If only the reverse direction allows a type, the position counts as
        // editable, but createCxnDef still checks source to target alone.
        Set<Integer> allowed = new HashSet<Integer>(getMethod().getAllowedCxns(rowCell.getSymbolNum(), colCell.getSymbolNum()));
        allowed.addAll(getMethod().getAllowedCxns(colCell.getSymbolNum(), rowCell.getSymbolNum()));
        return allowed;
    }

    private boolean checkCells(int x, int y)
    {
        // The cheap checks come first. isLocked(int, int) also reports true when either header
        // cell is missing at the index.
        if (!hasWriteAccess() || isLocked(x, y))
            return false;
        
        // x indexes the column header and y indexes the row header, here and in every other
        // position-based method.
        AMatrixObjDef colDef = m_headerCol.getDef(x);
        AMatrixObjDef rowDef = m_headerRow.getDef(y);
        
        if (colDef == null || rowDef == null)
            return false;

        // Uses getCellForDisplaying, whereas the lock check uses getCell for the same indices.
        AMatrixHeaderCell colCell = m_headerCol.getCellForDisplaying(x);
        AMatrixHeaderCell rowCell = m_headerRow.getCellForDisplaying(y);
        
        int nAllowed = getAllowedCxnTypes(rowCell, colCell).size();
        if (nAllowed == 0)
            return false;

        // Virtual header cells never take edits, even when connections would be allowed.
        return !colCell.isVirtual() && !rowCell.isVirtual();
    }
    
    public AMatrixModellerComponent getMatrixComponent()
    {
        return m_matrixComponent;
    }
    
    public AMatrixMethod getMethod()
    {
        if (m_method == null)
        {
            m_method = new AMatrixMethod(getMatrixComponent(), getMatrixModel());
        }
        return m_method;
    }
    
    private void initCxns()
    {
        m_dataPane.rebuildCells();
    }
    
    /**
     * A connection definition with occurrences counts as not deletable; connectionToDelete skips
     * such definitions.
     */
    public static boolean isDeleteAllowed(AMatrixCxnDef def)
    {
        return !def.hasOccs();
    }
    
    /**
     * Return direction of cxn def(s) at the position
     * @param x the position's x coordinate
     * @param y the position's y coordinate
     * @return direction of cxns: 0 = row->col, 1 = col->row, 2 = both, -1 = no cxns
     */
    public int getCxnDirectionAt(int x, int y)
    {
        // The result starts at -1, the first matching orientation sets it to 0 or 1, and a later
        // definition with the other orientation returns 2 at once. For example a row-to-column
        // definition followed by a column-to-row one gives 0 and then 2, while two row-to-column
        // definitions stay at 0. A definition matching neither header pair is ignored.
        int iDirection = -1;
        Set<IMatrixCxnDef> defs = m_dataPane.getDefsAt(x, y);
        
        if (defs == null)
            return iDirection;
        
        for (IMatrixCxnDef def : defs)
        {
            AMatrixObjDef colDef = m_headerCol.getDef(x);
            AMatrixObjDef rowDef = m_headerRow.getDef(y);
            
            // The casts assume every source and target here is an AMatrixObjDef.
            AMatrixObjDef defSource = (AMatrixObjDef) def.getSource();
            AMatrixObjDef defTarget = (AMatrixObjDef) def.getTarget();
            
            if (defSource.equals(rowDef) && defTarget.equals(colDef))
            {
                if (iDirection != -1 && iDirection != 0)
                    return 2;
                else
                    iDirection = 0;
            }
            else if (defSource.equals(colDef) && defTarget.equals(rowDef))
            {
                if (iDirection != -1 && iDirection != 1)
                    return 2;
                else
                    iDirection = 1;
            }
        }

        return iDirection;
    }
    
    public Set<IMatrixCxnDef> getCxnDefsAt(int x, int y)
    {
        return m_dataPane.getDefsAt(x, y);
    }
    
    /**
     * @return all definitions for relations which were loaded (exist in cxn data) --
     *         (relations of not loaded symbol types are not considered)
     */
    public Collection<AMatrixCxnDef> getAllCxnDefs()
    {
        // Only connection types that occur in the model's cxn data count, so definitions of types
        // that were not loaded are left out.
        Collection<Integer> includedTypes = getTypes(getMatrixModel().getCxnData());
        Collection<AMatrixCxnDef> defs = new HashSet<AMatrixCxnDef>();
        
        for (IMatrixCxnDef def : getMatrixModel().getCxns())
            if (includedTypes.contains(def.getType()))
                defs.add((AMatrixCxnDef) def);

        return defs;
    }
    
    private Set<Integer> getTypes(Collection<AMatrixCxnData> cxnData)
    {
        Set<Integer> types = new HashSet<Integer>(cxnData.size());
        for (AMatrixCxnData data : cxnData)
            types.add(data.getCxnType());
        return types;
    }

    public static enum EditMode
    {
        ADD,
        DEL,
        TOGGLE,
    }

    /**
     * A position that isEnableAt rejects returns true without changing anything.
     */
    public boolean editCxn(ACxnDataProvider cxnDataProvider, int x, int y, EditMode mode)
    {
        if (!isEnableAt(x, y))
            return true;
        
        switch (mode)
        {
            case ADD :
                return createCxnDef(cxnDataProvider);
            case DEL :
                return deleteCxns(x, y);
            case TOGGLE :
                // TOGGLE creates a connection when no definition at the cell matches the provider,
                // or when the type is not unique, so more connections of that type can be added.
                // Otherwise it deletes a matching definition of any role, which is why the role is
                // null.
                if (first(filterCxnType(cxnDataProvider, x, y)) == null || !isUniqueCxn(cxnDataProvider.getCxnType()))
                    return createCxnDef(cxnDataProvider);
                return deleteCxnDef(cxnDataProvider, null, x, y);
            default :
                // Only reachable for a constant without a case; a null mode already fails at the
                // switch.
                throw new IllegalArgumentException();
        }
    }
    
    public boolean deleteCxns(int x, int y)
    {
        boolean bOK = true;
        // Iterates over a copy because deleteCxnDef removes definitions from the data pane while
        // the loop runs.
        List<IMatrixCxnDef> copy = new ArrayList<IMatrixCxnDef>(m_dataPane.getDefsAt(x, y));
        for (IMatrixCxnDef def : copy)
            bOK = bOK && deleteCxnDef((AMatrixCxnDef)def);
        return bOK;
    }
    
    public boolean deleteCxns(ACxnDataProvider cxnDataProvider)
    {
        AMatrixHeaderCell sourceCell = cxnDataProvider.getSourceCell();
        AMatrixHeaderCell targetCell = cxnDataProvider.getTargetCell();
        
        // Row and column are taken from the cells' axes, so the provider's source and target may
        // lie on either header.
        AMatrixHeaderCell rowCell = sourceCell.isRowHeader() ? sourceCell : targetCell;
        AMatrixHeaderCell colCell = sourceCell.isRowHeader() ? targetCell : sourceCell;
        
        Collection<IMatrixCxnDef> cxnDefs = getMatrixModel().getCxns(rowCell, colCell);
        // Only the first definition of the provider's type is deleted, and its result is returned;
        // when none matches, the result is false.
        for (IMatrixCxnDef def : cxnDefs)
            if (def.getType() == cxnDataProvider.getCxnType())
                return deleteCxnDef((AMatrixCxnDef)def);
        return false;
    }
    
    /**
     * Never returns null: an empty set stands for no match.
     */
    private Set<AMatrixCxnDef> filterCxnType(ACxnDataProvider cxnDataProvider, int x, int y)
    {
        Set<IMatrixCxnDef> defs = m_dataPane.getDefsAt(x, y);
        if (defs == null || defs.isEmpty())
            return new HashSet<AMatrixCxnDef>();

        Set<AMatrixCxnDef> ret = new HashSet<AMatrixCxnDef>();
        for (IMatrixCxnDef def : defs)
        {
            AMatrixCxnDef matrixCxnDef = (AMatrixCxnDef) def;
            if (cxnDataProvider.isEquals(matrixCxnDef))
                ret.add(matrixCxnDef);
        }
        return ret.isEmpty() ? new HashSet<AMatrixCxnDef>() : ret;
    }
    
    /**
     * Returns an arbitrary element, because HashSet iteration order is not defined, and returns
     * null for a null or empty set.
     */
    private static AMatrixCxnDef first(Set<AMatrixCxnDef> cxnDefs)
    {
        if (cxnDefs == null)
            return null;

        Iterator<AMatrixCxnDef> iter = cxnDefs.iterator();
        return iter.hasNext() ? iter.next() : null;
    }
    
    public boolean isUniqueCxn(int iType)
    {
        return getMethod().isUniqueCxn(iType);
    }
    
    public String[] getRolesForCxnType(ACxnDataProvider cxnDataProvider, int x, int y)
    {
        Set<IMatrixCxnDef> defs = getCxnDefsAt(x, y);
        if (defs == null || defs.isEmpty())
            return new String[0];
        
        List<String> roles = new ArrayList<String>();
        for (IMatrixCxnDef def : defs)
        {
            AMatrixCxnDef matrixCxnDef = (AMatrixCxnDef) def;
            if (cxnDataProvider.isEquals(matrixCxnDef))
            {
                String role = matrixCxnDef.getRole();
                // A null role becomes "" so that sorting cannot meet a null. Duplicate roles are
                // kept.
                roles.add(role != null ? role : "");
            }
        }

        // Natural String order, which is case-sensitive and not locale-aware.
        Collections.sort(roles);

        return roles.toArray(new String[roles.size()]);
    }

    public boolean createCxnDef(ACxnDataProvider cxnDataProvider)
    {
        // Any rejection from the full overload, such as a lock, a missing definition or a
        // disallowed type, becomes false.
        return createCxnDef(cxnDataProvider.getSourceCell(), cxnDataProvider.getTargetCell(), cxnDataProvider.getCxnType()) != null;
    }
    
    /**
     * Creates connection definition between sourceCell and targetCell if connection
     * of type <code>type</code> is allowed between symbol types of sourceCell and targetCell
     * and the cells are not locked.
     * @param sourceCell
     * @param targetCell
     * @param type
     * @return AMatrixCxnDef , if creating was successful, null otherwise
     */
    public AMatrixCxnDef createCxnDef(AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell, int type)
    {
        if (sourceCell == null || targetCell == null)
        {
            ADebug.SoftAssert(false);
            return null;
        }
        
        AMatrixObjDef sourceDef = (AMatrixObjDef)sourceCell.getDefinition();
        AMatrixObjDef targetDef = (AMatrixObjDef)targetCell.getDefinition();
        
        if (sourceDef == null || targetDef == null)
        {
        	return null;
        }
        
        // Locks are keyed by (row, column), so this lookup finds a lock only when the source cell
        // is the row header cell.
        if (isLocked(sourceCell, targetCell))
        	return null;
        
        // Only connections allowed from the source symbol type to the target symbol type are created.
        if (!isAllowedCxn(type, sourceCell, targetCell))
            return null;
        
        // The model creates the definition first, and then the data pane records it so the content
        // cell shows it.
        AMatrixCxnDef cxnDef = createCxnDefInternal(sourceCell, targetCell, type);
        m_dataPane.addCxnDef(cxnDef);
        
        return cxnDef;
    }
    
    private AMatrixCxnDef createCxnDefInternal(AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell, int type)
    {
        return (AMatrixCxnDef) getMatrixModel().createCxn(sourceCell, targetCell, type);
    }
    
    private boolean isAllowedCxn(int cxnType, AMatrixHeaderCell sourceCell, AMatrixHeaderCell targetCell)
    {
        return getMethod().getAllowedCxns(sourceCell.getSymbolNum(), targetCell.getSymbolNum()).contains(cxnType);
    }
    
    public boolean deleteCxnDef(ACxnDataProvider cxnDataProvider, String role, int x, int y)
    {
        AMatrixCxnDef cxnDef = connectionToDelete(cxnDataProvider, role, x, y);
        if (cxnDef != null)
            return deleteCxnDef(cxnDef);
        return false;
    }

    /**
     * Linear scan over all model connections; the first one with an equal node id is deleted.
     */
    public boolean deleteCxnDef(INodeId nodeId)
    {
        for (IMatrixCxnDef cxnDef : getMatrixModel().getCxns())
            if (((AMatrixCxnDef) cxnDef).getNodeId().equals(nodeId))
                return deleteCxnDef((AMatrixCxnDef) cxnDef);
        return false;
    }

    /**
     * canDelete is the gate; on success the definition leaves the data pane first and then the
     * model.
     */
    private boolean deleteCxnDef(AMatrixCxnDef cxnDef)
    {
        if (getMatrixModel().canDelete(cxnDef))
        {
            m_dataPane.deleteCxnDef(cxnDef);
            
            getMatrixModel().deleteCxnDef(cxnDef);
            return true;
        }
        return false;
    }
    
    /**
     * Walks the definitions at (x, y) that match the provider and returns the first deletable one
     * whose role matches.
     */
    private AMatrixCxnDef connectionToDelete(ACxnDataProvider cxnDataProvider, String role, int x, int y)
    {
        for (IMatrixCxnDef iCxnDef : m_dataPane.getDefsAt(x, y))
        {
            AMatrixCxnDef cxnDef = (AMatrixCxnDef) iCxnDef;
            if (!cxnDataProvider.isEquals(cxnDef))
                continue;

            // A null role matches any role, "" matches a definition without a role, and any other
            // value must be equal. For example role "" selects a definition whose getRole() is
            // null.
            if (role == null || role.equals(cxnDef.getRole()) || "".equals(role) && cxnDef.getRole() == null)
                if (isDeleteAllowed(cxnDef))
                    return cxnDef;
        }
        return null;
    }
    
    public IResourceBundle getBundle()
    {
    	return getMatrixComponent().getBundle();
    }
    
    /**
     * Returns header data model of current open matrix
     * @param isRowHeader whether the row header model is requested
     * @return the row or column header data model
     */
    public AHeaderDataModel getHeaderDataModel(boolean isRowHeader)
    {
        return isRowHeader ? m_headerRow : m_headerCol;
    }
    
    /**
     * Reloads only the saved header cell info; the content cells are not rebuilt here.
     */
    public void optionsChanged()
    {
    	initializeSavedInfo();
    }

    /**
     * Stops listening to option changes.
     */
    public void destroy()
    {
        AModelOption.getOptions().removeListener(this);
    }
    
    public void initializeSavedInfo()
    {
        m_headerCol.initializeSavedCellInfo();
        m_headerRow.initializeSavedCellInfo();
    }
    
    /**
     * Both header models update before the content cells are rebuilt, since the content cells
     * follow the header layout.
     */
    private void updateCellsAndCxns()
    {
        getHeaderDataModel(true).updateCells();
        getHeaderDataModel(false).updateCells();
        initCxns();
    }
    
    public int headerSizeRow(int defaultSize)
    {
        // The stored header size, or defaultSize when none is stored; check treats -1 as none.
        return check(getMatrixModel().getHeader(true).getSize(), defaultSize);
    }
    
    // A size of -1 means no size is stored, so the default is used
    private static int check(int size, int defaultSize)
	{
		return size != -1 ? size : defaultSize;
	}
    
    public int headerSizeCol(int defaultSize)
    {
        return check(getMatrixModel().getHeader(false).getSize(), defaultSize);
    }
    
    /**
     * Counts definitions per connection alias. For example two definitions whose type has alias
     * "A" and one whose type has no alias give {"A"=2, "##"=1}.
     */
    public Map<String, Integer> getAliases(Set<IMatrixCxnDef> defs)
    {
        Map<String, Integer> map = new HashMap<String, Integer>();
        
        for (IMatrixCxnDef def : defs)
            incCounter(map, getCxnAlias(def.getType()));
        
        return map;
    }

    private String getCxnAlias(int cxnId)
    {
        String cxnAlias = getMatrixModel().getCxnAliases().get(cxnId);
        // A missing or empty alias becomes "##", so all such types share one counter.
        return cxnAlias == null || "".equals(cxnAlias) ? "##" : cxnAlias;
    }
    
    private void incCounter(Map<String, Integer> map, String alias)
    {
        Integer counter = map.get(alias);
        int counterNum = counter == null ? 0 : counter;
        counterNum++;
        map.put(alias, counterNum);
    }
    
    /**
     * Every exception is printed and reported as ERROR_SAVE_FAILED, and nothing is thrown to the
     * caller.
     */
    public ErrorType save()
    {
        try
        {
            getMatrixModel().save();
            return ErrorType.NO_ERROR;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return ErrorType.ERROR_SAVE_FAILED;
        }
    }
       
    public AMatrixHeaderCell createNewObjDefAndOcc(AMatrixHeaderCell targetCell, int symbolNum, String objDefName, boolean isRowHeader)
    {
        // A null target cell gives index -1 through getIndex.
        return createNewObjDefAndOcc(getIndex(targetCell), symbolNum, objDefName, isRowHeader);
    }
    
    public AMatrixHeaderCell createNewObjDefAndOcc(int height, int symbolNum, String objDefName, boolean isRowHeader)
    {
        // The object type comes from the method's symbol table entry for symbolNum.
        return createNewObjDefAndOcc(height, getMethod().getObjSymbolTypeTblEntry(symbolNum).ObjTypeNum, symbolNum, objDefName, isRowHeader);
    }
    
    public AMatrixHeaderCell createNewObjDefAndOcc(int height, int objTypeNum, int symbolNum, String objDefName, boolean isRowHeader)
    {
        // The new definition's symbol is registered as visible on the axis before its cell is
        // inserted at height.
        AMatrixObjDef objDef = getMatrixModel().createNewMatrixObjDef(objTypeNum, symbolNum, objDefName);
        updateVisibleObjects(isRowHeader, objDef);
        AMatrixHeaderCell cell = createOccsForExistingDef(objDef, height, isRowHeader);
        
        // Also register the symbol of the definition the new cell refers to.
        AMatrixObjDef newObjDef = (AMatrixObjDef)cell.getDefinition();
        updateVisibleObjects(isRowHeader, newObjDef);
        return cell;
    }
    
    public int getIndex(AMatrixHeaderCell cell)
    {
        // -1 for a null cell; otherwise the index in the header model of the cell's own axis.
        return cell == null ? -1 : getHeaderDataModel(cell.isRowHeader()).getIndex(cell);
    }

    /**
     * Returns the cells it inserted. It returns early with an empty list for empty input, input
     * from another database, missing write access, or no resolvable definitions; the last two
     * checks come before the model is changed.
     */
    public Collection<AMatrixHeaderCell> addObjDefsExt(INodeId[] nodeIds, boolean isRowHeader, int height)
    {
        Collection<AMatrixHeaderCell> ret = new ArrayList<AMatrixHeaderCell>();
        
        if (isEmpty(nodeIds))
        {
            return ret;
        }
        
        if (!getMatrixModel().checkDatabase(nodeIds))
        {
        	String text = getMatrixComponent().getBundle().getString("OBJ_DEF_DIFFERENT_DATABASE.Text.STR");
            getMatrixComponent().showWarning(text);
            return ret;
        }
        
        if (!hasWriteAccess())
        {
            getMatrixComponent().showWarning(getMatrixComponent().getBundle().getString("READONLY_DIALOG.Text.STR"));
            return ret;
        }
        
        Collection<INodeId> objDefsNodeIds = getObjDefsNodeIds(nodeIds);
        // Object occurrence ids may resolve to null definition ids, so a collection holding only
        // nulls counts as empty.
        if (objDefsNodeIds.isEmpty() || containsOnlyNull(objDefsNodeIds))
        {
            return ret;
        }
        
        AMatrixObjDef[] objDefs = getObjDefs(objDefsNodeIds);
        // Definitions are sorted by name before insertion, so the new header cells appear in
        // collated order.
        sortObjDefs(objDefs);
        updateVisibleObjects(isRowHeader, objDefs);
        boolean bOK = true;
        int i = 0;
        // Cells go to consecutive indices from height, and a failed insert uses no index. For
        // example height 4 with three definitions where the second fails puts cells at 4 and 5 and
        // shows one warning.
        for (AMatrixObjDef objDef : objDefs)
        {
            AMatrixHeaderCell cell = createOccsForExistingDef(objDef, height + i, isRowHeader);
            if (cell == null)
                bOK = false;
            else
            {
                ret.add(cell);
                i++;
            }
        }
        if (!bOK)
        {
        	String errorText = getMatrixComponent().getBundle().getString("INSERT_EXT_OBJ_FAILED_DIALOG.Text.STR");
            getMatrixComponent().showWarning(errorText);
        }
        
        // The content cells are rebuilt once, after all inserts, including when some of them
        // failed.
        initCxns();
        return ret;
    }
    
    private boolean containsOnlyNull(Collection<INodeId> objDefsNodeIds)
    {
        for (INodeId nodeId : objDefsNodeIds)
        {
            if (nodeId != null)
                return false;
        }
        return true;
    }

    /**
     * True for a zero-length array and for an array holding only nulls.
     */
    private boolean isEmpty(INodeId[] nodeIds)
    {
        if (nodeIds.length == 0)
            return true;
        
        for (INodeId nodeId : nodeIds)
            if (nodeId != null)
                return false;
        
        return true;
    }

    public AMatrixHeaderCell insertHeaderCell(int targetIndex, AMatrixHeaderCell cell, boolean isRowHeader, boolean addBut)
    {
        AHeaderDataModel dataModel = getHeaderDataModel(isRowHeader);
        // With addBut true a new cell is made for the same definition and symbol at targetIndex;
        // with false the given cell itself is moved there.
        AMatrixHeaderCell newCell = addBut ? dataModel.addObjDef((AMatrixObjDef)cell.getDefinition(), targetIndex, cell.getSymbolNum()) : moveCell(dataModel, cell, targetIndex);
       	
        int iSymbolNum = newCell.getSymbolNum();
        // When the new cell's symbol is -1, the children's symbols are not registered either.
        if (iSymbolNum != -1)
        {
	        getMatrixModel().addVisibleObjectSymbolTypes(isRowHeader, iSymbolNum);
	        for (IMatrixHeaderCell child : cell.getChildren())
	        {
	        	iSymbolNum = child.getSymbolNum();
	        	if (iSymbolNum != -1)
	        		getMatrixModel().addVisibleObjectSymbolTypes(isRowHeader, iSymbolNum);
	        }
        }

        // Properties are copied from the source cell onto the inserted cell in both the add case
        // and the move case.
        AMatrixHeaderCell.applyProperties(cell, newCell);
        return newCell;
    }
    
    private AMatrixHeaderCell moveCell(AHeaderDataModel dataModel, AMatrixHeaderCell cell, int targetIndex)
    {
        // The cell is deleted before it is added, so it never sits in the header twice; the false
        // flag differs from the true that deleteCell passes.
        dataModel.deleteHeaderCell(cell, false);
        return dataModel.addHeaderCell(cell, targetIndex);
    }

    /**
     * Inserts a collection of cells and their children at targetIndex.
     * @param targetIndex where to insert
     * @param clipboardCells cells to insert
     * @param isRowHeader are input cells for rowHeader
     * @param bAdd move or copy (copy = add)
     * @return list of inserted cells
     */
	public Collection<AMatrixHeaderCell> insertHeaderCells(int targetIndex,
			Collection<AMatrixFrameworkHandler.AMatrixClipboardHeaderCell> clipboardCells,
			boolean isRowHeader, 
			boolean bAdd)
	{
		Collection<AMatrixHeaderCell> insertedCells = new ArrayList<AMatrixHeaderCell>();
		AHeaderDataModel dataModel = getHeaderDataModel(isRowHeader);
		// The header model's find-new-parent flag is saved here and restored in the finally block,
		// even if an insert throws.
		boolean bTmpFindNewParents = dataModel.getFindNewParent();
        // The first top-level cell is inserted with the flag true, and each later one gets true
        // only if the cell before it produced no visible child cells.
        boolean bFindNewParents = true;   
        try
        {
	        if (bAdd) 
	        {
	            for (AMatrixFrameworkHandler.AMatrixClipboardHeaderCell clipboardCell : clipboardCells)
	            {
	            	dataModel.setFindNewParent(bFindNewParents);
	                AMatrixHeaderCell cell = clipboardCell.getCell();
	                AMatrixHeaderCell newCell = insertHeaderCell(targetIndex, cell, isRowHeader, bAdd);
	                insertedCells.add(newCell);
	                // Children go directly after the new cell, with the flag forced to true while
	                // they are inserted.
	                int targetIndexTmp = getIndex(newCell)+1;
	                dataModel.setFindNewParent(true); 
	                Collection<AMatrixHeaderCell> insertChildrenCells = insertAllChildren(clipboardCell.getChildren(), targetIndexTmp, newCell, isRowHeader, bAdd);
	                bFindNewParents = insertChildrenCells.isEmpty();
	                insertedCells.addAll(insertChildrenCells);
	                
	                // When the clipboard cell is expanded, the next target is the largest child
	                // index; otherwise it is one past the new cell. For example a new cell at 3
	                // with children at 4 and 5 gives 5.
	                targetIndex = getBiggestIndex(insertChildrenCells, targetIndexTmp, cell);
	            }
	        }
	        else
	        {
	            for (AMatrixFrameworkHandler.AMatrixClipboardHeaderCell clipboardCell : clipboardCells)
	            {
	            	dataModel.setFindNewParent(bFindNewParents);
	                AMatrixHeaderCell pastedCell = clipboardCell.getCell();
	                
	                // sourceIndex is where the moved cell ends up counting from. It is one past
	                // the target when the cell currently lies after the target, or when it is not
	                // in this axis's model at all.
	                int sourceIndex = targetIndex;
	                int oldIndex = getIndex(pastedCell);
	                
	                boolean bSource = isSourceDataModel(getHeaderDataModel(isRowHeader), pastedCell);
	                if (bSource && oldIndex > sourceIndex || !bSource)
	                {
	                    sourceIndex++;
	                }
	            	// Moving an expanded cell downward frees its visible descendants' rows above
	            	// the target. For example a cell at 2 with 3 visible descendants and target 10
	            	// gets target 7.
	            	if (bSource && oldIndex < targetIndex && pastedCell.isExpanded())
	            		targetIndex -= getSize((Collection) pastedCell.getChildren());
	              
	                AMatrixHeaderCell newCell = insertHeaderCell(targetIndex, pastedCell, isRowHeader, bAdd);
	                insertedCells.add(newCell);
	                Collection<AMatrixHeaderCell> children = (Collection) newCell.getChildren(); 	
	                Collection<AMatrixHeaderCell> childrenTmp = new ArrayList<AMatrixHeaderCell>();
	                if (newCell.isExpanded())
	                {
	                	addAll(children,childrenTmp);
	                	insertedCells.addAll(childrenTmp);
	                }
	                
	                // The next top-level cell gets the find-new-parent flag only when this one
	                // brought no visible children along.
	                bFindNewParents = childrenTmp.isEmpty();
	                
	                // Downward moves continue after the moved subtree's largest index. Other moves
	                // continue at sourceIndex plus the descendant count when expanded, or at
	                // targetIndex + 1 when collapsed.
	                if (bSource && oldIndex < targetIndex)
	                	targetIndex = getBiggestIndex(childrenTmp, sourceIndex, newCell);
	                else 
	                	if (newCell.isExpanded())
	                		targetIndex = sourceIndex + getSize(children);
	                	else targetIndex++;
	            }
	        }		
        }
        finally
        {
        	dataModel.setFindNewParent(bTmpFindNewParents);
        }
    

        return insertedCells;
	}
    
    
    /**
     * Counts each cell plus, recursively, the descendants of expanded cells. For example two
     * cells, the first expanded with two collapsed children, give 4.
     */
    private int getSize(Collection<AMatrixHeaderCell> cells)
    {
		int iSize = 0;
		for (AMatrixHeaderCell cell : cells)
		{
			if (cell.isExpanded())
				iSize += getSize((Collection) cell.getChildren());
			iSize++;
				
		}
		return iSize;
	}

    
    
    /**
     * Adds all children first and then recurses into each expanded one, so grandchildren follow
     * the whole level of their parents.
     */
    private void addAll(Collection<AMatrixHeaderCell> children, Collection<AMatrixHeaderCell> childrenTmp) 
    {    
    	childrenTmp.addAll(children);
    	for (AMatrixHeaderCell cell : children)
    		if (cell.isExpanded())
    			addAll((Collection) cell.getChildren(), childrenTmp);
	}
    
	/**
	 * A collapsed parent leaves targetIndex unchanged; otherwise the result is the largest of
	 * targetIndex and the children's indices.
	 */
	private int getBiggestIndex(Collection<AMatrixHeaderCell> children, int targetIndex, AMatrixHeaderCell parent) 
	{
		if (!parent.isExpanded())
			return targetIndex;
		
		int biggestIndex = targetIndex ;
		for (AMatrixHeaderCell newChild : children)
		{
			biggestIndex = Math.max(getIndex(newChild), biggestIndex);
		}
		return biggestIndex;
	}

	/**
	 * Inserts each clipboard child at targetIndex under parent and recurses into its own children.
	 * Only children of an expanded parent are returned and move the insertion point one row
	 * further.
	 */
	private Collection<AMatrixHeaderCell> insertAllChildren(Collection<AMatrixFrameworkHandler.AMatrixClipboardHeaderCell> children, int targetIndex, AMatrixHeaderCell parent, boolean isRowHeader, boolean bAdd) 
	{
		
		Collection<AMatrixHeaderCell> returnCells = new ArrayList<AMatrixHeaderCell>();
		for (AMatrixFrameworkHandler.AMatrixClipboardHeaderCell child : children)
		{
			AMatrixHeaderCell cell = child.getCell();
			
            AMatrixHeaderCell newChild = insertHeaderCell(targetIndex, cell, isRowHeader, bAdd);
        	newChild.setParent(parent);
        	int i = getIndex(newChild);
        	if (parent.isExpanded())
        	{
        		returnCells.add(newChild);
        		++i;
        	}
            	Collection<AMatrixHeaderCell> subChilderen = insertAllChildren(child.getChildren(), i,newChild, isRowHeader, bAdd);
            	if (child.getCell().isExpanded())
            		returnCells.addAll(subChilderen);
        		// The next sibling goes after the largest index of this child's subtree, using the
        		// clipboard cell's expanded state.
        		targetIndex = getBiggestIndex(subChilderen, i, cell);
		}
		return returnCells;
	}


	/**
	 * True as soon as any cell has an index in the given header model.
	 */
	private boolean isSourceDataModel(AHeaderDataModel dataModel, AMatrixHeaderCell... cells)
    {
        for (AMatrixHeaderCell cell : cells)
            if (dataModel.getIndex(cell) != -1)
                return true;
        return false;
    }
    
    /**
     * Builds a new set from the currently visible symbol types, adds the definitions' symbols
     * except -1, and stores the set, so duplicates collapse.
     */
    private void updateVisibleObjects(boolean isRowHeader, AMatrixObjDef... objDefs)
    {
        Collection<Integer> visibleSymbolTypes = getMatrixModel().getVisibleObjectSymbolTypes(isRowHeader);
        Collection<Integer> targetColl = new HashSet<Integer>(visibleSymbolTypes.size());
        targetColl.addAll(visibleSymbolTypes);
        for (AMatrixObjDef objDef : objDefs)
        {
            int iSymbolNum = getMethod().getSymbol(objDef, this);
            if (iSymbolNum != -1)
            	targetColl.add(iSymbolNum);
        }
        getMatrixModel().setVisibleObjectSymbolTypes(targetColl, isRowHeader);
    }
    
    private AMatrixObjDef[] getObjDefs(Collection<INodeId> nodeIds)
    {
        // An entry is null when the model returns no definition for an id;
        // createOccsForExistingDef then returns null and the insert counts as failed.
        AMatrixObjDef[] ret = new AMatrixObjDef[nodeIds.size()];
        int i = 0;
        for (INodeId nodeId : nodeIds)
            ret[i++] = getMatrixModel().getMatrixObjDef(nodeId);
        return ret;
    }
    
    private void sortObjDefs(AMatrixObjDef[] objDefs)
    {
        // Collation rules are locale specific
        final Collator collator = ATextHelper.getCollator(getLocale()); 
        
        Arrays.sort(objDefs, new ObjDefComparator(collator));
    }
    
    /**
     * Ids of object definitions and of definitions behind occurrences keep their input order.
     * Definitions found through models or model shortcuts are collected in a set and appended
     * last, and ids of other kinds or null ids are skipped.
     */
    private Collection<INodeId> getObjDefsNodeIds(INodeId[] nodeIds)
    {
    	Collection<INodeId> defsNodeIds = new ArrayList<INodeId>();
        Collection<INodeId> modelDefsNodeIds = new HashSet<INodeId>();

        for (INodeId nodeId : nodeIds)
        {
            if (nodeId != null)
            {
                if (nodeId.getKind() == ANodeKind.OBJDEF)
                {
                    defsNodeIds.add(nodeId);
                }
                else if (nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.MODELSHORTCUT)
                {
                    Collection<INodeId> tmp = getMatrixModel().getMatrixObjDefsNodeIdsFromModel(nodeId);
                    modelDefsNodeIds.addAll(tmp);
                }
                else if (nodeId.getKind() == ANodeKind.OBJOCC)
                {
                    INodeId defNodeId = getMatrixModel().getDefIDForOccID(nodeId);
                    defsNodeIds.add(defNodeId);
                }
            }
        }
        
        defsNodeIds.addAll(modelDefsNodeIds);
        return defsNodeIds;
    }

	/**
	 * Inserts at the index of the given cell, which is -1 for a null cell.
	 */
	public AMatrixHeaderCell createOccsForExistingDef(AMatrixObjDef objDef, AMatrixHeaderCell cell, boolean isRowHeader)
	{
		return createOccsForExistingDef(objDef, getIndex(cell), isRowHeader);
	}
    
    /**
     * Adds an already defined object to header at height. 
     * @param objDef object to add
     * @param height where to insert the object
     * @param isRowHeader axis of header
     * @return the inserted cell
     */
    private AMatrixHeaderCell createOccsForExistingDef(AMatrixObjDef objDef, int height, boolean isRowHeader)
    {
        // A null definition returns null, which addObjDefsExt counts as a failure.
        if (objDef == null)
            return null;
        
        // the symbol the matrix's model type allows for the definition, as updateVisibleObjects shows it
        if (isRowHeader)
            return m_headerRow.addObjDef(objDef, height, getMethod().getSymbol(objDef, this));
        return m_headerCol.addObjDef(objDef, height, getMethod().getSymbol(objDef, this));
    }

    /**
     * The model is closed even when saving fails, and the result of the save is returned.
     */
    public ErrorType close(boolean bSave)
    {
        ErrorType e = ErrorType.NO_ERROR;
        if (bSave)
            e = save();
        getMatrixModel().close();
        return e;
    }
    
    private static class ObjDefComparator implements Comparator<AMatrixObjDef>
    {
        private final Collator m_collator;
        
        private ObjDefComparator(Collator collator)
        {
            m_collator = collator;
        }

        public int compare(AMatrixObjDef a, AMatrixObjDef b)
        {
            // Compares display names with the locale collator that sortObjDefs passes in.
            return m_collator.compare(a.getNiceName(), b.getNiceName());
        }
    }
    
    /**
     * A pair of AHeaderCells, used to identify "locked" cells.
     * This pair consists of a header cell from both axis.
     */
    private static class ALockCellPair
    {
    	private final AMatrixHeaderCell m_row;
        private final AMatrixHeaderCell m_column;

        public ALockCellPair(AMatrixHeaderCell row, AMatrixHeaderCell column)
        {
            m_row = row;
            m_column = column;
            
            ADebug.Assert(m_row != null && m_column != null);
        }

        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ALockCellPair cellPair = (ALockCellPair) o;

            if (!m_column.equals(cellPair.m_column)) return false;
            if (!m_row.equals(cellPair.m_row)) return false;

            return true;
        }

        public int hashCode()
        {
            int result = m_row.hashCode();
            result = 29 * result + m_column.hashCode();
            return result;
        }
    }
    
    // keeping track of locked AMatrixHeaderCell
    
    private Set<ALockCellPair> m_lockedCells = new HashSet<ALockCellPair>();

    /**
     * Requires non-empty cells, a row cell and a column cell. A call that changes nothing returns
     * before the data pane is validated.
     */
    public void setLocked(AMatrixHeaderCell row, AMatrixHeaderCell column, boolean state)
    {
        ADebug.Assert(!row.isEmpty() && !column.isEmpty());
        ADebug.Assert(row.isRowHeader() && !column.isRowHeader());
        
        // isLocked throws IllegalArgumentException for null cells before any state changes.
        if (isLocked(row, column) == state)
            return;
        
        if (state)
            m_lockedCells.add(new ALockCellPair(row, column));
        else
            m_lockedCells.remove(new ALockCellPair(row, column));
        
        m_dataPane.validate();
    }
    
    public void setParent(AMatrixHeaderCell header, AMatrixHeaderCell parent)
    {
    	header.setParent(parent);
    	// The header layout has changed, so the header cells and the content cells are rebuilt.
    	updateCellsAndCxns();
    }
    
    public void setVisible(AMatrixHeaderCell[] cells, boolean bVisible)
    {
		for (AMatrixHeaderCell cell : cells)
			cell.setVisible(bVisible);
		updateCellsAndCxns();
    }

    public boolean isLocked(AMatrixHeaderCell row, AMatrixHeaderCell column)
    {
        if (row == null || column == null)
            throw new IllegalArgumentException("row or column headercell must not be null!");
        
        return m_lockedCells.contains(new ALockCellPair(row, column));
    }
    
    /**
     * A missing header cell at either index counts as locked, which makes checkCells reject the
     * position.
     */
    private boolean isLocked(int xPos, int yPos)
    {
        AMatrixHeaderCell row = m_headerRow.getCell(yPos);
        AMatrixHeaderCell column = m_headerCol.getCell(xPos);
        
        if (row == null || column == null)
            return true;
        
        return isLocked(row, column);
    }
    
    /**
     * Retrieves all cxn def from the cell identified by the two passed header cells.
     * If both cells are null, all cxn def of the table are returned.
     * @return all cxn defs from the specified cell
     */
    public AMatrixCxnDef[] getVisibleCxns(AMatrixHeaderCell row, AMatrixHeaderCell column)
    {
        // Both null returns the connections of all content cells; otherwise only the cell of that
        // header pair is used.
        if (row == null && column == null)
            return getAllVisibleCxnCells();

        AMatrixContentCell cxnCell = getMatrixData().getCellAt(row, column);
        
        // No content cell at the pair gives an empty array rather than null.
        if (cxnCell == null)
            return new AMatrixCxnDef[0];
        
        Set<IMatrixCxnDef> cells = cxnCell.getCxns();
        AMatrixCxnDef[] ret = new AMatrixCxnDef[cells.size()];
        int i = 0;
        for (IMatrixCxnDef cxnDef : cells)
            ret[i++] = (AMatrixCxnDef) cxnDef;
        
        return ret;
    }
    
    private AMatrixCxnDef[] getAllVisibleCxnCells()
    {
    	List<AMatrixContentCell> cell = getMatrixData().getCells();
        // A HashSet merges connections that occur in several content cells, and the array order is
        // not defined.
        Collection<IMatrixCxnDef> cxns = new HashSet<IMatrixCxnDef>();
    	for (AMatrixContentCell actCell : cell)
    		cxns.addAll(actCell.getCxns());
    	return cxns.toArray(new AMatrixCxnDef[cxns.size()]);
    }

	public void deleteCell(AMatrixHeaderCell cell)
	{
		deleteCell(cell.isRowHeader(), cell);
	}

	/**
	 * Deletes a visible header cell from the model.
	 * @param occId the identification of the deleted node
	 * @param isRowHeader whether the cell is deleted from the row header
	 * @return <code>true</code> if a cell could be deleted, <code>false</code> otherwise.
	 */
	public boolean deleteHeaderCell(INodeId occId,boolean isRowHeader)
	{
		// Looks in the row header first and then the column header, while the deletion uses the
		// axis named by isRowHeader.
		AMatrixHeaderCell visibleHeaderCell = getVisibleHeaderCell(occId);
		if (visibleHeaderCell != null)
		{
			 deleteCell(isRowHeader, visibleHeaderCell);
			 return true;
		}
		return false;
	}
	
	private void deleteCell(boolean isRowHeader, AMatrixHeaderCell cell)
	{
		// Passes true, where moveCell passes false to the same header model method.
		getHeaderDataModel(isRowHeader).deleteHeaderCell(cell, true);
	}
	
	public AMatrixHeaderCell getVisibleHeaderCell(INodeId occId)
	{
		AMatrixHeaderCell headerCell = getVisibleHeaderCell(occId, true);
		if (headerCell != null)
			return headerCell;
		return getVisibleHeaderCell(occId, false);
	}
	
	public AMatrixHeaderCell getVisibleHeaderCell(INodeId occId, boolean isRowHeader)
	{
        AHeaderDataModel dataModel = getHeaderDataModel(isRowHeader);
        for (int i = 0; i <= dataModel.getNumberOfVisibleCells(); i++)
        {
            AMatrixHeaderCell cell = dataModel.getCellForDisplaying(i);
			// Virtual cells are skipped before their node id is compared.
			if (!cell.isVirtual() && cell.getNodeID().equals(occId))
                return cell;
        }
        return null;
        
	}

	
	/**
	 * Create an empty cell and add it to the model.
	 * @param cellBeforeIndex the cell from which the new cell will be the next.
	 * @param isRowHeader if the new cell gets added to the row header.
	 * @return the new cell.
	 */
    public AMatrixHeaderCell createEmptyCell(AMatrixHeaderCell cellBeforeIndex, boolean isRowHeader)
    {
        // A null cellBeforeIndex passes index -1 to the header model.
        return getHeaderDataModel(isRowHeader).createEmptyCell(getIndex(cellBeforeIndex));
    }

	public void moveHeaderCell(AMatrixHeaderCell src, AMatrixHeaderCell trg, boolean isRowHeader)
	{
		// Both cells are turned into indices on the chosen axis; a null cell gives -1.
		getHeaderDataModel(isRowHeader).moveHeaderCell(getIndex(src), getIndex(trg));
	}
}
