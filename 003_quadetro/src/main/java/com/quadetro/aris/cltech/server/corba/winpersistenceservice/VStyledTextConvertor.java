/*
 * Maps VStyledText between its CORBA form in this package and its core form, both ways, for single
 * objects and one- and two-dimensional arrays. Each single conversion creates a new object and
 * copies the three fields directly, with no other convertor involved. The array overloads apply
 * the single conversion element by element.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VStyledTextConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText convert(
            VStyledText value)
    {
        // Null in gives null out; a non-null input always gives a new object.
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText result =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText();

        result.m_PlainTextOnly = value.m_PlainTextOnly;
        // The byte arrays are assigned, not copied, so the source and the result share the same
        // array objects and a change to one array's contents shows in both.
        result.m_PlainTextValue = value.m_PlainTextValue;
        result.m_encodedStyledDoc = value.m_encodedStyledDoc;

        return result;
    }

    public static VStyledText convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText value)
    {
        if (value == null)
        {
            return null;
        }
        VStyledText result = new VStyledText();

        result.m_PlainTextOnly = value.m_PlainTextOnly;
        // In this direction too, the arrays are shared with the core object rather than
        // duplicated.
        result.m_PlainTextValue = value.m_PlainTextValue;
        result.m_encodedStyledDoc = value.m_encodedStyledDoc;

        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[] convert(
            VStyledText[] value)
    {
        // A null array becomes a zero-length array rather than null; null entries inside a
        // non-null array remain null.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[0];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText result[] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[][] convert(
            VStyledText[][] value)
    {
        // In the two-dimensional case, a null outer array and any null row both become zero-length
        // arrays, so {null, {t}} yields {{}, {t'}}.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[0][];
        }
        com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText result[][] =
                new com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VStyledText[] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[] value)
    {
        if (value == null)
        {
            return new VStyledText[0];
        }
        VStyledText result[] = new VStyledText[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VStyledText[][] convert(
            com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText[][] value)
    {
        if (value == null)
        {
            return new VStyledText[0][];
        }
        VStyledText result[][] = new VStyledText[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
