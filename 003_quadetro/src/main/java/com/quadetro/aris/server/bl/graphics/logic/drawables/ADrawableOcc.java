/*
 * Wraps an occurrence object from the model layer so designer code can read and edit its attribute
 * occurrences and reach its definition. getIOcc casts the object held by the base class.
 * getDesignerAttrOccs caches wrapper objects, and createAttrOcc and deleteDrawableAttrOcc both
 * clear that cache before they change the model, so the next read rebuilds it. Model errors are
 * logged through ADebug rather than thrown to the caller.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;

import java.awt.Dimension;

public abstract class ADrawableOcc extends ADrawableHasUnion implements IDesignerOcc
{
    /**
     * Wrappers for the occurrence's attribute occurrences, built on first request. Null means not
     * built yet or reset by createAttrOcc or deleteDrawableAttrOcc.
     */
    private IDesignerAttrOcc[] m_cachedAttrOccs = null;

    protected ADrawableOcc(IOcc occ, ADrawableModel drawableModel)
    {
        super(occ, drawableModel);
    }

    /**
     * Returns the same array on every call until createAttrOcc or deleteDrawableAttrOcc resets
     * the cache. If building fails, returns null and leaves the cache empty, so the next call
     * tries again.
     */
    public IDesignerAttrOcc[] getDesignerAttrOccs()
    {
        if (m_cachedAttrOccs == null)
        {
            try
            {
                // Each wrapper gets this object as its owner, and array order follows getAttrOccs.
                IAttrOcc[] attrs = getIOcc().getAttrOccs();
                m_cachedAttrOccs = new IDesignerAttrOcc[attrs.length];
                for (int i = 0; i < m_cachedAttrOccs.length; i++)
                {
                    m_cachedAttrOccs[i] = new ADrawableAttrOcc(attrs[i], this);
                }
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
                m_cachedAttrOccs = null;
                return null;
            }
        }
        return m_cachedAttrOccs;
    }

    public IOcc getIOcc()
    {
        return (IOcc) getArisObject();
    }

    /**
     * If an attribute occurrence with the same type number already exists, it is reused; otherwise
     * one is created. Every layout value is then written onto it. sheet must be an
     * ADrawableFontStyleSheet and size must not be null. The returned wrapper is a new object and
     * is not an element of any later getDesignerAttrOccs array. On AAOMException the method
     * returns null, and the cache has already been cleared.
     */
    public IDesignerAttrOcc createAttrOcc(int attrTypeNum, short port, short alignment,
                                          int flags, short orderNum,
                                          IDesignerFontStyleSheet sheet, int x, int y, Dimension size)
    {
        m_cachedAttrOccs = null;
        try
        {
            IAttrOcc attrOcc = getAttrOcc(attrTypeNum);
            if (attrOcc == null)
                attrOcc = getIOcc().createAttrOcc(attrTypeNum);
            attrOcc.setAlignment(alignment);
            attrOcc.setFlags(flags);
            attrOcc.setOrderNum(orderNum);
            attrOcc.setXOffset(x);
            attrOcc.setYOffset(y);
            attrOcc.setPort(port);
            attrOcc.setFontStyleSheet(((ADrawableFontStyleSheet) sheet).getSheet());
            attrOcc.setSize(new APosition(size.width, size.height));
            return new ADrawableAttrOcc(attrOcc, this);
        }
        catch (AAOMException e)
        {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Scans in order and returns the first attribute occurrence whose type number matches, or null
     * if none does.
     */
    private IAttrOcc getAttrOcc(int attrTypeNum)
    {
        IAttrOcc[] occs = getIOcc().getAttrOccs();
        for (IAttrOcc occ : occs)
        {
            if (occ.getAttrTypeNum() == attrTypeNum)
                return occ;
        }
        return null;
    }

    /**
     * occ must be an ADrawableAttrOcc. A failed delete is only logged, and the cache stays cleared
     * either way.
     */
    public void deleteDrawableAttrOcc(IDesignerAttrOcc occ)
    {
        m_cachedAttrOccs = null;
        try
        {
            ((ADrawableAttrOcc) occ).getAttrOcc().delete();
        }
        catch (AAOMException e)
        {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Both definition getters go through the occurrence to its definition on every call, so they
     * always reflect the current definition.
     */
    public int getDesignerDefItemKind()
    {
        return getIOcc().getDefinition().getItemKind();
    }

    public int getDesignerDefItemType()
    {
        return getIOcc().getDefinition().getTypeNum();
    }

}
