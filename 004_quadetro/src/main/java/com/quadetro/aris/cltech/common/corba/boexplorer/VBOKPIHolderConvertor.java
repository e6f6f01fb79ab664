/*
 * Converts KPI holders between the CORBA-side type in this package and the core-side type of the
 * same simple name, in both directions. It handles single holders and one- and two-dimensional
 * arrays of them. Each holder is rebuilt fresh and its value goes through VBOKPIConvertor, while
 * the array overloads reuse the single-holder overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOKPIHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder convert(VBOKPIHolder x)
    {
        // A null holder maps to null rather than to an empty holder.
        if ( x == null)
            return null;
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder y = new  com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder ();
            y.value = VBOKPIConvertor.convert(x.value);
            return y;
        }
    }
    public static VBOKPIHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder x)
    {
        if ( x == null)
            return null;
        else
        {
            VBOKPIHolder y = new  VBOKPIHolder ();
            y.value = VBOKPIConvertor.convert(x.value);
            return y;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[] convert(VBOKPIHolder[] xA)
    {
        // A null array yields a zero-length array, not null, while null elements stay null: {h,
        // null} becomes {h', null}.
        if ( xA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[] yA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[][] convert(VBOKPIHolder[][] xAA)
    {
        // Rows use the one-dimensional overload, so a null row becomes a zero-length row: {null,
        // {h}} becomes {{}, {h'}}.
        if ( xAA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[][] yAA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
    /**
     * The core-to-CORBA overloads follow the same null and per-element rules.
     */
    public static VBOKPIHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[] xA)
    {
        if ( xA == null)
            return new VBOKPIHolder[0];
        else
        {
            VBOKPIHolder[] yA = new VBOKPIHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static VBOKPIHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIHolder[][] xAA)
    {
        if ( xAA == null)
            return new VBOKPIHolder[0][];
        else
        {
            VBOKPIHolder[][] yAA = new VBOKPIHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
}
