/*
 * Edits the size of the selected header cells through two integer fields, width and height, of
 * which at most one is editable: height for a row header, width for a column header. It saves each
 * cell's size for cancel and shows the common size, or an empty field when the sizes differ.
 * Throughout, -1 stands for mixed or empty. reset and restoreArisDefaults change only the field;
 * applyChanges writes the field's value to all cells, or writes the saved sizes back when the
 * field is empty.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.framework.gui.AIntField;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.JComponent;

/**
 * handler for {with/height} changes concerning the size of object occurrences 
 */
class ASizeHandler extends AObjOccPropertyHandler
{
    /**
     * Passed, with the wrong-value message, to both AIntField constructors as the lower and upper
     * bound.
     */
    private final static int MIN_SCALE_VALUE = 10;
    private final static int MAX_SCALE_VALUE = 30000;

    private final AIntField m_sizeField;
    /**
     * Original size of each selected cell, filled before the fields are created.
     */
    private final Map<AMatrixHeaderCell, Integer> m_rollback = new HashMap<AMatrixHeaderCell, Integer>();
    private final JComponent m_withControl;
    private final JComponent m_heightControl;
    
    public ASizeHandler(Collection<AMatrixHeaderCell> cells, AMatrixModellerComponent component, boolean isRowHeader)
    {
        super(cells, component, isRowHeader);
        
        initRollbackValues();
        
        // The width field is enabled only for a column header and the height field only for a row
        // header. With no write access both are disabled, and m_sizeField below then becomes the
        // height field.
        AIntField txWidthField = createSizeControl(false, getMatrix().getBundle().getString("ID_OBJECT_PROPERTY_PAGE.wrongValueMessage.INF"));
        AIntField txHeightField = createSizeControl(true, getMatrix().getBundle().getString("ID_OBJECT_PROPERTY_PAGE.wrongValueMessage.INF"));
        
        m_withControl = txWidthField;
        m_heightControl = txHeightField;
        
        /* the enabled control holds the size that is edited */
        m_sizeField = m_withControl.isEnabled() ? txWidthField : txHeightField;
    }
    
    
    void initRollbackValues()
    {
        Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
        
        while (cellsIterator.hasNext())
        {
            AMatrixHeaderCell cell = cellsIterator.next();            
            m_rollback.put(cell, getSize(Collections.singleton(cell)));            
        }
        
    }
    
    @Override
    void cancel()
    {
        restoreRollbackValues();
    }

    
    private void restoreRollbackValues()
    {
        Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
        
        while (cellsIterator.hasNext())
        {
            AMatrixHeaderCell cell = cellsIterator.next();            
            setSizeToHeaderCell(m_rollback.get(cell), cell);
        }
    }
    
    
    private AIntField createSizeControl(boolean isHightControl, String msgWrongValue)
    {
        AIntField txSizeField = new AIntField(MIN_SCALE_VALUE, MAX_SCALE_VALUE, msgWrongValue);
        // For example, cells sized 40 and 40 show 40, while 40 and 60 give -1 and the field is
        // cleared.
        int size = getSize(getSelectedHeaderCells());
        
        if (size == -1)
        {
            clearControl(txSizeField);
        }
        else
        {
            setValue(txSizeField, size);
        }
        
        txSizeField.setEnabled(isRowHeader() == isHightControl);
        if (!getMatrix().hasWriteAccess()) txSizeField.setEnabled(false);
        
        return txSizeField;
    }

    
    private void setValue(AIntField txSizeField, int size)
    {
            txSizeField.setValue(size);
    }


    private void clearControl(AIntField txSizeField)
    {
        // 25 is the same value restoreArisDefaults puts in the field; here it is set before the
        // text is cleared.
        txSizeField.setValue(25);
        txSizeField.clearText(true);
    }

    
    JComponent getWidthComponent()
    {
        return m_withControl;
    }
    
    
    JComponent getHeightComponent()
    {
        return m_heightControl;
    }


    private int getSizeFromControl()
    {
        
        AIntField sizeField = m_sizeField;
        
        // An empty field maps to -1, which setSizeToHeaderCells reads as "give each cell back its
        // saved size".
        if (sizeField.isEmpty()) return -1;
        
        int size = sizeField.getValue();
        
        return size;

    }
    
    
    private void setSizeControl(int size)
    {
        AIntField sizeField = m_sizeField;
        
        if (size == -1)
        {
            clearControl(sizeField);
            return;
        }
        else
        {
            setValue(sizeField, size);
        }        
    }

    
   
    /**
     * Same fold as getSize over the cells, applied to the saved sizes: the common size, or -1 when
     * two sizes differ or the map is empty. The map's order doesn't matter, since any mismatch
     * gives -1.
     */
    private static int getSize(Set<Entry<AMatrixHeaderCell, Integer>> rollback)
    {
        int size = -1;

        Iterator<Entry<AMatrixHeaderCell, Integer>> it = rollback.iterator();
        
        while (it.hasNext())
        {
            Entry<AMatrixHeaderCell, Integer> next = it.next();
            int cellSize = (int) next.getValue();
            
            if (size != -1 && size != cellSize)
            {
                size = -1;
                break;
            }
            
            size = cellSize;
        }

        return size;

    }

    
    /**
     * Returns the size shared by all cells, or -1 when the collection is empty or a size differs
     * from the one before it. For 40, 40, 60 the loop stops at 60 and returns -1.
     */
    private static int getSize(Collection<AMatrixHeaderCell> cells)
    {
        int size = -1;

        Iterator<AMatrixHeaderCell> cellIt = cells.iterator();
        
        while (cellIt.hasNext())
        {
            AMatrixHeaderCell tmpCell = cellIt.next();
            int cellSize = tmpCell.getSize();
            
            if (size != -1 && size != cellSize)
            {
                size = -1;
                break;
            }
            
            size = cellSize;
        }

        return size;

    }


    private void setSizeToHeaderCells(int size)
    {
        if (size == -1)
        {
            // An empty field gives each cell back its own original size instead of writing one
            // shared value.
            restoreRollbackValues();
        }
        else
        {
            Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
            
            while (cellsIterator.hasNext())
            {
                AMatrixHeaderCell cell = cellsIterator.next();            
                    
                setSizeToHeaderCell(size, cell);                
            }
        }        
    }

    
    @Override
    void reset()
    {
        // Only the field changes; the cells take the saved size on the next applyChanges.
        setSizeControl(getSize(m_rollback.entrySet()));
    }


    @Override
    void applyChanges()
    {
        applyChanges(getSizeFromControl());
    }

    
    private void applyChanges(int size)
    {
        // Cells first, then the field, so the field ends up showing what was written, or is
        // cleared again for -1.
        setSizeToHeaderCells(size);
        setSizeControl(size);
    }
    
    
    @Override
    void restoreArisDefaults()
    {
        // Only the field shows 25; applyChanges later writes it to the cells.
        setSizeControl(25);
    }

    
    private void setSizeToHeaderCell(int size, AMatrixHeaderCell cell)
    {
        cell.setSize(size);
    }
}
