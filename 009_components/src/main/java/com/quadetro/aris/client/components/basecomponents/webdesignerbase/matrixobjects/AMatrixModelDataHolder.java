/*
 * Builds and indexes the content cells of a matrix from its connection definitions and notifies
 * observers when cells are added. Cells are created lazily: the visible connection data is
 * filtered by the method's connection infos and by its own visibility flag, turned into connection
 * definitions, and each one gets a cell at every pairing of row and column headers whose
 * definitions match its source and target. Cells are kept in a list and in a map keyed by column
 * and row index, which row and column header models supply. A connection info provider must be set
 * before the first cell access, and clearCells or rebuildCells makes the next access rebuild
 * everything.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public final class AMatrixModelDataHolder extends Observable {

    private final AMatrixModel m_model;
    
    private List<AMatrixContentCell> m_cells = null;
    /**
     * Keyed by AMultiIntKey(column, row), column first; searchCell must build keys in the same
     * order.
     */
    private final Map<AMultiIntKey, AMatrixContentCell> m_cellsByIndex = new HashMap<AMultiIntKey, AMatrixContentCell>();

    private final AHeaderDataModel m_rowHeaderData; 
    private final AHeaderDataModel m_colHeaderData;
    private final IMethod m_method;
        
    private ICxnInfoProvider m_cxnInfoProvider;
    
    /**
     * Row and column header models share the model and locale and differ only in the row flag.
     */
    public AMatrixModelDataHolder(AMatrixModel model, Locale l, IMethod meth) {
        m_model = model;
        m_method = meth;
        m_rowHeaderData = new AHeaderDataModel(m_model, true, l);
        m_colHeaderData = new AHeaderDataModel(m_model, false, l);
    }
    
    public AHeaderDataModel getHeaderData(boolean isRowHeader) {
        return (isRowHeader == true) ? m_rowHeaderData : m_colHeaderData;
    }

    
    /**
     * Goes through getCells so the list exists; the index key uses the header positions as they
     * are when the cell is added.
     */
    public void addCell(AMatrixContentCell cell) {
        this.getCells().add(cell);
        
        int row = m_rowHeaderData.getIndex(this.getRowHeader(cell));
        int col = m_colHeaderData.getIndex(this.getColumnHeader(cell));
        
        m_cellsByIndex.put(new AMultiIntKey(col, row), cell);
    }
    
    private AMatrixHeaderCell getRowHeader(AMatrixContentCell c) {
        return (AMatrixHeaderCell)c.getRowHeader();
    }
    
    private AMatrixHeaderCell getColumnHeader(AMatrixContentCell c) {
        return (AMatrixHeaderCell)c.getColumnHeader();
    }
    
    public void clearCells() {
        m_cells = null;
        m_cellsByIndex.clear();
    }
    
    /**
     * Builds the cells first, so a lookup after clearCells still finds them; returns null for a
     * column and row pair with no connection.
     */
    public AMatrixContentCell searchCell(int column, int row) {
        this.buildCellsIfNecessary();
        return m_cellsByIndex.get(new AMultiIntKey(column, row));
    }
    
    public AMatrixContentCell searchCell(AMatrixHeaderCell src, AMatrixHeaderCell dst) {
        // The source is the row header and the destination the column header, so their indices are
        // swapped into the (column, row) order.
        return this.searchCell(m_colHeaderData.getIndex(dst), m_rowHeaderData.getIndex(src));
    }
    
    public List<AMatrixContentCell> getCells() {
        buildCellsIfNecessary();
        
        return m_cells;
    }
    
    private void buildCellsIfNecessary() {
        // m_cells is set to an empty list before addCxnDefs runs, because addCxnDefs reaches
        // getCells again through computeHeadersToCells and addCell; with m_cells still null that
        // would rebuild over and over.
        if(m_cells == null) {
            Collection<AMatrixCxnData> visibleCxnData = getVisibleCxnData();
            Collection<IMatrixCxnDef> visibleCxnDefs = AMatrixCxnData.getVisibleCxnDefWithCheckingSymbols(visibleCxnData, m_model.getCxnsWithSymbolInformations());
            m_cells = new ArrayList<AMatrixContentCell>(visibleCxnDefs.size());
            addCxnDefs(visibleCxnDefs);
        }
    }
       
    /**
     * A single definition still rebuilds all lookup maps and notifies observers once.
     */
    public void addCxnDef(AMatrixCxnDef cxnDef) {
        ArrayList<IMatrixCxnDef> cxnDefs = new ArrayList<IMatrixCxnDef>(1);
        cxnDefs.add(cxnDef);
        addCxnDefs(cxnDefs);
    }
    
    public void addCxnDefs(Collection<IMatrixCxnDef> cxnDefs) {
        // Existing cells are mapped by their (row, column) header pair so that a connection
        // landing on an occupied pair joins that cell.
        Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> headersToCells = computeHeadersToCells();
        
        List<AMatrixHeaderCell> rowHeaders = m_rowHeaderData.getAllCells();
        List<AMatrixHeaderCell> colHeaders = m_colHeaderData.getAllCells();
        // Groups headers by object definition; a definition that shows up in several headers gets
        // several entries, and every empty header lands under the null key.
        Map<IMatrixObjDef, List<AMatrixHeaderCell>> rowHeadersToDefs = computeDefsToHeaders(rowHeaders);
        Map<IMatrixObjDef, List<AMatrixHeaderCell>> colHeadersToDefs = computeDefsToHeaders(colHeaders);
        
        for (IMatrixCxnDef cxnDef : cxnDefs) {
            IMatrixObjDef source = cxnDef.getSource();
            IMatrixObjDef target = cxnDef.getTarget();
            
            // First pass: source in a column and target in a row. For example, a source in one
            // column header and a target in two row headers give two content cells.
            List<AMatrixHeaderCell> colHeadersSource = checkEmpty(colHeadersToDefs.get(source));
            List<AMatrixHeaderCell> rowHeadersTarget = checkEmpty(rowHeadersToDefs.get(target));
            
            for (AMatrixHeaderCell colHeaderSource : colHeadersSource) {
                for (AMatrixHeaderCell rowHeaderTarget : rowHeadersTarget) {
                    addCxnDef(cxnDef, rowHeaderTarget, colHeaderSource, headersToCells);
                }
            }

            // reverse direction: target in a column, source in a row
            List<AMatrixHeaderCell> colHeadersTarget = checkEmpty(colHeadersToDefs.get(target));
            List<AMatrixHeaderCell> rowHeadersSource = checkEmpty(rowHeadersToDefs.get(source));
        
            for (AMatrixHeaderCell colHeaderTarget : colHeadersTarget) {
                for (AMatrixHeaderCell rowHeaderSource : rowHeadersSource) {
                    addCxnDef(cxnDef, rowHeaderSource, colHeaderTarget, headersToCells);
                }
            }            
        }
        // Observers are told once per batch, after all definitions are placed.
        validate();
    }
    
    private Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> computeHeadersToCells() {
        Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> headersToCells = new HashMap<ADesignerPair<IMatrixHeaderCell,IMatrixHeaderCell>, AMatrixContentCell>();
        // Calls getCells, which may first build the cells itself.
        for (AMatrixContentCell cell : getCells()) {
            ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell> pair =
                new ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>(cell.getRowHeader(), cell.getColumnHeader());
            headersToCells.put(pair, cell);
        }
        return headersToCells;
    }
    
    private List<AMatrixHeaderCell> checkEmpty(List<AMatrixHeaderCell> colHeaders) {
        // Lets definitions found in no header fall through the nested loops without a null check.
        if (colHeaders == null)
            return Collections.emptyList();
        else
            return colHeaders;
    }
    
    private Map<IMatrixObjDef, List<AMatrixHeaderCell>> computeDefsToHeaders(Collection<AMatrixHeaderCell> headerData) {
        HashMap<IMatrixObjDef, List<AMatrixHeaderCell>> defsToheaders = new HashMap<IMatrixObjDef, List<AMatrixHeaderCell>>();
        for (AMatrixHeaderCell headerCell : headerData) {
            IMatrixObjDef eObjDef = headerCell.getDefinition();
            List<AMatrixHeaderCell> headers = defsToheaders.get(eObjDef);
            if (headers == null) {
                headers = new ArrayList<AMatrixHeaderCell>();
                defsToheaders.put(eObjDef, headers);
            }
            headers.add(headerCell);
        }
        return defsToheaders;
    }
    
    public void validate() {
        // setChanged must come first, or Observable's notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }
    
    public void addCxnDef(IMatrixCxnDef cxnDef, IMatrixHeaderCell rowHeader, IMatrixHeaderCell colHeader, Map<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>, AMatrixContentCell> headersToCells) {
        // A null header on either side skips the connection silently.
        if(rowHeader == null || colHeader == null) {
            return;
        }
        ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell> headers = new ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>(rowHeader, colHeader);
        // Looking up and storing in the shared map makes later definitions on the same header
        // pair, within this batch, reuse the cell; the lookup relies on the header cells' equals
        // and hashCode.
        AMatrixContentCell contentCell = headersToCells.get(headers);
        if (contentCell == null) {
            contentCell = new AMatrixContentCell(rowHeader, colHeader);
            headersToCells.put(headers, contentCell);
            this.addCell(contentCell);
        }
        // A cell collects every connection definition for its header pair.
        contentCell.addDef(cxnDef);
    }

    public Collection<AMatrixCxnData> getVisibleCxnData() {
        Set<AMatrixCxnData> set = new HashSet<>();
        // Copies the model's connection data into a list so it can be pruned with the iterator.
        List<AMatrixCxnData> cxnData = new ArrayList<>(m_model.getCxnData());
        // consider method selection
        Collection<ACxnInfo> cxnInfos = m_cxnInfoProvider.getCxnInfos();
        
        // handle cxns visible according to method
        Iterator<AMatrixCxnData> it = cxnData.iterator();
        while(it.hasNext()) {
            AMatrixCxnData data = it.next();
            // An entry stays only if some connection info of the method counts as equal to it.
            if(contains(cxnInfos, data) == false) {
                it.remove();
            }
        }
        
        // keep only cxns visible according to style information
        for (AMatrixCxnData aMatrixCxnData : cxnData) {
            if(aMatrixCxnData.isVisible() == true) {
                // Gathering into a HashSet collapses entries that compare equal.
                set.add(aMatrixCxnData);
            }
        }
                
        return set;
    }
    
    private boolean contains(Collection<ACxnInfo> cxnInfos, AMatrixCxnData data) {
        for (ACxnInfo i : cxnInfos) {
            if(i.isEqual(data)) {
                return true;
            }
        }
        return false;
    }
        
    /**
     * Only drops the cells; they are rebuilt on the next getCells or searchCell call.
     */
    public void rebuildCells() {
        clearCells();
    }
    
    public IMethod getMethod() {
        return m_method;
    }

    public void setCxnInfoProvider(ICxnInfoProvider cxnInfoProvider) {
        m_cxnInfoProvider = cxnInfoProvider;
    }

}
