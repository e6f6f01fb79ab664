/*
 * Plain CORBA struct for a calendar date, held as day and month bytes and an int year; the class
 * does not check any of the ranges.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDate
    implements org.omg.CORBA.portable.IDLEntity
{

	private static final String _ob_id = "IDL:ariscommon/VDate:1.0";

    public VDate()
    {
    }

    public VDate(
        byte a_byDay,
        byte a_byMonth,
        int a_lYear)
    {
        m_byDay = a_byDay;
        m_byMonth = a_byMonth;
        m_lYear = a_lYear;
    }

    public byte m_byDay;
    public byte m_byMonth;
    public int m_lYear;
}
