/*
 * Wraps a single VRevisionEntry as an IRevisionItem. Revision number, name, group path, type and
 * OID are returned straight from the entry, and the entry's submit action is translated once at
 * construction. Unlike ARevision, it carries no changelist number, user, description or submit
 * time.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.eSubmitAction;

/**
 * Revision info.
 * <p>
 * This means that the revision item contains the revision number, the name,
 * the group path and the type of the item.
 */
public class ARevisionItem implements IRevisionItem
{
    private final VRevisionEntry m_revisionItem;
    private final IRevisionItem.SubmitAction m_action;

    /**
     * Constructs a revision item.
     * 
     * @param revisionItem the revision info
     */
    public ARevisionItem(final VRevisionEntry revisionItem)
    {
        m_revisionItem = revisionItem;
        // m_revisionItem must already be set because getAction reads it; an unmapped action throws
        // IllegalStateException from the constructor.
        m_action = getAction();
    }

    @Override
    public int getRevisionNumber()
    {
        return m_revisionItem.m_RevisionNumber;
    }

    @Override
    public String getName()
    {
        return m_revisionItem.m_Name;
    }

    @Override
    public String getGroupPath()
    {
        return m_revisionItem.m_GroupPath;
    }

    @Override
    public int getType()
    {
        return m_revisionItem.m_Type;
    }
    
    @Override
    public SubmitAction getSubmitAction()
    {
        return m_action;
    }

    @Override
    public VSOID getOID() {
        return m_revisionItem.m_OID;
    }

    /**
     * ADDED maps to CREATED, while CHANGED and DELETED keep their names; a null action throws a
     * NullPointerException at the first equals call.
     */
    private SubmitAction getAction()
    {
        SubmitAction retval = null;

        if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.ADDED))
        {
            retval = SubmitAction.CREATED;
        }
        else if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.CHANGED))
        {
            retval = SubmitAction.CHANGED;
        }
        else if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.DELETED))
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
}
