/*
 * Plain CORBA data carrier for merge settings: thirteen boolean switches and one short,
 * m_shModelDepth. All fields are public and are set either one by one or through the all-arguments
 * constructor.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VMergeOptions
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mergecommon/VMergeOptions:1.0";
    public boolean m_bModelSourceWins;
    public boolean m_bCxnDefSourceWins;
    public boolean m_bObjDefSourceWins;
    public boolean m_bFontsSourceWins;
    public boolean m_bUserSourceWins;
    public boolean m_bUserGroupSourceWins;
    public boolean m_bMergeAttributes;
    public boolean m_bMixUserRelations;
    public boolean m_bDetailedProtocol;
    public boolean m_PreviewOnly;
    public short m_shModelDepth;
    public boolean m_bConsiderBorderAssignments;
    public boolean m_bConsiderBorderCxnDefs;
    public boolean m_bConsiderSourceGroupPath;

    /**
     * Leaves every boolean false and m_shModelDepth 0, the Java defaults.
     */
    public VMergeOptions()
    {
    }

    /**
     * Takes the fourteen values in field-declaration order; since thirteen of them are boolean,
     * swapped arguments still compile, so match them by position with care.
     */
    public VMergeOptions(boolean modelSourceWins, boolean cxnDefSourceWins, boolean objDefSourceWins, boolean fontsSourceWins, boolean userSourceWins, 
            boolean userGroupSourceWins, boolean mergeAttributes, boolean mixUserRelations, boolean detailedProtocol, boolean previewOnly, 
            short modelDepth, boolean considerBorderAssignments, boolean considerBorderCxnDefs, boolean considerSourceGroupPath)
    {
        m_bModelSourceWins = modelSourceWins;
        m_bCxnDefSourceWins = cxnDefSourceWins;
        m_bObjDefSourceWins = objDefSourceWins;
        m_bFontsSourceWins = fontsSourceWins;
        m_bUserSourceWins = userSourceWins;
        m_bUserGroupSourceWins = userGroupSourceWins;
        m_bMergeAttributes = mergeAttributes;
        m_bMixUserRelations = mixUserRelations;
        m_bDetailedProtocol = detailedProtocol;
        m_PreviewOnly = previewOnly;
        // m_shModelDepth is a short, so an int depth must be cast by the caller, and values above
        // 32767 wrap when cast.
        m_shModelDepth = modelDepth;
        m_bConsiderBorderAssignments = considerBorderAssignments;
        m_bConsiderBorderCxnDefs = considerBorderCxnDefs;
        m_bConsiderSourceGroupPath = considerSourceGroupPath;
    }
}
