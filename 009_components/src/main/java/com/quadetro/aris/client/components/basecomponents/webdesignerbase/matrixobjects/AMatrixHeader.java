/*
 * Exposes one side of a matrix model, row or column, as a header. Its alignment, size, orientation
 * and title are stored as attributes on the model, and the row and column sides use different
 * attribute numbers. Getters fall back to defaults when an attribute is unset, and setters write
 * only when the new value differs from what the getter returns. The class also builds header
 * cells, either empty or backed by an object occurrence placed in the model. It can restore a cell
 * by undeleting its existing occurrence and adding it back to the model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Locale;

public class AMatrixHeader implements IMatrixHeader
{
    private AMatrixModel m_matrixModel;
    private boolean m_isRowHeader;

    public AMatrixHeader(AMatrixModel matrixModel, boolean isRowHeader)
    {
        m_matrixModel = matrixModel;
        m_isRowHeader = isRowHeader;
    }

    @Override
    public boolean isRowHeader()
    {
        return m_isRowHeader;
    }

    @Override
    public Collection<? extends IMatrixHeaderCell> getCells()
    {
        return m_matrixModel.getHeaderCells(m_isRowHeader);
    }

    @Override
    public MatrixHeaderAlignment getAlignment()
    {
        // An unset attribute gives the interface's row or column default; a stored number is
        // turned back into an alignment through fromOrdinal.
        Integer alignmentOrdinal = m_matrixModel.getIntAttr(m_isRowHeader ? 3456 : 3453, m_matrixModel.getLocale());
        if(alignmentOrdinal == null)
            return m_isRowHeader ? DEFAULT_ALIGNMENT_ROW : DEFAULT_ALIGNMENT_COLUMN;
        return MatrixHeaderAlignment.fromOrdinal(alignmentOrdinal);
    }

    @Override
    public void setAlignment(MatrixHeaderAlignment alignment)
    {
        // The comparison is against the effective value, so setting the default while nothing is
        // stored writes nothing and the attribute stays unset.
        if(getAlignment() != alignment)
        {
            m_matrixModel.setIntAttr(alignment.getOrdinal(), m_isRowHeader ? 3456 : 3453, m_matrixModel.getLocale());
        }
    }

    @Override
    public int getSize()
    {
        Integer size = m_matrixModel.getIntAttr(m_isRowHeader ? 3457 : 3454, m_matrixModel.getLocale());
        // A missing size and a negative one both read as 120; for example, a stored -5 returns
        // 120, while 0 is returned as 0.
        if(size == null || size < 0)
            return 120;
        return size;
    }

    @Override
    public void setSize(int size)
    {
        // Same skip rule as setAlignment: setSize(120) on an unset attribute stores nothing.
        if(getSize() != size)
        {
            m_matrixModel.setIntAttr(size, m_isRowHeader ? 3457 : 3454, m_matrixModel.getLocale());
        }
    }

    @Override
    public AStyledDocument getTitle(Locale loc)
    {
        AStyledDocument name = m_matrixModel.getTextAttr(m_isRowHeader ? 1621 : 1620, loc);
        // A title made only of whitespace counts as missing, so the text is read again in the
        // designer context's fallback language.
        if(name == null || name.getPlainText().trim().length() == 0)
        {
            loc = ALocaleConverter.getLocale(m_matrixModel.getDesignerContext().getFallbackLanguage().getLocaleId());
            name = m_matrixModel.getTextAttr(m_isRowHeader ? 1621 : 1620, loc);
            if(name != null && name.getPlainText().trim().length() != 0)
            {
                // A fallback title gets that language's suffix appended to its plain text, and the
                // styling is replaced by plain text. An empty or null fallback result is returned
                // as it is.
                name = name.replaceByPlainText(name.getPlainText() + AAttrOccDrawer.getLanguageSuffix(loc));
            }
        }

        return name;
    }

    @Override
    public void setTitle(AStyledDocument title, Locale loc)
    {
        // getTitle may return a fallback title with its suffix, so passing exactly that value
        // writes nothing; any other value is written for the given locale.
        if(!AUtilsHelper.safeEquals(getTitle(loc), title))
        {
            int entryTypeNum = m_isRowHeader ? 1621 : 1620;
            m_matrixModel.setTextAttr(title, entryTypeNum, loc);
        }
    }

    @Override
    public MatrixHeaderOrientation getOrientation()
    {
        // As with alignment, an unset attribute gives the side's default orientation.
        Integer orientationOrdinal = m_matrixModel.getIntAttr(m_isRowHeader ? 3455 : 3452, m_matrixModel.getLocale());
        if(orientationOrdinal == null)
        {
            return m_isRowHeader ? DEFAULT_ORIENTATION_ROW : DEFAULT_ORIENTATION_COLUMN;
        }
        return MatrixHeaderOrientation.fromOrdinal(orientationOrdinal);
    }

    @Override
    public void setOrientation(MatrixHeaderOrientation headerOrientation)
    {
        if(getOrientation() != headerOrientation)
        {
            m_matrixModel.setIntAttr(headerOrientation.getOrdinal(), m_isRowHeader ? 3455 : 3452, m_matrixModel.getLocale());
        }
    }

    public IMatrixHeaderCell addCell(AMatrixHeaderCell cell)
    {
        // A null cell is reported and returns null instead of throwing.
        if(cell == null)
        {
            ADebug.SoftAssert(false, "cell must not be null");
            return null;
        }

        AMatrixHeaderCell createdCell;
        if(!cell.isEmpty())
        {
            // add the objOcc of the nonempty matrix cell to the model again
            AObjOcc occ = addObjOcc(m_matrixModel, (AObjOcc)cell.getOcc());
            // addObjOcc returns the occurrence it was given, so this only confirms that the cell's
            // own occurrence was restored.
            ADebug.Assert(occ.equals(cell.getOcc()));
            // A new cell object is built around the restored occurrence instead of reusing the
            // cell that was passed in.
            createdCell = new ANonemptyMatrixHeaderCell(m_matrixModel, m_isRowHeader, occ);
        }
        else
        {
            // An empty cell is rebuilt through the model, using the passed cell's own row flag
            // rather than this header's.
            createdCell = m_matrixModel.createCell(cell.getOcc(), cell.isRowHeader());
        }
        // causes the size to be always filled in the model
        createdCell.setSize(createdCell.getSize());

        return createdCell;
    }

    public AMatrixHeaderCell createCell(IMatrixObjDef objDef, int size, int symbolNum,
                                        String mouseAction)
    {
        AMatrixHeaderCell createdCell;
        if(objDef == null)
        {
            createdCell = new AEmptyMatrixHeaderCell(m_matrixModel, m_isRowHeader);
        }
        else
        {
            AObjOcc occ = null;
            // No occurrence is created when the model refuses the definition; in that case, and
            // when creation yields null, no cell is returned.
            if(m_matrixModel.canCreate((AMatrixObjDef)objDef))
            {
                occ = createObjOcc(m_matrixModel, ((AMatrixObjDef)objDef).getObjDef(), symbolNum, mouseAction);
            }
            if(occ == null)
            {
                return null;
            }
            createdCell = new ANonemptyMatrixHeaderCell(m_matrixModel, m_isRowHeader, occ);
        }
        // Negative sizes become 25, while zero and positive sizes are kept as given.
        if(size < 0)
        {
            size = 25;
        }
        createdCell.setSize(size);
        return  createdCell;
    }

    private AObjOcc createObjOcc(AMatrixModel matrixModel, AObjDef objDef, int symbolNum, String mouseAction)
    {
        AModel model = matrixModel.getModel();

        AObjOcc occ = AActionHelper.getObjOccFromDef(m_matrixModel.getModel(), null, objDef, symbolNum, false, false);

        if(occ != null)
        {
            // Only a non-null occurrence has its brush cleared and is added and announced; the
            // event carries the mouse action passed into createCell.
            occ.setBrush(null);
            model.addOcc(occ, false, false, false, false);
            matrixModel.sendNewOccCreatedEvent(mouseAction, occ);
        }

        return occ;
    }

    private AObjOcc addObjOcc(AMatrixModel matrixModel, AObjOcc occ)
    {
        AModel model = matrixModel.getModel();

        if(occ != null)
        {
            // The occurrence is undeleted before the model receives it through addOcc.
            occ.undelete();
            // occ not added yet. Add it.
            model.addOcc(occ, false, false, false, false);
        }
        return occ;
    }
}
