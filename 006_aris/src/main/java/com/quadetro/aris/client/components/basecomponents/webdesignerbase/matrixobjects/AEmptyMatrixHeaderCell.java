/*
 * Represents a matrix header cell that has no object definition and is backed only by a graphic
 * rectangle occurrence in the matrix's model. That rectangle holds all of the cell's geometry: its
 * x or y carries the cell's index along the header axis, its width carries the position and its
 * height carries the size. Identity, deletion and node lookups all go through the same rectangle,
 * so two cells that wrap the same rectangle are equal.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.awt.Rectangle;
import java.util.Locale;

final class AEmptyMatrixHeaderCell extends AMatrixHeaderCell {

    private final AGfxRectOcc m_bounds;

    AEmptyMatrixHeaderCell(final AMatrixModel matrix, final boolean isRowHeader) {
        super(matrix, isRowHeader);
        // A new rectangle occurrence is created through the model's context, while the second
        // constructor wraps a rectangle the caller already holds.
        m_bounds = createBounds(matrix);
    }

    AEmptyMatrixHeaderCell(final AMatrixModel matrix, final boolean isRowHeader, final AGfxRectOcc bounds) {
        super(matrix, isRowHeader);
        m_bounds = bounds;
    }

    private AGfxRectOcc createBounds(final AMatrixModel matrix) {
        final AModel model = matrix.getModel();
        return (AGfxRectOcc) model.getContext().createGfxRectOcc(model);
    }

    @Override
    public IMatrixObjDef getDefinition() {
        // Returning null makes isEmpty in the base class report true, which is what marks this
        // cell as empty in the rest of the matrix code.
        return null;
    }

    @Override
    public void setSize(final int size) {
        // A copy of the bounds is changed and then written back with setBounds, so only the height
        // changes while x, y and width stay as they were.
        final Rectangle r = new Rectangle(m_bounds.getBounds());
        r.height = size;
        m_bounds.setBounds(r);
    }

    @Override
    public int getPosition() {
        return m_bounds.getBounds().width;
    }

    @Override
    public void setPosition(final int position) {
        // This follows the same copy-and-write pattern as setSize but touches only the width
        // field, which is where the position is kept.
        final Rectangle r = new Rectangle(m_bounds.getBounds());
        r.width = position;
        m_bounds.setBounds(r);
    }

    @Override
    public int getSize() {
        return m_bounds.getBounds().height;
    }

    @Override
    public void swapRowColumnPosition() {
        // Exchanges x and y, so a cell at x 40, y 5 ends up at x 5, y 40; an index that getIndex
        // read from x for a column header now sits in y, where a row header reads it.
        final Rectangle r = m_bounds.getBounds();
        m_bounds.setPosition(new VPosition(r.y, r.x));
    }

    @Override
    public int getIndex() {
        final Rectangle r = m_bounds.getBounds();
        return isRowHeader() ? r.y : r.x;
    }

    @Override
    public void setIndex(final int index) {
        // Row headers keep the index in y and column headers keep it in x, with the other
        // coordinate pinned to POSITION_OFFSET; for example, a row header given index 3 ends up at
        // (POSITION_OFFSET, 3).
        final int x = isRowHeader() ? AMatrixConstants.POSITION_OFFSET : index;
        final int y = isRowHeader() ? index : AMatrixConstants.POSITION_OFFSET;
        m_bounds.setPosition(new VPosition(x, y));
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public IOID getID() {
        return m_bounds.getArisOID();
    }

    @Override
    public AStyledDocument getName(final Locale locale) {
        return null;
    }

    @Override
    public String getNiceName() {
        return "";
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public void setName(final AStyledDocument name, final Locale locale) {
        // An empty cell carries no name, since getName gives null, so renaming it throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void delete() {
        // Deletion removes the rectangle from the model that owns it, and isDeleted then reports
        // that rectangle's own state.
        m_bounds.getModel().deletePresentation(m_bounds);
    }

    @Override
    public boolean isDeleted() {
        return m_bounds.isDeleted();
    }

    @Override
    public INodeId getNodeID() {
        return m_bounds.getNodeId();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final AEmptyMatrixHeaderCell that = (AEmptyMatrixHeaderCell) o;
        // Equality and hashCode both depend only on the wrapped rectangle, which keeps them
        // consistent for hash-based collections.
        return m_bounds.equals(that.m_bounds);
    }

    @Override
    public int hashCode() {
        return m_bounds.hashCode();
    }

    @Override
    public IOcc createMacroObject() {
        return (IOcc) AMacroDesignerAccessor.createObject(m_bounds);
    }

    @Override
    protected AHasUnion getOcc() {
        return m_bounds;
    }


}
