/*
 * Copies VOISSettings holders between this CORBA package and the core package, in both directions,
 * for single holders, arrays and two-level arrays. A holder becomes a fresh holder whose value
 * goes through VOISSettingsConvertor. The array and two-level overloads reduce to that single
 * form, one element or row at a time.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VOISSettingsHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder convert(VOISSettingsHolder source)
    {
        // A null holder gives null, while a holder with a null value still gives a new holder
        // whose value is null, since VOISSettingsConvertor maps null to null.
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder();
        dest.value = VOISSettingsConvertor.convert(source.value);
        return dest;
    }

    public static VOISSettingsHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder source)
    {
        if (source == null)
            return null;

        VOISSettingsHolder dest = new VOISSettingsHolder();
        dest.value = VOISSettingsConvertor.convert(source.value);
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] convert(VOISSettingsHolder[] sources)
    {
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[0];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[sources.length];
        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] convert(VOISSettingsHolder[][] sources)
    {
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[0][];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[sources.length][];
        // Rows go through the one-level overload, so a null row comes back as an empty row while
        // the outer length is kept.
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }

    public static VOISSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] sources)
    {
        // The reverse direction keeps the same rules: an empty array for null input, and one
        // converted holder per element.
        if (sources == null)
            return new VOISSettingsHolder[0];

        VOISSettingsHolder[] dest = new VOISSettingsHolder[sources.length];

        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static VOISSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] sources)
    {
        if (sources == null)
            return new VOISSettingsHolder[0][];

        VOISSettingsHolder[][] dest = new VOISSettingsHolder[sources.length][];
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }
}
