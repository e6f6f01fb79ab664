package com.quadetro.age.common;

/**
 * Creates the common value types of the process engine's interface.
 */
public class ObjectFactory
{
    public GUID createGUID()
    {
        return new GUID();
    }

    public GUIDArray createGUIDArray()
    {
        return new GUIDArray();
    }

    public StringArray createStringArray()
    {
        return new StringArray();
    }

    public DateTimeRange createDateTimeRange()
    {
        return new DateTimeRange();
    }

    public XML createXML()
    {
        return new XML();
    }

    public XML2 createXML2()
    {
        return new XML2();
    }
}
