/*
 * Presents one header (row or column) of a matrix as an IMatrixHeader view that keeps no state of
 * its own. Each getter and setter forwards to the owning AMatrix and passes the row flag, so the
 * matrix keeps row and column settings apart. When the matrix has nothing stored, the getters
 * supply defaults. The title getter falls back to a text attribute of the matrix's backing object
 * in the database's default language, tagged with that language's suffix.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Collection;
import java.util.Locale;

public class AMatrixHeader implements IMatrixHeader {
    private final AMatrix m_matrix;
    /**
     * Selects which of the matrix's two headers this view stands for; it is fixed at construction,
     * so one instance never switches between row and column.
     */
    private final boolean m_rowHeader;

    public AMatrixHeader(AMatrix matrix, boolean rowHeader) {
        m_matrix = matrix;
        m_rowHeader = rowHeader;
    }

    @Override
    public MatrixHeaderAlignment getAlignment() {
        // return configured alignment or default one if not configured
        MatrixHeaderAlignment result = m_matrix.getAlignment(m_rowHeader);
        // A null from the matrix means nothing is configured, and the row or column default
        // constant is chosen by the header kind.
        return result != null ? result : (m_rowHeader ? DEFAULT_ALIGNMENT_ROW : DEFAULT_ALIGNMENT_COLUMN);
    }

    @Override
    public void setAlignment(MatrixHeaderAlignment alignment) {
        m_matrix.setAlignment(alignment, m_rowHeader);
    }

    @Override
    public Collection<? extends IMatrixHeaderCell> getCells() {
        return m_matrix.getHeaderCells(m_rowHeader);
    }

    @Override
    public int getSize() {
        // return configured size or default one if not configured
        Integer size = m_matrix.getHeaderSize(m_rowHeader);
        // Null and negative stored sizes both count as unset, so a stored -5 yields 120, while a
        // stored 0 is returned as 0.
        if (size == null || size < 0) {
            size = 120;
        }
        return size;
    }

    @Override
    public void setSize(int size) {
        m_matrix.setHeaderSize(size, m_rowHeader);
    }

    @Override
    public AStyledDocument getTitle(Locale locale) {
        AStyledDocument title = m_matrix.getHeaderTitle(m_rowHeader, locale);
        // A title made only of whitespace counts as missing, just like null, so a stored "  " also
        // triggers the fallback.
        if (title == null || title.getPlainText().trim().length() == 0) {
            // fall back to the title from matrix model
            ILanguage defaultLanguage = null;
            // The loop does not break, so if several languages report isDefault, the last one in
            // iteration order is used.
            for (ILanguage language : m_matrix.getContext().getDBLanguages()) {
                if (language.isDefault()) {
                    defaultLanguage = language;
                }
            }
            // fall back to the definition text
            IAttrDef attr = m_matrix.getArisObject().getAttr(isRowHeader() ? 1621 : 1620,
                    defaultLanguage);
            // Only a text attribute replaces the title; otherwise the matrix's null or blank title
            // is kept and returned unchanged.
            if (attr instanceof IAttrTextDef)
                title = ((IAttrTextDef) attr).getStyledText();

            // In addition add the appropriate language suffix to the title
            if (title != null && title.getPlainText().trim().length() != 0) {
                // The suffix comes from the default language's locale id, not from the requested
                // locale, so it marks the language the fallback text was actually read in.
                String sLangSuffix = AAttrOccDrawer.getLanguageSuffix(ALocaleConverter.getLocale(defaultLanguage.getLocaleID()));
                // The suffix is appended to the plain text and a new document is built from it;
                // nothing on this path writes back to the matrix.
                title = title.replaceByPlainText(title.getPlainText() + sLangSuffix);
            }
        }
        return title;
    }

    @Override
    public void setTitle(AStyledDocument newTitle, Locale locale) {
        m_matrix.setHeaderTitle(newTitle, m_rowHeader, locale);
    }

    @Override
    public MatrixHeaderOrientation getOrientation() {
        // return configured orientation or default one if not configured
        MatrixHeaderOrientation result = m_matrix.getHeaderOrientation(m_rowHeader);
        return result != null ? result : (m_rowHeader ? DEFAULT_ORIENTATION_ROW : DEFAULT_ORIENTATION_COLUMN);
    }

    @Override
    public void setOrientation(MatrixHeaderOrientation orientation) {
        m_matrix.setHeaderOrientation(orientation, m_rowHeader);
    }

    @Override
    public boolean isRowHeader() {
        return m_rowHeader;
    }

    /**
     * Object creation is delegated to the owning matrix, so callers holding only the header can
     * still add occurrences.
     */
    public IGfxObj createGFXObj(int symbolNum, APosition pos, boolean bCheckNearby) {
        return getMatrix().createGFXObj(symbolNum, pos, bCheckNearby);
    }

    public IObjOcc createObjOcc(int symbolNum, APosition pos, IMatrixObjDef definition, boolean bCheckNearby) {
        return getMatrix().createObjOcc(symbolNum, pos, definition, bCheckNearby);
    }

    public AMatrix getMatrix() {
        return m_matrix;
    }
}
