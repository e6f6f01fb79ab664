/*
 * Holds a common object definition record and its attribute records, with typed access to the
 * record and to the common definition records kept in its map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AComObjDefContent extends AAttributeContent
{

    public AComObjDefContent( IComObjDefRec f_oComDefRec, ARecordMap f_oRecordMap )
    {
        super( f_oComDefRec, f_oRecordMap );
    }

    public AComObjDefContent( IComObjDefRec f_oComDefRec )
    {
        // Passing null lets AContent create an empty record map, so getRecordMap never returns
        // null here.
        this( f_oComDefRec, null );
    }

    public IComObjDefRec getComObjDefRec()
    {
        return (IComObjDefRec) getRecord();
    }

    public Collection<IRecord> getComObjDefRecords()
    {
        return getRecordMap().getComDefRecords();
    }
}
