/*
 * Serializable font description with a family name and int size, style and weight, nested inside
 * VBOItemStyle. The no-argument constructor leaves the family null and the three ints at 0.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFont
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 4200116365676130954L;
    public String m_Family;
    public int m_iSize;
    public int m_iStyle;
    public int m_iWeight;

    public VBOFont() {
    }
    public VBOFont(String m_Family,
                   int m_iSize,
                   int m_iStyle,
                   int m_iWeight) {
        this.m_Family = m_Family;
        this.m_iSize = m_iSize;
        this.m_iStyle = m_iStyle;
        this.m_iWeight = m_iWeight;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOFont:1.0";
    }
}
