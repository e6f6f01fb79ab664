/*
 * Wraps a connection definition for the matrix, reading its role text and its two endpoints,
 * reporting whether it has occurrences, and building one tooltip for a set of such wrappers. The
 * role is the text of attribute type 25 on the underlying definition, in the language of the
 * locale passed in. Source and target are wrapped anew on each call.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.AToolTipHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;

import java.util.Locale;
import java.util.Set;

public final class AMatrixCxnDef extends AMatrixAttrDefObject implements IMatrixCxnDef
{
    private AMatrixModel m_matrix;
    /**
     * Fixed at construction; when true, hasOccs answers true without asking the object pool.
     */
    private boolean m_hasOccsInModelsNotNecesaarylyOpened = false;

    /**
     * @param cd the connection definition this object is delegated to
     * @param m the matrix model
     * @param hasOccsInModelsNotNecesaarylyOpened whether occurrences are known to exist in models
     *        that are not necessarily opened
     */
    AMatrixCxnDef(ACxnDef cd, AMatrixModel m, boolean hasOccsInModelsNotNecesaarylyOpened)
    {
        super(cd);
        m_matrix = m;
        m_hasOccsInModelsNotNecesaarylyOpened = hasOccsInModelsNotNecesaarylyOpened;
    }

    public AMatrixModel getMatrix()
    {
        return m_matrix;
    }

    public String getRole()
    {
        AStyledDocument doc = getRole(getLocale());
        // Null when the definition has no text role for this object's own locale.
        return doc != null? doc.getPlainText() : null;
    }

    @Override
    public IMatrixObjDef getSource()
    {
        // Each call builds a new wrapper around the definition's current source object.
        return new AMatrixObjDef(getCxnDef().getSourceObjDef());
    }

    @Override
    public AStyledDocument getRole(Locale loc)
    {
        // A null locale is reported and then replaced by this object's own locale, so the lookup
        // below still runs.
        if(loc == null)
        {
            // should never occur, fall back to this object's own locale
            ADebug.SoftAssert(false, "must not be null");
            loc = getLocale();
        }

        AAttrDef attrDef = getCxnDef().getAttrDef(25, getArisLanguage(loc));
        // Only a text attribute yields a role; a missing attribute fails instanceof just like an
        // attribute of another kind, and both give null.
        if(attrDef instanceof AAttrTextDef)
        {
            return ((AAttrTextDef)attrDef).getStyledText();
        }

        return null;
    }

    ACxnDef getCxnDef()
    {
        return (ACxnDef)getArisObject();
    }

    @Override
    public IMatrixObjDef getTarget()
    {
        return new AMatrixObjDef(getCxnDef().getTargetObjDef());
    }

    public boolean hasOccs()
    {
        // The pool is asked only when the constructor flag is false, because the || stops at a
        // true flag.
        return m_hasOccsInModelsNotNecesaarylyOpened
                || getCxnDef().getDesignerComponent().getArisObjectPool().hasOccs(getCxnDef(),true);
    }

    public static String getTooltip(Set<IMatrixCxnDef> defs)
    {
        // The array is sized to the set and filled in iteration order, one slot per element; any
        // element that is not an AMatrixCxnDef makes the cast throw ClassCastException.
        ACxnDefBase[] cxnDefs = new ACxnDefBase[defs.size()];
        int index = 0;
        for (IMatrixCxnDef def : defs)
        {
            cxnDefs[index++] = ((AMatrixCxnDef)def).getCxnDef();

        }
        return AToolTipHandler.getTooltip(cxnDefs);
    }
}
