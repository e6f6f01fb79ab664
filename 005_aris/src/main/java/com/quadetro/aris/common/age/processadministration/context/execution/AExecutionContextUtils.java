package com.quadetro.aris.common.age.processadministration.context.execution;

import com.quadetro.aris.common.age.processadministration.context.execution.gen.ExecutionContext;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Reads and writes the execution context of a process version as XML.
 */
public final class AExecutionContextUtils
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private AExecutionContextUtils()
    {
    }

    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    /**
     * Blank or unreadable XML gives null.
     */
    public static ExecutionContext parse(String xml)
    {
        if (xml == null || xml.trim().length() == 0)
        {
            return null;
        }
        try
        {
            return (ExecutionContext) JAXBContext.newInstance(ExecutionContext.class).createUnmarshaller().unmarshal(new StringReader(xml));
        }
        catch (JAXBException | ClassCastException e)
        {
            return null;
        }
    }

    /**
     * A null context gives an empty string.
     */
    public static String asXml(ExecutionContext context)
    {
        if (context == null)
        {
            return "";
        }
        try
        {
            StringWriter writer = new StringWriter();
            JAXBContext.newInstance(ExecutionContext.class).createMarshaller().marshal(context, writer);
            return writer.toString();
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException("cannot write the execution context", e);
        }
    }
}
