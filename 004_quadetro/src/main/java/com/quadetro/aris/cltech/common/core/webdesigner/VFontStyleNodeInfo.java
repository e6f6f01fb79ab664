package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Class for different font style elements of a font style sheet
 *
 */
public class VFontStyleNodeInfo implements java.io.Serializable, ICLObject
{
     /**
     * This Id is the ID of this Font Style Node
     */
    public VNodeId   m_FontStyleNodeId;

    /**
     * This is the font style sheet id.
     */
    public VNodeId   m_FontStyleSheetId;

    /**
     * This id represents the language for which this font style node is valid
     */
    public VNodeId   m_LangOid;

    /**
     * This represents the VLogFont (Font definition)
     */
     public VLogFont  m_LongFont;

    /**
     * Changing this value stops instances serialized with the old value from being read back.
     */
    static final long    serialVersionUID = 8242024784483331508L;

    /**
     *Constructor
     */
    public VFontStyleNodeInfo()
    { super(); }

    /**
     * @param fsnid The Id of the fonstyle node
     * @param fssid The Id of the fonstyle sheet node
     * @param langId The language for which this style node is vaild
     * @param logFont the LongFont as a VLogFont structure
     */
    public VFontStyleNodeInfo(VNodeId fsnid, VNodeId fssid, VNodeId langId, VLogFont logFont)
    {
        // All four references are stored as given; none are checked for null or copied.
        this.m_FontStyleNodeId = fsnid;
        this.m_FontStyleSheetId = fssid;
        this.m_LangOid = langId;
        // The field name reads m_LongFont but it holds the VLogFont passed as logFont.
        this.m_LongFont = logFont;
    }
    public String _getCLID()
    {
        return "IDL:webdesigner/VFontStyleNodeInfo:1.0";
    }

}
