/*
 * Copies VImportOptions structs in both directions between the CORBA-side class in this package
 * and the same-named class in the core sysconfig package. Each single-struct overload builds a new
 * target and copies the ten fields one by one. The array overloads loop and call the next-lower
 * overload for each element, so a 2D call runs through the 1D call and then the single one.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converter class.
 */
public class VImportOptionsConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions convert(VImportOptions options)
    {
        // A null struct maps to null, unlike the array overloads, which return an empty array.
        if (options == null)
            return null;
        
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions();
        result.m_bPreviewOnly = options.m_bPreviewOnly;
        result.m_bOverwrite = options.m_bOverwrite;
        result.m_bOverwriteFonts = options.m_bOverwriteFonts;
        result.m_bOverwriteSymbols = options.m_bOverwriteSymbols;
        result.m_bOverwriteModels = options.m_bOverwriteModels;
        result.m_bOverwriteAttributes = options.m_bOverwriteAttributes;
        result.m_bImportMethodExt = options.m_bImportMethodExt;
        result.m_bOverwriteRenames = options.m_bOverwriteRenames;
        result.m_bOverwriteReassigns = options.m_bOverwriteReassigns;
        // The locale id is assigned without conversion, so the locale id types of both classes
        // must stay assignment-compatible. A field added to either struct must also be copied here
        // and in the reverse overload.
        result.m_GUILocaleId = options.m_GUILocaleId;
        return result;
    }

    public static VImportOptions convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions options)
    {
        if (options == null)
            return null;
        
        VImportOptions result = new VImportOptions();
        result.m_bPreviewOnly = options.m_bPreviewOnly;
        result.m_bOverwrite = options.m_bOverwrite;
        result.m_bOverwriteFonts = options.m_bOverwriteFonts;
        result.m_bOverwriteSymbols = options.m_bOverwriteSymbols;
        result.m_bOverwriteModels = options.m_bOverwriteModels;
        result.m_bOverwriteAttributes = options.m_bOverwriteAttributes;
        result.m_bImportMethodExt = options.m_bImportMethodExt;
        result.m_bOverwriteRenames = options.m_bOverwriteRenames;
        result.m_bOverwriteReassigns = options.m_bOverwriteReassigns;
        result.m_GUILocaleId = options.m_GUILocaleId;
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[] convert(VImportOptions[] options)
    {
        // Null input gives an empty array, never null. A null element inside the array stays null
        // in the result, via the single-struct overload.
        if (options == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[] result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[options.length];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[][] convert(VImportOptions[][] options)
    {
        if (options == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[0][];
        // Only the outer length is allocated here. Each row comes from the 1D overload, so a null
        // row becomes an empty row; for example, {{a}, null} converts to {{a'}, {}}.
        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[options.length][];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    public static VImportOptions[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[] options)
    {
        if (options == null)
            return new VImportOptions[0];
        VImportOptions[] result = new VImportOptions[options.length];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

    /**
     * Rows are built by the 1D overload above, as in the core-to-CORBA 2D case, and null rows
     * become zero-length arrays.
     */
    public static VImportOptions[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions[][] options)
    {
        if (options == null)
            return new VImportOptions[0][];
        VImportOptions[][] result = new VImportOptions[options.length][];
        for (int i = 0; i < options.length; i++)
            result[i] = convert(options[i]);
        return result;
    }

}
