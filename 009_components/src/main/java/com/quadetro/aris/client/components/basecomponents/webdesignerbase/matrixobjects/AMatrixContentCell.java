/*
 * Holds the connection definitions shown in one matrix cell, identified by the pair of row and
 * column header cells it sits between. Connections are added and removed one at a time and are
 * read back through a read-only view.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AMatrixContentCell implements IMatrixContentCell
{
    private final IMatrixHeaderCell m_rowHeader;
    private final IMatrixHeaderCell m_columnHeader;
    /**
     * A HashSet, so adding an equal definition twice keeps a single entry, and removing one that
     * is absent does nothing.
     */
    private final Set<IMatrixCxnDef> m_cxnDefs = new HashSet<IMatrixCxnDef>();

    public AMatrixContentCell(IMatrixHeaderCell rowHeader, IMatrixHeaderCell columnHeader)
    {
        m_rowHeader = rowHeader;
        m_columnHeader = columnHeader;
    }

    public void deleteCxn(IMatrixCxnDef def)
    {
        m_cxnDefs.remove(def);
    }

    public IMatrixHeaderCell getColumnHeader()
    {
        return m_columnHeader;
    }

    public IMatrixHeaderCell getRowHeader()
    {
        return m_rowHeader;
    }

    public Set<IMatrixCxnDef> getCxns()
    {
        // The returned view follows later adds and deletes, but callers cannot change the set
        // through it.
        return Collections.unmodifiableSet(m_cxnDefs);
    }

    public void addDef(IMatrixCxnDef def)
    {
        m_cxnDefs.add(def);
    }
}
