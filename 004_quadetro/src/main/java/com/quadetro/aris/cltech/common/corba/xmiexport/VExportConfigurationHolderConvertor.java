/*
 * Translates VExportConfigurationHolder objects between this CORBA package and the core xmiexport
 * package, singly, in arrays and in two-dimensional arrays. Each array overload allocates a result
 * of the same length and converts element by element through the single-holder overloads. Those
 * build a new holder and pass the wrapped value to VExportConfigurationConvertor. A null holder
 * becomes null, but a null array becomes an empty array, so a null row inside a two-dimensional
 * input comes out as an empty row.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Convert between CORBA and Java domain.
 */
public class VExportConfigurationHolderConvertor
{
    /**
     * Creates a fresh core holder rather than reusing the input, so assigning either holder's
     * value field later does not affect the other.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder convert(final VExportConfigurationHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder();
        ret.value =  VExportConfigurationConvertor.convert(holder.value);
        return ret;
    }

    /**
     * Mirror of the core-to-CORBA direction; the result holder is new and its value comes from the
     * VExportConfigurationConvertor overload for the core type.
     */
    public static VExportConfigurationHolder convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        final VExportConfigurationHolder ret = new VExportConfigurationHolder();
        ret.value =  VExportConfigurationConvertor.convert(holder.value);
        return ret;
    }

    /**
     * Example: an input of {h, null} yields a length-2 array holding a converted h followed by
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] convert(final VExportConfigurationHolder[] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    /**
     * Example: {{h}, null} yields {{converted h}, {}}, because each row goes through the
     * one-dimensional overload, which turns a null row into a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] convert(final VExportConfigurationHolder[][] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    /**
     * Same element-by-element rule as the opposite direction; the result length always equals the
     * input length.
     */
    public static VExportConfigurationHolder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[] holders)
    {
        if (holders == null)
        {
            return new VExportConfigurationHolder[0];
        }
        final VExportConfigurationHolder[] ret = new VExportConfigurationHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    public static VExportConfigurationHolder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportConfigurationHolder[][] holders)
    {
        if (holders == null)
        {
            return new VExportConfigurationHolder[0][];
        }
        final VExportConfigurationHolder[][] ret = new VExportConfigurationHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }
}
