/*
 * Stores the settings of one matrix header, either the row or the column header, as attributes of
 * the matrix model, and builds the header cells that belong to it. Each getter reads an integer or
 * text attribute whose id depends on m_isRowHeader and falls back to a default when the attribute
 * is unset. Each setter compares the new value with the getter first and writes only when it
 * differs. Cells are built either empty, backed by a rectangle, or non-empty, backed by an object
 * occurrence that is also added to the model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Locale;

public class AMatrixHeader implements IMatrixHeader {

    private AMatrixModel m_matrixModel;
    private boolean m_isRowHeader;

    public AMatrixHeader(final AMatrixModel matrixModel, final boolean isRowHeader) {
        m_matrixModel = matrixModel;
        m_isRowHeader = isRowHeader;
    }

    @Override
    public boolean isRowHeader() {
        return m_isRowHeader;
    }

    @Override
    public Collection<? extends IMatrixHeaderCell> getCells() {
        return m_matrixModel.getHeaderCells(m_isRowHeader);
    }

    @Override
    public MatrixHeaderAlignment getAlignment() {
        // Row headers use attribute 3456 and column headers use 3453, read in the matrix model's
        // own locale rather than one supplied by the caller.
        final Integer alignment = m_matrixModel.getIntAttr(
                m_isRowHeader ? 3456 : 3453,
                m_matrixModel.getLocale());
        // An unset attribute yields the row or column default constant; otherwise the stored
        // ordinal is mapped back to the enum value.
        return alignment == null ? m_isRowHeader ? DEFAULT_ALIGNMENT_ROW : DEFAULT_ALIGNMENT_COLUMN
                : MatrixHeaderAlignment.fromOrdinal(alignment);
    }

    @Override
    public void setAlignment(final MatrixHeaderAlignment alignment) {
        // Because the current value is compared first, an unchanged alignment writes nothing, and
        // this includes a default value that was never stored.
        if (getAlignment() != alignment) {
            m_matrixModel.setIntAttr(alignment.getOrdinal(),
                    m_isRowHeader ? 3456 : 3453,
                    m_matrixModel.getLocale());
        }
    }

    @Override
    public int getSize() {
        final Integer size = m_matrixModel.getIntAttr(
                m_isRowHeader ? 3457 : 3454, m_matrixModel.getLocale());
        // Without a stored attribute, the size is 120.
        return size == null ? 120 : size;
    }

    @Override
    public void setSize(final int size) {
        if (getSize() != size) {
            m_matrixModel.setIntAttr(size, m_isRowHeader ? 3457 : 3454,
                    m_matrixModel.getLocale());
        }
    }

    @Override
    public AStyledDocument getTitle(final Locale locale) {
        // Unlike the integer settings, titles are read and written in the locale that the caller
        // passes.
        return m_matrixModel.getTextAttr(m_isRowHeader ? 1621 : 1620,
                locale);
    }

    @Override
    public void setTitle(final AStyledDocument title, final Locale locale) {
        // The title attribute is written only when safeEquals reports a difference from the stored
        // title.
        if (!AUtilsHelper.safeEquals(getTitle(locale), title)) {
            final int attrId = m_isRowHeader ? 1621
                    : 1620;
            m_matrixModel.setTextAttr(title, attrId, locale);
        }
    }

    @Override
    public MatrixHeaderOrientation getOrientation() {
        final Integer orientation = m_matrixModel.getIntAttr(m_isRowHeader ? 3455
                : 3452,
                m_matrixModel.getLocale());
        return orientation == null ? m_isRowHeader ? DEFAULT_ORIENTATION_ROW : DEFAULT_ORIENTATION_COLUMN : MatrixHeaderOrientation
                .fromOrdinal(orientation);
    }

    @Override
    public void setOrientation(final MatrixHeaderOrientation orientation) {
        if (getOrientation() != orientation) {
            m_matrixModel.setIntAttr(orientation.getOrdinal(),
                    m_isRowHeader ? 3455 : 3452,
                    m_matrixModel.getLocale());

        }
    }

    /**
     * Re-inserts a header cell into the model, and a null cell triggers a soft assert and returns
     * null. A non-empty cell gets its own occurrence restored and re-added, while an empty cell is
     * rebuilt by the matrix model from its occurrence.
     */
    public IMatrixHeaderCell addCell(final AMatrixHeaderCell cell) {
        if (cell == null) {
            ADebug.SoftAssert(false, "cell must not be null");
            return null;
        }
        final AMatrixHeaderCell newCell;
        if (!cell.isEmpty()) {
            final AObjOcc objOcc = addObjOcc(m_matrixModel, (AObjOcc)cell.getOcc());
            // addObjOcc returns the same occurrence it was given, so this assertion checks that
            // the new cell wraps the original occurrence.
            ADebug.Assert(objOcc.equals(cell.getOcc()));
            newCell = new ANonemptyMatrixHeaderCell(m_matrixModel, m_isRowHeader, objOcc);
        } else {
            newCell = m_matrixModel.createCell(cell.getOcc(), cell.isRowHeader());
        }
        // Writing the current size back through setSize applies that geometry to the occurrence
        // that is now in the model.
        newCell.setSize(newCell.getSize());
        return newCell;
    }

    /**
     * A null definition yields an empty cell; otherwise an occurrence is created at the given
     * position, and null is returned if that fails. A negative size falls back to 25, so size -1
     * gives 25, while a size of 0 is kept.
     */
    public AMatrixHeaderCell createCell(final IMatrixObjDef matrixObjDef, final int size, final int position) {
        AMatrixHeaderCell cell;
        if (matrixObjDef == null) {
            cell = new AEmptyMatrixHeaderCell(m_matrixModel, m_isRowHeader);
        } else {
            final AObjDef objDef = ((AMatrixObjDef)matrixObjDef).getObjDef();
            final AObjOcc objOcc = createObjOcc(m_matrixModel, objDef, position);
            if (objOcc == null) {
                return null;
            }
            cell = new ANonemptyMatrixHeaderCell(m_matrixModel, m_isRowHeader, objOcc);
        }
        final int theSize = size < 0 ? 25 : size;
        cell.setSize(theSize);
        return cell;
    }

    private AObjOcc createObjOcc(final AMatrixModel matrixModel, final AObjDef objDef, final int position) {
        final AModel model = matrixModel.getModel();
        final AObjOcc objOcc = AActionHelper.getObjOccFromDef(m_matrixModel.getModel(), null, objDef, position, false, false);
        if (objOcc != null) {
            // Only an occurrence that was actually created gets a null brush and is added to the
            // model, and a null result is passed back untouched.
            objOcc.setBrush(null);
            model.addOcc(objOcc, false, false, false, false);
        }
        return objOcc;
    }

    private AObjOcc addObjOcc(final AMatrixModel matrixModel, final AObjOcc objOcc) {
        final AModel model = matrixModel.getModel();
        if (objOcc != null) {
            // A deleted occurrence is undeleted before it is added again, so the same object
            // returns to the model rather than a new one.
            objOcc.undelete();
            model.addOcc(objOcc, false, false, false, false);
        }
        return objOcc;
    }

}
