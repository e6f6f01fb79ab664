/*
 * Converts VBOKPIList holders between the CORBA-side type in this package and the core-side type
 * of the same simple name, in both directions. It handles single holders and one- and
 * two-dimensional arrays of holders. Each conversion builds a new holder and passes the whole
 * wrapped array to VBOKPIConvertor in one call. Arrays of holders are walked here element by
 * element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOKPIListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder convert(VBOKPIListHolder x)
    {
        // A null holder maps to null rather than to an empty holder.
        if ( x == null)
            return null;
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder y = new  com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder ();
            y.value = VBOKPIConvertor.convert(x.value);
            return y;
        }
    }
    public static VBOKPIListHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder x)
    {
        if ( x == null)
            return null;
        else
        {
            VBOKPIListHolder y = new  VBOKPIListHolder ();
            y.value = VBOKPIConvertor.convert(x.value);
            return y;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[] convert(VBOKPIListHolder[] xA)
    {
        // A null holder array gives a zero-length array, while a null entry stays null: {h, null}
        // becomes {h', null}.
        if ( xA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[] yA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[][] convert(VBOKPIListHolder[][] xAA)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes a zero-length
        // row and a null outer array a zero-length outer array.
        if ( xAA == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[][] yAA = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
    public static VBOKPIListHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[] xA)
    {
        // The core-to-CORBA overloads keep the same null and per-element rules.
        if ( xA == null)
            return new VBOKPIListHolder[0];
        else
        {
            VBOKPIListHolder[] yA = new VBOKPIListHolder[xA.length];
            for ( int x=0; x<xA.length; x++ )
                yA[x] = convert(xA[x]);
            return yA;
        }
    }
    public static VBOKPIListHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIListHolder[][] xAA)
    {
        if ( xAA == null)
            return new VBOKPIListHolder[0][];
        else
        {
            VBOKPIListHolder[][] yAA = new VBOKPIListHolder[xAA.length][];
            for ( int x=0; x<xAA.length; x++ )
                yAA[x] = convert(xAA[x]);
            return yAA;
        }
    }
}
