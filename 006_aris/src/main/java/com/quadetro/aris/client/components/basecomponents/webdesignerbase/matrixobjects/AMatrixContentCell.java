/*
 * Holds one cell of the matrix body, at the crossing of a row header and a column header, together
 * with the connection definitions placed in it. Connections are kept in a HashSet, so adding the
 * same definition twice stores it once, and callers only get a read-only view of that set. The
 * cell's fill is derived from the colors of its two headers.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AMatrixContentCell implements IMatrixContentCell {

    private final Set<IMatrixCxnDef> m_cxnDefs = new HashSet<IMatrixCxnDef>();
    private final IMatrixHeaderCell m_columnHeader;
    private final IMatrixHeaderCell m_rowHeader;

    public AMatrixContentCell(final IMatrixHeaderCell rowHeader, final IMatrixHeaderCell columnHeader) {
        m_rowHeader = rowHeader;
        m_columnHeader = columnHeader;
    }

    @Override
    public void deleteCxn(final IMatrixCxnDef cxn) {
        m_cxnDefs.remove(cxn);
    }

    @Override
    public IMatrixHeaderCell getColumnHeader() {
        return m_columnHeader;
    }

    @Override
    public IMatrixHeaderCell getRowHeader() {
        return m_rowHeader;
    }

    @Override
    public Set<IMatrixCxnDef> getCxns() {
        return Collections.unmodifiableSet(m_cxnDefs);
    }

    @Override
    public void addDef(final IMatrixCxnDef cxn) {
        m_cxnDefs.add(cxn);
    }

    public AGraphicsBrush getBrush() {
        // Both headers must be AMatrixHeaderCell instances, otherwise these casts throw
        // ClassCastException.
        final AMatrixHeaderCell rowHeader = (AMatrixHeaderCell)m_rowHeader;
        final AMatrixHeaderCell columnHeader = (AMatrixHeaderCell)m_columnHeader;
        final AGraphicsBrush rowBrush = rowHeader.getColor();
        final AGraphicsBrush columnBrush = columnHeader.getColor();
        // A color set on only one header is used as it is, and null means neither header has a
        // color. When both headers have one, createBrush decides; for example, a red row and a
        // blue column give red.
        if (rowBrush == null && columnBrush == null) {
            return null;
        }
        if (columnBrush == null) {
            return rowBrush;
        }
        if (rowBrush == null) {
            return columnBrush;
        }
        return createBrush(rowBrush, columnBrush);
    }

    // the brushes are not mixed; the first one wins
    public static AGraphicsBrush createBrush(final AGraphicsBrush rowBrush, final AGraphicsBrush columnBrush) {
        return rowBrush;
    }

}
