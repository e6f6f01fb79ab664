/*
 * Serializable filter of archiving sequences holding a user, a submit-time range and an ASN range,
 * each beside a boolean flag; the constructor copies its arguments straight into the public
 * fields.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VArchivingSequenceFilter implements Serializable, ITLObject
{
    static final long serialVersionUID = -1945910824320696555L;

    /**
     * The no-argument constructor leaves every flag false, the ints 0 and the references null
     * until the fields are set.
     */
    public boolean m_bUserActive;
    public String m_User;
    public boolean m_bSubmitTimeActive;
    public VDateAndTime m_SubmitTimeStart;
    public VDateAndTime m_SubmitTimeEnd;
    public boolean m_bASNActive;
    public int m_ASNStart;
    public int m_ASNEnd;

    public VArchivingSequenceFilter()
    {
    }

    public VArchivingSequenceFilter(boolean p_bUserActive, String p_User, boolean p_bSubmitTimeActive, VDateAndTime p_SubmitTimeStart, VDateAndTime p_SubmitTimeEnd, boolean p_bASNActive, int p_ASNStart, int p_ASNEnd)
    {
            m_bUserActive = p_bUserActive;
            m_User = p_User;
            m_bSubmitTimeActive = p_bSubmitTimeActive;
            m_SubmitTimeStart = p_SubmitTimeStart;
            m_SubmitTimeEnd = p_SubmitTimeEnd;
            m_bASNActive = p_bASNActive;
            m_ASNStart = p_ASNStart;
            m_ASNEnd = p_ASNEnd;
    }

}
