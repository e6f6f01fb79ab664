/*
 * Backs a matrix row or column header with one object occurrence of the model and stores the
 * header's layout inside that occurrence. The header index is the occurrence's y coordinate for
 * rows and its x coordinate for columns. The position is the occurrence's width and the size is
 * its height. Name, type and definition come from the occurrence's object definition, and a cell
 * without access shows a localized placeholder instead of its name.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.AToolTipHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Locale;

import javax.swing.Icon;

/**
 *  Represents a single Object of a row of a matrix
 *
 */
final class ANonemptyMatrixHeaderCell extends AMatrixHeaderCell
{
    /**
     * The wrapped occurrence; the constructor asserts it is non-null, and most accessors delegate
     * to it.
     */
    private final AObjOcc m_objOcc;

    public ANonemptyMatrixHeaderCell(AMatrixModel matrix, boolean isRowHeader, AObjOcc objOcc)
    {
        super(matrix, isRowHeader);

        ADebug.Assert(objOcc != null);

        m_objOcc = objOcc;
    }

    /**
     * Builds a fresh AMatrixObjDef wrapper around the occurrence's object definition on each call.
     */
    public IMatrixObjDef getDefinition()
    {
        return new AMatrixObjDef(m_objOcc.getObjDef());
    }

    public String getNiceName()
    {
        // Casts the definition to AMatrixAttrDefObject to reach its nice name; without access, the
        // bundle placeholder is returned instead.
        return hasAccess() ? ((AMatrixAttrDefObject) getDefinition()).getNiceName() : getNoAccessName();
    }
    
    private String getNoAccessName()
    {
        return ((AMatrixModel)getMatrix()).getBundle().getString("ID_MATRIX_COMPONENT.NonConfiguredObject.STR"); //$NON-NLS-1$    
    }

    public int getPosition()
    {
        return m_objOcc.getSize().width;
    }

    /**
     * Only the width changes. The height, which holds the size, is kept by reusing the current
     * dimension and passing it back through setSize.
     */
    public void setPosition(int position)
    {
        Dimension size = m_objOcc.getSize();
        size.width = position;
        m_objOcc.setSize(size);
    }

    public void setSize(int size)
    {
        Dimension dimension = m_objOcc.getSize();
        dimension.height = size;
        m_objOcc.setSize(dimension);
    }

    public int getSize()
    {
        return m_objOcc.getSize().height;
    }
    
    /**
     * Exchanges x and y: position (3, 8) becomes (8, 3), so the value that served as a row
     * header's index becomes a column header's index.
     */
    public void swapRowColumnPosition()
    {
        Point position = m_objOcc.getPosition();
        m_objOcc.setPosition(position.y, position.x);
    }

    public int getIndex()
    {
        return isRowHeader() ? m_objOcc.getPosition().y : m_objOcc.getPosition().x; 
    }
    
    public void setIndex(int index)
    {
        // The coordinate that is not the index is pinned to AMatrixConstants.POSITION_OFFSET; for
        // a row header, index 4 sets the position to (POSITION_OFFSET, 4).
        int x, y;
        if(isRowHeader())
        {
            x = AMatrixConstants.POSITION_OFFSET;
            y = index;
        }
        else
        {
            x = index;
            y = AMatrixConstants.POSITION_OFFSET;
        }
        m_objOcc.setPosition(x, y);
    }

    public boolean isVirtual()
    {
        return false;
    }

    public IOID getID()
    {
        return m_objOcc.getArisOID();
    }

    public int getType()
    {
        return getDefinition().getType();
    }

    public AStyledDocument getName(Locale locale)
    {
        // Without access, the placeholder text is wrapped in a new styled document, while setName
        // still writes through the definition.
        return hasAccess() ? getDefinition().getName(locale) : new AStyledDocument(getNoAccessName());
    }

    public void setName(AStyledDocument name, Locale locale)
    {
        getDefinition().setName(name, locale);
    }

    public void delete()
    {
        // Deletion removes the occurrence from its model, and isDeleted then reports the
        // occurrence's own state.
        m_objOcc.getModel().deletePresentation(m_objOcc);
    }

    public boolean isDeleted()
    {
        return m_objOcc.isDeleted();
    }

    public INodeId getNodeID()
    {
        return m_objOcc.getNodeId();
    }

    public void setVisible(boolean visible)
    {
        m_objOcc.setIsVisible(visible);
    }

    public boolean isVisible()
    {
        return m_objOcc.getIsVisible();
    }

    /**
     * Equality and hash code delegate to the occurrence, so two cells wrapping the same occurrence
     * are equal and hash alike.
     */
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        ANonemptyMatrixHeaderCell aNonemptyMatrixHeaderCell = (ANonemptyMatrixHeaderCell) o;

        return m_objOcc.equals(aNonemptyMatrixHeaderCell.m_objOcc);
    }

    public int hashCode()
    {
        return m_objOcc.hashCode();
    }

    public IOcc createMacroObject()
    {
        return (IOcc) AMacroDesignerAccessor.createObject(m_objOcc);
    }

    @Override
    public Icon getIcon()
    {
        // Requests a 16-pixel icon for the occurrence's symbol from the designer's resource
        // controller, passing !hasAccess() as one of its flags.
        return m_objOcc.getDesignerComponent().getContainer().getResourceController().getIcon(
            m_objOcc.getModel().getIMethod(), getSymbolNum(), 16, false, !hasAccess(), null);
    }

    @Override
    public int getSymbolNum()
    {
        return m_objOcc.getSymbolNum();
    }

    @Override
    public void setSymbolNum(int symbolNum)
    {
        m_objOcc.setSymbolNum(symbolNum);
    }

    @Override
    protected AHasUnion getOcc()
    {
        return m_objOcc;
    }

    @Override
    public String getTooltip()
    {
        return AToolTipHandler.getToolTipText(getOcc());
    }
}
