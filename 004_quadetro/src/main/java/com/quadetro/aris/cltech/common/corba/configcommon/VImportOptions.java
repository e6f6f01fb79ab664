/*
 * Carries the options for a configuration import as a plain CORBA struct: nine public boolean
 * switches and a locale id, with no behaviour beyond its two constructors.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

final public class VImportOptions
    implements IDLEntity
{
    /**
     * VImportOptionsHelper marshals these fields by position in this declared order, so its read,
     * write and type code must all be updated together when a field is added.
     */
    public boolean m_bPreviewOnly;
    public boolean m_bOverwrite;
    public boolean m_bOverwriteFonts;
    public boolean m_bOverwriteSymbols;
    public boolean m_bOverwriteModels;
    public boolean m_bOverwriteAttributes;
    public boolean m_bImportMethodExt;
    public boolean m_bOverwriteRenames;

    public boolean m_bOverwriteReassigns;

    /**
     * Declared as int here, but the helper marshals it through LocaleId_tHelper and describes it
     * with that helper's type code.
     */
    public int m_GUILocaleId;
    private final static String _ob_id = "IDL:configcommon/VImportOptions:1.0";

    /** normal constructor */
    public VImportOptions () {}

    /** constructor with fields values as arguments */
    public VImportOptions (boolean m_bPreviewOnly,
                           boolean m_bOverwrite,
                           boolean m_bOverwriteFonts,
                           boolean m_bOverwriteSymbols,
                           boolean m_bOverwriteModels,
                           boolean m_bOverwriteAttributes,
                           boolean m_bImportMethodExt,
                           boolean m_bOverwriteRenames,
                           boolean m_bOverwriteReassigns,
                           int m_GUILocaleId)
    {
        // Every argument is stored as given, with no check on the range of the locale id; the
        // default constructor instead leaves every switch false and the id 0.
        this.m_bPreviewOnly = m_bPreviewOnly;
        this.m_bOverwrite = m_bOverwrite;
        this.m_bOverwriteFonts = m_bOverwriteFonts;
        this.m_bOverwriteSymbols = m_bOverwriteSymbols;
        this.m_bOverwriteModels = m_bOverwriteModels;
        this.m_bOverwriteAttributes = m_bOverwriteAttributes;
        this.m_bImportMethodExt = m_bImportMethodExt;
        this.m_bOverwriteRenames = m_bOverwriteRenames;
        this.m_bOverwriteReassigns = m_bOverwriteReassigns;
        this.m_GUILocaleId = m_GUILocaleId;
    }
} // class VImportOptions
