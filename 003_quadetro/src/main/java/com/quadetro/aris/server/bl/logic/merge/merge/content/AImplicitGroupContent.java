/*
 * Group content that reports no model or object definition records, whatever its record map holds.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;

public final class AImplicitGroupContent extends AGroupContent
{

    public AImplicitGroupContent( IGroupRec f_oGroupRec, ARecordMap f_oRecordMap )
    {
        super( f_oGroupRec, f_oRecordMap );
    }

    @Override
    public Collection<IRecord> getModelRecords()
    {
        // A new empty set is returned on each call, so adding to it changes nothing in this
        // content.
        return new HashSet<IRecord>();
    }

    @Override
    public Collection<IRecord> getObjDefRecords()
    {
        return new HashSet<IRecord>();
    }
}
