/*
 * Plain CORBA struct that pairs a VDate with a VTime; the constructor stores the given references
 * as they are.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDateAndTime
    implements org.omg.CORBA.portable.IDLEntity
{

	private static final String _ob_id = "IDL:ariscommon/VDateAndTime:1.0";

    public VDateAndTime()
    {
    }

    public VDateAndTime(
        VDate a_Date,
        VTime a_Time)
    {
        m_Date = a_Date;
        m_Time = a_Time;
    }

    public VDate m_Date;
    public VTime m_Time;
}
