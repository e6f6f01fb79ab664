/*
 * Holds the versioning settings behind IVersioningOptions, a linked-model depth and three flags,
 * with the leading boolean handed to AOptions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AOptions;

public class AVersioningOptions extends AOptions implements IVersioningOptions
{
    private int m_LinkedModelDepth;
    private boolean m_bConsiderBorderAssignments;
    private boolean m_bConsiderBorderCxnDefs;
    private boolean m_recurseChildGroups;

    /**
     * Leaves the depth at 0 and all three flags false by Java defaults, so new
     * AVersioningOptions(true) reports depth 0 and no border assignments, border connection
     * definitions or child-group recursion.
     */
    public AVersioningOptions(boolean keepDeletedItems)
    {
        super(keepDeletedItems);
    }

    /**
     * Stores every argument as given; the depth is not range-checked.
     */
    public AVersioningOptions(boolean archivingRequired, int linkedModelDepth, boolean bConsiderBorderAssignments, boolean bConsiderBorderCxnDefs, boolean recurseChildGroups)
    {
        super(archivingRequired);
        m_LinkedModelDepth = linkedModelDepth;
        m_bConsiderBorderAssignments = bConsiderBorderAssignments;
        m_bConsiderBorderCxnDefs = bConsiderBorderCxnDefs;
        m_recurseChildGroups = recurseChildGroups;
    }

    public int getLinkedModelDepth()
    {
        return m_LinkedModelDepth;
    }

    public boolean shouldConsiderBorderAssignments()
    {
        return m_bConsiderBorderAssignments;
    }

    public boolean shouldConsiderBorderCxnDefs()
    {
        return m_bConsiderBorderCxnDefs;
    }

    public boolean shouldRecurseChildGroups()
    {
        return m_recurseChildGroups;
    }
}
