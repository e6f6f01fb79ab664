/*
 * Groups the merge switches for an import into one serializable struct that VImportOptions embeds.
 * The booleans select, per kind of item (fonts, models, object and connection definitions, users,
 * user groups), whether the source wins, plus attribute merging, user-relation mixing and group
 * matching. A short carries the model depth. Every field is public and is read and written
 * directly, with no checks.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

public class VImportMergeOptions  implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -6322710876845366967L;
	public boolean m_bFontsSourceWins;
    public boolean m_bMergeAttributes;
    public boolean m_bMixUserRelations;
    public boolean m_bModelSourceWins;
    public boolean m_bObjDefSourceWins;
    public boolean m_bCxnDefSourceWins;
    public boolean m_bUserGroupSourceWins;
    public boolean m_bUserSourceWins;
    public boolean m_bConsiderGroupPath;
    public boolean m_bResolveGroupByGUID;
    public short m_shModelDepth;

    /**
     * Leaves every boolean false and m_shModelDepth at 0, so a caller that fills fields one by one
     * gets those values for any field it skips.
     */
    public VImportMergeOptions()
    {
    }

    /**
     * Takes its arguments in the same order as the field declarations; swapping two adjacent
     * booleans here compiles silently but sets the wrong switch.
     */
    public VImportMergeOptions(final boolean bFontsSourceWins, final boolean bMergeAttributes, final boolean bMixUserRelations, final boolean bModelSourceWins, final boolean bObjDefSourceWins, final boolean bCxnDefSourceWins, final boolean bUserGroupSourceWins, final boolean bUserSourceWins, final boolean bConsiderGroupPath, final boolean bResolveGroupByGUID, final short shModelDepth)
    {
        m_bFontsSourceWins = bFontsSourceWins;
        m_bMergeAttributes = bMergeAttributes;
        m_bMixUserRelations = bMixUserRelations;
        m_bModelSourceWins = bModelSourceWins;
        m_bObjDefSourceWins = bObjDefSourceWins;
        m_bCxnDefSourceWins = bCxnDefSourceWins;
        m_bUserGroupSourceWins = bUserGroupSourceWins;
        m_bUserSourceWins = bUserSourceWins;
        m_bConsiderGroupPath = bConsiderGroupPath;
        m_bResolveGroupByGUID = bResolveGroupByGUID;
        m_shModelDepth = shModelDepth;
    }

    public String _getCLID() 
    { 
        return "IDL:xmlimport/VImportMergeOptions:1.0";
    }
}
