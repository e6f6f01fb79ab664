package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Value definition for : VBmcCmdbExportOptions
 */
final public class VBmcCmdbExportOptions implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Repository ID of the value
     */
    private static final String _ob_id = "IDL:bmccmdbexport/VBmcCmdbExportOptions:1.0";

    /**
     * Member : m_SelectedItems
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_SelectedItems;

    /**
     * Member : m_bSubtree
     */
    public boolean m_bSubtree;

    /**
     * Member : m_Language
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_Language;

    /**
     * Member : m_nAssignmentDepth
     */
    public int m_nAssignmentDepth;

    /**
     * Member : m_nRelationDepth
     */
    public int m_nRelationDepth;

    /**
     * Member : m_sCmdbUrl
     */
    public String m_sCmdbUrl;

    /**
     * Member : m_sUserName
     */
    public String m_sUserName;

    /**
     * Member : m_sUserPassword
     */
    public String m_sUserPassword;

    /**
     * Member : m_sExportName
     */
    public String m_sExportName;

    /**
     * Public constructor.
     * 
     * @param m_SelectedItems
     *            Value of m_SelectedItems
     * @param m_bSubtree
     *            Value of m_bSubtree
     * @param m_Language
     *            Value of m_Language
     * @param m_nAssignmentDepth
     *            Value of m_nAssignmentDepth
     * @param m_nRelationDepth
     *            Value of m_nRelationDepth
     * @param m_sCmdbUrl
     *            Value of m_sCmdbUrl
     * @param m_sUserName
     *            Value of m_sUserName
     * @param m_sUserPassword
     *            Value of m_sUserPassword
     * @param m_sExportName
     *            Value of m_sExportName
     */
    public VBmcCmdbExportOptions(
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_SelectedItems, boolean m_bSubtree,
            com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_Language, int m_nAssignmentDepth, int m_nRelationDepth,
            String m_sCmdbUrl, String m_sUserName, String m_sUserPassword, String m_sExportName) {
        // The field order matches the Helper's read, write and TypeCode order, which fixes the
        // wire layout; a new field must be added in all three places.
        this.m_SelectedItems = m_SelectedItems;
        this.m_bSubtree = m_bSubtree;
        this.m_Language = m_Language;
        this.m_nAssignmentDepth = m_nAssignmentDepth;
        this.m_nRelationDepth = m_nRelationDepth;
        this.m_sCmdbUrl = m_sCmdbUrl;
        this.m_sUserName = m_sUserName;
        this.m_sUserPassword = m_sUserPassword;
        this.m_sExportName = m_sExportName;
    }

    /**
     * Leaves every reference null and both depths at 0; the Helper's write passes each field
     * straight to the stream, so set the fields before marshalling.
     */
    public VBmcCmdbExportOptions() {
    }

}
