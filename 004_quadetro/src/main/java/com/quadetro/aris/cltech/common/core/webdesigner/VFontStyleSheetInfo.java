package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 *
 *  Class for font style sheet element
 */
public class VFontStyleSheetInfo implements java.io.Serializable, ICLObject
{
    /**
     *This is the Id of the Font Style Sheet
     */
    public VNodeId   m_FontStyleSheetId;

    /**
     * The name of the Font Style Sheet
     */
    public String m_FontStyleSheetName;

    /**
     *Indicates, if the sheet is a standard sheet
     */
    public boolean m_IsStandard;

    /**
     * The array containing the Font Style Node information
     */
    public VFontStyleNodeInfo[] m_FontStyleNodes;

    /**
     * The GUID of the class containing the font of this sheet
     */
    public VGUID m_FontGUID;

    /**
     * Changing this value stops instances serialized with the old value from being read back.
     */
    static final long  serialVersionUID = -1089930777567934257L;

    /**
     *Constructor
     */
    public VFontStyleSheetInfo()
    { super(); }

    /**
     * @param ID the ID of the Font Style Sheet
     * @param name the name of the Font Style Sheet
     * @param bstandard specifies whether it is a standard sheet
     * @param vec the array of VFontStyleNodeInfo
     * @param fontGuid the guid of the class containing the font of this
     * style sheet
     */
    public VFontStyleSheetInfo(VNodeId ID, String name, boolean bstandard, VFontStyleNodeInfo[] vec, VGUID fontGuid)
    {
        // Nothing is checked here; null id, name, nodes or GUID are stored as they are.
        this.m_FontStyleSheetId = ID;
        this.m_FontStyleSheetName = name;
        this.m_IsStandard = bstandard;
        // The node array is kept by reference, so edits to it after construction change this
        // sheet.
        this.m_FontStyleNodes = vec;
        this.m_FontGUID = fontGuid;
    }

    public String _getCLID()
    {
        return "IDL:webdesigner/VFontStyleSheetInfo:1.0";
    }

}
