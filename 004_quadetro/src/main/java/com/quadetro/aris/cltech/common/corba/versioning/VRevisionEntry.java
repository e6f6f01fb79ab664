package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Wraps information about a revision describing a version.
 * 
 */
public final class VRevisionEntry implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id of this struct. It matches the string that VRevisionEntryHelper.id() returns
     * and that names its type code.
     */
    private static final String _ob_id = "IDL:versioning/VRevisionEntry:1.0";

    public VRevisionEntry()
    {
    } // ctor

    /**
     * Stores the given references as they are. No argument is checked for null or copied.
     */
    public VRevisionEntry(VSOID m_OID, int m_RevisionNumber, String m_Name, String m_GroupPath, int m_Type, eSubmitAction m_SubmitAction)
    {
        this.m_OID = m_OID;
        this.m_RevisionNumber = m_RevisionNumber;
        this.m_Name = m_Name;
        this.m_GroupPath = m_GroupPath;
        this.m_Type = m_Type;
        this.m_SubmitAction = m_SubmitAction;
    } // ctor

    /**
     <code>VSOID</code> of the object.
     **/
    public VSOID m_OID;
    /**
     Revision number.
     **/
    public int m_RevisionNumber;
    /**
     Name of the revision entry.
     **/
    public String m_Name;
    /**
     Path in which is the object located.
     **/
    public String m_GroupPath;
    /**
     Type of the object.
     **/
    public int m_Type;
    /**
     Submit action.
     **/
    public eSubmitAction m_SubmitAction;
}
