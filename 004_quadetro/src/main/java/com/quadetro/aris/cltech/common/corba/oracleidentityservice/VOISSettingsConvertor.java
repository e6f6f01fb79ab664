/*
 * Copies VOISSettings between this CORBA package and the core package, in both directions, for
 * single objects, arrays and two-level arrays. Flags and strings are assigned directly, while the
 * nested attribute settings go through VOISAllAttributeSettingsConvertor, so the two objects share
 * their String references. Array overloads convert element by element through the single form, and
 * two-level overloads convert row by row through the one-level form.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VOISSettingsConvertor
{
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings convert(VOISSettings source)
    {
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings();
        dest.m_bIsOISActive = source.m_bIsOISActive;
        dest.m_bAutoCreateUser = source.m_bAutoCreateUser;
        dest.m_sDefaultUserGroup = source.m_sDefaultUserGroup;
        // Strings are immutable, so assigning the same reference is enough and no copy is made.
        dest.m_sURL = source.m_sURL;
        // Only this field goes through another convertor; a new struct field needs a line here and
        // a matching line in the reverse method below.
        dest.m_attrSettings = VOISAllAttributeSettingsConvertor.convert(source.m_attrSettings);

        return dest;
    }

    public static VOISSettings convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings source)
    {
        if (source == null)
            return null;

        VOISSettings dest = new VOISSettings();
        dest.m_bIsOISActive = source.m_bIsOISActive;
        dest.m_bAutoCreateUser = source.m_bAutoCreateUser;
        dest.m_sDefaultUserGroup = source.m_sDefaultUserGroup;
        dest.m_sURL = source.m_sURL;
        dest.m_attrSettings = VOISAllAttributeSettingsConvertor.convert(source.m_attrSettings);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] convert(VOISSettings[] sources)
    {
        // A null array gives an empty array rather than null, but null elements stay null because
        // the single form returns null for them.
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[0];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[sources.length];
        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] convert(VOISSettings[][] sources)
    {
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[0][];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[sources.length][];
        // Each row uses the one-level overload, so a null row becomes a zero-length row: {{s},
        // null} converts to two rows, the first holding one converted element and the second
        // empty.
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }

    public static VOISSettings[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] sources)
    {
        if (sources == null)
            return new VOISSettings[0];

        VOISSettings[] dest = new VOISSettings[sources.length];

        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static VOISSettings[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] sources)
    {
        if (sources == null)
            return new VOISSettings[0][];

        VOISSettings[][] dest = new VOISSettings[sources.length][];
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }
}
