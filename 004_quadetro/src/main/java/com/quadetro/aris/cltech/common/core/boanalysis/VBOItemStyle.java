/*
 * Serializable style record with an int style id, foreground and background ints, an int alignment
 * and a nested VBOFont. The full constructor stores the VBOFont reference without copying, so the
 * style and caller share that font object; _getCLID returns a fixed identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemStyle
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -7753944647383113837L;
    public int m_iStyleId;
    public int m_Foreground;
    public int m_Background;
    public int m_iAlign;
    public VBOFont m_Font;

    public VBOItemStyle() {
    }
    public VBOItemStyle(int m_iStyleId,
                        int m_Foreground,
                        int m_Background,
                        int m_iAlign,
                        VBOFont m_Font) {
        this.m_iStyleId = m_iStyleId;
        this.m_Foreground = m_Foreground;
        this.m_Background = m_Background;
        this.m_iAlign = m_iAlign;
        this.m_Font = m_Font;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOItemStyle:1.0";
    }
}
