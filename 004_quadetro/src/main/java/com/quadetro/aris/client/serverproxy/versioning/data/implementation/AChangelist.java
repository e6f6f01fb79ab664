/*
 * Wraps a VArchivingSequenceInfo record as an IChangelist. Number, user and description are read
 * from the wrapped record on every call, while the submit time is converted once at construction.
 * Ordering, equality and hash code all rest only on the changelist number. Two changelists with
 * the same number therefore compare as 0, are equal and hash alike, even when their other fields
 * differ or they are different IChangelist classes.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * A changelist.
 * <p>
 * This means that the list contains the changelist number, the description,
 * the user and the submit time of the changelist.
 */
public class AChangelist
    implements IChangelist
{
    
    private final VArchivingSequenceInfo m_archivingSequenceInfo;
    private final ATimeStamp m_submitTime;
    
    /**
     * Constructs a changelist.
     * 
     * @param archivingSequenceInfo the changelist
     */
    public AChangelist(final VArchivingSequenceInfo archivingSequenceInfo)
    {
        m_archivingSequenceInfo = archivingSequenceInfo;
        // The conversion runs only here, so getSubmitDate returns the same ATimeStamp each time; a
        // null record fails at this line with a NullPointerException.
        m_submitTime = AConvertor.toATimeStamp(m_archivingSequenceInfo.m_SubmitTime);
    }

    public int getChangelistNumber() {
        return m_archivingSequenceInfo.m_ASN;
    }

    public String getUser() {
        return m_archivingSequenceInfo.m_User;
    }

    public String getDescription() {
        return m_archivingSequenceInfo.m_Description;
    }

    public ATimeStamp getSubmitDate() {
        return m_submitTime;
    }
    
    /**
     * Sorts ascending by changelist number: if this is number 5, a changelist numbered 7 gives -1
     * and one numbered 3 gives 1. Explicit comparisons avoid the int overflow that subtraction
     * could cause.
     */
    @Override 
    public int compareTo(final IChangelist changelist) {
        final int result;
        
        final int changelistNumber = changelist.getChangelistNumber();
        if (changelistNumber > m_archivingSequenceInfo.m_ASN) {
            result = -1;
        }
        else if (changelistNumber < m_archivingSequenceInfo.m_ASN) {
            result = 1;
        }
        else {
            result = 0;
        }
        
        return result;
    }
    
    @Override
    public boolean equals(final Object thatObject) {
        final boolean result;
        
        // Any IChangelist with the same number counts as equal, which keeps this consistent with
        // hashCode returning that number.
        if (thatObject instanceof IChangelist) {
            result = (compareTo((IChangelist) thatObject) == 0);
        }
        else {
            // Object.equals is identity, so for null or a non-IChangelist argument this is always
            // false.
            result = super.equals(thatObject);
        }
        
        return result;
    }
    
    @Override
    public int hashCode() {
        return m_archivingSequenceInfo.m_ASN;
    }
    
}
