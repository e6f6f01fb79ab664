/*
 * A Swing content panel for one matrix tab. It creates the matrix container for the given
 * component and matrix, places it in the center of a border layout, and passes most calls straight
 * to that container. The setters for connection data, visible symbol types and connection aliases
 * write to the container or the matrix model, then run a standard refresh, so callers need not
 * refresh themselves. Header sizing is sent to the container's row setter or column setter,
 * depending on the flag.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import javax.swing.JPanel;

/**
 * This is the content pane of matrix tab pages. See {@link AMatrixContainer} for
 * more details.
 * 
 */
public class AMatrixFrame extends JPanel {

    /**
     * Created once in the constructor and never replaced; every delegating method below depends on
     * it.
     */
    private AMatrixContainer m_container;

    public AMatrixFrame(AMatrixModellerComponent comp, AMatrix matrix) {
        setLayout(new BorderLayout());
        m_container = new AMatrixContainer(comp, matrix);
        add(m_container, BorderLayout.CENTER);
    }

    public void createPopupAccess(IPopupAccess access, MouseEvent sourceEvent, INodeId[] selection) {
        m_container.createPopupAccess(access, sourceEvent, selection);
    }
    
    public AMatrix getMatrix() {
        return m_container.getMatrix();
    }
    
    public AMatrixContainer getMatrixContainer() {
        return m_container;
    }
    
    /**
     * Returns the container's answer. The tabbed pane removes the tab only when this is true, so
     * false keeps the frame open.
     */
    public boolean close(AMatrixContainer.SaveMode mode) {
        return m_container.close(mode);
    }

    public AGuiActionState operationStatus(int operation) {
        return m_container.operationStatus(operation);
    }

    public void executeOperation(int operation) {
        m_container.executeOperation(operation);
    }

    /**
     * Passes standardRefresh through unchanged; the setters in this class always pass true.
     */
    public void refresh(boolean standardRefresh) {
        m_container.refresh(standardRefresh);
    }

    public void refreshFromServer() {
        m_container.refreshFromServer();
    }
    
    /**
     * Sends focus to the container instead of to this panel itself.
     */
    public void requestFocus() {
        getMatrixContainer().requestFocus();
    }
    
    /**
     * true sets the row header size; false sets the column header size.
     */
    public void setHeaderSize(int iSize, boolean isRowHeader) {
        if (isRowHeader) {
            getMatrixContainer().setRowHeaderSize(iSize);
        } else {
            getMatrixContainer().setColumnHeaderSize(iSize);            
        }
    }

    public void setCxnData(Collection<AMatrixCxnData> cxnData) {
        // The data is stored before the refresh, so the redraw uses the new connections.
        getMatrixContainer().setCxnData(cxnData);
        refresh(true);
    }
    
    public void setVisibleObjectSymbolTypes(Set<Integer> visibleObjectSymbolTypeSet, boolean isRowHeader) {
        // Writes to the matrix model rather than to the container, then refreshes through the
        // container.
        getMatrix().getMatrixModel().setVisibleObjectSymbolTypes(visibleObjectSymbolTypeSet, isRowHeader);
        refresh(true);
    }
    
    public void setCxnAliases(HashMap<Integer, String> cxnAliasesMap, Locale locale) {
        // The alias map and locale go to the model before the refresh, so the redrawn labels use
        // them.
        getMatrix().getMatrixModel().setCxnAliases(cxnAliasesMap, locale);
        refresh(true);
    }
    
    public Collection<AMatrixHeaderCell> getSelectedHeaderCells() {
        return m_container.getSelectedHeaderCells();
    }
    
    public void setSelectedHeaderCells(AMatrixHeaderCell[] selectedHeaderCells) {
        m_container.setSelectedHeaderCells(selectedHeaderCells);
    }
    
    public Collection<AMatrixContentCell> getSelectedNonEmptyCxnCells() {
        return m_container.getSelectedNonEmptyCxnCells();
    }
    
    public void setSelectedCxnCells(Collection<ADesignerPair<IMatrixHeaderCell, IMatrixHeaderCell>> cxnCellList) {
        m_container.setSelectedCxnCells(cxnCellList);
    }
    
    /**
     * Returns whatever node ids the container reports back after deleting.
     */
    public INodeId[] deleteItems(INodeId[] nodeIds) {
        return m_container.deleteItems(nodeIds);
    }
    
}
