package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Structure definition: VArchivingSequenceFilter.
 * <br>Filter for the version sequence query.
 */
public final class VArchivingSequenceFilter
    implements IDLEntity
{

    /**
     * Internal type ID
     */
    private static final String _ob_id = "IDL:versioningcommon/VArchivingSequenceFilter:1.0";

    /**
     * Field m_bUserActive.
     * <br>If true, then field m_User is valid.
     */
    public boolean m_bUserActive;

    /**
     * Field m_User.
     * <br>The user name filter.
     */
    public String m_User;

    /**
     * Field m_bSubmitTimeActive.
     * <br>If true, then fields m_SubmitTimeStart and m_SubmitTimeEnd are valid.
     */
    public boolean m_bSubmitTimeActive;

    /**
     * Field m_SubmitTimeStart.
     * <br>Start of the time frame.
     */
    public VDateAndTime m_SubmitTimeStart;

    /**
     * Field m_SubmitTimeEnd.
     * <br>End of the time frame.
     */
    public VDateAndTime m_SubmitTimeEnd;

    /**
     * Field m_bASNActive.
     * <br>If true, then fields m_ASNStart and m_ASNEnd are valid.
     */
    public boolean m_bASNActive;

    /**
     * Field m_ASNStart.
     * <br>Start of the archiving sequence number range.
     */
    public int m_ASNStart;

    /**
     * Field m_ASNEnd.
     * <br>End of the archiving sequence number range.
     */
    public int m_ASNEnd;

    /**
     * Default constructor
     */
    public VArchivingSequenceFilter()
    {
    }

    /**
     * Constructor with fields initialisation
     * @param m_bUserActive If true, then field m_User is valid.
     * @param m_User The user name filter.
     * @param m_bSubmitTimeActive If true, then fields m_SubmitTimeStart and m_SubmitTimeEnd are valid.
     * @param m_SubmitTimeStart Start of the time frame.
     * @param m_SubmitTimeEnd End of the time frame.
     * @param m_bASNActive If true, then fields m_ASNStart and m_ASNEnd are valid.
     * @param m_ASNStart Start of the archiving sequence number range.
     * @param m_ASNEnd End of the archiving sequence number range.
     */
    public VArchivingSequenceFilter(boolean m_bUserActive, String m_User, boolean m_bSubmitTimeActive, VDateAndTime m_SubmitTimeStart, VDateAndTime m_SubmitTimeEnd, boolean m_bASNActive, int m_ASNStart, int m_ASNEnd)
    {
        // Values are stored exactly as given. Nothing checks that the flags agree with the fields
        // they guard. Because the helper writes every field whatever the flags say, inactive
        // fields still need values that the stream can marshal.
        this.m_bUserActive = m_bUserActive;
        this.m_User = m_User;
        this.m_bSubmitTimeActive = m_bSubmitTimeActive;
        // The time structures are stored by reference, not copied, so the caller's objects are
        // shared.
        this.m_SubmitTimeStart = m_SubmitTimeStart;
        this.m_SubmitTimeEnd = m_SubmitTimeEnd;
        this.m_bASNActive = m_bASNActive;
        // No ordering between m_ASNStart and m_ASNEnd is enforced here.
        this.m_ASNStart = m_ASNStart;
        this.m_ASNEnd = m_ASNEnd;
    }

}
