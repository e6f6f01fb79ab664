/*
 * Joins one item's revision entry with the changelist it was submitted in, both taken from a
 * VRevisionInfo and exposed through IRevision. Item fields come from m_RevisionEntry and
 * changelist fields from m_ASNInfo, read on each call. The submit action and submit time are
 * converted once in the constructor. Ordering goes by changelist number only, so revisions of
 * different items in the same changelist compare as 0; equals and hashCode are not overridden here
 * and stay identity-based.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioning.eSubmitAction;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * A revision.
 * <p>
 * This means that it contains the revision entry and the changelist information of the revision.
 */
public class ARevision
    implements IRevision
{
    private VRevisionInfo m_info;
    private IRevisionItem.SubmitAction m_submitAction;
    private ATimeStamp m_submitDate;

    /**
     * Constructs a revision from VRevisionInfo information.
     *
     * @param info changelist specific information, related artifact version information, and the corresponding artifact OID for the version for this changelist.
     */
    public ARevision(VRevisionInfo info)
    {
        m_info = info;
        // getAction reads m_info, so m_info must be assigned first; an action with no mapping
        // throws IllegalStateException and the revision is not created.
        m_submitAction = this.getAction();
        // Converted once here, so getSubmitDate returns the same instance on every call.
        m_submitDate = AConvertor.toATimeStamp(m_info.m_ASNInfo.m_SubmitTime);
    }

    @Override
    public int getRevisionNumber()
    {
        return m_info.m_RevisionEntry.m_RevisionNumber;
    }

    @Override
    public String getName()
    {
        return m_info.m_RevisionEntry.m_Name;
    }

    @Override
    public String getGroupPath()
    {
        return m_info.m_RevisionEntry.m_GroupPath;
    }

    @Override
    public int getType()
    {
        return m_info.m_RevisionEntry.m_Type;
    }

    @Override
    public SubmitAction getSubmitAction()
    {
        return m_submitAction;
    }

    @Override
    public int getChangelistNumber()
    {
        return m_info.m_ASNInfo.m_ASN;
    }

    @Override
    public String getDescription()
    {
        return m_info.m_ASNInfo.m_Description;
    }

    @Override
    public ATimeStamp getSubmitDate()
    {
        return m_submitDate;
    }

    @Override
    public String getUser()
    {
        return m_info.m_ASNInfo.m_User;
    }

    @Override
    public VSOID getOID()
    {
        return m_info.m_RevisionEntry.m_OID;
    }

    /**
     * Translates the server action into SubmitAction: ADDED becomes CREATED, while CHANGED and
     * DELETED keep their names. A null m_SubmitAction throws a NullPointerException at the first
     * equals call.
     */
    private SubmitAction getAction()
    {
        SubmitAction retval = null;

        if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.ADDED))
        {
            retval = SubmitAction.CREATED;
        }
        else if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.CHANGED))
        {
            retval = SubmitAction.CHANGED;
        }
        else if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.DELETED))
        {
            retval = SubmitAction.DELETED;
        }
        else
        {
            // Reached for any eSubmitAction value other than the three mapped above.
            throw new IllegalStateException();
        }

        return retval;
    }

    /**
     * Compares only changelist numbers and ignores the revision number: if this revision is in
     * changelist 12, a changelist numbered 15 gives -1 and one numbered 12 gives 0.
     */
    @Override
    public int compareTo(final IChangelist changelist) {
        final int result;

        final int changelistNumber = changelist.getChangelistNumber();
        if (changelistNumber > m_info.m_ASNInfo.m_ASN) {
            result = -1;
        }
        else if (changelistNumber < m_info.m_ASNInfo.m_ASN) {
            result = 1;
        }
        else {
            result = 0;
        }

        return result;
    }
}
