/*
 * Holds one font entry of a font style sheet for a language. The constructor converts the action
 * object's font and language once. initFromActionObject, given a model, resolves the owning sheet
 * and registers this node with it. updateIDs writes the sheet's current ID back into the action
 * object, so it needs initFromActionObject to have run first, since m_fss stays null until then.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class AFontStyleNode extends AArisObject
{
    private final AGraphicsFont m_gdiFont;
    private final IArisLanguage m_language;

	private AFontStyleSheet m_fss;

    public AFontStyleNode(final VFontStyleNodeActionObject vFontStyleNode_i, final ADesignerContext context_i)
    {
        super(vFontStyleNode_i, context_i);
        // Converted once; getGDIFont and getGraphicsFont both return this same instance.
        m_gdiFont = AGraphicsConvertor.toAGraphicsFont(vFontStyleNode_i.m_Font);
        m_language = context_i.createLanguage(vFontStyleNode_i.m_Language);
    }

    /**
     * {@inheritDoc}
     */
    protected void initFromActionObject(AModel model)
    {
        // The owning sheet is resolved through getAndPostCreate and then told about this node, so
        // its per-language lookup can find it.
        m_fss = (AFontStyleSheet)getAndPostCreate(getVSNAO().m_FontStyleSheet, model);
        m_fss.addFontStyleNode(this);
    }


    private VFontStyleNodeActionObject getVSNAO() {
        return (VFontStyleNodeActionObject) getActionObject();
    }

    public void updateIDs()
    {
        getVSNAO().m_FontStyleSheet = (VNodeId) m_fss.getID();
    }

    public AGraphicsFont getGDIFont()
    {
        return m_gdiFont;
    }

    public IArisLanguage getLanguage()
    {
        return m_language;
    }

    public AGraphicsFont getGraphicsFont()
    {
        return getGDIFont();
    }

    public ALogfont getLogFont()
    {
        // Converts the action object's font again on each call instead of using m_gdiFont.
        return AConvertor.toALogfont(getVSNAO().m_Font);
    }
}
