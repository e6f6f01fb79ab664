package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A measure unit occurrence
 */
public abstract class AMatrixHeaderCell implements IMatrixHeaderCell {
    private final AMatrix m_matrix;
    private final boolean m_rowHeader;
    final boolean m_hasAccess;

    /**
     * Initializes this cell for the given matrix
     */
    AMatrixHeaderCell(AMatrix matrix, boolean rowHeader, boolean hasAccess) {
        m_matrix = matrix;
        m_rowHeader = rowHeader;
        m_hasAccess = hasAccess;
    }

    /**
     * @return true if this measure unit is a row (measure unit occurrence)
     */
    @Override
    public boolean isRowHeader() {
        return m_rowHeader;
    }

    @Override
    public abstract String getNiceName();

    @Override
    // Redeclared abstract so that subclasses must implement it
    public abstract boolean equals(Object obj);

    @Override
    // Redeclared abstract so that subclasses must implement it
    public abstract int hashCode();

    /**
     * @return the context of the matrix to which this cell belongs
     */
    AMatrixContext getContext() {
        return m_matrix.getContext();
    }

    @Override
    public IMatrix getMatrix() {
        return m_matrix;
    }

    /**
     * Factory method to create an AMatrixHeaderCell
     */
    static IMatrixHeaderCell create(AMatrix matrix, IUnionMember occurrence, boolean isRowHeader, boolean hasAccess) {
        // A null occurrence throws; one that is neither IGfxObj nor IObjOcc soft-asserts and
        // returns null, so callers must handle null.
        if (occurrence == null) {
            throw new IllegalArgumentException("no null parameter");
        }

        // A graphical object gives an empty cell and an object occurrence gives a non-empty one.
        if (occurrence instanceof IGfxObj) {
            return new AEmptyMatrixHeaderCell(matrix, (IGfxObj) occurrence, isRowHeader, hasAccess);
        }
        else if (occurrence instanceof IObjOcc) {
            return new ANonemptyMatrixHeaderCell(matrix, (IObjOcc) occurrence, isRowHeader, hasAccess);
        }
        ADebug.SoftAssert(false, "wrong parameter");
        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on the definition, so subclasses control it through
        // getDefinition.
        return getDefinition() == null;
    }

    /**
     * @return the ARIS occurrence which backs this cell
     */
    protected abstract IUnionMember getOcc();

    /**
     * @return the occurrence of this header cell that is directly backing it up (leaf). <br/>
     *         Contrary to the {@link #getOcc()}, the direct occurrence never points to a visual representation only.
     */
    public IUnionMember getDirectOcc() {
        AMatrix matrix = (AMatrix) getMatrix();
        // The leaf occurrence is looked up on the matrix by the ID of the backing occurrence.
        return matrix.getDirectCtx(getOcc().getID());
    }

    @Override
    public abstract int getSize();

    @Override
    public abstract void setSize(int size);

    public abstract int getIndex();

    public abstract void setIndex(int index);

    @Override
    public abstract IMatrixObjDef getDefinition();

    @Override
    public abstract boolean isExpanded();

    @Override
    public abstract void setExpanded(boolean isExpanded);

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void setVisible(boolean bVisible) {
        // Cells always report visible and cannot be hidden.
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract void setSymbolNum(int symbolNum);

    public abstract IOID getID();

    /**
     * Returns the type
     */
    @Override
    public abstract int getType();

    @Override
    public abstract AStyledDocument getName(Locale locale);

    @Override
    public abstract void setName(AStyledDocument newName, Locale locale);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParent(IMatrixHeaderCell parent) {
        try {
            // Only an object occurrence can become the parent
            AMatrixHeaderCell parentCell = (AMatrixHeaderCell) parent;
            // A null parent, or a parent backed by a graphical object, changes nothing. A parent
            // that is not an AMatrixHeaderCell fails the cast.
            IUnionMember parentOccurrence = parentCell == null ? null : parentCell.getOcc();
            if (parentOccurrence instanceof IObjOcc) {
                ArisObjectsUtils.setParent(getOcc(), (IObjOcc) parentOccurrence);
            }
        } catch (AAOMException ex) {
            // Errors are logged and not rethrown, so a failed reparent leaves the previous parent
            // in place without telling the caller.
            AMatrixHelper.handleAAOMException(ex);
        }
    }

    static void setExpanded(IObjOcc occurrence, boolean isExpanded) throws AAOMException {
        // Only flag 8 of the current flags is changed to the expanded state.
        occurrence.setFlags(AFlagHelper.changeFlag(occurrence.getFlags(), 8, isExpanded));

    }

    @Override
    public IMatrixHeaderCell getParent() {
        // The parent is looked up from the direct occurrence, not from getOcc.
        IObjOcc parentOccurrence = ArisObjectsUtils.getParent(getDirectOcc());
        AMatrixHeaderCell result = null;

        if (parentOccurrence != null) {
            // The result stays null when there is no parent occurrence.
            result = ((AMatrix) getMatrix()).getMatrixHeaderCellFromOcc(parentOccurrence);
        }
        return result;
    }

    /**
     * Creates a new AMatrixHeaderCell, depending on whether isRowHeader() is true.
     */
    AMatrixHeaderCell create(IUnionMember occurrence) {
        // New cells keep this cell's row or column side and are always created with access
        // granted.
        return (AMatrixHeaderCell) AMatrixHeaderCell.create((AMatrix) getMatrix(), occurrence, isRowHeader(), true);
    }

    /**
     * Returns the children occurrences in case of a non-empty measure unit occurrence.
     */
    @Override
    public abstract Collection<? extends IMatrixHeaderCell> getChildren();

    /**
     * Sorts the list by index; cells with a negative index come first
     */
    protected Collection<? extends IMatrixHeaderCell> sort(List<AMatrixHeaderCell> children) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(children, new Comparator<AMatrixHeaderCell>() {
            @Override
            public int compare(AMatrixHeaderCell c1, AMatrixHeaderCell c2) {
                int index1 = c1.getIndex();
                int index2 = c2.getIndex();
                // Negative indices are placed before all others
                if (index1 < 0) {
                    // All negative indices compare equal, so the stable sort keeps them in their
                    // earlier relative order.
                    return index2 < 0 ? 0 : -1;
                }
                else if (index2 < 0) {
                    return index1 < 0 ? 0 : 1;
                }
                // Example: indices 3 and 1 give 2, so the cell with index 1 sorts first.
                return index1 - index2;
            }
        });
        return children;
    }

    @Override
    public String toString() {
        return "Name: " + getName(null) + " " + " isRow: " + isRowHeader() + " index: " + getIndex();
    }

    /**
     * Deletes the measure unit occurrence
     */
    void delete() throws AAOMException {
        // Deletes the backing occurrence in the model; this cell object is not removed from any
        // collection here.
        getOcc().delete();
    }

    /**
     * {@inheritDoc}
     */
    public AMatrixHeader getHeader() {
        return (AMatrixHeader) getMatrix().getHeader(isRowHeader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasAccess() {
        return m_hasAccess;
    }
}
