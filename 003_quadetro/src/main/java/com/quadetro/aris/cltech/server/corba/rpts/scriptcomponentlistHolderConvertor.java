/*
 * Maps holders of script component lists between the CORBA package and the core package, passing
 * element conversion to AScriptComponentInfoConvertor. The single-holder overloads create a fresh
 * holder and convert its array. The one- and two-dimensional overloads allocate a result of the
 * same length and pass each entry to the next lower overload, so conversion nests from two
 * dimensions to one to single holders. The argument's static type decides at compile time which
 * overload runs.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 * Convertor between the CORBA holder class {@link scriptcomponentlistHolder} and
 * {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder}, in both directions.
 */
public class scriptcomponentlistHolderConvertor
{

    /**
     * Convert {@link scriptcomponentlistHolder} into {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder}.
     */
    public static com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder convert(
                                                                                                                scriptcomponentlistHolder report)
    {
        
        // A null holder maps to null rather than to an empty holder, so callers must still check
        // the result.
        if (report == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder retVal = new com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder();
        // The new holder gets whatever AScriptComponentInfoConvertor returns for the array,
        // including its result for a null value.
        retVal.value = AScriptComponentInfoConvertor.convert(report.value);

        return retVal;
    }

    
    /**
     * Convert {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder} into {@link scriptcomponentlistHolder}.
     */
    public static scriptcomponentlistHolder convert(
                                                                              com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder report)
    {
        
        // Mirrors the overload above, with the same null rule in the core-to-CORBA direction.
        if (report == null)
        {
            return null;
        }
        
        scriptcomponentlistHolder retVal = new scriptcomponentlistHolder();
        retVal.value = AScriptComponentInfoConvertor.convert(report.value);

        return retVal;
    }


    /**
     * Convert an array of {@link scriptcomponentlistHolder} into an array of
     * {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder}.
     */
    public static com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[] convert(
                                                                                                                 scriptcomponentlistHolder[] reports)
    {
        // Unlike the single-holder case, a null array maps to an empty array and never to null.
        if (reports == null)
        {
            return new com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[0];
        }

        com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder result[] = new com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[reports.length];
        for (int i = 0; i < reports.length; i++)
        {
            // Each element goes through the single-holder overload, so null entries stay null; for
            // example {h, null} becomes {converted h, null}.
            result[i] = convert(reports[i]);
        }
        return result;
    }


    /**
     * Convert a two-dimensional array of {@link scriptcomponentlistHolder} into one of
     * {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder}.
     */
    public static com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[][] convert(
                                                                                                                  scriptcomponentlistHolder[][] reports)
    {
        // A null outer array gives an empty outer array.
        if (reports == null)
        {
            return new com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[0][];
        }

        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload.
        com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder result[][] = new com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[reports.length][];
        for (int i = 0; i < reports.length; i++)
        {
            // Null rows become empty rows because the one-dimensional overload returns an empty
            // array for null, so {{h}, null} turns into {{converted h}, {}}.
            result[i] = convert(reports[i]);
        }
        return result;
    }


    /**
     * Convert an array of {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder} into an array of
     * {@link scriptcomponentlistHolder}.
     */
    public static scriptcomponentlistHolder[] convert(
                                                                                com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[] reports)
    {
        // Same null-to-empty rule, in the core-to-CORBA direction.
        if (reports == null)
        {
            return new scriptcomponentlistHolder[0];
        }

        scriptcomponentlistHolder result[] = new scriptcomponentlistHolder[reports.length];
        for (int i = 0; i < reports.length; i++)
        {
            // Calls the core-to-CORBA single-holder overload, because reports has the core element
            // type.
            result[i] = convert(reports[i]);
        }
        return result;
    }


    /**
     * Convert a two-dimensional array of {@link com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder}
     * into one of {@link scriptcomponentlistHolder}.
     */
    public static scriptcomponentlistHolder[][] convert(
                                                                                  com.quadetro.aris.cltech.server.core.rpts.scriptcomponentlistHolder[][] reports)
    {
        // A null two-dimensional array yields an empty one, and in the loop below each null row
        // likewise becomes an empty row.
        if (reports == null)
        {
            return new scriptcomponentlistHolder[0][];
        }

        scriptcomponentlistHolder result[][] = new scriptcomponentlistHolder[reports.length][];
        for (int i = 0; i < reports.length; i++)
        {
            result[i] = convert(reports[i]);
        }
        return result;
    }
}
