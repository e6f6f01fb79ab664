/*
 * Converts KPI-group holders between the CORBA-side type in this package and the core-side type of
 * the same simple name, in both directions. It handles single holders and one- and two-dimensional
 * arrays of them. Each holder is rebuilt fresh, and its wrapped value goes through
 * VBOKPIGroupConvertor, so the holder step adds no logic of its own. The array overloads call the
 * single-holder overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOKPIGroupHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder convert(VBOKPIGroupHolder x)
    {
        // A null holder maps to null rather than to an empty holder, so callers can still tell an
        // absent holder from one with an empty value.
        if ( x == null)
            return null;
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder y = new  com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder ();
            y.value = VBOKPIGroupConvertor.convert(x.value);
            return y;
        }
    }
    public static VBOKPIGroupHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder x)
    {
        if ( x == null)
            return null;
        else
        {
            VBOKPIGroupHolder y = new  VBOKPIGroupHolder ();
            y.value = VBOKPIGroupConvertor.convert(x.value);
            return y;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[] convert(VBOKPIGroupHolder[] xA)
    {
        // A null array yields a zero-length array, not null, while null elements inside a non-null
        // array stay null; for example {h, null} becomes {h', null}.
        if ( xA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[] yA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[][] convert(VBOKPIGroupHolder[][] xAA)
    {
        // Rows go through the one-dimensional overload, so a null row turns into a zero-length
        // row: {null, {h}} becomes {{}, {h'}}. A null outer array becomes a zero-length outer
        // array.
        if ( xAA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[][] yAA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
    /**
     * The reverse overloads mirror the ones above with source and target types swapped, including
     * the empty result for null input.
     */
    public static VBOKPIGroupHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[] xA)
    {
        if ( xA == null)
            return new VBOKPIGroupHolder[0];
        else
        {
            VBOKPIGroupHolder[] yA = new VBOKPIGroupHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static VBOKPIGroupHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroupHolder[][] xAA)
    {
        if ( xAA == null)
            return new VBOKPIGroupHolder[0][];
        else
        {
            VBOKPIGroupHolder[][] yAA = new VBOKPIGroupHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
}
