/*
 * Edits the color of the selected header cells through a color picker and keeps each cell's
 * original color so that cancel can put it back. Two marker brushes, compared by identity, stand
 * for "no color" and "cells differ", both in the picker and in the rollback map. Colors read from
 * the cells are folded into one of these markers or a real brush, and writes turn the markers back
 * into cell values. The constructor records the rollback map before the picker exists and then
 * shows the folded current color. reset and restoreArisDefaults change only the picker,
 * applyChanges writes the picker's value to the cells, and cancel writes the saved colors back.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.JComponent;

/**
 * handler for all changes concerning the color of object occurrences 
 */
class AColorHandler extends AObjOccPropertyHandler
{
    /**
     * Marker for cells without a color: getColorHeaderCells returns it when the folded color is
     * null, and setColorHeaderCell turns it back into null before writing.
     */
    private final static AGraphicsBrush UNDEFINED_COLOR = AGraphicsBrush.createTransparentBrush();
    
    /* marker brush for cells with different colors */
    private final static AGraphicsBrush DIFFERENT_COLOR = AGraphicsBrush.createBrush(ABrushType.GRADIENT_DIAGONAL_TOP_LEFT, null, null);
    
    private final AColorPicker m_colorPicker;
    /**
     * Original color of each selected cell, stored as a brush or UNDEFINED_COLOR; never
     * DIFFERENT_COLOR, because each entry is read from a single cell.
     */
    private final Map<AMatrixHeaderCell, AGraphicsBrush> m_rollback = new HashMap<AMatrixHeaderCell, AGraphicsBrush>();
    private final AMatrixObjOccPropertyPanel m_parent;

    
    AColorHandler(Collection<AMatrixHeaderCell> cells, AMatrixModellerComponent component, boolean isRowHeader, AMatrixObjOccPropertyPanel parent)
    {
        super(cells, component, isRowHeader);
        initRollbackValues();
        m_parent = parent;
        // m_parent must be assigned before this call, because createColorLabelPanel passes it to
        // the control factory.
        m_colorPicker = createColorLabelPanel();
        initColor();
    }
    
    
    public JComponent getControl()
    {
        return m_colorPicker.getComponent();
    }
    

    private AColorPicker createColorLabelPanel()
    {
        AColorPicker picker = AControlFactory.createColorPicker(null, m_parent);
        // Without write access the picker is read-only, so it keeps the value set by initColor.
        picker.setReadOnly(!getMatrix().hasWriteAccess());
        
        return picker;
    }

    
    void initRollbackValues()
    {
        Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
        
        while (cellsIterator.hasNext())
        {
            AMatrixHeaderCell cell = cellsIterator.next();            
            m_rollback.put(cell, getColorHeaderCells(Collections.singleton(cell)));            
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
            
            // A cell saved as UNDEFINED_COLOR gets null here, so a cell that had no color loses
            // any color set during the dialog.
            setColorHeaderCell(m_rollback.get(cell), cell);
        }
    }
    
    
    @Override
    void reset()
    {
        // Only the picker changes; the cells keep their current colors until applyChanges runs.
        // For saved colors red and red the picker shows red; for red and blue it shows the mixed
        // state.
        setColorControl(getRollbackColor());
    }

    
    @Override
    void applyChanges()
    {
        applyChanges(getColorFromControl());
    }

    
    @Override
    void restoreArisDefaults()
    {
        // Like reset, this only fills the picker with the default, and applyChanges later writes
        // it to the cells.
        setColorControl(IMatrixHeader.DEFAULT_COLOR);
    }

    
    private void initColor()
    {
        setColorControl(getColorHeaderCells(getSelectedHeaderCells()));
    }
    
    
    private void applyChanges(AGraphicsBrush color)
    {
        // Cells are written before the picker, so the picker then shows exactly what was written,
        // including the marker states.
        setColorHeaderCells(color);
        setColorControl(color);
    }

    
    private void setColorControl(AGraphicsBrush color)
    {
        if ((color == null) || (color == UNDEFINED_COLOR))
        {
            m_colorPicker.setUndefined();
        }
        else if (color == DIFFERENT_COLOR)
        {
            m_colorPicker.setDifferent();
        }
        else
        {
            m_colorPicker.setSelectedBrush(color);
        }
    }

    
    private void setColorHeaderCells(AGraphicsBrush color)
    {
        if (color == UNDEFINED_COLOR)
        {
            Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
            
            while (cellsIterator.hasNext())
            {
                AMatrixHeaderCell cell = cellsIterator.next();            
                    
                setColorHeaderCell(null, cell);
            }                
        }
        else if (color == DIFFERENT_COLOR)
        {
            restoreRollbackValues();
        }
        else
        {
            Iterator<AMatrixHeaderCell> cellsIterator = getSelectedHeaderCells().iterator();
            
            while (cellsIterator.hasNext())
            {
                AMatrixHeaderCell cell = cellsIterator.next();            
                    
                setColorHeaderCell(color, cell);
            }                
        }
    }

    
    private void setColorHeaderCell( AGraphicsBrush color, AMatrixHeaderCell cell)
    {
        // setColorHeaderCells never passes this marker here, but a cell must never receive it as a
        // real color.
        if (color == DIFFERENT_COLOR) return;
        if (color == UNDEFINED_COLOR) color = null;
        
        cell.setColor(color);
    }

    
    private AGraphicsBrush getColorFromControl()
    {
        // The undefined check runs first, so a picker reporting both states is read as undefined.
        if (m_colorPicker.isUndefined()) return UNDEFINED_COLOR;
        if (m_colorPicker.isDifferent()) return DIFFERENT_COLOR;
        
        return AGraphicsBrush.createBrush(m_colorPicker.getSelectedColor());
    }


    /**
     * Folds the cells' colors into one value: the shared color, DIFFERENT_COLOR as soon as a color
     * differs from the one before it, or UNDEFINED_COLOR when the shared color is null or the
     * collection is empty. For example, red, red gives red; red, blue, red stops at blue and gives
     * DIFFERENT_COLOR; null, null gives UNDEFINED_COLOR.
     */
    private static AGraphicsBrush getColorHeaderCells(Collection<AMatrixHeaderCell> cells)
    {
        AGraphicsBrush color = null;
        boolean isFirst = true;
        
        Iterator<AMatrixHeaderCell> cellsIterator = cells.iterator();
        
        while (cellsIterator.hasNext())
        {
            AMatrixHeaderCell cell = cellsIterator.next();            
            AGraphicsBrush cellColor = cell.getColor();
            
            if (!isFirst && !AUtilsHelper.safeEquals(color, cellColor))
            {
                return DIFFERENT_COLOR;
            }
            
            isFirst = false;
            color = cellColor;
        }
        
        if (color == null)
        {
            return UNDEFINED_COLOR;
        }
        else
        {
            return color;
        }            
    }
    
    
    /**
     * Same fold as getColorHeaderCells, applied to the saved values. The map's iteration order
     * doesn't change the result, because any mismatch yields DIFFERENT_COLOR.
     */
    private AGraphicsBrush getRollbackColor()
    {
        Iterator<Entry<AMatrixHeaderCell, AGraphicsBrush>> entryIterator = m_rollback.entrySet().iterator();
        AGraphicsBrush color = null;
        boolean isFirst = true;

        while (entryIterator.hasNext())
        {            
            Entry<AMatrixHeaderCell, AGraphicsBrush> entry = entryIterator.next();            
            AGraphicsBrush cellColour = entry.getValue();
            
            if (!isFirst && !AUtilsHelper.safeEquals(color, cellColour))
            {
                return DIFFERENT_COLOR;
            }
            
            isFirst = false;
            color = cellColour;
        }
        
        if (color == null)
        {
            return UNDEFINED_COLOR;
        }
        else
        {
            return color;
        }            
    }       
}
