/*
 * Final IDL struct class with four public fields: a family string and three ints. The no-argument
 * constructor leaves the string null and the ints at zero.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOFont implements IDLEntity
{

    private static final String _ob_id = "IDL:boanalysis/VBOFont:1.0";

    public String m_Family;

    public int m_iSize;

    public int m_iStyle;

    public int m_iWeight;

    public VBOFont()
    {
    }

    public VBOFont(String m_Family, int m_iSize, int m_iStyle, int m_iWeight)
    {
        this.m_Family = m_Family;
        this.m_iSize = m_iSize;
        this.m_iStyle = m_iStyle;
        this.m_iWeight = m_iWeight;
    }

}
