/*
 * Acts as a placeholder header cell that marks a gap between other cells and is backed by no model
 * object. Index, size and position live in plain fields, and identity lookups return null or -1.
 * Operations that would touch a model object throw UnsupportedOperationException.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.util.Locale;

/**
 *  VirtualMatrixObjects is used to indicate a distance between two other elements
 *  
 *  
 */
public class AVirtualMatrixHeaderCell extends AMatrixHeaderCell
{
    /**
     * Index and size default to 0 and, unlike position, take part in equality and hashing.
     */
    private int m_index = 0;
    private int m_size = 0;
    private int m_position;
    
    public AVirtualMatrixHeaderCell(AMatrixModel matrix, boolean isRowHeader)
    {
        super(matrix, isRowHeader);
    }

    /**
     * There are no stored coordinates to exchange, so swapping does nothing.
     */
    public void swapRowColumnPosition()
    {
        //do nothing
    }

    public int getIndex()
    {
        return m_index;
    }

    public void setIndex(int index)
    {
        m_index = index;
    }

    public int getSize()
    {
        return m_size;
    }

    public void setSize(int size)
    {
        m_size = size;
    }

    public IMatrixObjDef getDefinition()
    {
        return null;
    }

    public boolean isVirtual()
    {
        return true;
    }

    public IOID getID()
    {
        return null;
    }

    /**
     * Returns -1 because there is no object definition to supply a type.
     */
    public int getType()
    {
        return -1;
    }

    public AStyledDocument getName(Locale locale)
    {
        return null;
    }

    @Override
    public String getNiceName()
    {
        return ""; //$NON-NLS-1$
    }

    public void setName(AStyledDocument name, Locale locale)
    {
        throw new UnsupportedOperationException();
    }

    public void delete()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws like the mutators, so callers can test isVirtual() before asking.
     */
    public boolean isDeleted()
    {
        throw new UnsupportedOperationException();
    }

    public INodeId getNodeID()
    {
        return null;
    }

    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        AVirtualMatrixHeaderCell aVirtualMatrixHeaderCell = (AVirtualMatrixHeaderCell) o;

        // Two virtual cells with the same index and size are equal regardless of their position or
        // header orientation.
        return m_index == aVirtualMatrixHeaderCell.m_index && m_size == aVirtualMatrixHeaderCell.m_size;
    }

    public int hashCode()
    {
        // Combines the same two fields as equals: index 2 and size 3 give 29 * 2 + 3 = 61.
        return 29 * m_index + m_size;
    }

    public IOcc createMacroObject()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    protected AHasUnion getOcc()
    {
        return null;
    }

    @Override
    public int getPosition()
    {
        return m_position;
    }

    @Override
    public void setPosition(int position)
    {
        m_position = position;
    }
}
