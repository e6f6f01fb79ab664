package com.quadetro.age;

import java.util.regex.Pattern;

/**
 * GUID reference in extended string form. The string is checked and kept in lower case, so
 * references built from differently cased strings of one GUID are equal.
 */
public final class AARISGUIDRef implements IARISGUIDRef
{
    private static final long serialVersionUID = 1L;

    private static final Pattern EXT_FORM = Pattern.compile(
        "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private static final AARISGUIDRef NULL_GUID = new AARISGUIDRef("00000000-0000-0000-0000-000000000000");

    private final String m_extString;

    private AARISGUIDRef(String extString)
    {
        m_extString = extString;
    }

    /**
     * @throws IllegalArgumentException when the text is null or no GUID in extended form
     */
    public static AARISGUIDRef fromExtString(String extString)
    {
        if (extString == null || !EXT_FORM.matcher(extString.trim()).matches())
        {
            throw new IllegalArgumentException("not a GUID: " + extString);
        }
        return new AARISGUIDRef(extString.trim().toLowerCase());
    }

    /**
     * The reference of the all-zero GUID.
     */
    public static AARISGUIDRef getNullGUID()
    {
        return NULL_GUID;
    }

    public String getExtString()
    {
        return m_extString;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof IARISGUIDRef && m_extString.equals(((IARISGUIDRef) obj).getExtString());
    }

    @Override
    public int hashCode()
    {
        return m_extString.hashCode();
    }

    @Override
    public String toString()
    {
        return m_extString;
    }
}
