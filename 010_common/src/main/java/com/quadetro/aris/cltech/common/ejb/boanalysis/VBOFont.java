/*
 * Serializable TL-object holding a font's family name, size, style and weight in public fields,
 * copied field by field by VBOFontConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOFont implements Serializable, ITLObject
{
    static final long serialVersionUID = -1983754420838302988L;
    
    

    public VBOFont()
    {
    }
    
    /**
     * Stores the arguments as given, with no range checks; Family may be null.
     */
    public VBOFont 
    ( 
        String Family,
        int iSize,
        int iStyle,
        int iWeight
    )
    {
        m_Family = Family;
        m_iSize = iSize;
        m_iStyle = iStyle;
        m_iWeight = iWeight;
    }
    

    public String m_Family;
    public int m_iSize;
    public int m_iStyle;
    public int m_iWeight;
}

// public class VBOFont
