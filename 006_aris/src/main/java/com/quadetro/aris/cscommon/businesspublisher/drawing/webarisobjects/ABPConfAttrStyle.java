/*
 * Holds the display style of one attribute, such as alignment, icon use, size, offsets and font
 * style sheet. It either reads through to a live IAttrStyle or returns values copied out of
 * another IDesignerConfAttrStyle. The public constructor sets the wrapped style, and every getter
 * then delegates to it. The package-private constructor leaves it null, and init must fill the
 * fields before the getters give meaningful values. Because the wrapped style is transient, an
 * instance restored by Java deserialization falls back to the copied fields.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.IOException;
import java.io.ObjectInputStream;

public final class ABPConfAttrStyle extends ABPArisObject implements IDesignerConfAttrStyle
{
    private int m_iAttrType;
    /**
     * Keeps the reference to the GUID taken from the copied source; getFontStyleSheetGuid returns
     * this same reference in copy mode.
     */
    private IGUID  m_GUID;
    private int m_align;
    private boolean m_asIcon;
    private int m_height;
    private int m_width;
    private boolean m_preferFSS;
    private boolean m_withName;
    private int m_xOffset;
    private int m_yOffset;
    private final transient IAttrStyle m_attrStyle;
    
    public ABPConfAttrStyle(IAttrStyle attrStyle)
    {
        ADebug.Assert(attrStyle != null, "Parameter attrStyle must not be null!");
        m_attrStyle = attrStyle;
    }
    ABPConfAttrStyle()
    {
        m_attrStyle = null;
    }

    private transient boolean m_deserialized = false;
    @Override
    public final void dispose()
    {
        if(!isObjectValid())
            return;

        super.dispose();

        // Only the GUID is cleared here; the remaining copied fields are primitives.
        m_GUID   = null;
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
    {
        in.defaultReadObject();
        // readObject is the Java serialization hook, so this flag turns true only for instances
        // read from a stream; constructed instances keep false.
        m_deserialized = true;
    }
    public final boolean isDeserialized() { return m_deserialized; }
    
    @Override
    protected void init(IDesignerObject obj, ABPArisObjectFactory factory) 
    {
        IDesignerConfAttrStyle cas = (IDesignerConfAttrStyle) obj;
        m_iAttrType  = cas.getAttrType();
        m_GUID       = cas.getFontStyleSheetGuid();
        m_align      = cas.getAlign();
        m_asIcon     = cas.getAsIcon();
        m_height     = cas.getHeight();
        m_width      = cas.getWidth();
        m_preferFSS  = cas.getPreferFontStyleSheet();
        m_withName   = cas.getWithName();
        m_xOffset    = cas.getXOffset();
        m_yOffset    = cas.getYOffset();
    }
    
    public final int getAttrType()         { return m_attrStyle != null ? m_attrStyle.getAttrType() : m_iAttrType; }
    /**
     * In live mode the value comes from getFontGuid on the template style, which the designer
     * interface exposes under the name getFontStyleSheetGuid.
     */
    public final IGUID getFontStyleSheetGuid() { return m_attrStyle != null ? m_attrStyle.getFontGuid() : m_GUID; }
    public final int getAlign()             { return m_attrStyle != null ? m_attrStyle.getAlign() : m_align; }
    public final boolean getAsIcon()            { return m_attrStyle != null ? m_attrStyle.getAsIcon() : m_asIcon; }
    public final int getHeight()            { return m_attrStyle != null ? m_attrStyle.getHeight() : m_height; }
    public final boolean getPreferFontStyleSheet()   { return m_attrStyle != null ? m_attrStyle.getPreferFontStyleSheet() : m_preferFSS; }
    public final int getWidth()             { return m_attrStyle != null ? m_attrStyle.getWidth() : m_width; }
    public final boolean getWithName()          { return m_attrStyle != null ? m_attrStyle.getWithName() : m_withName; }
    public final int getXOffset()           { return m_attrStyle != null ? m_attrStyle.getXOffset() : m_xOffset; }
    public final int getYOffset()           { return m_attrStyle != null ? m_attrStyle.getYOffset() : m_yOffset; }
}
