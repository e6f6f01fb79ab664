/*
 * Translates VExportFormatFromConfigFileHolder objects between this CORBA package and the core
 * xmiexport package, singly, in arrays and in two-dimensional arrays. The single-holder overloads
 * create a new holder of the target type and fill its value through
 * VExportFormatFromConfigFileConvertor, which copies the seven struct fields. The array overloads
 * keep the input length and convert each element; the two-dimensional overloads convert each row.
 * A null holder maps to null and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Convert between CORBA and Java domain.
 */
public class VExportFormatFromConfigFileHolderConvertor
{
    /**
     * The returned holder is always new; its value is a new core struct unless holder.value is
     * null, in which case the struct convertor returns null.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder convert(final VExportFormatFromConfigFileHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder();
        ret.value =  VExportFormatFromConfigFileConvertor.convert(holder.value);
        return ret;
    }

    /**
     * Mirror of the overload above, turning a core holder into a CORBA holder.
     */
    public static VExportFormatFromConfigFileHolder convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        final VExportFormatFromConfigFileHolder ret = new VExportFormatFromConfigFileHolder();
        ret.value =  VExportFormatFromConfigFileConvertor.convert(holder.value);
        return ret;
    }

    /**
     * Example: {h, null} yields a length-2 array holding a converted h followed by null.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[] convert(final VExportFormatFromConfigFileHolder[] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    /**
     * Example: {{h}, null} yields {{converted h}, {}}, because a null row passes through the
     * one-dimensional overload and comes back as a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[][] convert(final VExportFormatFromConfigFileHolder[][] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    /**
     * Returns an empty array, not null, for a null input.
     */
    public static VExportFormatFromConfigFileHolder[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[] holders)
    {
        if (holders == null)
        {
            return new VExportFormatFromConfigFileHolder[0];
        }
        final VExportFormatFromConfigFileHolder[] ret = new VExportFormatFromConfigFileHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }

    public static VExportFormatFromConfigFileHolder[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFileHolder[][] holders)
    {
        if (holders == null)
        {
            return new VExportFormatFromConfigFileHolder[0][];
        }
        final VExportFormatFromConfigFileHolder[][] ret = new VExportFormatFromConfigFileHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            ret[i] = convert(holders[i]);
        }
        return ret;
    }
}
