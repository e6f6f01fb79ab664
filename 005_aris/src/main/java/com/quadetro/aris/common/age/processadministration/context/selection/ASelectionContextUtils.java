package com.quadetro.aris.common.age.processadministration.context.selection;

import com.quadetro.aris.common.age.processadministration.context.selection.gen.Context;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Reads and writes the selection context with which a process is started as XML.
 */
public final class ASelectionContextUtils
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private ASelectionContextUtils()
    {
    }

    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    /**
     * Blank or unreadable XML gives null.
     */
    public static Context parse(String xml)
    {
        if (xml == null || xml.trim().length() == 0)
        {
            return null;
        }
        try
        {
            return (Context) JAXBContext.newInstance(Context.class).createUnmarshaller().unmarshal(new StringReader(xml));
        }
        catch (JAXBException | ClassCastException e)
        {
            return null;
        }
    }

    /**
     * A null context gives an empty string.
     */
    public static String asXml(Context context)
    {
        if (context == null)
        {
            return "";
        }
        try
        {
            StringWriter writer = new StringWriter();
            JAXBContext.newInstance(Context.class).createMarshaller().marshal(context, writer);
            return writer.toString();
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException("cannot write the selection context", e);
        }
    }
}
