/*
 * Base for the handlers that each edit one property of the selected header cells. It fixes the
 * cell collection and the row-or-column flag at construction, while getMatrix looks up the matrix
 * through the component's selected frame on every call. Subclasses implement cancel, reset,
 * restoreArisDefaults and applyChanges, which the property panel calls on each handler in turn.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;

import java.util.Collection;

/**
 * base class for handlers of property changes of object occurrences 
 */
abstract class AObjOccPropertyHandler
{
    /**
     * The same collection the panel passed in; it is stored as it is, without a copy.
     */
    private final Collection<AMatrixHeaderCell> m_headerCells;
    private final AMatrixModellerComponent m_matrixComponent;
    private final boolean m_rowHeader;
    
    AObjOccPropertyHandler(Collection<AMatrixHeaderCell> cells, AMatrixModellerComponent component, boolean isRowHeader)
    {
        m_headerCells = cells;
        m_matrixComponent = component;
        m_rowHeader = isRowHeader;
    }
    
    
    abstract void cancel();
    
    
    abstract void reset();
    
    
    abstract void restoreArisDefaults();
    
    
    abstract void applyChanges();
    
    
    Collection<AMatrixHeaderCell> getSelectedHeaderCells()
    {
        return m_headerCells;
    }


    AMatrix getMatrix()
    {
        return m_matrixComponent.getSelectedFrame().getMatrix();
    }


    AMatrixModellerComponent getMatrixComponent()
    {
        return m_matrixComponent;
    }


    boolean isRowHeader()
    {
        return m_rowHeader;
    }
}
