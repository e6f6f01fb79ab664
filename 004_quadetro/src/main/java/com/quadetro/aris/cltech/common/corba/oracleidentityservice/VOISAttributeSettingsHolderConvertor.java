/*
 * Copies VOISAttributeSettings holders between this CORBA package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. A single holder becomes a new
 * holder whose value is converted by VOISAttributeSettingsConvertor. Array forms convert element
 * by element through the single form. Two-level forms convert each row through the one-level form.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VOISAttributeSettingsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder convert(VOISAttributeSettingsHolder source)
    {
        // A null holder maps to null, while a holder with a null value still yields a new holder,
        // with its value set to whatever the value convertor returns.
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder();
        dest.value = VOISAttributeSettingsConvertor.convert(source.value);
        return dest;
    }

    public static VOISAttributeSettingsHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder source)
    {
        if (source == null)
            return null;

        VOISAttributeSettingsHolder dest = new VOISAttributeSettingsHolder();
        dest.value = VOISAttributeSettingsConvertor.convert(source.value);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] convert(VOISAttributeSettingsHolder[] sources)
    {
        // A null array turns into an empty array rather than null, whereas null elements inside an
        // array stay null through the single form.
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[0];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[sources.length];
        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] convert(VOISAttributeSettingsHolder[][] sources)
    {
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[0][];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[sources.length][];
        // Each row goes through the one-level overload, so a null row becomes an empty row; for
        // example {null, {h}} becomes {{}, {h'}}, still with two rows.
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }

    public static VOISAttributeSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] sources)
    {
        // The same mapping holds in the core-to-CORBA direction: a null array gives an empty
        // array, and otherwise the length is kept.
        if (sources == null)
            return new VOISAttributeSettingsHolder[0];

        VOISAttributeSettingsHolder[] dest = new VOISAttributeSettingsHolder[sources.length];

        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static VOISAttributeSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] sources)
    {
        if (sources == null)
            return new VOISAttributeSettingsHolder[0][];

        VOISAttributeSettingsHolder[][] dest = new VOISAttributeSettingsHolder[sources.length][];
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }
}
