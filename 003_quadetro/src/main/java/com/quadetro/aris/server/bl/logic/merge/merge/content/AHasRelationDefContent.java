/*
 * Package-private base for attribute contents that also expose the relation definition records
 * held in their record map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.dl.IRecord;

import java.util.Collection;

class AHasRelationDefContent extends AAttributeContent
{

    public AHasRelationDefContent( IRecord f_oRec, ARecordMap f_oRecordMap )
    {
        super( f_oRec, f_oRecordMap );
    }

    public Collection<IRecord> getRelationDefRecords()
    {
        return getRecordMap().getRelationDefRecords();
    }
}
