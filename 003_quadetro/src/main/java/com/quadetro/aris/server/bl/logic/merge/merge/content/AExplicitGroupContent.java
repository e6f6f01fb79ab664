/*
 * Group content whose model and object definition records are the ones held in its record map,
 * unlike AImplicitGroupContent, which reports none.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public final class AExplicitGroupContent extends AGroupContent
{

    public AExplicitGroupContent( IGroupRec f_oGroupRec, ARecordMap f_oRecordMap )
    {
        super( f_oGroupRec, f_oRecordMap );
    }

    @Override
    public Collection<IRecord> getModelRecords()
    {
        return getRecordMap().getModelRecords();
    }

    @Override
    public Collection<IRecord> getObjDefRecords()
    {
        return getRecordMap().getObjDefRecords();
    }
}
