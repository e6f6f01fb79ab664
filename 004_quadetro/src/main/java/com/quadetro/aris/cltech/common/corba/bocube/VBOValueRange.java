/*
 * Plain IDL struct for a value range: a value string, a KPI type string, an inclusive flag, a
 * description and an int color. All five fields are public and set by the five-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOValueRange
    implements IDLEntity
{

    public VBOValueRange()
    {
    }

    public VBOValueRange(String value, String kpiType, boolean inclusive, String desc, int color)
    {
        m_value = value;
        m_kpiType = kpiType;
        m_inclusive = inclusive;
        m_desc = desc;
        m_color = color;
    }

    /**
     * Repository id matching the IDL name of this struct.
     */
    private static final String _ob_id = "IDL:bocube/VBOValueRange:1.0";
    public String m_value;
    public String m_kpiType;
    public boolean m_inclusive;
    public String m_desc;
    public int m_color;

}
