package com.quadetro.age.common.convertor;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Converts the date and text types of the engine's interface into Java types and back.
 */
public final class ADataTypesConvertor
{
    private ADataTypesConvertor()
    {
    }

    /**
     * Null gives null.
     */
    public static Date convert(XMLGregorianCalendar calendar)
    {
        return calendar == null ? null : calendar.toGregorianCalendar().getTime();
    }

    /**
     * Null gives null.
     */
    public static XMLGregorianCalendar convert(Date date)
    {
        if (date == null)
        {
            return null;
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return datatypeFactory().newXMLGregorianCalendar(calendar);
    }

    /**
     * The calendar in the given time zone; a calendar without zone is read in that zone.
     */
    public static Calendar createCalendar(XMLGregorianCalendar calendar, TimeZone zone)
    {
        return calendar.toGregorianCalendar(zone, null, null);
    }

    /**
     * The UTF-8 bytes of the text; null gives null.
     */
    public static byte[] getBytes(String text)
    {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The text of UTF-8 bytes; null gives null.
     */
    public static String bytesToString(byte[] bytes)
    {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static DatatypeFactory datatypeFactory()
    {
        try
        {
            return DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
