/*
 * CORBA value struct holding an active traffic light color as an int and an array of VBORange
 * entries; VBOTrafficLightHelper marshals it field by field.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOTrafficLight
    implements org.omg.CORBA.portable.IDLEntity
{
    public VBOTrafficLight()
    {
    }

    public VBOTrafficLight(int aActivTrafficLightColor, VBORange aRanges[])
    {
        m_ActivTrafficLightColor = aActivTrafficLightColor;
        m_Ranges = aRanges;
    }

    public int m_ActivTrafficLightColor;
    public VBORange m_Ranges[];
    private static final String _ob_id = "IDL:bodashboard/VBOTrafficLight:1.0";
}
