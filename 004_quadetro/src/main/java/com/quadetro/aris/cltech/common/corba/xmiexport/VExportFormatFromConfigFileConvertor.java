/*
 * Copies VExportFormatFromConfigFile data between this CORBA struct and the core xmiexport class
 * of the same name, in both directions, for single objects, arrays and two-dimensional arrays. The
 * single-object overloads allocate a new target and copy each of the seven public fields by plain
 * assignment. The array overloads size the result to the input and call the single-object overload
 * per element, and the two-dimensional overloads call the array overloads per row. A null object
 * maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Convert between CORBA and Java domain.
 */
public class VExportFormatFromConfigFileConvertor
{
    /**
     * Strings are copied by reference and booleans by value, so the result shares its three String
     * objects with the input. Because Java strings are immutable, reassigning a field on one side
     * leaves the other untouched.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile convert(final VExportFormatFromConfigFile file)
    {
        if (file == null)
        {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile();
        ret.m_sExportFormatName =  file.m_sExportFormatName;
        ret.m_sExportFormatDisplayName =  file.m_sExportFormatDisplayName;
        ret.m_sExportFormatDescription =  file.m_sExportFormatDescription;
        ret.m_bEnableOpenTag =  file.m_bEnableOpenTag;
        ret.m_bEnableEmbeddedTag =  file.m_bEnableEmbeddedTag;
        ret.m_bEnableGUIDAsTagValue =  file.m_bEnableGUIDAsTagValue;
        ret.m_bGUIDAsTagValue =  file.m_bGUIDAsTagValue;
        return ret;
    }

    /**
     * Same seven assignments in the opposite direction. A field added to either class has to be
     * added to both methods, or it is dropped without any error.
     */
    public static VExportFormatFromConfigFile convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile file)
    {
        if (file == null)
        {
            return null;
        }
        final VExportFormatFromConfigFile ret = new VExportFormatFromConfigFile();
        ret.m_sExportFormatName =  file.m_sExportFormatName;
        ret.m_sExportFormatDisplayName =  file.m_sExportFormatDisplayName;
        ret.m_sExportFormatDescription =  file.m_sExportFormatDescription;
        ret.m_bEnableOpenTag =  file.m_bEnableOpenTag;
        ret.m_bEnableEmbeddedTag =  file.m_bEnableEmbeddedTag;
        ret.m_bEnableGUIDAsTagValue =  file.m_bEnableGUIDAsTagValue;
        ret.m_bGUIDAsTagValue =  file.m_bGUIDAsTagValue;
        return ret;
    }

    /**
     * Example: a length-3 input whose middle entry is null gives a length-3 result with null in
     * the middle, not a shorter array.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] convert(final VExportFormatFromConfigFile[] files)
    {
        if (files == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[0];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[files.length];
        for (int i = 0; i < files.length; i++)
        {
            ret[i] = convert(files[i]);
        }
        return ret;
    }

    /**
     * Null rows become zero-length rows because each row passes through the one-dimensional
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] convert(final VExportFormatFromConfigFile[][] files)
    {
        if (files == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[0][];
        }
        final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[files.length][];
        for (int i = 0; i < files.length; i++)
        {
            ret[i] = convert(files[i]);
        }
        return ret;
    }

    /**
     * Returns an empty array, not null, for a null input, so callers can iterate the result
     * without a null check.
     */
    public static VExportFormatFromConfigFile[] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] files)
    {
        if (files == null)
        {
            return new VExportFormatFromConfigFile[0];
        }
        final VExportFormatFromConfigFile[] ret = new VExportFormatFromConfigFile[files.length];
        for (int i = 0; i < files.length; i++)
        {
            ret[i] = convert(files[i]);
        }
        return ret;
    }

    /**
     * Example: {null, {f}} yields {{}, {converted f}}.
     */
    public static VExportFormatFromConfigFile[][] convert(final com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[][] files)
    {
        if (files == null)
        {
            return new VExportFormatFromConfigFile[0][];
        }
        final VExportFormatFromConfigFile[][] ret = new VExportFormatFromConfigFile[files.length][];
        for (int i = 0; i < files.length; i++)
        {
            ret[i] = convert(files[i]);
        }
        return ret;
    }
}
